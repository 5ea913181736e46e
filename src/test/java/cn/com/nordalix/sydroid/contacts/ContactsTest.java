package cn.com.nordalix.sydroid.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.call.InterComActivity;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.message.ChatActivity;
import cn.com.nordalix.sydroid.util.App2ServerUtils;
import cn.com.nordalix.sydroid.util.HttpUtils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The contacts tab: the server's users, the own contacts and the address book grouped by letter,
 * the letter bar, presence, the detail screen, adding, editing and swipe delete.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private TestApp app;
    private MainActivity main;
    // the height the screen is laid out with before its rows are read
    private int height = 1920;

    @Before
    public void setUp() throws Exception {
        // names of this class only: App2ServerUtils skips a presence list equal to the last one
        app = TestApp.start("user 1001 pw1001 1001 张伟", "user 1002 pw1002 1002 李四", "user 1003 pw1003 1003 Alice",
                "user 1004 pw1004 1004 bob", "user 9 pw9 9 9", "user 10086 pw10086 10086 10086",
                "user 1006 pw1006 1006 3号楼");
        // Cleared at the start as well as in tearDown, since these stores are static and shared by
        // every test class in the JVM.
        forget();
    }

    @After
    public void tearDown() {
        app.stop();
        forget();
    }

    // the database, the contact map and the address book service outlive a test in this JVM: no
    // test sees another's contacts
    private static void forget() {
        GreenDaoManager.getInstance().getDaoSession().getContactsModelDao().deleteAll();
        GreenDaoManager.getInstance().dropPhoneContacts();
        SYDroid.CONTACTS_MODEL_MAP.clear();
        SYDroid.getPhoneContactsService().stop();
        // The service is stopped and its static field emptied, so no test is handed the instance
        // an earlier test started.
        ReflectionHelpers.setStaticField(SYDroid.class, "sPhoneContactsService", null);
    }

    @Test
    public void tabListsUsersOwnContactsAndAddressBookByLetter() {
        // These are own contacts of two accounts. Only 1001's is listed when 1001 logs in.
        own("1001", "Wendy", "555");
        own("1002", "Olga", "556");
        // That gives 8 rows: the 7 seeded users plus Wendy.
        contactsTab("1001", "pw1001", 8);

        // digits-only names first by value, then names starting with a digit, then A to Z, Chinese
        // names by the initial of their pinyin; another account's contact is not listed
        assertEquals(Arrays.asList("9", "10086", "3号楼", "Alice", "bob", "李四", "Wendy", "张伟"), names());

        // the letter bar: a letter without contacts jumps on to the next one that has some
        height = 300;
        // At 300 pixels only some rows fit, so a letter touch has to scroll the list to put its
        // first contact at the top.
        layout(height);
        touchLetter("K");
        assertEquals("李四", names().get(0));
        touchLetter("0~9");
        assertEquals("9", names().get(0));
        height = 1920;

        // the address book: asked for the permission; once granted and back on the screen, read
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        main.findViewById(R.id.rbtn_contacts_phone).performClick();
        assertEquals("通讯录数据加载中，请稍后！", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        uncover();
        // That gives 3 rows. Nobody has no number and is left out, and the nameless entry is shown
        // by its number with the spaces removed.
        waitRows(3);
        assertEquals(Arrays.asList("13900002222", "Anna", "王五"), names());
        // Dashes and spaces are dropped: 138-0000 1111 becomes 13800001111.
        assertEquals("13800001111", column(R.id.iv_item_contacts_number).get(2));
    }

    @Test
    public void timerMarksWhoIsOnlineAndSyncsUsersTheListLacks() throws Exception {
        // That gives 7 rows: the seeded users, with no own contacts.
        contactsTab("1001", "pw1001", 7);
        // At first only the logged-in account is online.
        assertTrue(online("张伟"));
        assertFalse(online("李四"));

        // another phone logs in as 1002: the next get_phone_state marks it
        String token = post("login", "account", "1002", "mode", "2",
                "authentication", App2ServerUtils.getMD5("1002pw1002AUTH_SALT_PLACEHOLDER")).getString("token");
        // Presence comes with the timer's next request, so this wait moves the clock.
        waitFor(() -> online("李四"), "李四 online");

        // a user the list lacks comes online: the whole list is synced again, and the list shows
        // it with the next change
        app.server.seed("user 1007 pw1007 1007 赵六");
        // 1007 was seeded after the first sync, so the list lacks it. Its login is what forces the
        // full sync.
        post("login", "account", "1007", "mode", "2",
                "authentication", App2ServerUtils.getMD5("1007pw1007AUTH_SALT_PLACEHOLDER"));
        // That gives 8 entries: the 7 users plus 1007.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.size() == 8, "full sync");
        // The token of the 1002 login ends that session.
        post("logout", "token", token);
        // These are checked in one wait, as the row for 1007 only appears with a later presence
        // change.
        waitFor(() -> !online("李四") && names().contains("赵六") && online("赵六"), "李四 offline, 赵六 online");
        assertTrue(online("张伟"));
    }

    @Test
    public void addShowEditAndSwipeDeleteAContact() {
        contactsTab("1001", "pw1001", 7);

        // add: without a name nothing is saved and the screen stays
        main.findViewById(R.id.btn_main_add).performClick();
        EditContactsActivity edit = app.next(EditContactsActivity.class);
        type(edit, R.id.et_phone, "13812345678");
        // With a number but no name, the save is refused.
        save(edit);
        assertFalse(edit.isFinishing());
        assertNull(GreenDaoManager.getInstance().getContactByNumber("13812345678", "1001"));
        type(edit, R.id.tv_contact_name, "Carol");
        type(edit, R.id.et_mail, "carol@example.com");
        type(edit, R.id.et_company_name, "Acme");
        type(edit, R.id.et_tips, "night shift");
        save(edit);
        assertTrue(edit.isFinishing());
        ContactsModel saved = GreenDaoManager.getInstance().getContactByNumber("13812345678", "1001");
        // The contact is stored under the logged-in account 1001 with every typed field.
        assertEquals(Arrays.asList("1001", "Carol", "carol@example.com", "Acme", "night shift"),
                Arrays.asList(saved.getLocal(), saved.getName(), saved.getEmail(), saved.getCompany(), saved.getBak()));
        uncover();
        // That gives 8 rows: the 7 users plus the new contact.
        waitRows(8);

        // the detail screen: number and name, message, voice, video and intercom calls
        ((ViewGroup) row("Carol").findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        ContactDetailActivity detail = app.next(ContactDetailActivity.class);
        // The detail shows the number in its name field and the name as the title.
        assertEquals("13812345678", text(detail, R.id.tv_contact_name));
        assertEquals("Carol", text(detail, R.id.tv_title_text));
        detail.findViewById(R.id.ib_text).performClick();
        assertEquals("13812345678", app.nextStarted(ChatActivity.class).getStringExtra("key_phone"));
        // Each call is hung up before the next button is pressed, so only one session is live at a
        // time.
        call(detail, R.id.ib_voice_call, VoiceCallActivity.class, NgnMediaType.Audio);
        call(detail, R.id.ib_video_call, VideoCallActivity.class, NgnMediaType.AudioVideo);
        call(detail, R.id.ib_intercom, InterComActivity.class, NgnMediaType.Audio);

        // edit: the saved fields come back; a new number and company are kept for the account
        detail.findViewById(R.id.btn_title_right).performClick();
        edit = app.next(EditContactsActivity.class);
        // Opening the edit screen closes the detail.
        assertTrue(detail.isFinishing());
        assertEquals("carol@example.com", text(edit, R.id.et_mail));
        type(edit, R.id.et_phone, "13812345679");
        type(edit, R.id.et_company_name, "Acme Ltd");
        save(edit);
        // A changed number replaces the old entry, in the database and in the map, rather than
        // adding a second one.
        assertNull(GreenDaoManager.getInstance().getContactByNumber("13812345678", "1001"));
        assertEquals("Acme Ltd", GreenDaoManager.getInstance().getContactByNumber("13812345679", "1001").getCompany());
        assertEquals("Carol", SYDroid.CONTACTS_MODEL_MAP.get("13812345679").getName());
        assertNull(SYDroid.CONTACTS_MODEL_MAP.get("13812345678"));
        uncover();
        // The row is found by name, because the number changed.
        assertEquals("13812345679", column(R.id.iv_item_contacts_number).get(names().indexOf("Carol")));

        // swipe delete: gone from the list and the database, and it stays gone
        View row = row("Carol");
        ((SwipeMenuLayout) row).smoothOpenRightMenu(0);
        // Even a zero-duration open needs computeScroll to move the row to its end position.
        row.computeScroll();
        ((ViewGroup) row.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        app.idle();
        assertFalse(names().contains("Carol"));
        assertNull(GreenDaoManager.getInstance().getContactByNumber("13812345679", "1001"));
        // Once the screen is covered and shown again, the row is still absent, so the delete
        // reached the stored data.
        uncover();
        assertFalse(names().contains("Carol"));
    }

    @Test
    public void tabShownAgainAfterTheScreenWasCoveredOnAnotherTab() {
        contactsTab("1001", "pw1001", 7);
        // the messages tab, the screen covered and shown again, then the contacts tab again
        GridView tabs = main.findViewById(R.id.gv_tab);
        // Position 0 is the messages tab and 2 the contacts tab.
        tabs.performItemClick(null, 0, 0);
        app.idle();
        uncover();
        tabs.performItemClick(null, 2, 2);
        app.idle();
        // All 7 rows must come back, not an empty list.
        waitRows(7);
    }

    @Test
    public void addressBookReadOnItsNextChangeAfterAFailedRead() {
        // granted, but the address book can't be read yet when the login starts the service
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_CONTACTS);
        contactsTab("1001", "pw1001", 7);
        // The address book is shown before any provider exists, so the first read fails.
        main.findViewById(R.id.rbtn_contacts_phone).performClick();
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        // A change on the phone numbers' URI is what triggers the next read.
        app.app.getContentResolver().notifyChange(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null);
        waitRows(3);
    }

    // ---------------------------------------------------------------- helpers

    // logs in, waits for the synced contacts and opens the contacts tab showing that many rows
    private void contactsTab(String account, String password, int rows) {
        main = app.loginAs(account, password);
        // The map holds the users and the account's own contacts, so its size equals the row
        // count.
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.size() == rows, "contacts synced");
        ((GridView) main.findViewById(R.id.gv_tab)).performItemClick(null, 2, 2);
        waitRows(rows);
    }

    // a contact that the account kept from before this start
    private static void own(String account, String name, String number) {
        ContactsModel model = new ContactsModel();
        model.setLocal(account);
        model.setName(name);
        model.setNumber(number);
        // Stored straight in the database before the login, as if from an earlier run.
        GreenDaoManager.getInstance().addOrReplaceContact(model);
    }

    // idles with the clock moving, for the updates that the tab posts with a delay
    private void waitFor(BooleanSupplier condition, String what) {
        app.waitFor(() -> {
            // Each check moves the clock 200 ms, so posts the tab delays can run while waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, what);
    }

    private void waitRows(int count) {
        waitFor(() -> names().size() == count, count + " rows");
    }

    // the main screen covered by another one (or by the permission dialog) and shown again
    private void uncover() {
        // Called by reflection, as Robolectric does not pause and resume for a dialog. The
        // (boolean, String) parameters have to match performResume of the SDK level the tests run
        // on.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "uncovered"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        app.idle();
    }

    private void layout(int height) {
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The decor is laid out 1080 wide at exactly the given height. Rows beyond it are not
        // children of the list.
        decor.layout(0, 0, 1080, height);
    }

    private List<String> column(int id) {
        layout(height);
        RecyclerView list = main.findViewById(R.id.lv_contacts_list);
        List<String> texts = new ArrayList<>();
        // Only the rows laid out on screen are read. A list missing from the layout gives an empty
        // result.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private List<String> names() {
        return column(R.id.tv_contacts_item_name);
    }

    private View row(String name) {
        int i = names().indexOf(name);
        // A missing row fails with its name instead of an index of -1.
        if (i < 0) {
            throw new AssertionError("no row " + name);
        }
        return ((RecyclerView) main.findViewById(R.id.lv_contacts_list)).getChildAt(i);
    }

    private boolean online(String name) {
        ImageView status = row(name).findViewById(R.id.iv_item_status);
        // Online is read from the resource the status icon's drawable was created from.
        return shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_status_available;
    }

    // touches the letter bar at one of its 28 letters: "0~9", A to Z, "#"
    private void touchLetter(String letter) {
        View bar = main.findViewById(R.id.ltv_select_letter);
        // Index 0 is "0~9" and A is 1, so K is 11. The touch lands mid-slot at y = 11.5 × height /
        // 28.
        int index = "0~9".equals(letter) ? 0 : letter.charAt(0) - 'A' + 1;
        float y = (index + 0.5f) * bar.getHeight() / 28;
        // A down and an up at the same moment make one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() / 2f, y, 0));
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void save(EditContactsActivity edit) {
        edit.findViewById(R.id.btn_title_right).performClick();
        app.idle();
    }

    // a call button of the detail screen opens the call screen with a session to the number
    private void call(ContactDetailActivity detail, int button, Class<? extends Activity> screen, NgnMediaType type) {
        detail.findViewById(button).performClick();
        Intent intent = app.nextStarted(screen);
        // The screen's "id" extra is the session id as a decimal string.
        NgnAVSession session = NgnAVSession.getSession(Long.parseLong(intent.getStringExtra("id")));
        // The detail's name field holds the number, so the call must go to it.
        assertEquals(text(detail, R.id.tv_contact_name), session.getRemoteNumber());
        assertEquals(type, session.getMediaType());
        // Hung up, so the next call button starts with no live session.
        session.hangUpCall();
        app.idle();
    }

    // a request of another phone to the server
    private JSONObject post(String action, String... fields) throws Exception {
        JSONObject request = new JSONObject();
        request.put("method", "request");
        request.put("action", action);
        // Fields come in name, value pairs. An odd count runs past the end of the array.
        for (int i = 0; i < fields.length; i += 2) {
            request.put(fields[i], fields[i + 1]);
        }
        JSONObject reply = new JSONObject(new HttpUtils().sendHttpOrHttpsPostMsg(request, app.server.getHost()));
        // Any reply other than success fails the test.
        assertEquals("success", reply.getString("result"));
        return reply;
    }

    // the phone's address book: one without a name, numbers with dashes and spaces, one without
    public static class AddressBook extends ContentProvider {
        /**
         * Each row is id, display name and number.
         */
        private static final String[][] PEOPLE = {
                {"1", "", "139 0000 2222"}, {"2", "王五", "138-0000 1111"}, {"3", "Anna", "137-0000-3333"},
                {"4", "Nobody", null}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Contact queries are told apart from phone queries by the path.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME});
                for (String[] person : PEOPLE) {
                    cursor.addRow(new Object[]{person[0], person[1]});
                }
                return cursor;
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (String[] person : PEOPLE) {
                // Phone rows match only a selection of exactly CONTACT_ID=id. A contact without a
                // number gives an empty cursor.
                if (selection.equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + person[0]) && person[2] != null) {
                    cursor.addRow(new Object[]{person[2]});
                }
            }
            return cursor;
        }

        // nothing else is asked of the address book
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
