package cn.com.nordalix.sydroid;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in its host, Robolectric, from the launcher activity, with the company
 * server replacement running (stubs/server/users.txt) and the host setting pointing at it, and
 * prints what the screen shows: the texts of its visible views (and of a dialog on it), and the
 * screen as Robolectric's native graphics draw it (Arm and x86) in target/app-screen.png. Not part
 * of the default test run:
 * <pre>
 * mvn -B test -Dtest=AppStart                                  # first start
 * mvn -B test -Dtest=AppStart -Daccount=1001 -Dpassword=pw1001 # logged in
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final String PNG = "target/app-screen.png";

    @Test
    public void start() throws Exception {
        TestApp app = TestApp.start();
        try {
            String account = System.getProperty("account");
            // Without -Daccount the first-start flow runs; -Dpassword defaults to empty.
            Activity screen = account == null ? app.launch() : app.loginAs(account, System.getProperty("password", ""));
            // A screen started on top of the launched one, when there is one, is the one printed
            // and drawn.
            Activity started = app.openStarted();
            if (started != null) {
                screen = started;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog that was already dismissed is not shown.
            if (dialog != null && !dialog.isShowing()) {
                dialog = null;
            }

            System.out.println("== " + screen.getClass().getSimpleName() + " (server " + app.server.getHost() + ")");
            for (String text : TestApp.texts(screen)) {
                System.out.println(text);
            }
            if (dialog != null) {
                System.out.println("== dialog");
                for (String text : TestApp.texts(dialog.getWindow().getDecorView())) {
                    System.out.println(text);
                }
            }

            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            if (dialog != null) {
                View window = dialog.getWindow().getDecorView();
                // 0x99000000 is black at alpha 153/255, about 60%, dimming the screen under the
                // dialog.
                canvas.drawColor(0x99000000);
                // Centres the dialog. For example, a 1080 px wide screen and a 900 px window give
                // a shift of 90 px.
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            try (OutputStream out = new FileOutputStream(PNG)) {
                // PNG is lossless, so the quality value is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + PNG + " (" + decor.getWidth() + "x" + decor.getHeight() + ")");
        } finally {
            // Stops the server replacement even when the start fails.
            app.stop();
        }
    }
}
