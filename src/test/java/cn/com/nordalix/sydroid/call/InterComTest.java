package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Intercom from a contact's detail: once connected the microphone is off and the speaker on; the
 * button held talks, released mutes again. The exit button or the back key ends the call.
 */
@RunWith(RobolectricTestRunner.class)
public class InterComTest {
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
    public void holdToTalkReleaseToMute() {
        Calls.login(app);
        ContactDetailActivity contact = Calls.contact(app, "1002");
        contact.findViewById(R.id.ib_intercom).performClick();
        InterComActivity intercom = app.next(InterComActivity.class);
        NgnAVSession session = intercom.mAVSession;
        // The intercom is an audio call to the contact's number.
        assertEquals("1002", session.getRemoteNumber());
        assertEquals(NgnMediaType.Audio, session.getMediaType());

        NgnFarEnd.answer(session.getId());
        app.idle();
        assertEquals(CallActivity.ViewType.ViewInCall, intercom.mCurrentView);
        // On connect the intercom is muted with the speaker on, and the button has to be held to
        // talk.
        assertTrue(session.isOnMute());
        assertTrue(session.isSpeakerOn());

        // held: talks; released (the click that follows the long press): muted
        intercom.findViewById(R.id.iv_intercom_button).performLongClick();
        assertFalse(session.isOnMute());
        assertEquals("对讲中", Calls.text(intercom, R.id.tv_intercom_status));
        intercom.findViewById(R.id.iv_intercom_button).performClick();
        assertTrue(session.isOnMute());
        assertEquals("闭麦中", Calls.text(intercom, R.id.tv_intercom_status));

        // The exit button hangs up, so the session is no longer active.
        intercom.findViewById(R.id.iv_intercom_exit_img).performClick();
        app.idle();
        assertFalse(session.isActive());
        assertTrue(intercom.isFinishing());

        // a second intercom, left with the back key: the screen closes and the call ends with it
        contact.findViewById(R.id.ib_intercom).performClick();
        intercom = app.next(InterComActivity.class);
        session = intercom.mAVSession;
        NgnFarEnd.answer(session.getId());
        app.idle();
        // Both halves of the key are sent, as a real back press would send them.
        intercom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        intercom.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(intercom.isFinishing());
        // The session is checked only after the screen is destroyed.
        app.controller(intercom).pause().stop().destroy();
        app.idle();
        // No session may be left at all, not only this one.
        assertFalse(NgnAVSession.hasActiveSession());
    }
}
