package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The rules the calls rest on: what an ended call writes to the history, what the history's
 * filters list, and no call while not registered.
 */
@RunWith(RobolectricTestRunner.class)
public class CallRulesTest {
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Calls.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Five calls, newest last: answered outgoing voice to 1002, unanswered outgoing voice to 1003,
     * answered incoming video from 1003, unanswered outgoing video to 1002, and a missed voice call
     * from 1999, who is no contact. Returns their sessions, newest first.
     */
    private List<NgnAVSession> fiveCalls() {
        Calls.login(app);
        List<NgnAVSession> sessions = new ArrayList<>();
        // Each added at index 0, so the list ends newest first, as getCalls returns the rows.
        sessions.add(0, Calls.outgoing(app, "1002", NgnMediaType.Audio, true));
        sessions.add(0, Calls.outgoing(app, "1003", NgnMediaType.Audio, false));
        sessions.add(0, Calls.incoming(app, "1003", NgnMediaType.AudioVideo, true));
        sessions.add(0, Calls.outgoing(app, "1002", NgnMediaType.AudioVideo, false));
        sessions.add(0, Calls.incoming(app, "1999", NgnMediaType.Audio, false));
        return sessions;
    }

    @Test
    public void anEndedCallIsWrittenWithItsTypeConnectedFlagTimesAndName() {
        List<NgnAVSession> sessions = fiveCalls();
        // Filter 0 for this account: every call, 1999's too.
        List<CallsModel> calls = GreenDaoManager.getInstance().getCalls(0, "1001");
        // number, name (the contact's, else the number), type, connected; newest first
        assertEquals(List.of("1999 1999 0 0", "1002 李四 3 0", "1003 王五 2 1", "1003 王五 1 0", "1002 李四 1 1"),
                rows(calls));
        for (int i = 0; i < calls.size(); i++) {
            CallsModel call = calls.get(i);
            NgnAVSession session = sessions.get(i);
            assertEquals("1001", call.getLocal());
            // Times come straight from the session, so they are the engine's wall-clock times.
            assertEquals(session.getStartTime(), call.getStartTime());
            assertEquals(session.getAnswerTime(), call.getAnswerTime());
            // the duration runs from the answer to the end, 0 for a call nobody answered
            if (call.getConnected() == 1) {
                assertTrue(call.getCallTime() > 0);
                // The sleeps in Calls make answer and end at least 20 ms apart, so the duration is
                // above zero.
                assertEquals(session.getEndTime() - session.getAnswerTime(), call.getCallTime());
            } else {
                // An unanswered call keeps answer time 0, not its start time.
                assertEquals(0, call.getAnswerTime());
                assertEquals(0, call.getCallTime());
            }
        }
    }

    @Test
    public void theFiltersListAllAnsweredOrMissedCallsOfContacts() {
        fiveCalls();
        // a call of another account on this phone
        CallsModel other = new CallsModel();
        other.setNumber("1003");
        other.setName("王五");
        other.setConnected(1);
        // Only the local account differs from 1001's answered 1003 call, so only that can keep
        // this row out.
        other.setLocal("1002");
        GreenDaoManager.getInstance().insertCalls(other);

        GreenDaoManager db = GreenDaoManager.getInstance();
        // the calls of this account with a contact: 1999 is left out, and so is the other account's
        assertEquals(List.of("1002 李四 3 0", "1003 王五 2 1", "1003 王五 1 0", "1002 李四 1 1"),
                rows(db.getCallsWithContacts(0, "1001")));
        // Filter 1 lists connected calls only, in either direction.
        assertEquals(List.of("1003 王五 2 1", "1002 李四 1 1"), rows(db.getCallsWithContacts(1, "1001")));
        // an outgoing call nobody answered counts as missed
        assertEquals(List.of("1002 李四 3 0", "1003 王五 1 0"), rows(db.getCallsWithContacts(2, "1001")));
    }

    @Test
    public void noCallWhileNotRegistered() {
        MainActivity main = Calls.login(app);
        NgnAVSession last = NgnFarEnd.getLastSession();
        // Starts from the login are dropped, so the null check below sees only starts from the
        // refused calls.
        shadowOf(app.app).clearNextStartedActivities();
        Engine.getInstance().getSipService().unRegister();
        app.idle();

        // the dial pad, a contact's voice, video and intercom buttons: the "network" toast each
        Calls.callTab(app, main);
        Calls.dial(app, "1002", false);
        assertEquals("网络异常，请稍后再拨", ShadowToast.getTextOfLatestToast());
        ContactDetailActivity contact = Calls.contact(app, "1002");
        int[] buttons = {R.id.ib_voice_call, R.id.ib_video_call, R.id.ib_intercom};
        for (int button : buttons) {
            // Reset, so each button's own toast is read, not the one before.
            ShadowToast.reset();
            contact.findViewById(button).performClick();
            assertEquals("网络异常，请稍后再拨", ShadowToast.getTextOfLatestToast());
        }
        // makeCall refuses as well, not only the buttons.
        assertFalse(CallActivity.makeCall("1002", NgnMediaType.Audio));
        assertNull(shadowOf(app.app).getNextStartedActivity());
        // No new session reached the far end.
        assertSame(last, NgnFarEnd.getLastSession());

        // registered again, but with no number: refused too
        Engine.getInstance().getSipService().register(app.app, "pw1001");
        // Lets the registration finish before the calls below.
        app.idle();
        assertFalse(CallActivity.makeCall("", NgnMediaType.Audio));
        // The same call now passes, so the refusal above came from the empty number alone.
        assertTrue(CallActivity.makeCall("1002", NgnMediaType.Audio));
    }

    private static List<String> rows(List<CallsModel> calls) {
        List<String> rows = new ArrayList<>();
        for (CallsModel call : calls) {
            // Type and connected are printed as stored, so the expectations compare the raw codes.
            rows.add(call.getNumber() + " " + call.getName() + " " + call.getType() + " " + call.getConnected());
        }
        return rows;
    }
}
