/*
 * Drives the meeting screen of a conference call inside the TestApp harness. setUp starts the app
 * with the meeting seeds, logs 1001 into the meetings tab, then calls in to the conference; that
 * order gives each test a connected MeetingActivity and its NgnAVSession. The control tests click
 * views and check both the session's flags and the drawable shown. The host-menu and dial tests
 * pick an entry and then wait, because the change only shows once the server's reply reaches the
 * member grid. tearDown stops the app after each test.
 */
package cn.com.nordalix.sydroid.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.contacts.EditContactsActivity;

import java.util.Arrays;
import java.util.Collections;

import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.sip.NgnFarEnd;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The meeting screen in a conference call, as host 1001 of 周例会 (members 1002 and 1003): the
 * members with their state, the call's controls, and the host's changes coming back from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingActivityTest {
    /**
     * Id of the seeded conference. It is used both to call in and to read the server's member
     * records.
     */
    private static final String UUID = "conf-weekly";

    private TestApp app;
    private MeetingActivity meeting;
    private NgnAVSession session;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start(Meetings.SEEDS);
        Meetings.meetingsTab(app, "1001", "pw1001");
        meeting = Meetings.callIn(app, UUID, "1001");
        // Read after callIn, so it is the live session of the answered call.
        session = meeting.mAVSession;
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void showsTheMembersWithTheirStateAndControlsTheCall() {
        // The host 1001 is shown apart from the grid, and the "+" add cell always comes last.
        assertEquals(Arrays.asList("1002", "1003", "+"), Meetings.members(meeting));
        View member = Meetings.cell(meeting, "1002");
        assertEquals("李四", ((TextView) member.findViewById(R.id.tv_meeting_member_username)).getText().toString());
        // the seeded members may speak and listen
        assertTrue(Meetings.shows(member.findViewById(R.id.iv_meeting_member_img_mic), R.drawable.ic_voice_on_white));
        assertTrue(Meetings.shows(member.findViewById(R.id.iv_meeting_member_img_volume), R.drawable.ic_speaker_on_white));

        // connected: the timer runs, microphone on, speaker on
        assertEquals(MeetingBaseActivity.ViewType.ViewInCall, meeting.mCurrentView);
        assertFalse(session.isOnMute());
        assertTrue(session.isSpeakerOn());

        // Each click flips mute and swaps the icon, so a second click returns to the starting
        // state.
        View voice = meeting.findViewById(R.id.iv_meeting_voice);
        voice.performClick();
        assertTrue(session.isOnMute());
        assertTrue(Meetings.shows(voice, R.drawable.ic_voice_off_white));
        voice.performClick();
        assertFalse(session.isOnMute());
        assertTrue(Meetings.shows(voice, R.drawable.ic_voice_on_white));

        // With the speaker off, the button shows the hearing icon instead.
        View speaker = meeting.findViewById(R.id.iv_meeting_speak);
        speaker.performClick();
        assertFalse(session.isSpeakerOn());
        assertTrue(Meetings.shows(speaker, R.drawable.ic_baseline_hearing_24));
        speaker.performClick();
        assertTrue(session.isSpeakerOn());
        assertTrue(Meetings.shows(speaker, R.drawable.ic_speaker_on_white));
    }

    @Test
    public void hangUpEndsTheCallAndClosesTheScreen() {
        // Counted first so the check after destroy is relative to whatever else is already bound.
        int bound = shadowOf(app.app).getBoundServiceConnections().size();
        meeting.findViewById(R.id.btn_meeting_exit).performClick();
        // Lets the posted hang-up work run before the session and the finishing state are read.
        app.idle();
        assertFalse(session.isActive());
        assertTrue(meeting.isFinishing());
        // the closed screen lets go of the socket service
        app.controller(meeting).pause().stop().destroy();
        assertEquals(bound - 1, shadowOf(app.app).getBoundServiceConnections().size());
    }

    @Test
    public void theExchangeEndingTheCallClosesTheScreen() {
        // The far end hangs up the session by its id, with no click on the screen.
        NgnFarEnd.hangUp(session.getId());
        app.idle();
        assertTrue(meeting.isFinishing());
    }

    @Test
    public void hostKicksSetsTheFloorAndPassesTheHostRole() {
        // Menu entries are "action,number" strings; "exit" takes a member out of the conference.
        Meetings.menu(app, meeting, "1003", "exit,1003");
        app.waitFor(() -> Meetings.members(meeting).equals(Arrays.asList("1002", "+")), "1003 kicked");

        Meetings.menu(app, meeting, "1002", "mute,1002");
        app.waitFor(() -> Meetings.shows(Meetings.cell(meeting, "1002").findViewById(R.id.iv_meeting_member_img_mic),
                R.drawable.ic_voice_off_white), "1002 may not speak");
        // The server's record of the muted member holds floor 2.
        assertEquals(2, Meetings.member(UUID, "1002").getFloor());
        // Once muted, the menu offers "say" where "mute" was, along with the listen, host-change
        // and kick entries.
        assertEquals(Arrays.asList("say,1002", "nolisten,1002", "change,1002", "exit,1002"),
                Meetings.openMenu(app, meeting, "1002"));

        // Passing the host role switches the label to the member one, and the conference info
        // names 1002 as host seat. With no host role, the member menu is then empty.
        Meetings.menu(app, meeting, "1002", "change,1002");
        app.waitFor(() -> "成员:".equals(((TextView) meeting.findViewById(R.id.tv_host)).getText().toString()), "host passed");
        assertEquals("1002", SYDroid.CONFERENCE_INFO_MAP.get(UUID).getHostseatname());
        assertEquals(Collections.emptyList(), Meetings.openMenu(app, meeting, "1002"));
    }

    @Test
    public void hostAddsMembersThroughTheDial() {
        // Waits for the contact sync, so that 1004 is known before the dial lists candidates.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.containsKey("1004"), "contacts synced");
        // a contact saved with a mobile number, whose 11 digits do not fit an int
        EditContactsActivity edit = (EditContactsActivity) app.open(new Intent(app.app, EditContactsActivity.class));
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13600001234");
        ((EditText) edit.findViewById(R.id.tv_contact_name)).setText("Mobile");
        // Saves the contact through the title bar's right button.
        edit.findViewById(R.id.btn_title_right).performClick();
        // The image in the "+" cell opens the dialog of contacts that can be added.
        Meetings.cell(meeting, "+").findViewById(R.id.iv_meeting_member_img).performClick();
        // only the contacts that are not in the conference are offered, by number
        assertArrayEquals(new CharSequence[]{"1004", "13600001234"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        // Picks both entries in one go. The adds go to the server, and the grid then shows what
        // the server reports.
        Meetings.choose(app, "1004", "13600001234");
        // the members shown are the server's
        app.waitFor(() -> Meetings.members(meeting).containsAll(Arrays.asList("1004", "13600001234")), "1004 and 13600001234 added");
        assertEquals("赵六", ((TextView) Meetings.cell(meeting, "1004")
                .findViewById(R.id.tv_meeting_member_username)).getText().toString());
    }

    @Test
    public void aPhoneTheExchangeCallsInShowsUp() {
        // 1004 is not a member before the exchange calls it in.
        assertNull(Meetings.member(UUID, "1004"));
        // The server starts the call itself; the screen must pick the new member up without any
        // action on the phone.
        app.server.callIntoConference(UUID, "1004");
        app.waitFor(() -> Meetings.members(meeting).contains("1004"), "1004 shown");
    }
}
