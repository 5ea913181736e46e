/*
 * Gives one unit of work its own DAO instances for the five entity types. The constructor clones
 * each DAO config from the map that DaoMaster filled, gives each clone the requested identity
 * scope, builds the DAO on it with this session as owner, and registers the DAO under its entity
 * class. The getters then return these DAOs. Because each config is a clone, the identity scope
 * set here does not change the configs in DaoMaster's map.
 */
package cn.com.nordalix.sydroid.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import cn.com.nordalix.sydroid.call.CallsModel;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.contacts.PhoneContactsModel;
import cn.com.nordalix.sydroid.message.ChatModel;
import cn.com.nordalix.sydroid.message.MessageModel;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These per-session config copies carry this session's identity scope.
     */
    private final DaoConfig callsModelDaoConfig;
    private final DaoConfig chatModelDaoConfig;
    private final DaoConfig contactsModelDaoConfig;
    private final DaoConfig messageModelDaoConfig;
    private final DaoConfig phoneContactsModelDaoConfig;

    /**
     * There is one DAO per entity type, created once in the constructor and shared by all callers
     * of this session.
     */
    private final CallsModelDao callsModelDao;
    private final ChatModelDao chatModelDao;
    private final ContactsModelDao contactsModelDao;
    private final MessageModelDao messageModelDao;
    private final PhoneContactsModelDao phoneContactsModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must contain an entry for every DAO class, which is what DaoMaster's
        // registerDaoClass calls provide; a missing entry makes get return null, and the clone
        // call fails.
        callsModelDaoConfig = daoConfigMap.get(CallsModelDao.class).clone();
        // The identity scope is set on the clone before any DAO is built from it, so each DAO
        // starts with the scope type chosen for this session.
        callsModelDaoConfig.initIdentityScope(type);

        chatModelDaoConfig = daoConfigMap.get(ChatModelDao.class).clone();
        chatModelDaoConfig.initIdentityScope(type);

        contactsModelDaoConfig = daoConfigMap.get(ContactsModelDao.class).clone();
        contactsModelDaoConfig.initIdentityScope(type);

        messageModelDaoConfig = daoConfigMap.get(MessageModelDao.class).clone();
        messageModelDaoConfig.initIdentityScope(type);

        phoneContactsModelDaoConfig = daoConfigMap.get(PhoneContactsModelDao.class).clone();
        phoneContactsModelDaoConfig.initIdentityScope(type);

        // Each DAO receives this session, which is already partly built at this point, as its
        // owner.
        callsModelDao = new CallsModelDao(callsModelDaoConfig, this);
        chatModelDao = new ChatModelDao(chatModelDaoConfig, this);
        contactsModelDao = new ContactsModelDao(contactsModelDaoConfig, this);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);
        phoneContactsModelDao = new PhoneContactsModelDao(phoneContactsModelDaoConfig, this);

        // Maps each entity class to its DAO, so the session's generic entity methods can find the
        // right DAO from an object's class.
        registerDao(CallsModel.class, callsModelDao);
        registerDao(ChatModel.class, chatModelDao);
        registerDao(ContactsModel.class, contactsModelDao);
        registerDao(MessageModel.class, messageModelDao);
        registerDao(PhoneContactsModel.class, phoneContactsModelDao);
    }

    public CallsModelDao getCallsModelDao() {
        return callsModelDao;
    }

    public ChatModelDao getChatModelDao() {
        return chatModelDao;
    }

    public ContactsModelDao getContactsModelDao() {
        return contactsModelDao;
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }

    public PhoneContactsModelDao getPhoneContactsModelDao() {
        return phoneContactsModelDao;
    }

}
