/*
 * Robolectric tests of one-to-one chat between two seeded users. 1201 is logged in on the app, and
 * 1202 is a `Peer` with its own socket to the server replacement. The tests cover sending from a
 * contact's detail screen, receiving into the messages list and the open chat, deleting a
 * conversation by swiping, and the chat's more menu and long-press delete. Screen helpers lay out
 * the window and then turn rows into strings, "name|text|time" for conversations and ">text" or
 * "<text" for chat rows, so one `assertEquals` compares a whole list. Socket traffic reaches the
 * screen asynchronously, which is why most checks poll with `waitFor`.
 */
package cn.com.nordalix.sydroid.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Messages and chat between two accounts on the server replacement: 1201 logged in on the app,
 * 1202 on a socket of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private TestApp app;
    /**
     * Every `Peer` created through `peer()` is recorded here so `tearDown` can close it.
     */
    private final List<Peer> peers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Only two users are seeded; there are no conferences.
        app = TestApp.start("user 1201 pw1201 1201 张三", "user 1202 pw1202 1202 李四");
    }

    @After
    public void tearDown() throws InterruptedException {
        // Each peer's socket is closed, blocking, before the app stops.
        for (Peer peer : peers) {
            peer.closeBlocking();
        }
        app.stop();
    }

    @Test
    public void sendsTextAndEmojiFromAContact() throws Exception {
        MainActivity main = login();
        Peer li = peer("1202", "pw1202");
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 2, 2);
        app.idle();
        // Tab index 2 is the contacts list. `row` climbs from the name text to the clickable row.
        row(main, R.id.lv_contacts_list, R.id.tv_contacts_item_name, "李四").performClick();
        // The text button on the contact's detail screen opens the chat with that contact.
        app.next(ContactDetailActivity.class).findViewById(R.id.ib_text).performClick();
        ChatActivity chat = chat();

        // a blank text is not sent: the first thing 1202 hears is the next text
        EditText box = chat.findViewById(R.id.et_chat_messagebox);
        View send = chat.findViewById(R.id.btn_chat_send);
        box.setText("   ");
        assertEquals(View.GONE, send.getVisibility());
        send.performClick();
        box.setText("你好");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // A sent text empties the box. `heard()` returns what 1202 received, in the form
        // "sender:text".
        assertEquals("", box.getText().toString());
        assertEquals("1201:你好", li.heard());
        // Own messages are bound by `MyViewHolderSelf`, so they read ">text".
        app.waitFor(() -> chatRows(chat).equals(Collections.singletonList(">你好")), "own text shown");

        // an emoji from the panel: the second cell, sent as text
        chat.findViewById(R.id.ib_chat_emoji).performClick();
        ViewGroup root = chat.findViewById(R.id.ll_chat_root);
        // The emoji panel is added as the last child of the chat's root layout.
        GridView emojis = (GridView) root.getChildAt(root.getChildCount() - 1);
        emojis.performItemClick(null, 1, 1);
        // U+1F604 lies beyond the Basic Multilingual Plane, so `toChars` gives a surrogate pair.
        // The box must hold exactly that pair.
        String smile = new String(Character.toChars(0x1F604));
        assertEquals(smile, box.getText().toString());
        send.performClick();
        assertEquals("1201:" + smile, li.heard());
        app.waitFor(() -> chatRows(chat).equals(Arrays.asList(">你好", ">" + smile)), "own emoji shown");

        // back on the messages tab: the conversation with its last text and time
        chat.findViewById(R.id.btn_title_back).performClick();
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 0, 0);
        app.idle();
        // Tab index 0 is the messages list. A message sent moments ago shows the time 刚刚.
        assertEquals(Collections.singletonList("李四|" + smile + "|刚刚"), conversations(main));
    }

    @Test
    public void receivesInTheListAndTheOpenChat() throws Exception {
        MainActivity main = login();
        Peer li = peer("1202", "pw1202");
        // `say` sends 在吗 from 1202 to 1201 through the server.
        li.say("1201", "在吗");
        app.waitFor(() -> conversations(main).equals(Collections.singletonList("李四|在吗|刚刚")), "conversation listed");
        ChatActivity chat = openConversation(main, "李四");
        // Messages from the other side read "<text".
        assertEquals(Collections.singletonList("<在吗"), chatRows(chat));

        // the open chat and the summary follow the newest message
        li.say("1201", "晚上见");
        app.waitFor(() -> chatRows(chat).equals(Arrays.asList("<在吗", "<晚上见")), "second message shown");
        // The list's summary switches to the newest text; there is still only one conversation.
        assertEquals(Collections.singletonList("李四|晚上见|刚刚"), conversations(main));

    }

    @Test
    public void swipedConversationGoesWithItsChats() throws Exception {
        MainActivity main = login();
        Peer li = peer("1202", "pw1202");
        li.say("1201", "一");
        app.waitFor(() -> conversations(main).size() == 1, "conversation listed");

        SwipeMenuRecyclerView list = main.findViewById(R.id.lv_msg_list);
        // The right menu opens with an animation. Each poll advances the main looper by 100 ms and
        // calls `computeScroll` to step the scroller until the menu reports it is open.
        list.smoothOpenRightMenu(0);
        SwipeMenuLayout swiped = (SwipeMenuLayout) list.getChildAt(0);
        app.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            swiped.computeScroll();
            return swiped.isRightMenuOpen();
        }, "delete button shown");
        ((SwipeMenuView) swiped.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        app.idle();
        assertTrue(conversations(main).isEmpty());
        // Deleting a conversation also removes the stored chats for the 1201/1202 pair.
        assertTrue(GreenDaoManager.getInstance().getChats("1201", "1202").isEmpty());

        // the next message starts the conversation afresh
        li.say("1201", "二");
        app.waitFor(() -> conversations(main).equals(Collections.singletonList("李四|二|刚刚")), "listed again");
        // The restarted conversation holds only the new message.
        assertEquals(Collections.singletonList("<二"), chatRows(openConversation(main, "李四")));
    }

    @Test
    public void chatMenuCallsReportsAndLongPressDeletes() throws Exception {
        MainActivity main = login();
        // This peer is not kept in a variable, but `peer()` still registers it for closing.
        peer("1202", "pw1202").say("1201", "喂");
        app.waitFor(() -> conversations(main).size() == 1, "conversation listed");
        ChatActivity chat = openConversation(main, "李四");

        chat.findViewById(R.id.ib_chat_more).performClick();
        ViewGroup root = chat.findViewById(R.id.ll_chat_root);
        // The more panel is added as the last child of the root, and its options sit in
        // `gv_file_add`.
        GridView menu = root.getChildAt(root.getChildCount() - 1).findViewById(R.id.gv_file_add);
        // Laid out again after the panel opens, so the grid has children to read.
        layout(chat);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            labels.add(((TextView) menu.getChildAt(i).findViewById(R.id.tv_item_menu_tab_text)).getText().toString());
        }
        assertEquals(Arrays.asList(chat.getString(R.string.callout), chat.getString(R.string.video),
                chat.getString(R.string.report)), labels);

        // Item 0 starts a voice call and item 1 a video call. `assertCallTo` hangs each one up
        // after checking it.
        menu.performItemClick(null, 0, 0);
        assertCallTo(app.nextStarted(VoiceCallActivity.class), NgnMediaType.Audio);
        menu.performItemClick(null, 1, 1);
        assertCallTo(app.nextStarted(VideoCallActivity.class), NgnMediaType.AudioVideo);

        // report: asked first, then the server acknowledges a report of 1202
        menu.performItemClick(null, 2, 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chat.getString(R.string.report_info), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The server's acknowledgement is only visible in the `JWebSocketClient` log. The poll
        // looks for a line that has both the report action and 1202 as the reported number.
        app.waitFor(() -> ShadowLog.getLogsForTag("JWebSocketClient").stream().anyMatch(log ->
                log.msg.contains("\"action\":\"report\"") && log.msg.contains("\"reported\":\"1202\"")), "report acknowledged");

        // a long press offers to delete the row: cancel keeps it, confirm removes it
        layout(chat);
        RecyclerView rows = chat.findViewById(R.id.rcv_chat_list);
        // A long press on the first and only row opens the delete confirmation.
        rows.getChildAt(0).performLongClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chat.getString(R.string.delete) + "?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        app.idle();
        // Cancelling leaves the row in place.
        assertEquals(Collections.singletonList("<喂"), chatRows(chat));
        rows.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.idle();
        assertTrue(chatRows(chat).isEmpty());
        assertTrue(GreenDaoManager.getInstance().getChats("1201", "1202").isEmpty());
    }

    private MainActivity login() {
        MainActivity main = app.loginAs("1201", "pw1201");
        // Both conditions are needed: the chat needs 1202 as a contact and an open socket to send
        // on.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.containsKey("1202")
                && app.service(WebSocketService.class).isOpen(), "contacts synced and socket open");
        return main;
    }

    private Peer peer(String account, String password) throws Exception {
        // Each `Peer` is registered so `tearDown` closes it even when a test fails.
        Peer peer = new Peer(app, account, password);
        peers.add(peer);
        return peer;
    }

    private ChatActivity chat() {
        ChatActivity chat = app.next(ChatActivity.class);
        // The chat sends through `mWebSocketService`, which is only set once the service is bound.
        app.waitFor(() -> chat.mWebSocketService != null, "chat bound to the socket service");
        return chat;
    }

    private ChatActivity openConversation(MainActivity main, String name) {
        row(main, R.id.lv_msg_list, R.id.tv_item_name, name).performClick();
        return chat();
    }

    private static void assertCallTo(Intent intent, NgnMediaType type) {
        // The call screen's intent carries the session id as the string extra "id". It is parsed
        // to a long to look the session up.
        NgnAVSession session = NgnAVSession.getSession(Long.parseLong(intent.getStringExtra("id")));
        assertEquals("1202", session.getRemoteNumber());
        assertEquals(type, session.getMediaType());
        session.hangUpCall();
    }

    /**
     * The conversations the messages tab shows: "name|text|time".
     */
    private static List<String> conversations(MainActivity main) {
        // Rows are read in the order of the laid-out children, so only the rows that fit in
        // 1080x1920 count.
        layout(main);
        RecyclerView list = main.findViewById(R.id.lv_msg_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            shown.add(text(row, R.id.tv_item_name) + "|" + text(row, R.id.tv_item_msg) + "|" + text(row, R.id.tv_item_action_time));
        }
        return shown;
    }

    /**
     * The chat's rows: ">text" on the own side, "<text" on the other's.
     */
    private static List<String> chatRows(ChatActivity chat) {
        layout(chat);
        RecyclerView list = chat.findViewById(R.id.rcv_chat_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The view holder type, not the layout, decides the side: `MyViewHolderSelf` gives ">"
            // and any other holder gives "<".
            boolean own = list.getChildViewHolder(row) instanceof ChatAdapter.MyViewHolderSelf;
            shown.add((own ? ">" : "<") + text(row, R.id.tv_item_chat_text));
        }
        return shown;
    }

    /**
     * Only laid-out children are searched. An `AssertionError` is thrown when no row's text
     * matches.
     */
    private static View row(Activity activity, int listId, int textId, String text) {
        layout(activity);
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(textId);
            if (text.equals(((TextView) view).getText().toString())) {
                // the adapter's own row inside the swipe menu's frame
                while (!view.hasOnClickListeners()) {
                    view = (View) view.getParent();
                }
                return view;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out the window at exactly 1080x1920, so the lists and grids create the
     * children that the helpers read.
     */
    private static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }
}
