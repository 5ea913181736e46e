/*
 * Drives the voice-call screen through the states of one call. `init` fills in the name, avatar
 * and direction label, wires every button to `onClick`, hides the in-call controls and starts the
 * timer. It also registers a receiver that hands the session over to `MeetingActivity` when an
 * add-to-conference broadcast arrives. `callConnect` later reveals the in-call controls and
 * restarts the timer from the connect time, so `init` must run first. `onClick` routes presses to
 * accept or hang up, mute and speaker toggles, hold or resume, the dial pad, and blind or
 * consultative transfer requests sent through `App2ServerUtils`, using state held by
 * `CallActivity` such as `mAVSession`, `mDirection` and `mCurrentView`.
 */
package cn.com.nordalix.sydroid.call;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityVoiceCallBinding;
import cn.com.nordalix.sydroid.meeting.MeetingActivity;
import cn.com.nordalix.sydroid.util.App2ServerUtils;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.StatusBarManager;

import com.bumptech.glide.Glide;

public class VoiceCallActivity extends CallActivity<ActivityVoiceCallBinding> implements View.OnClickListener, CallPadView.OnCallPadCall {
    private static final String TAG = VoiceCallActivity.class.getName();
    private boolean isSpeaker = false;
    private boolean isMicOn = true;
    private boolean isRecorder = false;
    /**
     * Local hold state that picks which server message the next pause press sends; it starts
     * false, so the first press sends hold.
     */
    private boolean isHold = false;

    /**
     * Switches the screen to the in-call layout; `base` is a `Chronometer` base on the
     * `SystemClock.elapsedRealtime()` scale.
     */
    public void callConnect(long base) {
        // Once the view is `ViewInCall`, repeated connect notifications return here, so the
        // running timer is not reset a second time.
        if (mCurrentView == ViewType.ViewInCall) return;
        dataBinding.tvVoiceCallState.setVisibility(View.GONE);
        dataBinding.ivVoiceLinear.setVisibility(View.GONE);
        dataBinding.linearCenter.setVisibility(View.VISIBLE);
        dataBinding.linearLeft.setVisibility(View.VISIBLE);
        dataBinding.linearRight.setVisibility(View.VISIBLE);
        dataBinding.ivVoiceCancel.setVisibility(View.VISIBLE);
        dataBinding.ivVoiceMicOn.setVisibility(View.VISIBLE);
        dataBinding.ivVoiceSpeakOff.setVisibility(View.VISIBLE);
        // The timer is stopped, rebased and restarted so it counts from the connect time rather
        // than from when `init` started it.
        dataBinding.chmVoiceTimer.stop();
        dataBinding.chmVoiceTimer.setBase(base);
        dataBinding.chmVoiceTimer.start();
        mCurrentView = ViewType.ViewInCall;
    }

