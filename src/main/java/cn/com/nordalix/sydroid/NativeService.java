package cn.com.nordalix.sydroid;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.com.nordalix.sydroid.call.CallsModel;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.util.App2ServerUtils;

import org.doubango.ngn.NgnNativeService;
import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.events.NgnRegistrationEventArgs;
import org.doubango.ngn.events.NgnRegistrationEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.utils.NgnConfigurationEntry;

/**
 * The app's background service, started by the engine (Engine.getNativeServiceClass). It holds the
 * broadcast actions the screens use, and answers the engine's registration events: ACTION_STATE_EVENT
 * with "started" true once SIP is registered (the login screen closes) or false when registration
 * failed or a re-login by token failed (LOGIN_STATE_EVENT; the loading dialog closes).
 * It also answers the engine's call events: an incoming call opens its call screen, and each ended
 * call is written to the call history.
 */
public class NativeService extends NgnNativeService {
    private static final String TAG = NativeService.class.getCanonicalName();
    private static final String PREFIX = "cn.com.nordalix.sydroid.NativeService.";

    public static final String ACTION_STATE_EVENT = PREFIX + "ACTION_STATE_EVENT";
    public static final String LOGIN_STATE_EVENT = PREFIX + "LOGIN_STATE_EVENT";
    public static final String STOP_WEBSCOKET_EVENT = PREFIX + "STOP_WEBSCOKET_EVENT";
    public static final String UPDATE_SMS_DATA_EVENT = PREFIX + "UPDATE_SMS_DATA_EVENT";
    public static final String UPDATE_CONFERENCE_LIST_EVENT = PREFIX + "UPDATE_CONFERENCE_LIST_EVENT";
    public static final String UPDATE_CONFERENCE_MEMBER_STATUS_EVENT = PREFIX + "UPDATE_CONFERENCE_MEMBER_STATUS_EVENT";
    public static final String ADD_MEMBER_INTO_CONFERENCE = PREFIX + "ADD_MEMBER_INTO_CONFERENCE";

    /**
     * AV session id of the current conference call (MeetingFragment passes it on as "id").
     */
    public static long mId;

