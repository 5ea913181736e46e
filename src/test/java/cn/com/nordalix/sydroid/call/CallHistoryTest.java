package cn.com.nordalix.sydroid.call;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.doubango.ngn.media.NgnMediaType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The call tab's history: ended calls listed newest first and named by their contact, the filter
 * spinner (all, answered, missed), a row that calls back, swipe delete and multi-select delete.
 */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryTest {
    private TestApp app;

    @Before
    public void setUp() throws Exception {
        // The seeds make 1002 and 1003 contacts; 1999 is no user.
        app = TestApp.start(Calls.SEEDS);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * An answered outgoing call to 1002, a missed call from 1003, an answered video call from 1002,
     * and an answered call from 1999, who is no contact; then the call tab.
     */
    private MainActivity callsThenCallTab() {
        // Calls sleeps between events, so start times differ and the newest-first order is fixed.
        MainActivity main = Calls.login(app);
        Calls.outgoing(app, "1002", NgnMediaType.Audio, true);
        Calls.incoming(app, "1003", NgnMediaType.Audio, false);
        Calls.incoming(app, "1002", NgnMediaType.AudioVideo, true);
        Calls.incoming(app, "1999", NgnMediaType.Audio, true);
        Calls.callTab(app, main);
        return main;
    }

    @Test
    public void listedByContactAndFiltered() {
        MainActivity main = callsThenCallTab();
        // the list shows the calls of contacts only
        assertEquals(Arrays.asList("李四 1002", "王五 1003", "李四 1002"), Calls.history(main));
        // a missed call's number is red
        assertEquals(Color.RED, numberColor(main, 1));
        // Row 0 is the newest, the answered video call from 1002.
        assertEquals(Color.BLACK, numberColor(main, 0));

        Spinner filter = main.findViewById(R.id.sp_call_filter);
        // Positions: 0 all, 1 answered, 2 missed.
        filter.setSelection(1);
        app.idle();
        assertEquals(Arrays.asList("李四 1002", "李四 1002"), Calls.history(main));
        filter.setSelection(2);
        app.idle();
        assertEquals(Collections.singletonList("王五 1003"), Calls.history(main));
        filter.setSelection(0);
        app.idle();
        // Back to all: the three calls of contacts, 1999 still left out.
        assertEquals(3, Calls.history(main).size());

        // a row calls back with its call's media: the newest was a video call
        row(main, 0).performClick();
        VideoCallActivity call = app.next(VideoCallActivity.class);
        assertEquals("1002", call.mAVSession.getRemoteNumber());
    }

    @Test
    public void swipeAndMultiSelectDelete() {
        MainActivity main = callsThenCallTab();

        // swipe the newest row open and tap its delete button
        SwipeMenuRecyclerView list = main.findViewById(R.id.lv_call_history);
        // The list has child rows only after a layout.
        Calls.layout(main);
        list.smoothOpenRightMenu(0);
        // The menu opens by scrolling on the shadow clock; advancing it, then drawing, runs the
        // scroll to its end.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Calls.draw(main);
        // The menu is part of the swipe library's layout, so its id comes from that library's R.
        ViewGroup menu = list.getChildAt(0).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right);
        menu.getChildAt(0).performClick();
        app.idle();
        // The newest row, the video call from 1002, is gone; the older 1002 call stays.
        assertEquals(Arrays.asList("王五 1003", "李四 1002"), Calls.history(main));
        // Gone from the database as well: one of the two 1002 calls is left.
        assertEquals(1, GreenDaoManager.getInstance().getCalls("1002", "10").size());

        // long press: every row gets a check box; mark the missed call and delete it
        row(main, 0).performLongClick();
        // Laid out again, so the rebound rows show their check boxes.
        Calls.layout(main);
        // Row 1, not the pressed row, shows that every row gets a box.
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.iv_item_select).getVisibility());
        // In select mode a tap marks the row instead of calling back; row 0 is now the missed call
        // from 1003.
        row(main, 0).performClick();
        // (the messages tab has a button of that id too)
        callTab(main).findViewById(R.id.ibtn_calls_delete).performClick();
        app.idle();
        assertEquals(Collections.singletonList("李四 1002"), Calls.history(main));
        // Deleting leaves select mode, so the boxes are hidden again.
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.iv_item_select).getVisibility());
        assertEquals(0, GreenDaoManager.getInstance().getCalls("1003", "10").size());
    }

    /**
     * The row's own view (inside the swipe layout), which takes taps and long presses.
     */
    private static View row(MainActivity main, int i) {
        Calls.layout(main);
        SwipeMenuRecyclerView list = main.findViewById(R.id.lv_call_history);
        // Each child is a swipe layout; its content child holds the row view itself.
        return ((ViewGroup) list.getChildAt(i).findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content)).getChildAt(0);
    }

    /**
     * The call fragment's view, so ids that other tabs reuse are looked up only there.
     */
    private static View callTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CallFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no call tab");
    }

    private static int numberColor(MainActivity main, int i) {
        return ((TextView) row(main, i).findViewById(R.id.tv_item_number)).getCurrentTextColor();
    }
}
