package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import java.util.List;

import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Outgoing calls: a voice call dialled on the call tab's pad and a video call from a contact, each
 * trying, answered by the far end, used and hung up.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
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
    public void voiceCallFromTheDialPad() {
        MainActivity main = Calls.login(app);
        Calls.callTab(app, main);
        Calls.dial(app, "1002", false);
        VoiceCallActivity call = app.next(VoiceCallActivity.class);
        NgnAVSession session = call.mAVSession;
        assertEquals("1002", session.getRemoteNumber());
        assertTrue(session.isOutgoing());

        // trying: the contact's name, "去电", no answer button and no in-call controls
        assertEquals("李四", Calls.text(call, R.id.tv_voice_name));
        assertEquals("去电", Calls.text(call, R.id.tv_voice_call_state));
        assertEquals(View.GONE, call.findViewById(R.id.iv_voice_answer).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.linear_center).getVisibility());

        // the far end rings, then answers: the in-call controls and the timer
        assertTrue(NgnFarEnd.ring(session.getId()));
        app.idle();
        // Ringing is not answering: the screen does not switch views yet.
        assertEquals(CallActivity.ViewType.ViewNone, call.mCurrentView);
        assertTrue(NgnFarEnd.answer(session.getId()));
        app.idle();
        // Only the answer switches to the in-call view and hides the state line.
        assertEquals(CallActivity.ViewType.ViewInCall, call.mCurrentView);
        assertEquals(View.GONE, call.findViewById(R.id.tv_voice_call_state).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.linear_center).getVisibility());

        // mute and speaker act on the session
        call.findViewById(R.id.iv_voice_mic_on).performClick();
        assertTrue(session.isOnMute());
        call.findViewById(R.id.iv_voice_mic_on).performClick();
        assertFalse(session.isOnMute());
        call.findViewById(R.id.iv_voice_speak_off).performClick();
        assertTrue(session.isSpeakerOn());

        // the in-call pad sends DTMF on the session
        Calls.layout(call);
        call.findViewById(R.id.ib_pad).performClick();
        Calls.pressInCallKeys(app, "5*#");
        // The far end receives the keys in the order pressed, as one string.
        assertEquals("5*#", NgnFarEnd.getReceivedDtmf(session.getId()));

        // hang-up ends the call and closes the screen; the history has the answered outgoing call
        call.findViewById(R.id.iv_voice_cancel).performClick();
        app.idle();
        assertFalse(session.isActive());
        assertTrue(call.isFinishing());
        // An answered outgoing voice call is stored with type 1.
        List<CallsModel> calls = GreenDaoManager.getInstance().getCalls("1002", "10");
        assertEquals(1, calls.size());
        assertEquals(1, calls.get(0).getType());
        assertEquals(1, calls.get(0).getConnected());
    }

    @Test
    public void videoCallFromAContact() {
        Calls.login(app);
        ContactDetailActivity contact = Calls.contact(app, "1003");
        contact.findViewById(R.id.ib_video_call).performClick();
        VideoCallActivity call = app.next(VideoCallActivity.class);
        NgnAVSession session = call.mAVSession;
        // The contact's video button opens the screen as a video call.
        assertTrue(call.mIsVideoCall);

        // trying panel with the name and "去电", no answer button
        assertEquals("王五", Calls.text(call, R.id.call_trying_name));
        assertEquals("去电", Calls.text(call, R.id.call_trying_state));
        assertEquals(CallActivity.ViewType.ViewTrying, call.mCurrentView);
        assertEquals(View.GONE, call.findViewById(R.id.call_trying_answer).getVisibility());
        // While trying, the video area stays gone.
        assertEquals(View.GONE, call.findViewById(R.id.sfv_relative).getVisibility());

        // answered: the in-call panel with the far end's video and the own camera
        NgnFarEnd.answer(session.getId());
        app.idle();
        assertEquals(CallActivity.ViewType.ViewInCall, call.mCurrentView);
        assertEquals(View.VISIBLE, call.findViewById(R.id.sfv_relative).getVisibility());
        assertEquals(View.GONE, call.findViewById(R.id.call_trying_relative).getVisibility());
        ViewGroup remote = call.findViewById(R.id.sfv_video_call);
        ViewGroup own = call.findViewById(R.id.sfv_user_call);
        // The answer adds exactly one remote video view.
        assertEquals(1, remote.getChildCount());
        assertEquals(View.VISIBLE, own.getVisibility());

        // the far end changes its media: the video is laid out again
        View before = remote.getChildAt(0);
        assertTrue(NgnFarEnd.updateMedia(session.getId()));
        app.idle();
        assertEquals(1, remote.getChildCount());
        assertEquals(before, remote.getChildAt(0));

        // camera off and on, switch camera, mute and speaker on the function pages
        Calls.layout(call);
        View camera = call.findViewById(R.id.iv_btn3);
        assertNotNull(camera);
        // Camera off stops sending video and hides the own preview. Camera on again restores both.
        camera.performClick();
        assertFalse(session.isSendingVideo());
        assertEquals(View.GONE, own.getVisibility());
        camera.performClick();
        assertTrue(session.isSendingVideo());
        assertEquals(View.VISIBLE, own.getVisibility());
        call.findViewById(R.id.iv_btn4).performClick();
        // One click moves off the front camera.
        assertFalse(session.isFrontCamera());
        call.findViewById(R.id.iv_mic_on).performClick();
        assertTrue(session.isOnMute());
        call.findViewById(R.id.iv_ear_on).performClick();
        assertTrue(session.isSpeakerOn());

        // the far end hangs up: the screen closes, the history has the outgoing video call
        NgnFarEnd.hangUp(session.getId());
        app.idle();
        assertTrue(call.isFinishing());
        List<CallsModel> calls = GreenDaoManager.getInstance().getCalls("1003", "10");
        assertEquals(1, calls.size());
        // An answered outgoing video call is stored with type 3.
        assertEquals(3, calls.get(0).getType());
        assertEquals(1, calls.get(0).getConnected());
    }
}
