/*
 * Mirrors the device address book into the app database. start runs a Looper thread that registers
 * a ContentObserver on phone data. Each change calls load, or is counted when a load is already
 * running. load0 reads every device contact, keeps its first non-empty number with dashes and
 * spaces removed, and derives an index letter from the name. It then replaces all stored phone
 * contacts through GreenDaoManager. start does not load by itself, and stop unregisters the
 * observer and quits the looper.
 */
package cn.com.nordalix.sydroid.contacts;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.util.Cn2Spell;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.model.NgnContact;
import org.doubango.ngn.utils.NgnObservableList;

public class PhoneContactsService {
    private static final String TAG = PhoneContactsService.class.getCanonicalName();


    /**
     * Becomes true after the first complete load and is never cleared afterwards.
     */
    protected boolean mReady;
    protected boolean mStart;
    /**
     * Set for the whole of load0; load checks it so a new load does not start during a running
     * one.
     */
    protected boolean mLoading;

    protected NgnObservableList<NgnContact> mContacts;

    protected ContentObserver mLocalContactObserver;
    protected Looper mLocalContactObserverLooper;
    /**
     * Created in start; load0 clears it before every read, so start must run before any load.
     */
    private List<PhoneContactsModel> phoneContactsModelList;

    public PhoneContactsService() {
        mReady = false;
        mStart = false;
    }

    public boolean isStarting() {
        return mStart;
    }

    /**
     * Counts changes that arrive during a load; load0 reloads once at its end if this is non-zero.
     */
    private int changeCount = 0;

    /**
     * Repeated calls while started return true without registering a second observer.
     */
    public boolean start() {
        if (mStart) {
            return true;
        }
        mStart = true;
        Log.d(TAG, "starting...");

        if (mContacts == null) {
            mContacts = getObservableContacts();
        }
        if (phoneContactsModelList == null) {
            phoneContactsModelList = new ArrayList<>();
        }
        Log.e(TAG, "mContacts=" + mContacts.getList().size());

        // The observer gets a Handler on this thread's own looper, so onChange and the loads it
        // triggers run off the main thread.
        if (mLocalContactObserver == null && mLocalContactObserverLooper == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "Observer Looper enter()");
                    Looper.prepare();
                    mLocalContactObserverLooper = Looper.myLooper();

                    final Handler handler = new Handler();
                    // Registration is posted, so it runs only once Looper.loop below is processing
                    // messages.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mLocalContactObserver = new ContentObserver(handler) {
                                @Override
                                public void onChange(boolean selfChange) {
                                    super.onChange(selfChange);
                                    Log.d(TAG, "Native address book changed");

                                    // A change during a load is not lost: it is counted, and load0
                                    // reads again when it finishes.
                                    if (!isLoading()) {
                                        load();
                                    } else {
                                        changeCount++;
                                    }
                                }
                            };

                            SYDroid.getContext().getContentResolver()
                                    .registerContentObserver(
                                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                            true,
                                            mLocalContactObserver);
                        }
                    });


                    // Blocks until stop quits this looper, and then the thread logs its exit and
                    // ends.
                    Looper.loop();
                    Log.d(TAG, "Observer Looper exit()");
                }
            }).start();
        }
        return true;
    }

    /**
     * Clears mStart, so a later start() registers the observer again.
     */
    public boolean stop() {
        if (!mStart) {
            return true;
        }
        Log.d(TAG, "stopping...");
        try {
            if (mLocalContactObserver != null) {
                SYDroid.getContext().getContentResolver().unregisterContentObserver(mLocalContactObserver);
                mLocalContactObserver = null;
            }
            if (mLocalContactObserverLooper != null) {
                // Quitting ends Looper.loop on the observer thread, which then finishes.
                mLocalContactObserverLooper.quit();
                mLocalContactObserverLooper = null;
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        // Cleared even if unregistering threw, so a later start sets up a new observer.
        mStart = false;

        return true;
    }

    public boolean load() {
        try {
            // Returns false when a load is already running or an exception is thrown; a failed load
            // is logged and ends, so the next change loads again.
            return isLoading() ? false : load0();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            mLoading = false;
        }
        return false;
    }

    /**
     * Public, but calling it directly skips the isLoading check that load performs.
     */
    public boolean load0() {
        mLoading = true;
        phoneContactsModelList.clear();
        // 得到ContentResolver对象
        ContentResolver cResolver = SYDroid.getContext().getContentResolver();
        // 取得电话本中开始一项的光标
        Cursor cursor = cResolver.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // Each contact row triggers a second query on phone data filtered by its CONTACT_ID.
        int indexId = cursor.getColumnIndex(ContactsContract.Contacts._ID);
        int indexDisplayName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        // 向下移动光标
        while (cursor.moveToNext()) {
            PhoneContactsModel model = new PhoneContactsModel();
            // 取得联系人ID
            // 取得联系人名字
            String contactId = cursor.getString(indexId);
            String contactName = cursor.getString(indexDisplayName);
            Cursor phone = cResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            int indexNumber = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            // 取得电话号码(可能存在多个号码，只取第一个非空号码)
            while (phone.moveToNext()) {
                String strPhoneNumber = phone.getString(indexNumber);
                // Blank numbers are skipped, so a contact with no non-empty number adds no model.
                if (TextUtils.isEmpty(strPhoneNumber)) {
                    continue;
                }
                // Removes dashes and spaces, so "12-34 56" becomes "123456".
                strPhoneNumber = strPhoneNumber.replace("-", "");
                strPhoneNumber = strPhoneNumber.replace(" ", "");
                model.setNumber(strPhoneNumber);
                // A contact with no display name is named after its number.
                model.setName(TextUtils.isEmpty(contactName) ? strPhoneNumber : contactName);
                // When the first character counts as a digit for Cn2Spell.isInteger, that digit is
                // the letter; otherwise the pinyin first letter of the name is used.
                if (Cn2Spell.isInteger(model.getName().substring(0, 1))) {
                    model.setLetter(model.getName().substring(0, 1));
                } else {
                    model.setLetter(Cn2Spell.getPinYinFirstLetter(model.getName()));
                }
                model.setState(1);
                phoneContactsModelList.add(model);
                break;
            }
            phone.close();
        }
        cursor.close();
        // Dropping and then adding replaces the whole stored phone-contact set with this read;
        // nothing is merged.
        GreenDaoManager.getInstance().dropPhoneContacts();
        GreenDaoManager.getInstance().addPhoneContacts(phoneContactsModelList);
        /**
         * 读取过程中若收到了onChange，读取结束时再重读一次。
         */
        if (changeCount > 0) {
            // The counter is reset before the nested read, so changes during that read trigger one
            // more nested read in turn.
            changeCount = 0;
            load0();
        }

        // If an exception is thrown above, load() clears mLoading.
        mLoading = false;
        mReady = true;
        return true;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * Creates the list on first use; later calls return the same instance.
     */
    public NgnObservableList<NgnContact> getObservableContacts() {
        if (mContacts == null) {
            mContacts = new NgnObservableList<>(true);
        }
        return this.mContacts;
    }
}
