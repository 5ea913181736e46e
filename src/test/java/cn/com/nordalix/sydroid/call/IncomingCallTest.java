/*
 * Tests incoming calls end to end. Each test logs in, has the far end call in with a given media
 * type, and takes the call screen that NativeService opens for that media. It then acts on the
 * screen and checks the session state and the call history row that results. The voice test
 * answers and lets the far end hang up; the video test refuses while the call is still ringing.
 */
package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Incoming calls: the far end calls in, NativeService opens the call screen of the call's media,
 * and the user answers or refuses it there.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh app started from the shared seeds, and tearDown stops it
        // afterwards.
        app = TestApp.start(Calls.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void voiceCallAnswered() {
        Calls.login(app);
        // An audio-only call from 1002 must open the voice screen, bound to this same session.
        NgnAVSession session = NgnFarEnd.callIn("1002", NgnMediaType.Audio);
        VoiceCallActivity call = app.next(VoiceCallActivity.class);
        assertEquals(session, call.mAVSession);
        // The seeded name stands in for the number, and the answer button shows only because the
        // call is incoming.
        assertEquals("李四", Calls.text(call, R.id.tv_voice_name));
        assertEquals("来电", Calls.text(call, R.id.tv_voice_call_state));
        assertEquals(View.VISIBLE, call.findViewById(R.id.iv_voice_answer).getVisibility());

        call.findViewById(R.id.iv_voice_answer).performClick();
        // Idling lets the answer reach the session before the connected check.
        app.idle();
        assertTrue(session.isConnected());
        assertEquals(CallActivity.ViewType.ViewInCall, call.mCurrentView);
        assertEquals(View.VISIBLE, call.findViewById(R.id.linear_center).getVisibility());

        // the far end hangs up: the screen closes, the history has the answered incoming call
        NgnFarEnd.hangUp(session.getId());
        app.idle();
        assertTrue(call.isFinishing());
        // One history row for 1002: type 0 for an answered incoming call, where the outgoing tests
        // record 1 and 3.
        List<CallsModel> calls = GreenDaoManager.getInstance().getCalls("1002", "10");
        assertEquals(1, calls.size());
        assertEquals(0, calls.get(0).getType());
        assertEquals(1, calls.get(0).getConnected());
    }

    @Test
    public void videoCallRefused() {
        Calls.login(app);
        NgnAVSession session = NgnFarEnd.callIn("1003", NgnMediaType.AudioVideo);
        VideoCallActivity call = app.next(VideoCallActivity.class);
        assertEquals(session, call.mAVSession);
        assertEquals("王五", Calls.text(call, R.id.call_trying_name));
        assertEquals("来电", Calls.text(call, R.id.call_trying_state));
        assertEquals(View.VISIBLE, call.findViewById(R.id.call_trying_answer).getVisibility());

        // The hang-up button on the trying panel refuses the call before it is answered.
        call.findViewById(R.id.call_trying_hangup).performClick();
        app.idle();
        assertFalse(session.isActive());
        assertTrue(call.isFinishing());
        // a refused call is a missed one
        List<CallsModel> calls = GreenDaoManager.getInstance().getCalls("1003", "10");
        assertEquals(1, calls.size());
        // Type 2 is the missed type, so refusing is recorded with no connection and zero call
        // time.
        assertEquals(2, calls.get(0).getType());
        assertEquals(0, calls.get(0).getConnected());
        assertEquals(0, calls.get(0).getCallTime());
    }
}
