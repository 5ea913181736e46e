package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.GridView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.meeting.MeetingActivity;

import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A voice call taken into a conference (ADD_MEMBER_INTO_CONFERENCE) goes on in the meeting screen:
 * the call screen closes without hanging up and hands over its session.
 */
@RunWith(RobolectricTestRunner.class)
public class ConferenceHandOverTest {
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Calls.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void callTakenIntoAConferenceGoesOnInTheMeetingScreen() {
        // a new start knows no conference (the map outlives a test in this JVM)
        SYDroid.CONFERENCE_INFO_MAP.clear();
        MainActivity main = Calls.login(app);
        // the meetings tab lists the conferences once the socket is up
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 3, 3);
        // Answered before the exchange acts, so the hand-over below has a connected session to
        // pass on.
        app.waitFor(() -> SYDroid.CONFERENCE_INFO_MAP.containsKey("conf-weekly"), "conference list");

        Calls.contact(app, "1002").findViewById(R.id.ib_voice_call).performClick();
        VoiceCallActivity call = app.next(VoiceCallActivity.class);
        NgnAVSession session = call.mAVSession;
        NgnFarEnd.answer(session.getId());
        app.idle();

        // the exchange takes the call into the conference
        assertTrue(app.server.callIntoConference("conf-weekly", "1001"));
        // The meeting screen gets the conference by its uuid and the call by its session id as a
        // decimal string.
        Intent intent = app.nextStarted(MeetingActivity.class);
        assertEquals("conf-weekly", intent.getStringExtra("uuid"));
        assertEquals(Long.toString(session.getId()), intent.getStringExtra("id"));
        // The call screen finishes without hanging up, so the same session is still connected
        // afterwards.
        assertTrue(call.isFinishing());
        assertTrue(session.isConnected());
        // the meetings list reopens the conference with this call
        assertEquals(session.getId(), NativeService.mId);

        // the meeting screen takes the connected call: microphone on, speaker on
        session.setOnMute(true);
        // The call was muted just before, so this shows the meeting screen turns the microphone
        // on, not that it was already on.
        app.open(intent);
        assertTrue(session.isConnected());
        assertFalse(session.isOnMute());
        assertTrue(session.isSpeakerOn());
    }
}