    @Override
    public void init(String dialogName, String dialogNumber, String callId) {
        dataBinding.tvVoiceName.setText(dialogName);
        // Known contacts keep their stored colour index for the letter avatar; unknown numbers
        // fall back to index 0.
        ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(dialogNumber);
        if (model == null)
            Glide.with(this).load(ImageUtil.setTextToBigImg(dialogName.substring(0, 1), ImageUtil.getRandomDrawable(0))).error(R.drawable.default_contact_avatar).into(dataBinding.ivVoiceCallPortrait);
        else
            Glide.with(this).load(ImageUtil.setTextToBigImg(dialogName.substring(0, 1), ImageUtil.getRandomDrawable(model.getRandomInt()))).error(R.drawable.default_contact_avatar).into(dataBinding.ivVoiceCallPortrait);
        // Only the value "out" gives the outgoing label; any other direction shows the incoming
        // label.
        dataBinding.tvVoiceCallState.setText(mDirection.equals("out") ? R.string.string_call_outgoing : R.string.string_call_incoming);

        dataBinding.ivVoiceMicOn.setOnClickListener(this);
        dataBinding.ivVoiceCancel.setOnClickListener(this);
        dataBinding.ivVoiceSpeakOff.setOnClickListener(this);
        dataBinding.ibPause.setOnClickListener(this);
        dataBinding.ibPad.setOnClickListener(this);
        dataBinding.ibBlindSwitch.setOnClickListener(this);
        dataBinding.ibSwitch.setOnClickListener(this);
        dataBinding.ivVoiceAnswer.setOnClickListener(this);
        dataBinding.ivVoiceHangup.setOnClickListener(this);

        // The in-call controls stay hidden while ringing; `callConnect` makes them visible.
        dataBinding.linearCenter.setVisibility(View.GONE);
        dataBinding.linearLeft.setVisibility(View.GONE);
        dataBinding.linearRight.setVisibility(View.GONE);
        dataBinding.ivVoiceCancel.setVisibility(View.GONE);
        dataBinding.ivVoiceMicOn.setVisibility(View.GONE);
        dataBinding.ivVoiceSpeakOff.setVisibility(View.GONE);
        // Counts ringing time until `callConnect` rebases the timer.
        dataBinding.chmVoiceTimer.start();
        // Outgoing calls have nothing to answer, so only the hang-up button stays.
        if (mDirection.equals("out"))
            dataBinding.ivVoiceAnswer.setVisibility(View.GONE);
        // 模糊背景
        ImageUtil.blur(this, dataBinding.ivVoiceBg);
        StatusBarManager.setColor(this, getResources().getColor(R.color.background_vioce_bg));

        // A receiver from an earlier `init` is dropped first; otherwise two receivers would each
        // start a meeting screen for one broadcast.
        if (mBroadcastReceiver != null) {
            this.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        // 注册邀请入会广播
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "onReceive()");
                String action = intent.getAction();
                if (NativeService.ADD_MEMBER_INTO_CONFERENCE.equals(action)) {
                    isFinishCall = false;
                    String uuid = intent.getStringExtra("uuid");
                    // 进入会议（显示会议界面等操作）
                    Intent meetingIntent = new Intent(VoiceCallActivity.this, MeetingActivity.class);
                    // The session id goes across as a string, together with the conference uuid
                    // taken from the broadcast.
                    meetingIntent.putExtra("id", Long.toString(mAVSession.getId()));
                    meetingIntent.putExtra("uuid", uuid);
                    // `FLAG_ACTIVITY_NEW_TASK` is set on the meeting intent before this activity
                    // finishes itself on the next lines.
                    meetingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(meetingIntent);
                    VoiceCallActivity.this.finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(NativeService.ADD_MEMBER_INTO_CONFERENCE);
        // From API 33 (TIRAMISU) the receiver is registered as not exported, so only broadcasts
        // from this app's own package reach it; older versions lack that flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            VoiceCallActivity.this.registerReceiver(mBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else
            VoiceCallActivity.this.registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice_answer:
                acceptCall();
                break;
            case R.id.iv_voice_cancel:
            case R.id.iv_voice_hangup:
                hangUpCall();
                break;
            case R.id.iv_voice_mic_on:
                // The icon shows the state after the toggle: when currently muted, the mic-on icon
                // is set and mute is then switched off.
                if (mAVSession.isOnMute())
                    dataBinding.ivVoiceMicOn.setBackgroundResource(R.drawable.ic_voice_on_white);
                else
                    dataBinding.ivVoiceMicOn.setBackgroundResource(R.drawable.ic_voice_off_white);
                mAVSession.setOnMute(!mAVSession.isOnMute());
                break;
            case R.id.iv_voice_speak_off:
                // Same pattern as mute: the icon is picked from the speaker state before
                // `toggleSpeakerphone()` flips it.
                if (mAVSession.isSpeakerOn())
                    dataBinding.ivVoiceSpeakOff.setBackgroundResource(R.drawable.ic_baseline_hearing_24);
                else
                    dataBinding.ivVoiceSpeakOff.setBackgroundResource(R.drawable.ic_speaker_on_white);
                isSpeaker = !isSpeaker;
                mAVSession.toggleSpeakerphone();
                break;
            case R.id.ib_pause:
                // While held, a press sends resume and restores the pause icon and label;
                // otherwise it sends hold and shows the resume icon and label.
                if (isHold) {
                    // 取消保持
                    isHold = false;
                    App2ServerUtils.sendHoldResumeCallMsg2Server();
                    dataBinding.ibPause.setBackgroundResource(R.drawable.ic_pause);
                    dataBinding.tvPause.setText(R.string.keep);
                } else {
                    // 发送保持消息
                    isHold = true;
                    App2ServerUtils.sendHoldCallMsg2Server();
                    dataBinding.ibPause.setBackgroundResource(R.drawable.ic_resume);
                    dataBinding.tvPause.setText(R.string.resume);
                }
                break;
            case R.id.ib_recorder:
                isRecorder = !isRecorder;
                break;
            case R.id.ib_pad:
                showCallPadView();
                break;
            case R.id.ib_blind_switch:
                // Blind transfer: the text from the dialog is sent as typed, with no check, once
                // "确定" is pressed; "取消" just closes the dialog.
                final EditText editText = new EditText(VoiceCallActivity.this);
                AlertDialog.Builder inputDialog = new AlertDialog.Builder(VoiceCallActivity.this);
                inputDialog.setTitle("输入盲转号码").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setNegativeButton("取消", null);
                inputDialog.setPositiveButton("确定", (dialog, which) -> {
                    String number = editText.getText().toString();
                    Log.d(TAG, "phone="+number);
                    App2ServerUtils.sendTransferCallMsg2Server(number);
                });
                inputDialog.show();
                break;
            case R.id.ib_switch://咨询转移
                // Consultative transfer asks for a number the same way but sends it with the
                // inquiry-transfer message instead.
                final EditText inquiryEditText = new EditText(VoiceCallActivity.this);
                AlertDialog.Builder inquiryDialog = new AlertDialog.Builder(VoiceCallActivity.this);
                inquiryDialog.setTitle("输入咨询转号码").setIcon(android.R.drawable.ic_dialog_info).setView(inquiryEditText).setNegativeButton("取消", null);
                inquiryDialog.setPositiveButton("确定", (dialog, which) -> {
                    String number = inquiryEditText.getText().toString();
                    Log.d(TAG,"phone="+number);
                    App2ServerUtils.sendInquiryTransferMsg2Server(number);
                });
                inquiryDialog.show();
                break;
        }
    }

    protected void showCallPadView() {
        Log.d(TAG, "showCallPadView()");
        // The pad window is anchored to the speaker button and reports key presses back through
        // this activity as `OnCallPadCall`.
        CallPadManager.getInstance().showCallPadWindowFromCall(SYDroid.getContext(),dataBinding.ivVoiceSpeakOff,this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_voice_call;
    }

}
