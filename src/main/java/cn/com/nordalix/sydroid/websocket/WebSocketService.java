/*
 * Keeps one WebSocket client to the server while a login token is stored, and turns the server's
 * frames into stored chats, conference entries and in-app broadcasts. A daemon Timer calls
 * connect() every 2 s and sends a keepalive every 30 s. connect() only opens a new client when the
 * stored token differs from mStoppedToken and no client is open or opening. A stop broadcast or a
 * refused authentication puts the current token into mStoppedToken, so the timer stops
 * reconnecting until a different token is stored. Frames arrive on the socket's thread and go
 * through onFrame, which updates SYDroid.CONFERENCE_INFO_MAP, calls addChat and broadcasts to the
 * screens; bound components reach sendMsg and isOpen through the binder.
 */
package cn.com.nordalix.sydroid.websocket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.meeting.ConferenceInfo;
import cn.com.nordalix.sydroid.meeting.ConferenceMember;
import cn.com.nordalix.sydroid.message.ChatModel;
import cn.com.nordalix.sydroid.message.ChatType;

import java.net.URI;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the WebSocket to the company server while logged in (a token is kept) and turns the
 * server's frames into what the screens read. The socket is at ws://host:(port + 1)/, where host
 * is NETWORK_PCSCF_HOST (or NETWORK_REALM when that is empty) and port the HTTP port the setting
 * carries after a colon (80 when it carries none).
 */
public class WebSocketService extends Service {
    private static final String TAG = WebSocketService.class.getName();
    /**
     * connect() is first attempted at once and then on this period; each attempt returns early
     * while a client is open or still opening.
     */
    private static final long RECONNECT_PERIOD_MS = 2000;
    /**
     * The first keepalive goes out one period after creation, not at start.
     */
    private static final long KEEPALIVE_PERIOD_MS = 30000;

    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Volatile because the timer thread writes it in connect(), while the main thread and the
     * socket thread read it; each reconnect replaces it with a new client.
     */
    private volatile JWebSocketClient mClient;
    // The token the current socket authenticates with.
    private volatile String mClientToken;
    // A token that a logout ended or the server refused; the socket is not opened with it again.
    private volatile String mStoppedToken;
    /**
     * A single Timer runs both tasks one after another on its own thread, so a keepalive never
     * runs at the same time as connect().
     */
    private Timer mTimer;
    private BroadcastReceiver mStopReceiver;

