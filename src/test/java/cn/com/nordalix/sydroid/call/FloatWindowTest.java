package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.floatView.FloatViewService;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * Leaving a live call screen for the main screen shows the float window; a tap on it brings the
 * call back (and the window goes), and it goes when the call ends.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    private TestApp app;
    private final Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Calls.SEEDS);
        // the user allowed the app to draw over other apps
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void shownBehindTheMainScreenUntilTheCallEnds() {
        MainActivity main = Calls.login(app);
        Calls.callTab(app, main);
        Calls.dial(app, "1002", false);
        VoiceCallActivity call = app.next(VoiceCallActivity.class);
        NgnAVSession session = call.mAVSession;
        NgnFarEnd.answer(session.getId());
        app.idle();

        // back leaves the call going on and brings the main screen forward, with the float window
        leaveForMain(main, call);
        // Leaving the call started the service, and it has added exactly one timer window.
        FloatViewService floatView = app.service(FloatViewService.class);
        assertTrue(FloatViewService.isStarted);
        assertNotNull(floatView);
        List<View> windows = floatWindows();
        assertEquals(1, windows.size());

        // a tap brings the call screen back, which closes the window
        windows.get(0).performClick();
        // The tap starts the call screen again with the session id as a decimal string, so the
        // same call comes back.
        Intent back = app.nextStarted(VoiceCallActivity.class);
        assertEquals(Long.toString(session.getId()), back.getStringExtra("id"));
        // Robolectric does not move a started screen through its lifecycle, so the switch back is
        // played by hand. Resuming the call screen is what removes the window.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(call);
        app.idle();
        assertFalse(FloatViewService.isStarted);
        assertTrue(floatWindows().isEmpty());
        assertTrue(session.isConnected());

        // left again, then the far end hangs up: the call screen closes and the window goes
        leaveForMain(main, call);
        // Fetched again: the earlier service stopped when the call screen came back, and the
        // second leave started a new one.
        floatView = app.service(FloatViewService.class);
        assertEquals(1, floatWindows().size());
        NgnFarEnd.hangUp(session.getId());
        app.idle();
        assertTrue(call.isFinishing());
        // The window goes because the service stops itself when the call ends.
        assertTrue(shadowOf(floatView).isStoppedBySelf());
    }

    private void leaveForMain(MainActivity main, VoiceCallActivity call) {
        // The back key has to be consumed and must leave the call screen running.
        assertTrue(call.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(call.isFinishing());
        Intent intent = app.nextStarted(MainActivity.class);
        // REORDER_TO_FRONT brings the existing main screen forward instead of creating a second
        // one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        // The switch is played by hand, as Robolectric does not pause and resume screens on a
        // start.
        instrumentation.callActivityOnPause(call);
        instrumentation.callActivityOnResume(main);
        app.idle();
    }

    /**
     * The windows on screen that show a call timer of their own (the activities' windows aside).
     */
    private List<View> floatWindows() {
        WindowManager wm = (WindowManager) app.app.getSystemService(Context.WINDOW_SERVICE);
        List<View> found = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            // Activity windows are decor views, so only a float window is a Chronometer at top
            // level.
            if (view instanceof Chronometer) {
                found.add(view);
            }
        }
        return found;
    }
}
