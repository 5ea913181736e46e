package cn.com.nordalix.sydroid;

import android.content.Context;

import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.contacts.PhoneContactsService;
import cn.com.nordalix.sydroid.meeting.ConferenceInfo;

import java.util.concurrent.ConcurrentHashMap;

import org.doubango.ngn.NgnApplication;

/**
 * The Application. It creates the app's Engine before anything else asks for the engine, so that
 * NgnEngine.getInstance() hands out that Engine too. getContext() comes from NgnApplication.
 */
public class SYDroid extends NgnApplication {

    /**
     * Contacts of the current account, keyed by number. Worker threads and timers update it while
     * the screens read it, hence a concurrent map.
     */
    public static final ConcurrentHashMap<String, ContactsModel> CONTACTS_MODEL_MAP = new ConcurrentHashMap<>();
    /**
     * Conferences of the current account, keyed by conference id (con_id, the "uuid").
     */
    public static final ConcurrentHashMap<String, ConferenceInfo> CONFERENCE_INFO_MAP = new ConcurrentHashMap<>();
    /**
     * Placeholder for the "key_img" extra; no screen loads it.
     */
    public static final String DEFAULT_IMG = "default_img";

    private static PhoneContactsService sPhoneContactsService;

    @Override
    public void onCreate() {
        super.onCreate();
        // The result is not kept; the call is here only to create the Engine.
        Engine.getInstance();
    }

    public static Context getAppContext() {
        return getContext().getApplicationContext();
    }

    /**
     * Synchronized, so concurrent first calls create one service. It is created on first use and
     * kept for the process.
     */
    public static synchronized PhoneContactsService getPhoneContactsService() {
        if (sPhoneContactsService == null) {
            sPhoneContactsService = new PhoneContactsService();
        }
        return sPhoneContactsService;
    }
}
