package cn.com.nordalix.sydroid.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.floatView.FloatViewService;

import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

/**
 * Base of the call screens. It takes the call session named by the String extra "id", calls
 * init(name, number, id), and drives the screen's hooks from the engine's invite broadcasts:
 * callTrying while it rings, callConnect once answered, updateVideo when the media change; the
 * screen closes when the call ends. Closing the screen ends the call unless isFinishCall was
 * cleared (the call was handed to the meeting screen).
 */
public abstract class CallActivity<T extends ViewDataBinding> extends BaseActivity<T> implements CallPadView.OnCallPadCall {
    private static final String TAG = CallActivity.class.getName();

    public enum ViewType {
        ViewNone,
        ViewTrying,
        ViewInCall
    }

    protected ViewType mCurrentView = ViewType.ViewNone;
    protected NgnAVSession mAVSession;
    // "out" for an outgoing call, "in" for an incoming one
    protected String mDirection = "in";
    // assigned by the subclass; unregistered here
    protected BroadcastReceiver mBroadcastReceiver;
    /**
     * Only onDestroy reads it. False leaves the session running when the screen closes.
     */
    protected boolean isFinishCall = true;
    protected boolean mIsVideoCall;

    private BroadcastReceiver mInviteReceiver;

    public abstract void init(String name, String number, String id);

