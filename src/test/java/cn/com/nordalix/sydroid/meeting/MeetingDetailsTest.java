/*
 * Opens MeetingDetailsActivity straight from an Intent that carries the conference id under
 * "uuid", after 1001 has logged into the meetings tab. It checks the conference name and the full
 * member grid, including the host. It then checks that the start button launches MeetingActivity
 * with the same uuid and with NativeService.mId as the call id.
 */
package cn.com.nordalix.sydroid.meeting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * MeetingDetailsActivity, which nothing in the app opens: started here as the code reads it, with
 * the conference id under "uuid".
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingDetailsTest {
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
    public void showsTheConferenceAndJoinsItsMeetingScreen() {
        Meetings.meetingsTab(app, "1001", "pw1001");
        MeetingDetailsActivity details = (MeetingDetailsActivity) app.open(
                new Intent(app.app, MeetingDetailsActivity.class).putExtra("uuid", "conf-weekly"));
        assertEquals("周例会", ((TextView) details.findViewById(R.id.tv_meeting_sub_meeting_name)).getText().toString());
        // Unlike the meeting screen, this grid lists the host 1001 as well, ahead of the "+" cell.
        assertEquals(Arrays.asList("1001", "1002", "1003", "+"),
                Meetings.grid(details, R.id.gv_meeting_sub_user, R.id.tv_meeting_sub_username));

        details.findViewById(R.id.btn_start_conference).performClick();
        Intent intent = app.nextStarted(MeetingActivity.class);
        assertEquals("conf-weekly", intent.getStringExtra("uuid"));
        // The call id travels as a string of NativeService's current id.
        assertEquals(Long.toString(NativeService.mId), intent.getStringExtra("id"));
        MeetingActivity meeting = (MeetingActivity) app.open(intent);
        // On the meeting screen the host moves out of the grid, leaving the other members and "+".
        assertEquals(Arrays.asList("1002", "1003", "+"), Meetings.members(meeting));
    }
}
