/*
 * Exercises the GreenDaoManager singleton on Robolectric's storage: contacts, call records, chat
 * rows and per-conversation message summaries, each row keyed by a remote number and the own
 * account in "local". The static helpers build model objects with only the fields the queries
 * read. numbersOf turns calls into "number/startTime" strings, so one assertion checks both which
 * rows come back and their order. Each test uses its own local accounts (8001/8002, 8101/8102,
 * 8201/8202), so rows another test leaves in the shared store do not change its results.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.nordalix.sydroid.call.CallsModel;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.message.ChatModel;
import cn.com.nordalix.sydroid.message.MessageModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoManagerTest {
    /**
     * Taken from the shared singleton rather than built per test, so tests are kept apart only by
     * the local accounts they write under.
     */
    private final GreenDaoManager db = GreenDaoManager.getInstance();

    private static ContactsModel contact(String name, String number, String local) {
        ContactsModel c = new ContactsModel();
        c.setName(name);
        c.setNumber(number);
        c.setLocal(local);
        return c;
    }

    private static CallsModel call(String number, String local, int type, int connected, long start) {
        CallsModel c = new CallsModel();
        c.setNumber(number);
        c.setLocal(local);
        c.setType(type);
        c.setConnected(connected);
        c.setStartTime(start);
        c.setCallTime(5000);
        return c;
    }

    private static ChatModel chat(String number, String local, String name, String text, long time) {
        ChatModel c = new ChatModel();
        c.setNumber(number);
        c.setLocal(local);
        c.setName(name);
        c.setText(text);
        c.setActionTime(time);
        return c;
    }

    /**
     * Numbers repeat across calls, so the start time is appended to tell rows apart, e.g.
     * "1001/3000".
     */
    private static List<String> numbersOf(List<CallsModel> calls) {
        List<String> ret = new ArrayList<>();
        for (CallsModel c : calls) {
            ret.add(c.getNumber() + "/" + c.getStartTime());
        }
        return ret;
    }

    @Test
    public void callHistoryFiltersAndNamesCallsByContact() {
        // Only 1001 has a contact, and only under 8001. The 8002 call at 5000 is the newest row,
        // but it must never appear in 8001's lists.
        db.addContacts(contact("Alice", "1001", "8001"));
        db.insertCalls(call("1001", "8001", 0, 1, 3000));
        db.insertCalls(call("1001", "8001", 2, 0, 2000));
        db.insertCalls(call("1002", "8001", 1, 1, 4000));
        db.insertCalls(call("1001", "8002", 1, 1, 5000));

        // 1 answered, 2 missed, anything else all; own account only, newest first
        assertEquals(Arrays.asList("1002/4000", "1001/3000"), numbersOf(db.getCalls(1, "8001")));
        // Filter 2 keeps only the type 2 call, the one at 2000.
        assertEquals(Arrays.asList("1001/2000"), numbersOf(db.getCalls(2, "8001")));
        // Filter 0 falls into the "anything else" case: all three 8001 calls, ordered 4000, 3000,
        // 2000 by start time.
        assertEquals(Arrays.asList("1002/4000", "1001/3000", "1001/2000"), numbersOf(db.getCalls(0, "8001")));

        // with contacts: only calls of a known number, named by the contact, same filters
        List<CallsModel> named = db.getCallsWithContacts(0, "8001");
        // 1002 has no contact, so its call at 4000 drops out of the joined list.
        assertEquals(Arrays.asList("1001/3000", "1001/2000"), numbersOf(named));
        assertEquals("Alice", named.get(0).getName());
        assertEquals(5000, named.get(0).getCallTime());
        assertEquals(2, named.get(1).getType());
        assertEquals(Arrays.asList("1001/3000"), numbersOf(db.getCallsWithContacts(1, "8001")));
        assertEquals(Arrays.asList("1001/2000"), numbersOf(db.getCallsWithContacts(2, "8001")));

        // a row from the joined list deletes its call
        db.deleteCall(named.get(1));
        // The 2000 row is gone from the plain list, so the delete reached the stored call and not
        // just the joined copy.
        assertEquals(Arrays.asList("1002/4000", "1001/3000"), numbersOf(db.getCalls(0, "8001")));
        assertTrue(db.getCalls(2, "8001").isEmpty());
    }

    @Test
    public void addChatKeepsOneSummaryPerConversationAndDeleteTakesItsChats() {
        // The conversation with 3001 on 8101 gets three rows out of time order. The 2000 row
        // arrives last but must not replace the summary taken from the 3000 row.
        db.addChat(chat("3001", "8101", "Alice", "hi", 1000));
        db.addChat(chat("3001", "8101", "Alice", "newest", 3000));
        db.addChat(chat("3001", "8101", "Alice", "late arrival", 2000));
        db.addChat(chat("3002", "8101", null, "who am I", 1500));
        db.addChat(chat("3001", "8102", "Alice", "other account", 4000));

        // Two summaries, one for 3001 and one for 3002. The 8102 chat belongs to another account.
        List<MessageModel> summaries = db.getMessages("8101");
        assertEquals(2, summaries.size());
        MessageModel alice = db.getMessagesByNumber("3001", "8101").get(0);
        assertEquals("newest", alice.getMsg());
        assertEquals(3000, alice.getActionTime());
        // a message from an unknown number is named by its number
        assertEquals("3002", db.getMessagesByNumber("3002", "8101").get(0).getName());

        // Chats come back by action time, 1000, 2000, 3000, so index 1 is the row that was
        // inserted third.
        List<ChatModel> chats = db.getChats("8101", "3001");
        assertEquals(3, chats.size());
        assertEquals("late arrival", chats.get(1).getText());

        // Removes the summary and the chats of that number on that account only. The same number
        // under 8102 and the other number under 8101 keep theirs.
        db.deleteMessage(alice);
        assertTrue(db.getMessagesByNumber("3001", "8101").isEmpty());
        assertTrue(db.getChats("8101", "3001").isEmpty());
        assertEquals(1, db.getChats("8101", "3002").size());
        assertEquals(1, db.getChats("8102", "3001").size());
        // a new message starts the conversation afresh, without the deleted rows
        db.addChat(chat("3001", "8101", "Alice", "again", 5000));
        // Only the new row; the three deleted chats do not return.
        assertEquals(1, db.getChats("8101", "3001").size());
        assertEquals("again", db.getMessagesByNumber("3001", "8101").get(0).getMsg());
    }

    @Test
    public void contactsBelongToTheirAccountOrToAll() {
        // The returned id is kept and later passed to deleteContact.
        long own = db.addOrReplaceContact(contact("Bob", "2001", "8201"));
        db.addOrReplaceContact(contact("Carol", "2002", "8202"));
        // Contacts under "system" are visible from every account. The one with an empty name
        // should be listed by its number.
        db.addContacts(Arrays.asList(contact("Dave", "2003", "system"), contact("", "2004", "system")));

        List<String> names = new ArrayList<>();
        for (ContactsModel c : db.getContactsByLocal("8201")) {
            names.add(c.getName());
        }
        // The query's order is not asserted, so names are sorted first. Natural order puts the
        // digits of "2004" before letters.
        names.sort(null);
        // an unnamed contact shows its number
        assertEquals(Arrays.asList("2004", "Bob", "Dave"), names);
        // This number belongs to 8202, so it is not found from 8201.
        assertNull(db.getContactByNumber("2002", "8201"));
        assertEquals("Dave", db.getContactByNumber("2003", "8201").getName());

        db.deleteSystemContacts();
        // Both "system" contacts are gone, leaving only the account's own.
        assertEquals(1, db.getContactsByLocal("8201").size());
        db.deleteContact(own);
        assertTrue(db.getContactsByLocal("8201").isEmpty());
    }
}
