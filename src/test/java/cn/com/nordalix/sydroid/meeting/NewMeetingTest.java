/*
 * Robolectric tests of creating a conference as 1001 on `NewMeetingActivity`, reached through the
 * meetings tab's add button in `setUp`. The main test picks members from the contacts dialog, sets
 * a name and password, and grants the requested permissions. It then checks the new conference
 * both in the meetings list and in `SYDroid.CONFERENCE_INFO_MAP`. The other tests cover the
 * rejection of an empty name and the unbinding of the socket service when going back.
 */
package cn.com.nordalix.sydroid.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.GridView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * NewMeetingActivity, opened from the meetings tab's add button.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMeetingTest {
    private TestApp app;
    /**
     * Kept so the list on the main screen can be read after the new meeting starts.
     */
    private MainActivity main;
    private NewMeetingActivity newMeeting;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Meetings.SEEDS);
        main = Meetings.meetingsTab(app, "1001", "pw1001");
        main.findViewById(R.id.btn_main_add_meet).performClick();
        // The activity the add button started; each test begins on a fresh one.
        newMeeting = app.next(NewMeetingActivity.class);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void createsAMeetingThatShowsInTheList() {
        // the own account first, then the add cell
        assertEquals(Arrays.asList("1001", "+"), grid());

        // The picker's items come from the synced contacts, so the test waits for 1004, the last
        // seeded user, before opening it.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.containsKey("1004"), "contacts synced");
        Meetings.layout(newMeeting);
        GridView gv = newMeeting.findViewById(R.id.gv_new_meeting_sub_user);
        // The last grid child is the add cell. Its dialog lists the other users, without the own
        // account 1001.
        gv.getChildAt(gv.getChildCount() - 1).findViewById(R.id.iv_meeting_sub_img).performClick();
        assertArrayEquals(new CharSequence[]{"1002", "1003", "1004"},
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        // `choose` ticks 1002 and 1004 and confirms. The grid then holds the own number, both
        // picks and the add cell, which makes 4 entries in an order the test leaves unchecked.
        Meetings.choose(app, "1002", "1004");
        List<String> picked = grid();
        assertEquals(4, picked.size());
        assertTrue(picked.containsAll(Arrays.asList("1001", "1002", "1004", "+")));

        ((EditText) newMeeting.findViewById(R.id.tv_new_meeting_sub_meeting_name)).setText("评审会");
        ((EditText) newMeeting.findViewById(R.id.tv_new_meeting_sub_meeting_password)).setText("6666");
        // Name and password are set first, because the start button reads them.
        newMeeting.findViewById(R.id.btn_new_meeting_start_conference).performClick();

        // the microphone and phone permissions are asked first; the user grants them
        ShadowActivity.PermissionsRequest request = shadowOf(newMeeting).getLastRequestedPermission();
        // The request must include RECORD_AUDIO. Every requested permission is granted on the
        // shadow application, and the result is then passed to the activity directly.
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        shadowOf(app.app).grantPermissions(request.requestedPermissions);
        // One `PERMISSION_GRANTED` entry is filled in for each requested permission, so the arrays
        // line up.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        newMeeting.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // The scan below keeps the last conference named 评审会. If none is found, `created` stays
        // null and the next assertion fails.
        app.waitFor(() -> Meetings.titles(main).contains("评审会"), "new meeting listed");
        ConferenceInfo created = null;
        for (ConferenceInfo info : SYDroid.CONFERENCE_INFO_MAP.values()) {
            if ("评审会".equals(info.getGroupname())) {
                created = info;
            }
        }
        assertEquals("1001", created.getHostseatname());
        assertEquals("6666", created.getPassword());
        // The member set holds the host as well as the two picked users.
        assertEquals(new HashSet<>(Arrays.asList("1001", "1002", "1004")), created.getList_CGMember().keySet());
    }

    @Test
    public void aMeetingWithoutANameIsNotCreated() {
        // Permissions are granted beforehand, so the click meets the empty name rather than a
        // permission request.
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
        newMeeting.findViewById(R.id.btn_new_meeting_start_conference).performClick();
        app.idle();
        assertEquals("请输入会议名称！", ShadowToast.getTextOfLatestToast());
        // The map still holds only the three seeded conferences.
        assertEquals(3, SYDroid.CONFERENCE_INFO_MAP.size());
    }

    @Test
    public void backUnbindsTheSocketService() {
        // Connections are counted before leaving. Exactly one fewer must remain after the activity
        // is destroyed.
        int bound = shadowOf(app.app).getBoundServiceConnections().size();
        newMeeting.findViewById(R.id.btn_title_back).performClick();
        // The lifecycle is driven by hand to destroy, so the activity's unbinding runs within the
        // test.
        app.controller(newMeeting).pause().stop().destroy();
        assertEquals(bound - 1, shadowOf(app.app).getBoundServiceConnections().size());
    }

    private List<String> grid() {
        // The new-meeting grid uses its own ids for the grid and the number text.
        return Meetings.grid(newMeeting, R.id.gv_new_meeting_sub_user, R.id.tv_meeting_sub_username);
    }
}
