/*
 * Push-to-talk call screen built on CallActivity. init colours the status bar, wires the intercom
 * button to mute on a tap and unmute on a long press, lets the exit image hang up, and starts the
 * timer. callConnect restarts the timer from the connection time only on the first call, and on
 * every call mutes the mic and turns the speakerphone on.
 */
package cn.com.nordalix.sydroid.call;

import android.util.Log;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityIntercomBinding;
import cn.com.nordalix.sydroid.util.StatusBarManager;

public class InterComActivity extends CallActivity<ActivityIntercomBinding> {

    private static final String TAG = InterComActivity.class.getName();

    @Override
    public void init(String name, String number, String id) {
        StatusBarManager.setColor(this, getResources().getColor(R.color.conference_call_bottom_color));
        StatusBarManager.setTextDark(this, false);

        //按下对麦，松开闭麦
        dataBinding.ivIntercomButton.setOnClickListener(v -> {
            Log.i(TAG, "onClick()");
            dataBinding.ivIntercomButton.setBackgroundResource(R.drawable.ic_baseline_intercom_off);
            mAVSession.setOnMute(true);
            dataBinding.tvIntercomStatus.setText("闭麦中");
        });
        dataBinding.ivIntercomButton.setOnLongClickListener(v -> {
            Log.i(TAG, "onLongClick()");
            dataBinding.ivIntercomButton.setBackgroundResource(R.drawable.ic_baseline_intercom_on);
            mAVSession.setOnMute(false);
            dataBinding.tvIntercomStatus.setText("对讲中");
            // Returning false leaves the long press unconsumed, so when the finger lifts the click
            // listener also runs and mutes again, which gives hold-to-talk.
            return false;
        });
        dataBinding.ivIntercomExitImg.setOnClickListener(v-> hangUpCall());
        dataBinding.chmIntercomTimer.start();//开始计时
    }

    @Override
    public int getLayout() {
        return R.layout.activity_intercom;
    }

    public void callConnect(long baseTime) {
        Log.d(TAG, "callConnect()");
        // Once in a call, a repeated connect only re-applies mute and speaker and leaves the
        // running timer alone.
        if (mCurrentView == ViewType.ViewInCall) {//呼叫已经处于接通状态
            mAVSession.setOnMute(true);
            mAVSession.setSpeakerphoneOn(true);
            return;
        }
        dataBinding.chmIntercomTimer.stop();
        dataBinding.chmIntercomTimer.setBase(baseTime);
        dataBinding.chmIntercomTimer.start();
        mCurrentView = ViewType.ViewInCall;

        mAVSession.setOnMute(true);
        mAVSession.setSpeakerphoneOn(true);
    }
}
