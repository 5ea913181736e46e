/*
 * Robolectric tests of the meeting screen for the seeded 周例会 conference. Each test starts the
 * server replacement with the shared seeds and logs in as one account through `open`, which opens
 * the conference from the meetings tab. The tests then check the member grid, the host-only member
 * menu and the server-side member state. Floor changes and kicks reach the screen asynchronously,
 * so every check of the screen after a menu tap polls with `waitFor` before it asserts.
 */
package cn.com.nordalix.sydroid.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The rules of the meeting screen, on 周例会 (host 1001, members 1002 and 1003) opened from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingRulesTest {
    /**
     * Matches the seed "conference conf-weekly 周例会 - 1001 1002,1003". It is the key used to look
     * the conference up in `SYDroid.CONFERENCE_INFO_MAP`.
     */
    private static final String UUID = "conf-weekly";

    private TestApp app;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same seeds: four users and three conferences, one of which is
        // conf-weekly with host 1001.
        app = TestApp.start(Meetings.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * The password follows the seed pattern, so open("1003") logs in with pw1003. The method
     * returns the `MeetingActivity` that tapping the row starts.
     */
    private MeetingActivity open(String account) {
        MainActivity main = Meetings.meetingsTab(app, account, "pw" + account);
        Meetings.clickConference(main, "周例会");
        return app.next(MeetingActivity.class);
    }

    @Test
    public void onlyTheHostGetsTheMemberMenu() {
        MeetingActivity meeting = open("1003");
        // A member who is not the host sees 成员 and a grid of the other members, without its own
        // number. The add cell reads "+" because the grid helper prefixes "+" to the last cell's
        // number text, which is empty here.
        assertEquals("成员:", ((TextView) meeting.findViewById(R.id.tv_host)).getText().toString());
        assertEquals(Arrays.asList("1001", "1002", "+"), Meetings.members(meeting));
        // When the viewer is not the host, tapping an avatar opens no popup, so `openMenu` returns
        // an empty list.
        assertEquals(Collections.emptyList(), Meetings.openMenu(app, meeting, "1001"));
        assertEquals(Collections.emptyList(), Meetings.openMenu(app, meeting, "1002"));
        // the add cell is no member menu: it opens the number picker
        Meetings.cell(meeting, "+").findViewById(R.id.iv_meeting_member_img).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachFloorStateShowsItsIconsAndOffersTheOppositeActions() {
        MeetingActivity meeting = open("1001");
        // 3: may speak and listen
        assertFloor(meeting, 3, "mute,1002", "nolisten,1002");
        // The floor is two bits: bit 1 means speaking (mic icon) and bit 2 means listening
        // (speaker icon). mute clears bit 1 (3 → 2), nolisten clears bit 2 (2 → 0) and say sets
        // bit 1 (0 → 1). The menu always offers the opposite of each current bit.
        Meetings.menu(app, meeting, "1002", "mute,1002");
        assertFloor(meeting, 2, "say,1002", "nolisten,1002");
        Meetings.menu(app, meeting, "1002", "nolisten,1002");
        assertFloor(meeting, 0, "say,1002", "listen,1002");
        Meetings.menu(app, meeting, "1002", "say,1002");
        assertFloor(meeting, 1, "mute,1002", "listen,1002");
        // the other member is untouched
        assertEquals(3, Meetings.member(UUID, "1003").getFloor());
    }

    @Test
    public void aKickedMemberLeavesTheGridAndTheAddCellStaysLast() {
        MeetingActivity meeting = open("1001");
        // The exit row kicks the member. The grid only changes after the server answers, hence the
        // poll.
        Meetings.menu(app, meeting, "1002", "exit,1002");
        app.waitFor(() -> Meetings.members(meeting).equals(Arrays.asList("1003", "+")), "1002 kicked");
        Meetings.menu(app, meeting, "1003", "exit,1003");
        // With both members gone, the grid holds only the add cell, which is still the last cell.
        app.waitFor(() -> Meetings.members(meeting).equals(Collections.singletonList("+")), "1003 kicked");
        // the host keeps the header and the conference
        assertEquals(Collections.singleton("1001"), SYDroid.CONFERENCE_INFO_MAP.get(UUID).getList_CGMember().keySet());
        assertEquals("主持人:", ((TextView) meeting.findViewById(R.id.tv_host)).getText().toString());
    }

    /**
     * Waits for the server's floor to reach the screen: 1002's icons, then its menu's toggles.
     */
    private void assertFloor(MeetingActivity meeting, int floor, String... toggles) {
        // The mic icon follows bit 1 and the speaker icon follows bit 2. For example, floor 2
        // expects voice-off and speaker-on.
        app.waitFor(() -> {
            View cell = Meetings.cell(meeting, "1002");
            return Meetings.shows(cell.findViewById(R.id.iv_meeting_member_img_mic),
                    (floor & 1) != 0 ? R.drawable.ic_voice_on_white : R.drawable.ic_voice_off_white)
                    && Meetings.shows(cell.findViewById(R.id.iv_meeting_member_img_volume),
                    (floor & 2) != 0 ? R.drawable.ic_speaker_on_white : R.drawable.ic_speaker_off_white);
        }, "floor " + floor + " shown");
        // The member model is only checked after the icons match, so the server's update has
        // already arrived.
        assertEquals(floor, Meetings.member(UUID, "1002").getFloor());
        // `openMenu` dismisses any popup still showing before it taps. The expected order is mic
        // toggle, listen toggle, change, exit.
        List<String> keys = Meetings.openMenu(app, meeting, "1002");
        assertEquals(Arrays.asList(toggles[0], toggles[1], "change,1002", "exit,1002"), keys);
    }
}
