package cn.com.nordalix.sydroid.meeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.SYDroid;

import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.sip.NgnAVSession;

/**
 * Base of the conference screen. It reads the conference id ("uuid") and the call session's id
 * ("id", a String) from the intent, takes that session, calls init(roomNumber, roomName, from) and
 * then callConnect once the call is connected. The screen closes when the call ends.
 */
public abstract class MeetingBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> {
    private static final String TAG = MeetingBaseActivity.class.getName();

    public enum ViewType {
        ViewNone,
        ViewInCall
    }

    protected ViewType mCurrentView = ViewType.ViewNone;
    // null when no session has that id
    protected NgnAVSession mAVSession;
    // assigned by the subclass; unregistered here
    protected BroadcastReceiver mBroadcastReceiver;
    // the conference id (con_id)
    protected String uuid;
    protected String mId;

    private BroadcastReceiver mInviteReceiver;

    public abstract void init(String roomNumber, String roomName, String from);

    @Override
    public void init() {
        uuid = getIntent().getStringExtra("uuid");
        mId = getIntent().getStringExtra("id");
        try {
            mAVSession = NgnAVSession.getSession(Long.parseLong(mId));
        } catch (NumberFormatException e) {
            mAVSession = null;
        }
        Log.d(TAG, "uuid=" + uuid + " id=" + mId + " session=" + (mAVSession != null));

        ConferenceInfo conference = uuid == null ? null : SYDroid.CONFERENCE_INFO_MAP.get(uuid);
        init(uuid, conference == null ? "" : conference.getGroupname(),
                mAVSession == null ? "" : mAVSession.getRemoteNumber());

        mInviteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (mAVSession == null || NgnInviteEventArgs.getSessionId(intent) != mAVSession.getId()) {
                    return;
                }
                NgnInviteEventTypes type = NgnInviteEventArgs.getType(intent);
                if (type == NgnInviteEventTypes.CONNECTED) {
                    callConnect(getCallBase());
                } else if (type == NgnInviteEventTypes.TERMINATED) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter(NgnInviteEventArgs.ACTION_INVITE_EVENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mInviteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mInviteReceiver, filter);

        if (mAVSession != null && mAVSession.isConnected()) {
            callConnect(getCallBase());
        }
    }

    /**
     * Called when the call is connected, with the Chronometer base (elapsedRealtime time) of its
     * answer.
     */
    public void callConnect(long elapsedRealtimeBase) {
    }

    private long getCallBase() {
        long answered = mAVSession.getAnswerTime();
        if (answered <= 0) {
            return SystemClock.elapsedRealtime();
        }
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - answered);
    }

    /**
     * Ends the call and closes the screen.
     */
    protected void hangUpCall() {
        if (mAVSession != null) {
            mAVSession.hangUpCall();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mInviteReceiver != null) {
            unregisterReceiver(mInviteReceiver);
            mInviteReceiver = null;
        }
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }
}