    public class JWebSocketClientBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on the main thread; the token is marked stopped before the close, so the next timer
        // tick finds it in mStoppedToken and does not reopen the socket.
        mStopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "STOP_WEBSCOKET_EVENT");
                mStoppedToken = getToken();
                JWebSocketClient client = mClient;
                if (client != null) {
                    client.close();
                }
            }
        };
        IntentFilter filter = new IntentFilter(NativeService.STOP_WEBSCOKET_EVENT);
        // From TIRAMISU on, the receiver is registered with RECEIVER_NOT_EXPORTED, so only
        // broadcasts from inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mStopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mStopReceiver, filter);
        }
        // Connecting and reconnecting run on the timer's thread, never on the socket's own.
        mTimer = new Timer(TAG, true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                connect();
            }
        }, 0, RECONNECT_PERIOD_MS);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // sendMsg drops the keepalive when the socket is closed or when sendKeepalive
                // returns null.
                sendMsg(App2ServerDao.sendKeepalive());
            }
        }, KEEPALIVE_PERIOD_MS, KEEPALIVE_PERIOD_MS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Cancelled first so that no later timer task runs connect() and opens a new client after
        // the field below is cleared.
        mTimer.cancel();
        unregisterReceiver(mStopReceiver);
        JWebSocketClient client = mClient;
        // Cleared before closing, so isOpen() and sendMsg() see no client while the old one shuts
        // down.
        mClient = null;
        if (client != null) {
            client.close();
        }
        super.onDestroy();
    }

    public boolean isOpen() {
        JWebSocketClient client = mClient;
        return client != null && client.isOpen();
    }

    /**
     * Sends a frame; a null frame (a failed App2ServerDao build) or a socket that is not open is
     * ignored.
     */
    public void sendMsg(String json) {
        // The volatile field is read once, so the null check, the isOpen check and the send all
        // use the same client even if connect() replaces it meanwhile.
        JWebSocketClient client = mClient;
        if (json == null || client == null || !client.isOpen()) {
            return;
        }
        try {
            client.send(json);
        } catch (WebsocketNotConnectedException e) {
            Log.i(TAG, "socket closed while sending");
        }
    }

    private static String getToken() {
        // A value equal to DEFAULT_IDENTITY_TOKEN means no login has stored a token; connect()
        // treats it like an empty one.
        return Engine.getInstance().getConfigurationService().getString(
                NgnConfigurationEntry.IDENTITY_TOKEN, NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN);
    }

    /**
     * Returns null when neither setting has a host or the URI cannot be built; connect() then
     * waits for the next tick.
     */
    private static URI getServerUri() {
        INgnConfigurationService config = Engine.getInstance().getConfigurationService();
        String host = config.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, NgnStringUtils.emptyValue());
        if (TextUtils.isEmpty(host)) {
            host = config.getString(NgnConfigurationEntry.NETWORK_REALM, NgnStringUtils.emptyValue());
        }
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        int port = 80;
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            // 80 is passed as the fallback for a port text that does not parse.
            port = NgnStringUtils.parseInt(host.substring(colon + 1), 80);
            host = host.substring(0, colon);
        }
        try {
            return URI.create("ws://" + host + ":" + (port + 1) + "/");
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Opens the socket when a token is kept that no logout ended, and none is open or opening.
     */
    private synchronized void connect() {
        // Synchronized, but only the timer thread calls it; the token is read again on every tick,
        // so a new login is picked up within one period.
        String token = getToken();
        if (TextUtils.isEmpty(token) || token.equals(NgnConfigurationEntry.DEFAULT_IDENTITY_TOKEN)
                || token.equals(mStoppedToken)) {
            return;
        }
        JWebSocketClient client = mClient;
        // NOT_YET_CONNECTED covers a client whose handshake is still under way; a CLOSING or
        // CLOSED client is replaced by a new one.
        if (client != null && (client.isOpen() || client.getReadyState() == ReadyState.NOT_YET_CONNECTED)) {
            return;
        }
        URI uri = getServerUri();
        if (uri == null) {
            return;
        }
        Log.i(TAG, "connect " + uri);
        // Set before connecting, so a refused authentication marks exactly the token this socket
        // used, even if the stored token changes afterwards.
        mClientToken = token;
        client = new JWebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake handshakedata) {
                // The authentication frame is the first thing sent on each new socket; the
                // server's "authentication" reply is handled in onFrame.
                String auth = App2ServerDao.sendAuthentication();
                if (auth != null) {
                    send(auth);
                }
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                onFrame(this, message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                // Closing only logs; the next timer tick's connect() decides whether to reopen.
                Log.i(TAG, "closed " + code + " " + reason);
            }

            @Override
            public void onError(Exception ex) {
                Log.i(TAG, "error " + ex);
            }
        };
        mClient = client;
        client.connect();
    }

    /**
     * Frames from the server (see the README): "response" to a request or "notify" pushed.
     */
    private void onFrame(JWebSocketClient client, String message) {
        try {
            // Runs on the socket's thread. Any JSON failure is caught below and drops the rest of
            // the frame, for example a conference_list without a data array or a member without a
            // number. Conference entries already put into the map before the failure stay in it.
            JSONObject frame = new JSONObject(message);
            String action = frame.optString("action");
            // optString gives "" for missing keys, so a frame without result or method counts as
            // neither success nor notify.
            boolean success = "success".equals(frame.optString("result"));
            boolean notify = "notify".equals(frame.optString("method"));
            // A missing action becomes "" and falls into default, which ignores it because "" does
            // not start with "conference_".
            switch (action) {
                case "authentication":
                    if (!success) {
                        // Stops reconnect attempts with the refused token until a login stores a
                        // different one.
                        mStoppedToken = mClientToken;
                        client.close();
                    }
                    break;
                case "send_msg":
                    // A notify is a message pushed from the sender. A successful response confirms
                    // this account's own message, which is stored as self with the receiver as the
                    // peer. A failed response stores nothing.
                    if (notify) {
                        addChat(frame.optString("sender"), frame.optString("msg"), false);
                    } else if (success) {
                        addChat(frame.optString("receiver"), frame.optString("msg"), true);
                    }
                    break;
                case "conference_list":
                    if (success) {
                        // The list replaces the map's contents: each listed conference is put,
                        // then the retainAll below removes the rest. With the map holding {A, B}
                        // and a list of [B, C], the map ends as {B, C}; an empty list empties it.
                        JSONArray data = frame.getJSONArray("data");
                        Set<String> ids = new HashSet<>();
                        for (int i = 0; i < data.length(); i++) {
                            ConferenceInfo info = toConferenceInfo(data.getJSONObject(i));
                            SYDroid.CONFERENCE_INFO_MAP.put(info.getCon_id(), info);
                            ids.add(info.getCon_id());
                        }
                        SYDroid.CONFERENCE_INFO_MAP.keySet().retainAll(ids);
                        broadcast(new Intent(NativeService.UPDATE_CONFERENCE_LIST_EVENT));
                    }
                    break;
                case "conference_call": {
                    // the member's current call was taken into the conference
                    Intent intent = new Intent(NativeService.ADD_MEMBER_INTO_CONFERENCE);
                    intent.putExtra("uuid", frame.optString("uuid"));
                    broadcast(intent);
                    break;
                }
                default:
                    // conference_create, _detail, _add, _dial, _kick, _hear, _speak, _host_change
                    JSONObject data = frame.optJSONObject("data");
                    // Any other conference_ frame that carries a data object replaces that
                    // conference's whole entry. conference_create triggers a list refresh; the
                    // other actions trigger a member status refresh.
                    if (action.startsWith("conference_") && data != null) {
                        ConferenceInfo info = toConferenceInfo(data);
                        SYDroid.CONFERENCE_INFO_MAP.put(info.getCon_id(), info);
                        broadcast(new Intent("conference_create".equals(action)
                                ? NativeService.UPDATE_CONFERENCE_LIST_EVENT
                                : NativeService.UPDATE_CONFERENCE_MEMBER_STATUS_EVENT));
                    }
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "bad frame: " + e);
        }
    }

    /**
     * Stores one chat line with the peer (sent by this account when self) and tells the chat
     * screens. The peer is named as in the contacts, or by its number.
     */
    private void addChat(String number, String text, boolean self) {
        // A missing sender or receiver field arrives here as "" and stores nothing.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        ContactsModel contact = SYDroid.CONTACTS_MODEL_MAP.get(number);
        ChatModel chat = new ChatModel();
        chat.setNumber(number);
        chat.setLocal(MainActivity.getAccount());
        // The display name falls back to the number when the contact is unknown or has an empty
        // name.
        chat.setName(contact != null && !TextUtils.isEmpty(contact.getName()) ? contact.getName() : number);
        chat.setText(text);
        chat.setActionTime(System.currentTimeMillis());
        chat.setSelf(self);
        chat.setType(ChatType.TYPE_TEXT);
        // Stored before the broadcast, so screens that reload on UPDATE_SMS_DATA_EVENT find the
        // new line.
        GreenDaoManager.getInstance().addChat(chat);
        broadcast(new Intent(NativeService.UPDATE_SMS_DATA_EVENT));
    }

    /**
     * "uuid" is required, and getString throws without it; the other conference fields default to
     * "". Members are keyed by number in server order, and a repeated number replaces the earlier
     * member's value while keeping its position. A member is host when its number equals the
     * "host" field. A member's name falls back to its number.
     */
    private static ConferenceInfo toConferenceInfo(JSONObject o) throws Exception {
        ConferenceInfo info = new ConferenceInfo();
        info.setCon_id(o.getString("uuid"));
        info.setGroupname(o.optString("name"));
        info.setPassword(o.optString("password"));
        info.setHostseatname(o.optString("host"));
        info.setCreatetime(o.optString("createtime"));
        Map<String, ConferenceMember> members = new LinkedHashMap<>();
        JSONArray list = o.optJSONArray("members");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject m = list.getJSONObject(i);
            ConferenceMember member = new ConferenceMember();
            member.setPhone(m.getString("number"));
            member.setName(TextUtils.isEmpty(m.optString("name")) ? member.getPhone() : m.optString("name"));
            member.setFloor(m.optInt("floor"));
            member.setStatus(m.optInt("status"));
            member.setHost(member.getPhone().equals(info.getHostseatname()));
            members.put(member.getPhone(), member);
        }
        info.setList_CGMember(members);
        return info;
    }

    private void broadcast(Intent intent) {
        // Limits delivery to receivers in this app's package.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}
