package cn.com.nordalix.sydroid.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.util.menuitem.MenuItem;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the meeting tests do on the screens, as a user would: tabs, list rows, grid cells, the
 * host's member menu, dialogs. Screens are laid out by hand before their children are read.
 */
final class Meetings {
    static final String[] SEEDS = {
            "user 1001 pw1001 1001 张三",
            "user 1002 pw1002 1002 李四",
            "user 1003 pw1003 1003 王五",
            "user 1004 pw1004 1004 赵六",
            "conference conf-weekly 周例会 - 1001 1002,1003",
            "conference conf-project 项目会 8888 1002 1003",
            "conference conf-open 开放会 - 1002 1003",
    };
    // the number the exchange calls from when it takes a phone into a conference
    static final String EXCHANGE = "9000";

    private Meetings() {
    }

    /**
     * Logs in and opens the meetings tab once the socket is open; returns once the server's
     * conferences are listed.
     */
    static MainActivity meetingsTab(TestApp app, String account, String password) {
        MainActivity main = app.loginAs(account, password);
        // the tab asks for the list once, when it binds the socket service
        app.waitFor(() -> app.service(WebSocketService.class).isOpen(), "socket open");
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 3, 3);
        app.waitFor(() -> titles(main).size() == 3, "conference list");
        return main;
    }

    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * The titles the meetings list shows.
     */
    static List<String> titles(MainActivity main) {
        layout(main);
        List<String> list = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.lv_meeting_list);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            list.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_item_meeting_title)).getText().toString());
        }
        return list;
    }

    static void clickConference(MainActivity main, String title) {
        layout(main);
        RecyclerView rv = main.findViewById(R.id.lv_meeting_list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.tv_item_meeting_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The numbers the grid shows, in order, with "+" for the trailing add cell.
     */
    static List<String> grid(Activity activity, int gridId, int numberId) {
        layout(activity);
        GridView grid = activity.findViewById(gridId);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            String number = ((TextView) grid.getChildAt(i).findViewById(numberId)).getText().toString();
            list.add(i == grid.getCount() - 1 ? "+" + number : number);
        }
        return list;
    }

    static List<String> members(MeetingActivity meeting) {
        return grid(meeting, R.id.gv_meeting_sub_user, R.id.tv_meeting_member_usernaid);
    }

    /**
     * The grid cell of the member with this number, or of the add cell for "+".
     */
    static View cell(MeetingActivity meeting, String number) {
        layout(meeting);
        GridView grid = meeting.findViewById(R.id.gv_meeting_sub_user);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            String shown = ((TextView) cell.findViewById(R.id.tv_meeting_member_usernaid)).getText().toString();
            if ("+".equals(number) ? i == grid.getCount() - 1 : number.equals(shown)) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + number);
    }

    /**
     * Taps the member's avatar and returns the keys of the menu that opens, or an empty list when
     * none opens.
     */
    static List<String> openMenu(TestApp app, MeetingActivity meeting, String number) {
        PopupWindow before = shadowOf(app.app).getLatestPopupWindow();
        if (before != null) {
            before.dismiss();
        }
        cell(meeting, number).findViewById(R.id.iv_meeting_member_img).performClick();
        app.idle();
        PopupWindow popup = shadowOf(app.app).getLatestPopupWindow();
        List<String> keys = new ArrayList<>();
        if (popup == null || popup == before || !popup.isShowing()) {
            return keys;
        }
        ViewGroup rows = (ViewGroup) popup.getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i).getTag() instanceof MenuItem) {
                keys.add(((MenuItem) rows.getChildAt(i).getTag()).getItemKey());
            }
        }
        return keys;
    }

    /**
     * Opens the member's menu and taps the row of this key.
     */
    static void menu(TestApp app, MeetingActivity meeting, String number, String key) {
        if (!openMenu(app, meeting, number).contains(key)) {
            throw new AssertionError("no menu row " + key);
        }
        ViewGroup rows = (ViewGroup) shadowOf(app.app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.getTag() instanceof MenuItem && key.equals(((MenuItem) row.getTag()).getItemKey())) {
                row.performClick();
                app.idle();
                return;
            }
        }
    }

    /**
     * Checks the items with these texts in the latest multi-choice dialog and confirms it.
     */
    static void choose(TestApp app, String... items) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] shown = shadowOf(dialog).getItems();
        for (String item : items) {
            int index = -1;
            for (int i = 0; i < shown.length; i++) {
                if (item.contentEquals(shown[i])) {
                    index = i;
                }
            }
            if (index < 0) {
                throw new AssertionError("no item " + item);
            }
            shadowOf(dialog).clickOnItem(index);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.idle();
    }

    /**
     * Whether the view's background is the drawable of this resource.
     */
    static boolean shows(View view, int drawable) {
        return view.getBackground() != null && view.getBackground().getConstantState()
                == view.getContext().getDrawable(drawable).getConstantState();
    }

    static ConferenceMember member(String uuid, String number) {
        ConferenceInfo info = SYDroid.CONFERENCE_INFO_MAP.get(uuid);
        return info == null ? null : info.getList_CGMember().get(number);
    }

    /**
     * The exchange takes the phone into the conference: it calls in, the user answers on the call
     * screen, and the server tells the app the call now belongs to the conference. Returns the
     * meeting screen that the call screen hands the call to.
     */
    static MeetingActivity callIn(TestApp app, String uuid, String number) {
        NgnAVSession session = NgnFarEnd.callIn(EXCHANGE, NgnMediaType.Audio);
        VoiceCallActivity call = app.next(VoiceCallActivity.class);
        call.findViewById(R.id.iv_voice_answer).performClick();
        app.waitFor(session::isConnected, "call answered");
        if (!app.server.callIntoConference(uuid, number)) {
            throw new AssertionError("no conference " + uuid);
        }
        Intent intent = app.nextStarted(MeetingActivity.class);
        MeetingActivity meeting = (MeetingActivity) app.open(intent);
        app.waitFor(call::isFinishing, "call screen closed");
        return meeting;
    }
}
