/*
 * Covers the meetings tab after 1001 logs in with the meeting seeds. As a member, clicking the
 * weekly conference starts MeetingActivity, and the test opens the captured Intent. As a
 * non-member, the password-protected conference first rejects a wrong password with a toast and
 * leaves the server unchanged. The right password makes 1001 a member, and the exchange's call-in
 * then carries on in the meeting screen. The open conference only asks for a confirmation and adds
 * 1001 as an ordinary member.
 */
package cn.com.nordalix.sydroid.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The meetings tab: the server's conferences listed, a member opening one, a non-member joining.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingListTest {
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Meetings.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void memberOpensTheConferenceFromTheList() {
        MainActivity main = Meetings.meetingsTab(app, "1001", "pw1001");
        // containsAll, because the list may hold other conferences besides the three seeded ones.
        assertTrue(Meetings.titles(main).containsAll(Arrays.asList("周例会", "项目会", "开放会")));

        Meetings.clickConference(main, "周例会");
        Intent intent = app.nextStarted(MeetingActivity.class);
        assertEquals("conf-weekly", intent.getStringExtra("uuid"));
        assertEquals(Long.toString(NativeService.mId), intent.getStringExtra("id"));
        // The Intent captured from the click is opened as the real activity.
        MeetingActivity meeting = (MeetingActivity) app.open(intent);

        // the own account heads the screen as host; the others fill the grid before the add cell
        assertEquals("1001", ((TextView) meeting.findViewById(R.id.tv_host_name)).getText().toString());
        // The own account is host here, so the host label heads the screen.
        assertEquals("主持人:", ((TextView) meeting.findViewById(R.id.tv_host)).getText().toString());
        assertEquals(Arrays.asList("1002", "1003", "+"), Meetings.members(meeting));
    }

    @Test
    public void nonMemberJoinsWithThePasswordAndIsCalledIn() {
        MainActivity main = Meetings.meetingsTab(app, "1001", "pw1001");

        // a wrong password: the code's toast, and the server is not asked
        Meetings.clickConference(main, "项目会");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请输入密码加入会议", shadowOf(dialog).getMessage().toString());
        ((EditText) shadowOf(dialog).getView()).setText("1234");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the check finish so the toast exists before it is read.
        app.idle();
        assertEquals("密码错误，加入会议失败！", ShadowToast.getTextOfLatestToast());
        // Still no member record, so the server was not asked.
        assertNull(Meetings.member("conf-project", "1001"));

        // the right one: conference_add makes 1001 a member
        Meetings.clickConference(main, "项目会");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("8888");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Joining goes through the server asynchronously, so the test polls until the member
        // record appears.
        app.waitFor(() -> Meetings.member("conf-project", "1001") != null, "1001 joined");

        // the exchange calls 1001 in; the answered call goes on in the meeting screen
        MeetingActivity meeting = Meetings.callIn(app, "conf-project", "1001");
        assertNotNull(meeting.mAVSession);
        assertTrue(meeting.mAVSession.isConnected());
        assertEquals(MeetingBaseActivity.ViewType.ViewInCall, meeting.mCurrentView);
        // The screen's id is the call session's id written as a string.
        assertEquals(Long.toString(meeting.mAVSession.getId()), meeting.mId);
        // 1001 joined as a member, not as host, so the member label is shown.
        assertEquals("成员:", ((TextView) meeting.findViewById(R.id.tv_host)).getText().toString());
        assertEquals(Arrays.asList("1002", "1003", "+"), Meetings.members(meeting));

        // from now on the list reopens it with that call
        assertEquals(meeting.mAVSession.getId(), NativeService.mId);
    }

    @Test
    public void nonMemberJoinsAnOpenConferenceAfterConfirming() {
        MainActivity main = Meetings.meetingsTab(app, "1001", "pw1001");

        Meetings.clickConference(main, "开放会");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否加入会议", shadowOf(dialog).getMessage().toString());
        // For an open conference, confirming is all it takes; no password is asked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.waitFor(() -> Meetings.member("conf-open", "1001") != null, "1001 joined");
        // Joining this way never makes 1001 the host.
        assertFalse(Meetings.member("conf-open", "1001").getHost());
    }
}
