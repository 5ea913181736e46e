package cn.com.nordalix.sydroid.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;

/**
 * What the call tests do on the screens, as a user would: log in, dial on the call tab's pad, open a
 * contact, read the history list. 1001 (张三) calls 1002 (李四) and 1003 (王五), who are synced
 * contacts.
 */
final class Calls {
    /**
     * Shared by both call test classes, so both see the same users as contacts.
     */
    static final String[] SEEDS = {
            "user 1001 pw1001 1001 张三",
            "user 1002 pw1002 1002 李四",
            "user 1003 pw1003 1003 王五",
            "conference conf-weekly 周例会 - 1001 1002,1003",
    };

    // CallPadView's idle pad: digits, then the video, voice and collapse cells
    private static final String KEYS = "123456789*0#";
    /**
     * Grid positions: the 12 cells of KEYS come first, so video is cell 12 and voice cell 13,
     * counting from 0.
     */
    private static final int VIDEO_KEY = 12;
    private static final int VOICE_KEY = 13;

    private Calls() {
    }

    /**
     * Logs 1001 in with an empty call history; returns once the server's users are contacts.
     */
    static MainActivity login(TestApp app) {
        // Emptied, so the history holds only this test's calls.
        GreenDaoManager.getInstance().dropCall();
        MainActivity main = app.loginAs("1001", "pw1001");
        // Calls are named by contact, so the history can be checked only once both are in the map.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.containsKey("1002")
                && SYDroid.CONTACTS_MODEL_MAP.containsKey("1003"), "contacts synced");
        return main;
    }

    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // A fixed 1080x1920 screen; rows off it are not laid out.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Lays the screen out and draws a frame of it (views that scroll, as a swipe menu does, move
     * while drawn).
     */
    static void draw(Activity activity) {
        layout(activity);
        // Drawing runs the pending scroll, which moves the swipe menu.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Opens the call tab; its floating call button shows.
     */
    static void callTab(TestApp app, MainActivity main) {
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 1, 1);
        app.idle();
    }

    /**
     * On the call tab: taps the call button, types the number on the pad and taps voice or video.
     */
    static void dial(TestApp app, String number, boolean video) {
        // The latest popup must be the floating call button that callTab showed.
        shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.ibtn_call_btn).performClick();
        app.idle();
        PopupWindow pad = shadowOf(app.app).getLatestPopupWindow();
        GridView keys = pad.getContentView().findViewById(R.id.gv_call_pad);
        for (char c : number.toCharArray()) {
            // Digits must come from KEYS; any other character gives -1.
            int key = KEYS.indexOf(c);
            keys.performItemClick(null, key, key);
        }
        keys.performItemClick(null, video ? VIDEO_KEY : VOICE_KEY, 0);
        app.idle();
    }

    /**
     * Presses keys on the in-call pad that a call screen opened.
     */
    static void pressInCallKeys(TestApp app, String digits) {
        // The call screen's pad must be the latest popup.
        GridView keys = shadowOf(app.app).getLatestPopupWindow().getContentView().findViewById(R.id.gv_call_pad);
        for (char c : digits.toCharArray()) {
            int key = KEYS.indexOf(c);
            keys.performItemClick(null, key, key);
        }
        app.idle();
    }

    /**
     * The contact's detail screen, opened with the extras the contacts list puts.
     */
    static ContactDetailActivity contact(TestApp app, String number) {
        Intent intent = new Intent(app.app, ContactDetailActivity.class);
        intent.putExtra("key_phone", number);
        // The name comes from the synced map, so the contact must have synced first.
        intent.putExtra("key_name", SYDroid.CONTACTS_MODEL_MAP.get(number).getName());
        intent.putExtra("key_state", 1);
        intent.putExtra("key_contact_mode", 1);
        return (ContactDetailActivity) app.open(intent);
    }

    /**
     * A call placed through the app to the far end, answered by it or not, then hung up by it.
     */
    static NgnAVSession outgoing(TestApp app, String number, NgnMediaType type, boolean answered) {
        // Fails here; otherwise getLastSession would return an older call's session.
        if (!CallActivity.makeCall(number, type)) {
            throw new AssertionError("call to " + number + " refused");
        }
        NgnAVSession session = NgnFarEnd.getLastSession();
        if (answered) {
            // The far end answers: an outgoing call is never accepted on the phone.
            NgnFarEnd.answer(session.getId());
        }
        return hangUpLater(app, session);
    }

    /**
     * A call from the far end, answered on the phone or not, then hung up by the far end.
     */
    static NgnAVSession incoming(TestApp app, String number, NgnMediaType type, boolean answered) {
        NgnAVSession session = NgnFarEnd.callIn(number, type);
        // Idled first, so the app sees the incoming call before it is accepted.
        app.idle();
        if (answered) {
            session.acceptCall();
        }
        return hangUpLater(app, session);
    }

    /**
     * The far end hangs up a little later (the engine's times are the wall clock's); the next call
     * starts a little after.
     */
    private static NgnAVSession hangUpLater(TestApp app, NgnAVSession session) {
        app.idle();
        // Times are wall clock: the 20 ms sleeps keep answer, end and the next start apart.
        sleep();
        NgnFarEnd.hangUp(session.getId());
        app.idle();
        sleep();
        return session;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The rows the call history list shows: "name number", newest first.
     */
    static List<String> history(MainActivity main) {
        // Laid out first; only laid-out rows are children, so rows off the screen are not listed.
        layout(main);
        RecyclerView rv = main.findViewById(R.id.lv_call_history);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            rows.add(text(row, R.id.tv_item_name) + " " + text(row, R.id.tv_item_number));
        }
        return rows;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