    @Override
    public void init() {
        // A missing or non-numeric id makes parseLong throw, so there is no session.
        String id = getIntent().getStringExtra("id");
        try {
            mAVSession = NgnAVSession.getSession(Long.parseLong(id));
        } catch (NumberFormatException e) {
            mAVSession = null;
        }
        // The call ended before its screen came up, or the id is unknown.
        if (mAVSession == null || !mAVSession.isActive()) {
            Log.d(TAG, "no active session for id=" + id);
            mAVSession = null;
            // Returns before any receiver is registered. With mAVSession null, onDestroy hangs up
            // nothing.
            finish();
            return;
        }
        mIsVideoCall = mAVSession.getMediaType() == NgnMediaType.AudioVideo;
        mDirection = mAVSession.isOutgoing() ? "out" : "in";
        String number = mAVSession.getRemoteNumber();
        ContactsModel contact = SYDroid.CONTACTS_MODEL_MAP.get(number);
        String name = contact == null || TextUtils.isEmpty(contact.getName()) ? number : contact.getName();

        mInviteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The engine broadcasts events for every session, so events for other sessions are
                // dropped.
                if (mAVSession == null || NgnInviteEventArgs.getSessionId(intent) != mAVSession.getId()) {
                    return;
                }
                NgnInviteEventTypes type = NgnInviteEventArgs.getType(intent);
                Log.d(TAG, "invite event: " + type);
                if (type != null) {
                    onInviteEvent(type);
                }
            }
        };
        IntentFilter filter = new IntentFilter(NgnInviteEventArgs.ACTION_INVITE_EVENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mInviteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mInviteReceiver, filter);

        // The receiver is registered before the state check below, so no change in between is
        // lost. A hook may then run twice for the same state.
        init(name, number, id);

        // The state the call already reached before the screen listened.
        if (mAVSession.isConnected())
            callConnect(getCallBase());
        else
            callTrying(SystemClock.elapsedRealtime());
    }

    private void onInviteEvent(NgnInviteEventTypes type) {
        switch (type) {
            case INCOMING:
            case TRYING:
            case RINGING:
                // Each of these events passes a fresh base to callTrying.
                callTrying(SystemClock.elapsedRealtime());
                break;
            case CONNECTED:
                callConnect(getCallBase());
                break;
            case MEDIA_UPDATED:
                updateVideo();
                break;
            case TERMINATED:
                // The pad window is closed before finishing so it does not outlive the screen.
                CallPadManager.getInstance().dismissCallingPadWindow();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The Chronometer base (elapsedRealtime time) of the moment the call was answered.
     */
    private long getCallBase() {
        long answered = mAVSession.getAnswerTime();
        // Not answered yet, so counting starts now.
        if (answered <= 0) {
            return SystemClock.elapsedRealtime();
        }
        // Converts the epoch answer time to the elapsedRealtime clock. e.g. elapsedRealtime 500
        // 000 and an answer 30 000 ms ago give base 470 000, and the chronometer shows 0:30.
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - answered);
    }

    // Hooks of the screens, called on the call's state changes.
    public void callTrying(long elapsedRealtimeBase) {
    }

    public void callConnect(long elapsedRealtimeBase) {
    }

    public void updateVideo() {
    }

    /**
     * Answers the incoming call; callConnect follows from the engine's broadcast.
     */
    protected void acceptCall() {
        if (mAVSession != null) {
            mAVSession.acceptCall();
        }
    }

    /**
     * Ends the call (or refuses it while it rings) and closes the screen.
     */
    protected void hangUpCall() {
        if (mAVSession != null) {
            mAVSession.hangUpCall();
        }
        // The screen closes even when there is no session.
        finish();
    }

    protected void cancelBlankPacket() {
        if (mAVSession != null) {
            mAVSession.cancelBlankPacket();
        }
    }

    /**
     * Places a call while registered and with a number, and opens its screen: InterComActivity for
     * an intercom, VideoCallActivity for audio and video, else VoiceCallActivity.
     */
    public static boolean makeCall(String number, NgnMediaType type) {
        return makeCall(number, type, false);
    }

    public static boolean makeCall(String number, NgnMediaType type, boolean intercom) {
        Engine engine = Engine.getInstance();
        // Returns false without creating a session when unregistered or given no number.
        if (!engine.getSipService().isRegistered() || NgnStringUtils.isNullOrEmpty(number)) {
            return false;
        }
        String realm = engine.getConfigurationService().getString(NgnConfigurationEntry.NETWORK_REALM, NgnStringUtils.emptyValue());
        String uri = number.startsWith("sip:") ? number : "sip:" + number + "@" + realm;
        NgnAVSession session = NgnAVSession.createOutgoingSession(type);
        if (!session.makeCall(uri)) {
            Log.d(TAG, "makeCall() refused: " + uri);
            return false;
        }
        Class<?> screen = intercom ? InterComActivity.class
                : type == NgnMediaType.AudioVideo ? VideoCallActivity.class : VoiceCallActivity.class;
        // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(SYDroid.getAppContext(), screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", Long.toString(session.getId()));
        SYDroid.getAppContext().startActivity(intent);
        return true;
    }

    // The in-call pad (CallPadView built with isCalling) only sends DTMF.
    @Override
    public void onNumber(String number) {
    }

    @Override
    public void onVideoCall(String number) {
    }

    @Override
    public void onDismissButton() {
        CallPadManager.getInstance().dismissCallingPadWindow();
    }

    /**
     * The pad's code: "0" to "9", "10" for '*', "11" for '#'.
     */
    @Override
    public void onSendDTMF(String number) {
        if (mAVSession != null) {
            // The code goes on as a number, so "11" reaches the session as 11.
            mAVSession.sendDTMF(Integer.parseInt(number));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MainActivity reads this to tell that it comes back from a live call screen.
        getEngine().setMainActivity(this);
        // Coming back to the call screen stops the float window service.
        if (FloatViewService.isStarted) {
            stopService(new Intent(this, FloatViewService.class));
        }
    }

    /**
     * Back leaves a voice or video call going on behind the main screen (which then shows the
     * float window). On the intercom, which the main screen does not float, back closes the
     * screen and so ends the call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !(this instanceof InterComActivity)
                && mAVSession != null && mAVSession.isActive()) {
            Intent intent = new Intent(this, MainActivity.class);
            // Brings the existing MainActivity forward instead of creating one. This screen stays
            // in the task below it.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the hang-up below, so the TERMINATED event it causes no longer
        // reaches this screen.
        if (mInviteReceiver != null) {
            unregisterReceiver(mInviteReceiver);
            mInviteReceiver = null;
        }
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        CallPadManager.getInstance().dismissCallingPadWindow();
        // A cleared isFinishCall leaves the call running for the meeting screen.
        if (isFinishCall && mAVSession != null) {
            mAVSession.hangUpCall();
        }
        super.onDestroy();
    }
}
