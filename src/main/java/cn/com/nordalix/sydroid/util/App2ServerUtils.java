/*
 * Builds JSON request bodies for a call server and posts them over HTTP or HTTPS through
 * HttpUtils. Every sender reads the stored identity token and a target host from the Engine
 * configuration service. Most senders post on a new thread and ignore the reply. Login, phone-list
 * sync and password update parse the reply on their background thread, while sendGetPhoneState
 * parses it on the caller's thread. Those four act only when the reply's "result" equals
 * "success", updating the stored token or password, the contacts database, or the shared
 * SYDroid.CONTACTS_MODEL_MAP. The token that login stores is the one every later request sends.
 */
package cn.com.nordalix.sydroid.util;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class App2ServerUtils {
    private static final String TAG = App2ServerUtils.class.getName();
    // Last phone state list received, used to skip unchanged updates
    private static String mLastPhoneStates = null;

    /**
     * Hashes the UTF-8 bytes of the input with MD5 and returns 32 lowercase hex characters, two
     * per digest byte. Any failure, including a null input throwing inside the try, becomes a
     * RuntimeException with no message or cause.
     */
    public static String getMD5(String result) {
        MessageDigest digest;
        StringBuffer buf = new StringBuffer();
        try {
            digest = MessageDigest.getInstance("MD5");

            digest.reset();
            digest.update(result.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            for (int i = 0; i < bytes.length; i++) {

                // Masking with 0xFF stops sign extension: byte -1 gives "ff" rather than
                // "ffffffff". A one-character result is padded, so byte 0x0A gives "a" and is
                // written as "0a", which keeps the output at a fixed length.
                if (Integer.toHexString(0xFF & bytes[i]).length() == 1) {
                    buf.append("0").append(Integer.toHexString(0xFF & bytes[i]));
                } else {
                    buf.append(Integer.toHexString(0xFF & bytes[i]));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException();
        }
        // Integer.toHexString already emits lowercase digits, so the lowercasing leaves the text
        // unchanged.
        return buf.toString().toLowerCase();
    }

    /**
     * Logs in with the account (defaulting to "normal"), a salted hash and the current token. A
     * success reply carries an encrypted password, which is decrypted and used for SIP
     * registration, and a new token, which replaces the stored one. A rejection and any exception
     * raised while posting, parsing or decrypting both end in the same LOGIN_STATE_EVENT
     * broadcast.
     */
    public static void sendLoginMsg2Server() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        final String impi = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal");
        final String password = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_PASSWORD, NgnStringUtils.emptyValue());
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        // When the stored P-CSCF host is null or empty, the realm becomes the target instead.
        // Every sender below repeats this same choice.
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mode", "1");
            jsonObject.put("account", impi);
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "login");
            // Only this hash of account, password and a fixed suffix is sent, not the password
            // itself, so the server must compute the same concatenation.
            jsonObject.put("authentication", getMD5(impi + password + "SALT_PLACEHOLDER"));
            jsonObject.put("timestamp", System.currentTimeMillis());
            // The post runs on a new thread because Android rejects network calls on the main
            // thread, so this method returns before any reply arrives.
            new Thread(() -> {
                try {
                    String ret = new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url);
                    JSONObject result = new JSONObject(ret);
                    // If the reply has no "result" key, get throws, and the catch below turns that
                    // into the failure broadcast.
                    if ("success".equals(result.get("result"))) {
                        String new_pwd = AESUtils.decryptPwd((String) result.get("value"));
                        // The new token is committed before registration, so requests sent
                        // afterwards already carry it even if registration fails.
                        engine.getConfigurationService().putString(NgnConfigurationEntry.IDENTITY_TOKEN, result.getString("token"));
                        engine.getConfigurationService().commit();
                        // Only a register call that returns false closes the loading dialog here.
                        // When it returns true, this method leaves the dialog open.
                        if (!engine.getSipService().register(null, new_pwd)) {
                            LoadingDialogUtil.getInstance().closeLoadingDialog();
                        }
                    } else {
                        // A server rejection sends the same broadcast as the exception path below,
                        // so receivers cannot tell a rejection from a network or parse failure.
                        Log.i(TAG, "LOGIN_STATE_EVENT");
                        Intent intent = new Intent(NativeService.LOGIN_STATE_EVENT);
                        SYDroid.getContext().sendBroadcast(intent);
                    }

                } catch (Exception e) {
                    Log.i(TAG, "LOGIN_STATE_EVENT");
                    Intent intent = new Intent(NativeService.LOGIN_STATE_EVENT);
                    SYDroid.getContext().sendBroadcast(intent);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Tells the server the session ends. The request is fire-and-forget: no reply or failure
     * reaches the caller.
     */
    public static void sendLogoutMsg2Server() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "logout");
            jsonObject.put("timestamp", System.currentTimeMillis());
            // The lambda discards the returned reply text.
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a "wait_for_call" request with only the token and timestamp, fire-and-forget like
     * logout.
     */
    public static void sendWaitMsg2Server() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "wait_for_call");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Registers the device's push token and brand with the server under the current identity
     * token, without waiting for or reading the reply. Both values are also written to the log.
     */
    public static void sendUpdateTokenMsg2Server(String phoneToken, String brand) {
        Log.i(TAG, "phoneToken=" + phoneToken + ",brand=" + brand);
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("phone_token", phoneToken);
            jsonObject.put("method", "request");
            jsonObject.put("brand", brand);
            jsonObject.put("action", "update_phone_token");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches the server's full phone list on a background thread. It replaces the "system"
     * contacts in the local database with that list, then rebuilds SYDroid.CONTACTS_MODEL_MAP from
     * the database.
     */
    public static void sendSyncPhoneList() {
        Engine engine = Engine.getInstance();
        // The account is read through NgnEngine rather than Engine and later selects which stored
        // contacts fill the map.
        final String localAccount = NgnEngine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal");
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "sync_phone_list");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> {
                String ret = new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url);
                // A null reply leaves both the database and the map unchanged.
                if (ret != null) {
                    try {
                        JSONObject result = new JSONObject(ret);
                        if ("success".equals(result.get("result"))) {
                            JSONArray array = result.getJSONArray("data");
                            List<ContactsModel> list = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                if (object != null) {
                                    // getString throws when "phone" or "state" is absent. That
                                    // aborts the whole parse through the outer catch before the
                                    // delete below runs, so one bad entry leaves the old contacts
                                    // in place.
                                    String number = object.getString("phone");
                                    String state = object.getString("state");
                                    if (!TextUtils.isEmpty(number)) {
                                        ContactsModel model = new ContactsModel();
                                        model.setLocal("system");
                                        model.setNumber(number);
                                        // Only the exact string "1" maps to state 1; "0", "2" or
                                        // any other text maps to 0.
                                        model.setState(state.equals("1") ? 1 : 0);
                                        model.setAddTime(System.currentTimeMillis());
                                        try {
                                            // The name is optional: a missing key throws and is
                                            // caught, and an empty name also falls back to the
                                            // number, so every model has a display name.
                                            String name = object.getString("name");
                                            model.setName(TextUtils.isEmpty(name) ? number : name);
                                        } catch (Exception e) {
                                            model.setName(number);
                                        }
                                        list.add(model);
                                    }
                                }
                            }
                            // The delete runs even when the list is empty, so an empty "data"
                            // array still removes every previous system contact.
                            GreenDaoManager.getInstance().deleteSystemContacts();
                            if (!list.isEmpty()) {
                                GreenDaoManager.getInstance().addContacts(list);
                            }
                            // The map is cleared and refilled from the database by local account
                            // rather than from the parsed list. Entries are keyed by number, so
                            // duplicate numbers keep the last one read.
                            SYDroid.CONTACTS_MODEL_MAP.clear();
                            List<ContactsModel> storedContacts = GreenDaoManager.getInstance().getContactsByLocal(localAccount);
                            for (ContactsModel model : storedContacts) {
                                SYDroid.CONTACTS_MODEL_MAP.put(model.getNumber(), model);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Polls online states on the caller's thread, so it must not run on the main thread. It
     * returns true when new states were applied or a full sync was started. It returns false for
     * an unchanged list, a null or unsuccessful reply, or any exception.
     */
    public static boolean sendGetPhoneState() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "get_phone_state");
            jsonObject.put("timestamp", System.currentTimeMillis());
            String ret = new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url);
            if (ret != null) {
                JSONObject result = new JSONObject(ret);
                if ("success".equals(result.get("result"))) {
                    String update = result.getString("update");
                    // "update" equal to "0" means "data" holds states to apply. Any other value
                    // skips the array and starts a full list sync instead.
                    if (update.equals("0")) {
                        JSONArray array = result.getJSONArray("data");
                        // The comparison is on the serialized array text, so the same entries in a
                        // different order count as a change and are applied again.
                        if (mLastPhoneStates != null && mLastPhoneStates.equals(array.toString())) {
                            return false;
                        }
                        // The list is remembered before it is applied. If a later entry throws,
                        // the identical reply next time still returns false without being applied.
                        mLastPhoneStates = array.toString();
                        // Every known contact is first set offline, because the array names only
                        // the numbers that should end up online.
                        for (Map.Entry<String, ContactsModel> entry : SYDroid.CONTACTS_MODEL_MAP.entrySet()) {
                            ContactsModel model = entry.getValue();
                            model.setState(0);
                        }

                        // Set when a number is not known locally, so the full list must be synced
                        boolean hasUnknownNumber = false;
                        // Example: the map holds 100 and 200 and the array lists 200 then 300.
                        // Both are set to 0, then 200 becomes 1, then 300 is unknown, so the loop
                        // stops and a sync starts. Entries after the break keep state 0 until the
                        // sync rebuilds the map.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            if (object != null) {
                                String number = object.getString("phone");
                                if (!TextUtils.isEmpty(number)) {
                                    ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(number);
                                    if (model == null) {
                                        hasUnknownNumber = true;
                                        break;
                                    }
                                    // State and name change only on the in-memory map model;
                                    // nothing here writes them to the database.
                                    model.setState(1);
                                    try {
                                        String name = object.getString("name");
                                        model.setName(TextUtils.isEmpty(name) ? number : name);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                        if (hasUnknownNumber){
                            // The sync runs on its own thread, so true is returned before the new
                            // list has been stored.
                            sendSyncPhoneList();
                        }
                        return true;
                    } else {
                        // A reply with a nonzero "update" value starts a full sync in place of the
                        // incremental state update.
                        sendSyncPhoneList();
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // This is reached after a null reply, a result other than "success", or any exception
        // caught above.
        return false;
    }

    /**
     * Sends an "inquiry_transfer" request naming the target phone number. It is fire-and-forget,
     * so the caller gets no confirmation.
     */
    public static void sendInquiryTransferMsg2Server(String phoneNumber) {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("phone", phoneNumber);
            jsonObject.put("action", "inquiry_transfer");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a "transfer_call" request naming the target number. As with the other fire-and-forget
     * senders, its reply is discarded.
     */
    public static void sendTransferCallMsg2Server(String phoneNumber) {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "transfer_call");
            jsonObject.put("phone", phoneNumber);
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Asks the server to put the current call on hold. It sends only the token and timestamp.
     */
    public static void sendHoldCallMsg2Server() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "hold_call");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a "hold_resume_call" request, the counterpart of the hold request above,
     * fire-and-forget.
     */
    public static void sendHoldResumeCallMsg2Server() {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", token);
            jsonObject.put("method", "request");
            jsonObject.put("action", "hold_resume_call");
            jsonObject.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(jsonObject, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Forwards one DTMF digit string as "digit". Each call starts its own thread, so the server
     * may receive digits sent in quick succession in a different order.
     */
    public static void sendDTMFMsg2Server(String digit) {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject object = new JSONObject();
            object.put("token", token);
            object.put("method", "request");
            object.put("action", "send_dtmf");
            object.put("digit", digit);
            object.put("timestamp", System.currentTimeMillis());
            new Thread(() -> new HttpUtils().sendHttpOrHttpsPostMsg(object, url)).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * The answered message goes to its handler once the server has answered (or failed), after a
     * success has stored the new password.
     */
    public static void sendUpdatePwdMsg2Server(final String account, String oldPassword, final String newPassword, final Message answered) {
        // The old password is proved with the same salted hash as login, while the new one is
        // encrypted with the account prepended.
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject object = new JSONObject();
            object.put("token", token);
            object.put("method", "request");
            object.put("old_pwd", getMD5(account + oldPassword + "SALT_PLACEHOLDER"));
            object.put("new_pwd", AESUtils.encryptPwd(account + newPassword));
            object.put("action", "update_pwd");
            object.put("timestamp", System.currentTimeMillis());
            new Thread(() -> {
                String ret = new HttpUtils().sendHttpOrHttpsPostMsg(object, url);
                try {
                    // A null or unparsable reply is caught, so the stored password stays unchanged
                    // and the message is still sent.
                    JSONObject result = new JSONObject(ret);
                    if ("success".equals(result.get("result"))) {
                        // The plain new password is stored only after success, so a later login
                        // hashes the new value.
                        engine.getConfigurationService().putString(NgnConfigurationEntry.IDENTITY_PASSWORD, newPassword);
                        engine.getConfigurationService().commit();
                    }
                } catch (Exception ignored) {
                }
                // Sitting outside the try, the Message is dispatched exactly once on every path,
                // whatever the outcome. The handler must check the stored password if it needs to
                // know whether the update succeeded.
                answered.sendToTarget();
            }).start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends a text message to the receiver on a background thread. The caller learns nothing about
     * delivery or failure.
     */
    public static void sendSendMsgMsg2Server(final String receiver, String msg) {
        Engine engine = Engine.getInstance();
        final String token = engine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
        String pcscfHost = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10");
        final String url = TextUtils.isEmpty(pcscfHost) ? engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, "sip.example") : pcscfHost;
        try {
            JSONObject object = new JSONObject();
            object.put("token", token);
            object.put("method", "request");
            object.put("receiver", receiver);
            object.put("action", "send_msg");
            object.put("msg", msg);
            object.put("timestamp", System.currentTimeMillis());
            new Thread(() -> {
                String ret = new HttpUtils().sendHttpOrHttpsPostMsg(object, url);
                try {
                    JSONObject result = new JSONObject(ret);
                    "success".equals(result.get("result"));
                } catch (Exception ignored) {
                }
            }).start();
        } catch (Exception ignored) {
        }
    }
}
