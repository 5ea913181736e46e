/*
 * Drives the main screen after a real login through TestApp, tapping the tabs in the order call,
 * contacts, meeting, messages. After each tap it checks the title, the single visible fragment,
 * and which of the two add buttons shows. The call tab's floating button and call pad are popup
 * windows, so they are read from the application's shadow rather than from the activity. The add
 * buttons and the avatar are checked only by the activity start each one causes, taken from
 * TestApp's queue of started intents.
 */
package cn.com.nordalix.sydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nordalix.sydroid.call.CallFragment;
import cn.com.nordalix.sydroid.call.CallPadView;
import cn.com.nordalix.sydroid.contacts.ContactsFragment;
import cn.com.nordalix.sydroid.contacts.EditContactsActivity;
import cn.com.nordalix.sydroid.meeting.MeetingFragment;
import cn.com.nordalix.sydroid.meeting.NewMeetingActivity;
import cn.com.nordalix.sydroid.message.MessageFragment;
import cn.com.nordalix.sydroid.setting.ProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen: the four tabs with their fragments, titles and add buttons; the call tab's call
 * pad; the avatar opening the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {
    private TestApp app;

    @After
    public void tearDown() {
        // Closes screens and services, stops the server and empties the shared database, so the
        // next test starts from nothing.
        app.stop();
    }

    @Test
    public void tabsSwitchFragmentsTitlesAndButtons() throws Exception {
        app = TestApp.start("user 1001 pw1001 1001 张三");
        MainActivity main = app.loginAs("1001", "pw1001");
        assertTab(main, "消息", MessageFragment.class);

        // the call tab: its floating call button opens the call pad; add opens a new contact
        tab(main, 1);
        assertTab(main, "通话", CallFragment.class);
        assertButtons(main, View.VISIBLE, View.GONE);
        // The latest popup at this point is the call tab's floating button.
        PopupWindow callButton = shadowOf(app.app).getLatestPopupWindow();
        assertTrue(callButton.isShowing());
        callButton.getContentView().findViewById(R.id.ibtn_call_btn).performClick();
        app.idle();
        // The call pad has now replaced the button as the latest popup.
        PopupWindow pad = shadowOf(app.app).getLatestPopupWindow();
        assertTrue(pad.getContentView() instanceof CallPadView);
        assertTrue(pad.isShowing());
        main.findViewById(R.id.btn_main_add).performClick();
        // Waits for the contact editor's start and does not open it; other starts on the way are
        // dropped.
        app.nextStarted(EditContactsActivity.class);

        // leaving the call tab takes its call button away
        tab(main, 2);
        assertTab(main, "联系人", ContactsFragment.class);
        assertButtons(main, View.VISIBLE, View.GONE);
        // This is the button popup captured earlier, now dismissed.
        assertFalse(callButton.isShowing());

        tab(main, 3);
        assertTab(main, "会议", MeetingFragment.class);
        assertButtons(main, View.GONE, View.VISIBLE);
        main.findViewById(R.id.btn_main_add_meet).performClick();
        app.nextStarted(NewMeetingActivity.class);

        tab(main, 0);
        assertTab(main, "消息", MessageFragment.class);
        assertButtons(main, View.GONE, View.GONE);

        main.findViewById(R.id.iv_main_user_portrait).performClick();
        // The profile screen receives the logged-in account as its key_phone extra.
        assertEquals("1001", app.nextStarted(ProfileActivity.class).getStringExtra("key_phone"));
    }

    /**
     * Clicks a tab cell with no view, passing the position as the item id too.
     */
    private void tab(MainActivity main, int position) {
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, position, position);
        // Runs what the tab click posted to the main thread, before the checks that follow.
        app.idle();
    }

    /**
     * The title reads the tab's name, and the tab's fragment is the only one shown.
     */
    private static void assertTab(MainActivity main, String title, Class<? extends Fragment> shown) {
        assertEquals(title, ((TextView) main.findViewById(R.id.tv_main_title)).getText().toString());
        int visible = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                visible++;
                assertEquals(shown, f.getClass());
            }
        }
        // Exactly one: a second shown fragment would count 2, and a switch that never happened
        // would leave the old fragment and fail the class check.
        assertEquals(1, visible);
    }

    private static void assertButtons(MainActivity main, int addContact, int addMeeting) {
        assertEquals(addContact, main.findViewById(R.id.btn_main_add).getVisibility());
        assertEquals(addMeeting, main.findViewById(R.id.btn_main_add_meet).getVisibility());
    }
}
