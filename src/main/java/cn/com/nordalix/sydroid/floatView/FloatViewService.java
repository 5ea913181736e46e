/*
 * Puts a Chronometer into a system overlay window through WindowManager while a NgnAVSession is
 * active. onStartCommand adds the overlay only when a session exists and stops the service
 * otherwise. showFloatView sets the clock's base from the call screen's session answer time, via
 * getCallScreen and getCallBase. The invite receiver registered in onCreate stops the service once
 * a TERMINATED event arrives and no session is left. onDestroy removes the overlay and unregisters
 * the receiver. The static isStarted is true between onCreate and onDestroy.
 */
package cn.com.nordalix.sydroid.floatView;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Chronometer;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.call.CallActivity;

import org.doubango.ngn.events.NgnInviteEventArgs;
import org.doubango.ngn.events.NgnInviteEventTypes;
import org.doubango.ngn.sip.NgnAVSession;

/**
 * The small window shown over other screens while a call goes on behind them (MainActivity starts
 * it when the user leaves a live call screen). It shows the call's timer; a tap brings the call
 * screen back. It goes when the call ends or the call screen shows again (CallActivity.onResume).
 */
public class FloatViewService extends Service {
    private static final String TAG = FloatViewService.class.getName();

    /**
     * Static and not synchronized, it holds true from onCreate until onDestroy, so other code can
     * check whether the overlay service is running.
     */
    public static boolean isStarted = false;

    private WindowManager mWindowManager;
    private Chronometer mFloatView;
    private BroadcastReceiver mInviteReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // A TERMINATED event alone does not close the overlay. The service stops only when
        // hasActiveSession is also false, so the end of one call while another session is still
        // active keeps the timer up.
        mInviteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (NgnInviteEventArgs.getType(intent) == NgnInviteEventTypes.TERMINATED
                        && !NgnAVSession.hasActiveSession()) {
                    stopSelf();
                }
            }
        };
        IntentFilter filter = new IntentFilter(NgnInviteEventArgs.ACTION_INVITE_EVENT);
        // From Android 13 on, registerReceiver takes an export flag, and the receiver is
        // registered as not exported. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mInviteReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(mInviteReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after it is killed. A
        // restart without a call would only stop itself again.
        if (!NgnAVSession.hasActiveSession()) {
            stopSelf();
        } else {
            showFloatView();
        }
        return START_NOT_STICKY;
    }

    private void showFloatView() {
        // onStartCommand may run more than once for the same service, and this guard keeps a
        // second overlay from being added.
        if (mFloatView != null) {
            return;
        }
        mFloatView = new Chronometer(this);
        mFloatView.setTextColor(Color.WHITE);
        mFloatView.setBackgroundColor(getResources().getColor(R.color.background_vioce_bg));
        // 12 dp is converted to pixels. For example, at density 2.0 the padding is 24 px and the
        // window sits 192 px below the top edge.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mFloatView.setPadding(padding, padding, padding, padding);
        mFloatView.setBase(getCallBase());
        mFloatView.start();
        mFloatView.setOnClickListener(v -> backToCall());

        // TYPE_APPLICATION_OVERLAY is required as the window type from Android O on, and
        // TYPE_PHONE is used before that. FLAG_NOT_FOCUSABLE lets key input reach the screens
        // below while the timer still receives taps.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = padding * 8;
        mWindowManager.addView(mFloatView, params);
    }

    /**
     * The call screen the user left: MainActivity keeps it as the engine's main activity while the
     * call goes on.
     */
    private Activity getCallScreen() {
        Activity activity = Engine.getInstance().getMainActivity();
        return activity instanceof CallActivity ? activity : null;
    }

    /**
     * Returns an elapsedRealtime value at which the chronometer would have read zero, so it shows
     * the time since the call was answered. If there is no call screen, no session or no answer
     * time yet, the clock starts at zero now.
     */
    private long getCallBase() {
        Activity screen = getCallScreen();
        NgnAVSession session = null;
        if (screen != null) {
            try {
                // Long.parseLong throws NumberFormatException both for a missing "id" extra (null)
                // and for malformed text, so both fall back to no session.
                session = NgnAVSession.getSession(Long.parseLong(screen.getIntent().getStringExtra("id")));
            } catch (NumberFormatException e) {
                session = null;
            }
        }
        if (session == null || session.getAnswerTime() <= 0) {
            return SystemClock.elapsedRealtime();
        }
        // The answer time is a wall-clock value and is converted into the elapsedRealtime
        // timeline. For example, if the call was answered 30 000 ms ago and elapsedRealtime is 100
        // 000, the base is 70 000 and the clock shows 00:30.
        return SystemClock.elapsedRealtime() - (System.currentTimeMillis() - session.getAnswerTime());
    }

    private void backToCall() {
        // When the engine's main activity is not a CallActivity, the tap does nothing apart from
        // the log line.
        Activity screen = getCallScreen();
        Log.d(TAG, "backToCall(): " + screen);
        if (screen != null) {
            // The call screen's own intent is reused so the same session id extra comes along.
            // NEW_TASK is needed when starting from a Service, and REORDER_TO_FRONT brings the
            // existing CallActivity forward instead of creating a new one.
            Intent intent = new Intent(screen.getIntent());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // The overlay must be removed from WindowManager before the service ends, or the window
        // would remain on screen. The chronometer is stopped first so it stops updating.
        if (mFloatView != null) {
            mFloatView.stop();
            mWindowManager.removeView(mFloatView);
            mFloatView = null;
        }
        if (mInviteReceiver != null) {
            unregisterReceiver(mInviteReceiver);
            mInviteReceiver = null;
        }
        isStarted = false;
        super.onDestroy();
    }
}
