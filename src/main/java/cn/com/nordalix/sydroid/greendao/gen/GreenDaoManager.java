/*
 * Wraps one greenDAO session over the "call.db" SQLite file and exposes the app's reads and writes
 * for call records, contacts, per-conversation message summaries, chat lines and phone-book
 * contacts. The session is opened once, when the holder class first builds the singleton. Every
 * method then goes through that shared static session, so getInstance must run before any query.
 * Call and message lists that need a contact name join against CONTACTS_MODEL with raw SQL and
 * copy cursor columns by position into fresh models. Adding a chat also keeps the summary row for
 * its number and local up to date, and deleting a summary removes that conversation's chat lines.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.call.CallsModel;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.contacts.PhoneContactsModel;
import cn.com.nordalix.sydroid.message.ChatModel;
import cn.com.nordalix.sydroid.message.MessageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class GreenDaoManager {
    private static String TAG = GreenDaoManager.class.getName();

    /**
     * Shared by every instance and set only by initGreenDao; it stays null until the singleton is
     * constructed.
     */
    private static DaoSession daoSession;

    private static final String DB_NAME = "call.db";

    /**
     * Returns the shared session, which is non-null only once getInstance has built the manager.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * init db
     */
    private void initGreenDao() {
        // On a schema version change the stored tables and rows stay; tables that the new version
        // adds are created.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(SYDroid.getAppContext(), DB_NAME) {
            @Override
            public void onUpgrade(Database db, int oldVersion, int newVersion) {
                // The true flag makes each CREATE TABLE use IF NOT EXISTS, so a table that already
                // exists keeps its old columns.
                DaoMaster.createAllTables(db, true);
            }
        };
        // Opening the writable database creates the file if needed and runs the helper's create or
        // upgrade step before the DaoMaster wraps it.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * The JVM initializes this holder on the first read of manager, so the manager and its
     * database are built lazily on the first getInstance call, and class initialization makes that
     * happen once even across threads.
     */
    private static class InstanceHolder {
        static GreenDaoManager manager = new GreenDaoManager();
    }


    private GreenDaoManager() {
        // Because the session is static, the database is opened only when no session exists yet.
        if (daoSession == null) {
            initGreenDao();
        }

    }

    /**
     * 单例模式获取
     *
     * @return INSTANCE
     */
    public static GreenDaoManager getInstance() {
        return InstanceHolder.manager;
    }

    public void insertCalls(CallsModel model) {
        Log.d(TAG, "insertCalls(),name=" + model.getName());
        // Inserts the single call inside its own transaction.
        daoSession.getCallsModelDao().insertInTx(model);
    }

    public void dropCall() {
        // Removes every call row regardless of local.
        daoSession.getCallsModelDao().deleteAll();
    }

    public void deleteCall(CallsModel call) {
        daoSession.getCallsModelDao().deleteInTx(call);
    }

    public List<CallsModel> getCalls() {
        Log.d(TAG, "getCalls()");
        // queryRaw appends this clause to a SELECT over CALLS_MODEL, giving all calls newest
        // first.
        return daoSession.getCallsModelDao().queryRaw("order by START_TIME desc");
    }

    // type 1: connected calls, type 2: missed calls, otherwise all calls
    public List<CallsModel> getCalls(int type, String local) {
        Log.d(TAG, "getCalls(),mode=" + type + ",local=" + local);
        // Every branch filters by local; any type other than 1 or 2, for example 0 or 5, falls to
        // the unfiltered default.
        switch (type) {
            case 1:
                return daoSession.getCallsModelDao().queryRaw("where Connected =1 and local=? order by START_TIME desc",
                        local);
            case 2:
                return daoSession.getCallsModelDao().queryRaw("where Connected =0 and local=? order by START_TIME desc",
                        local);

            default:
                return daoSession.getCallsModelDao().queryRaw("where local=? order by START_TIME desc",
                        local);
        }
    }

    /**
     * Same type choices as getCalls, but each row takes its name from the matching contact.
     * Because the join is an inner join on number, calls with no contact row are left out, and a
     * number stored in two contact rows yields two entries.
     */
    public List<CallsModel> getCallsWithContacts(int type, String local) {
        Log.d(TAG, "getCalls(),mode=" + type + ",local=" + local);
        String sql = "";
        switch (type) {
            case 1:
                sql = "select t.name,c.number,c.call_time,c.start_time,c.answer_time,c.portrait,c.type,c.connected," +
                        "c.local,c._id from CALLS_MODEL c,CONTACTS_MODEL t where c.number=t.number and " +
                        "Connected =1 and c.local=? order by c.start_time desc";
                break;
            case 2:
                sql = "select t.name,c.number,c.call_time,c.start_time,c.answer_time,c.portrait,c.type,c.connected," +
                        "c.local,c._id from CALLS_MODEL c,CONTACTS_MODEL t where c.number=t.number and " +
                        "Connected =0 and c.local=? order by c.start_time desc";
                break;

            default:
                sql = "select t.name,c.number,c.call_time,c.start_time,c.answer_time,c.portrait,c.type,c.connected," +
                        "c.local,c._id from CALLS_MODEL c,CONTACTS_MODEL t where c.number=t.number and " +
                        "c.local=? order by c.start_time desc";
                break;
        }

        // local is bound as the query's only parameter.
        Cursor cursor = daoSession.getDatabase().rawQuery(sql, new String[]{local});

        List<CallsModel> ret = new ArrayList<>();
        // Each index follows the select list order, from 0 for t.name to 9 for c._id, so changing
        // the select list means changing these reads too.
        while (cursor.moveToNext()) {
            CallsModel model = new CallsModel();
            model.setName(cursor.getString(0));
            model.setNumber(cursor.getString(1));
            model.setCallTime(cursor.getInt(2));
            model.setStartTime(cursor.getLong(3));
            model.setAnswerTime(cursor.getLong(4));
            model.setPortrait(cursor.getString(5));
            model.setType(cursor.getInt(6));
            model.setConnected(cursor.getInt(7));
            model.setLocal(cursor.getString(8));
            model.setId(cursor.getLong(9));
            ret.add(model);
        }
        // Closed once every row has been copied, since the returned list holds no cursor.
        cursor.close();

        return ret;
    }

    public List<CallsModel> getCalls(String number, String limit) {
        Log.d(TAG, "getCalls(),number=" + number + ",limit=" + limit);
        // limit is bound as a string parameter; for example "5" returns at most the five newest
        // calls for that number.
        return daoSession.getCallsModelDao().queryRaw("where NUMBER =? order by START_TIME desc limit ?", number, limit);
    }

    public void deleteSystemContacts() {
        // Only contacts whose local is 'system' are selected and then deleted in one transaction;
        // rows under other locals stay.
        List<ContactsModel> list = daoSession.getContactsModelDao().queryRaw("where local='system'");
        daoSession.getContactsModelDao().deleteInTx(list);
    }

    public void deleteContact(long id) {
        // Deleting a key that has no row changes nothing.
        daoSession.getContactsModelDao().deleteByKey(id);
    }

    public void updateContact(ContactsModel contact) {
        daoSession.getContactsModelDao().update(contact);
    }

    public void addContacts(ContactsModel contactsModel) {
        // Plain insert, unlike the list overload below, which replaces any row with the same key.
        daoSession.getContactsModelDao().insert(contactsModel);
    }

    public void addContacts(List<ContactsModel> list) {
        daoSession.getContactsModelDao().insertOrReplaceInTx(list);
    }

    public long addOrReplaceContact(ContactsModel contactsModel) {
        Log.d(TAG, "addContact(),name=" + contactsModel.getName() + ",number=" + contactsModel.getNumber());
        // Returns the row id of the inserted or replaced contact.
        return daoSession.getContactsModelDao().insertOrReplace(contactsModel);
    }


    public List<ContactsModel> getContactsByNumber(String number) {
        Log.d(TAG, "getContactByNumber()");
        return daoSession.getContactsModelDao().queryRaw("where NUMBER =?", number);
    }


    public ContactsModel getContactByNumber(String number, String local) {
        Log.d(TAG, "getContactByNumber(),number=" + number + ",local=" + local);
        // An empty or null number or local returns null without touching the database.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(local)) {
            return null;
        }
        // Matches the number under either the given local or the shared "system" contacts; for
        // number "100" and local "a", rows with local "a" or "system" qualify. No order is set, so
        // when several match, the first row returned is used.
        List<ContactsModel> contactsModels = daoSession.getContactsModelDao().queryBuilder()
                .where(ContactsModelDao.Properties.Number.eq(number))
                .whereOr(ContactsModelDao.Properties.Local.eq(local), ContactsModelDao.Properties.Local.eq("system"))
                .list();
        if (contactsModels.isEmpty()) {
            return null;
        }
        return contactsModels.get(0);
    }


    public List<ContactsModel> getContactsByLocal(String local) {
        Log.d(TAG, "getContactsByLocal(),local=" + local);
        // Returns the contacts owned by local together with the shared "system" contacts.
        return daoSession.getContactsModelDao().queryBuilder()
                .whereOr(ContactsModelDao.Properties.Local.eq(local)
                        , ContactsModelDao.Properties.Local.eq("system"))
                .list();
    }

    public Cursor getContactCursorByLocal(String local) {
        Log.d(TAG, "getContactCursorByLocal(),local=" + local);
        // Same filter as getContactsByLocal, but returns an open cursor that the caller must
        // close.
        return daoSession.getContactsModelDao().queryBuilder()
                .whereOr(ContactsModelDao.Properties.Local.eq(local)
                        , ContactsModelDao.Properties.Local.eq("system"))
                .buildCursor()
                .query();
    }

    public List<ContactsModel> getContacts() {
        Log.d(TAG, "getContacts()");
        return daoSession.getContactsModelDao().queryBuilder().list();
    }

    public void deleteMessage(MessageModel messageModel) {
        Log.d(TAG, "deleteMessage(),name=" + messageModel.getName());
        // Removes the summary row by its id, then every chat line for the same local and number,
        // so deleting a conversation also deletes its history.
        daoSession.getMessageModelDao().deleteByKey(messageModel.getId());
        deleteChatsByAccount(messageModel.getLocal(), messageModel.getNumber());
    }

    public void deleteChatsByAccount(String local, String number) {
        List<ChatModel> list = daoSession.getChatModelDao().queryRaw("where local=? and NUMBER =?", local, number);
        daoSession.getChatModelDao().deleteInTx(list);
    }

    public void addMessage(MessageModel messageModel) {
        Log.d(TAG, "addMessage(),name=" + messageModel.getName() + ",msg=" + messageModel.getMsg());
        // A summary without an id is inserted, and one with an id replaces the stored row.
        daoSession.getMessageModelDao().insertOrReplace(messageModel);
    }

    public List<MessageModel> getMessages() {
        Log.d(TAG, "getMessages()");
        // The "1=1" fills the where clause that queryRaw expects; rows come oldest first by action
        // time.
        return daoSession.getMessageModelDao().queryRaw("where 1=1" +
                " order by " + MessageModelDao.Properties.ActionTime.columnName);
    }

    public List<MessageModel> getMessagesByNumber(String number, String local) {
        Log.d(TAG, "getMessages()");
        // At most one summary is returned for a number and local; addChat relies on this to find
        // the row to update.
        return daoSession.getMessageModelDao().queryBuilder()
                .where(MessageModelDao.Properties.Number.eq(number))
                .where(MessageModelDao.Properties.Local.eq(local))
                .limit(1)
                .list();
    }

    public List<MessageModel> getMessages(String local) {
        Log.d(TAG, "getMessages(),local=" + local);
        // Builds "where LOCAL =? order by ACTION_TIME" from the generated column names, oldest
        // first.
        return daoSession.getMessageModelDao().queryRaw("where " + MessageModelDao.Properties.Local.columnName +
                " =" + "?" +
                " order by " + MessageModelDao.Properties.ActionTime.columnName, local);
    }

    public List<MessageModel> getMessagesWithContacts(String local) {
        Log.d(TAG, "getMessagesWithContacts(),local=" + local);
        // Inner join on number, so summaries whose number has no contact row are left out; the
        // name comes from the contact.
        String sql = "select t.name,c.number,c.action_time,c.portrait,c.msg,c.local,c._id from " +
                "MESSAGE_MODEL c,CONTACTS_MODEL t where c.number=t.number and c.local=? " +
                "order by c.action_time desc";

        Cursor cursor = daoSession.getDatabase().rawQuery(sql, new String[]{local});

        List<MessageModel> ret = new ArrayList<>();
        // Indexes follow the select list order, from 0 for t.name to 6 for c._id.
        while (cursor.moveToNext()) {
            MessageModel model = new MessageModel();
            model.setName(cursor.getString(0));
            model.setNumber(cursor.getString(1));
            model.setActionTime(cursor.getLong(2));
            model.setPortrait(cursor.getString(3));
            model.setMsg(cursor.getString(4));
            model.setLocal(cursor.getString(5));
            model.setId(cursor.getLong(6));
            ret.add(model);
        }
        cursor.close();

        return ret;
    }

    //----------------------------chats-----------------------------------------

    public void deleteChat(ChatModel chatModel) {
        Log.d(TAG, "deleteChat(),name=" + chatModel.getName());
        // Removes only this chat line; the conversation summary keeps its last text.
        daoSession.getChatModelDao().deleteByKey(chatModel.getId());
    }

    public void addChat(ChatModel chatModel) {
        Log.d(TAG, "addChat(),name=" + chatModel.getName()
                + ",text=" + chatModel.getText() + ",time=" + chatModel.getActionTime());

        // Finds the summary for this chat's number and local, or starts a new one holding just
        // those two fields.
        List<MessageModel> messageModels = getMessagesByNumber(chatModel.getNumber(), chatModel.getLocal());
        MessageModel messageModel;
        if (messageModels.isEmpty()) {
            messageModel = new MessageModel();
            messageModel.setLocal(chatModel.getLocal());
            messageModel.setNumber(chatModel.getNumber());
        } else {
            messageModel = messageModels.get(0);
        }

        // The summary is rewritten only for a strictly newer chat. For example, with the summary
        // at 1000, a chat at 900 or 1000 leaves it unchanged, while a chat at 1200 sets its time,
        // name and text.
        if (messageModel.getActionTime() < chatModel.getActionTime()) {
            messageModel.setActionTime(chatModel.getActionTime());
            messageModel.setName(chatModel.getName());
            messageModel.setMsg(chatModel.getText());
            addMessage(messageModel);
        }

        // The chat line itself is stored whether or not the summary changed.
        daoSession.getChatModelDao().insertInTx(chatModel);
    }

    public List<ChatModel> getChats(String number) {
        Log.d(TAG, "getChats(),number=" + number);
        // Reads chats for the number across every local, oldest first.
        return daoSession.getChatModelDao().queryRaw("where NUMBER =? order by ACTION_TIME", number);
    }

    public List<ChatModel> getChats(String local, String number) {
        Log.d(TAG, "getChats(),number=" + number);
        // Reads chats for one local and number, oldest first.
        return daoSession.getChatModelDao().queryRaw("where LOCAL =? and NUMBER =? order by ACTION_TIME",
                local, number);
    }


    //---------------------------------phone contacts-------------------------------------------------------
    public void addPhoneContacts(List<PhoneContactsModel> data) {
        // Inserts the whole list in one transaction.
        daoSession.getPhoneContactsModelDao().insertInTx(data);
    }

    public void dropPhoneContacts() {
        daoSession.getPhoneContactsModelDao().deleteAll();
    }

    public List<PhoneContactsModel> getPhoneContacts() {
        // Orders all phone contacts by Letter ascending.
        return daoSession.getPhoneContactsModelDao().queryBuilder()
                .orderAsc(PhoneContactsModelDao.Properties.Letter)
                .list();
    }

    public List<PhoneContactsModel> getPhoneContactsByValue(String value) {
        // value is wrapped in % on both sides, so "12" matches any number or name containing "12".
        // A % or _ inside value also acts as a LIKE wildcard.
        return daoSession.getPhoneContactsModelDao().queryBuilder()
                .whereOr(PhoneContactsModelDao.Properties.Number.like("%" + value + "%"),
                        PhoneContactsModelDao.Properties.Name.like("%" + value + "%"))
                .orderAsc(PhoneContactsModelDao.Properties.Letter)
                .list();
    }

    public void clearPhoneContacts() {
        // Dropping and recreating rebuilds the table from the current schema, leaving it empty and
        // without any column the schema no longer declares.
        PhoneContactsModelDao.dropTable(daoSession.getDatabase(), true);
        PhoneContactsModelDao.createTable(daoSession.getDatabase(), true);
    }

}