    private BroadcastReceiver mBroadcastReceiver;
    /**
     * True from a successful registration until SIP unregisters or fails. MainActivity is opened
     * only when registration turns it true, not on a re-login while already logged in.
     */
    private boolean mLoggedIn;
    /**
     * Id of the last call that was answered; it becomes mId when that call is taken into a
     * conference.
     */
    private long mConnectedId = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        // Starts from the current registration, so a restarted service that is still registered
        // does not open MainActivity again.
        mLoggedIn = Engine.getInstance().getSipService().isRegistered();

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT.equals(action)) {
                    NgnRegistrationEventTypes type = NgnRegistrationEventArgs.getType(intent);
                    if (type != null) {
                        onRegistrationEvent(type);
                    }
                } else if (LOGIN_STATE_EVENT.equals(action)) {
                    // The re-login by token failed (refused or server not reached).
                    Log.d(TAG, "re-login failed");
                    sendStateEvent(false);
                } else if (NgnInviteEventArgs.ACTION_INVITE_EVENT.equals(action)) {
                    NgnInviteEventTypes type = NgnInviteEventArgs.getType(intent);
                    NgnAVSession session = NgnAVSession.getSession(NgnInviteEventArgs.getSessionId(intent));
                    if (type != null && session != null) {
                        onInviteEvent(type, session);
                    }
                } else if (ADD_MEMBER_INTO_CONFERENCE.equals(action)) {
                    // The answered call goes on as the conference's call (VoiceCallActivity hands
                    // it to MeetingActivity).
                    mId = mConnectedId;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(NgnRegistrationEventArgs.ACTION_REGISTRATION_EVENT);
        filter.addAction(LOGIN_STATE_EVENT);
        filter.addAction(NgnInviteEventArgs.ACTION_INVITE_EVENT);
        filter.addAction(ADD_MEMBER_INTO_CONFERENCE);
        // The exported flag exists from API 33. Not exported keeps other apps' broadcasts out of
        // this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mBroadcastReceiver, filter);

        // The last login succeeded and nobody logged out since: log in again by token.
        if (Engine.getInstance().getConfigurationService().getBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, false)
                && !Engine.getInstance().getSipService().isRegistered()) {
            Log.d(TAG, "autostart: re-login");
            App2ServerUtils.sendLoginMsg2Server();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate a killed service. onCreate then runs again,
        // including the auto re-login check.
        return Service.START_STICKY;
    }

    private void onRegistrationEvent(NgnRegistrationEventTypes type) {
        Log.d(TAG, "registration event: " + type);
        switch (type) {
            case REGISTRATION_OK:
                // Only the change from logged out to logged in saves autostart and opens
                // MainActivity. Re-registrations just send the state event.
                if (!mLoggedIn) {
                    mLoggedIn = true;
                    // Keeps the login for the next start, which logs in again by itself.
                    Engine.getInstance().getConfigurationService().putBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, true);
                    Engine.getInstance().getConfigurationService().commit();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // Sent on every successful registration, re-registrations included.
                sendStateEvent(true);
                break;
            case REGISTRATION_NOK:
                // A refused registration clears the login and tells the screens.
                mLoggedIn = false;
                sendStateEvent(false);
                break;
            case UNREGISTRATION_OK:
                // An unregistration clears the login with no event, so the screens are not told.
                mLoggedIn = false;
                break;
            default:
                break;
        }
    }

    private void onInviteEvent(NgnInviteEventTypes type, NgnAVSession session) {
        Log.d(TAG, "invite event: " + type + ", session " + session.getId());
        switch (type) {
            case INCOMING:
                // AudioVideo sessions open the video screen; every other media type opens the
                // voice screen.
                Intent intent = new Intent(this, session.getMediaType() == NgnMediaType.AudioVideo
                        ? VideoCallActivity.class : VoiceCallActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The id goes as a String because CallActivity reads it with getStringExtra and
                // parses it.
                intent.putExtra("id", Long.toString(session.getId()));
                startActivity(intent);
                break;
            case CONNECTED:
                // Only the latest answered call is kept, even after it ends.
                mConnectedId = session.getId();
                break;
            case TERMINATED:
                // Every ended session is recorded, answered or not, unless it has no remote
                // number.
                insertCall(session);
                break;
            default:
                break;
        }
    }

    /**
     * Type 0/1 incoming/outgoing voice, 2/3 incoming/outgoing video; connected 1 when answered;
     * times in epoch ms, the duration (callTime) in ms from the answer to the end.
     */
    private void insertCall(NgnAVSession session) {
        String number = session.getRemoteNumber();
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // An answer time of 0 or less means the call was never answered.
        boolean connected = session.getAnswerTime() > 0;
        CallsModel call = new CallsModel();
        call.setType((session.getMediaType() == NgnMediaType.AudioVideo ? 2 : 0) + (session.isOutgoing() ? 1 : 0));
        call.setConnected(connected ? 1 : 0);
        call.setStartTime(session.getStartTime());
        call.setAnswerTime(session.getAnswerTime());
        call.setCallTime(connected ? (int) (session.getEndTime() - session.getAnswerTime()) : 0);
        call.setNumber(number);
        ContactsModel contact = SYDroid.CONTACTS_MODEL_MAP.get(number);
        // Without a contact or contact name, the number stands as the name.
        call.setName(contact == null || TextUtils.isEmpty(contact.getName()) ? number : contact.getName());
        call.setLocal(MainActivity.getAccount());
        GreenDaoManager.getInstance().insertCalls(call);
    }

    private void sendStateEvent(boolean started) {
        Intent intent = new Intent(ACTION_STATE_EVENT);
        // Addressed to this app's package only, so other apps do not receive the state.
        intent.setPackage(getPackageName());
        intent.putExtra("started", started);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Set to null so a second onDestroy does not unregister twice.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }
}
