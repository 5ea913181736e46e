/*
 * Video call screen built on CallActivity, moving through a trying state and an in-call state
 * tracked by mCurrentView. init shows the other party's name and letter avatar and fills a
 * two-page ViewPager of call functions: hold, dial pad, camera on or off and camera switch, then
 * blind and consult transfer. It also wires mic, speaker, answer and hang-up, lets a tap on the
 * screen hide or show the controls, and enters the trying state. callConnect and updateVideo
 * attach the session's video views into their containers, and callConnect switches the layout and
 * timer to the in-call view only once. Call control goes through mAVSession and App2ServerUtils.
 */
package cn.com.nordalix.sydroid.call;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityVideoCallBinding;
import cn.com.nordalix.sydroid.util.App2ServerUtils;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.StatusBarManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class VideoCallActivity extends CallActivity<ActivityVideoCallBinding> implements
        View.OnClickListener, CallPadView.OnCallPadCall {
    private static final String TAG = VideoCallActivity.class.getName();
    /**
     * Pages for the function ViewPager; each entry holds the labels and icons of one page.
     */
    private List<itemModel> list = new ArrayList<>();
    /**
     * isMicOn and isSpeaker are toggled on every tap but never read. Real mute and speaker state comes
     * from mAVSession.
     */
    private boolean isMicOn = true; //静音
    private boolean isSpeaker = false; //扬声器
    /**
     * Only drives the camera button's icon and label; whether video is sent is read from
     * mAVSession.
     */
    private boolean cameraOff = false; //摄像头
    private boolean recordEnable = false; //录制
    private AdapterViewpager adapterViewpager; //viewpager的适配器
    /**
     * Whether the bottom controls, pager, indicator, timer and name are visible; the root click
     * listener flips it.
     */
    private boolean isShow = true;
    /**
     * Whether the call is on hold, which picks the label and which server message the first button
     * sends.
     */
    private boolean isHold = false;

    @Override
    public void init(String name, String number, String id) {

        // 设置通话对方名称
        dataBinding.callTryingName.setText(name);

        // A stored contact supplies its own colour index for the avatar and an unknown number uses
        // index 0. name must be non-empty here because substring(0,1) needs one character.
        ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(number); //从联系人的map加载数据
        if(contactsModel==null) {
            Glide.with(this).load(ImageUtil.setTextToBigImg(
                    name.substring(0,1), ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar).into(dataBinding.callTryingPortrait);
        }else {
            Glide.with(this).load(ImageUtil.setTextToBigImg(
                    name.substring(0,1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))
                    .error(R.drawable.default_contact_avatar).into(dataBinding.callTryingPortrait);
        }

        dataBinding.tvVideoUserName.setText(name);

        // The first page has four entries and the second has two, so onClick3 and onClick4 only
        // act for page 0.
        list.add(new itemModel(
                new String[]{getString(R.string.stop_talk),getString(R.string.call_pad),getString(R.string.close_camera),getString(R.string.switch_camera)},
                new int[]{R.drawable.ic_pause_white_circle, R.drawable.ic_call_pad_9_dot_circle, R.drawable.ic_camera_white_circle,R.drawable.ic_camera_switch_white_circle}));
        list.add(new itemModel(
                new String[]{getString(R.string.blind_turn),getString(R.string.consult)},
                new int[]{R.drawable.ic_trending_circle, R.drawable.ic_baseline_swap_calls_circle}));
        adapterViewpager = new AdapterViewpager(VideoCallActivity.this, list);
        dataBinding.vp2Function.setAdapter(adapterViewpager);

        dataBinding.indicator.setViewPager(dataBinding.vp2Function);

        // Each callback gets the page position and the tapped cell's views, so one handler serves
        // the same slot on both pages.
        adapterViewpager.setListen(new AdapterViewpager.Listen() {
            @Override
            public void onClick1(int position, ImageView iv1, TextView tv1) {
                // On page 0 the first slot toggles hold: isHold flips, the label switches between
                // stop_talk and resume_talk, and the matching hold or resume message goes to the
                // server. On page 1 it asks for a number and sends it as a blind transfer.
                if (position == 0) {
                    if(isHold){
                        isHold = false;
                        tv1.setText(getString(R.string.stop_talk));
                        App2ServerUtils.sendHoldResumeCallMsg2Server();//取消保持
                    }else{
                        isHold = true;
                        tv1.setText(getString(R.string.resume_talk));
                        App2ServerUtils.sendHoldCallMsg2Server();//开始保持
                    }
                } else {
                    final EditText editText = new EditText(VideoCallActivity.this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoCallActivity.this);
                    builder.setTitle("输入盲转号码").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", (di, i) -> {
                        String phone = editText.getText().toString();
                        Log.d(TAG, "phone=" + phone);
                        App2ServerUtils.sendTransferCallMsg2Server(phone);//盲转
                    });
                    builder.show();
                }
            }

            @Override
            public void onClick2(int position, ImageView iv2, TextView tv2) {
                // On page 0 the dial pad window opens anchored to the hang-up button, with this
                // activity as its OnCallPadCall; on page 1 the slot asks for a number for a
                // consult transfer.
                if (position == 0) {
                    CallPadManager.getInstance().showCallPadWindowFromCall(SYDroid.getContext(), dataBinding.ivHangup,
                            VideoCallActivity.this);

                } else {
                    final EditText editText = new EditText(VideoCallActivity.this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(VideoCallActivity.this);
                    builder.setTitle("输入咨询转号码").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setNegativeButton("取消", null);
                    builder.setPositiveButton("确定", (di, i) -> {
                        String phone = editText.getText().toString();
                        Log.d(TAG, "phone=" + phone);
                        App2ServerUtils.sendInquiryTransferMsg2Server(phone);//咨询转
                    });
                    builder.show();

                }
            }

            @Override
            public void onClick3(int position, ImageView iv3, TextView tv3) {
                // cameraOff only swaps the icon and label; the new sending state comes from
                // inverting mAVSession.isSendingVideo().
                if (position == 0) {
                    //Toggle Video Sending开关摄像头
                    if(cameraOff){
                        cameraOff = false;
                        iv3.setBackgroundResource(R.drawable.ic_camera_white_circle);
                        tv3.setText(R.string.close_camera);
                    }else{
                        cameraOff = true;
                        iv3.setBackgroundResource(R.drawable.ic_camera_on_white_circle);
                        tv3.setText(R.string.turn_on_camera);
                    }
                    startStopVideo(!mAVSession.isSendingVideo());
                }
            }

            @Override
            public void onClick4(int position, ImageView iv4, TextView tv4) {
                if (position == 0) {
                    //Toggle Media devices
                    mAVSession.toggleCamera();
                }
            }
        });

        StatusBarManager.setColor(this, getResources().getColor(R.color.black));
        StatusBarManager.setTextDark(this, false);


        dataBinding.ivMicOn.setOnClickListener(this);
        dataBinding.ivEarOn.setOnClickListener(this);
        dataBinding.callTryingAnswer.setOnClickListener(this);
        dataBinding.callTryingHangup.setOnClickListener(this);
        dataBinding.ivHangup.setOnClickListener(this);

        // A tap anywhere on the root toggles all five control views together.
        dataBinding.getRoot().setOnClickListener(view -> {
            if(isShow) {
                isShow = false;
                dataBinding.rlBottom.setVisibility(View.GONE);
                dataBinding.vp2Function.setVisibility(View.GONE);
                dataBinding.indicator.setVisibility(View.GONE);

                dataBinding.chmVideoTimer.setVisibility(View.GONE);
                dataBinding.tvVideoUserName.setVisibility(View.GONE);
            }else {
                isShow = true;
                dataBinding.rlBottom.setVisibility(View.VISIBLE);
                dataBinding.vp2Function.setVisibility(View.VISIBLE);
                dataBinding.indicator.setVisibility(View.VISIBLE);

                dataBinding.chmVideoTimer.setVisibility(View.VISIBLE);
                dataBinding.tvVideoUserName.setVisibility(View.VISIBLE);
            }
        });

        // The in-call controls stay hidden until callConnect shows them.
        dataBinding.sfvRelative.setVisibility(View.GONE);//隐藏控制button

        // Enters the trying state with the current elapsedRealtime as the timer base.
        callTrying(SystemClock.elapsedRealtime());
    }

    @Override
    public void onClick(View v) {
        // The mic and speaker icons are chosen from the state before it is toggled: if currently
        // muted, the voice-on icon is shown because the next line unmutes.
        switch (v.getId()) {
            case R.id.iv_mic_on:
                if(mAVSession.isOnMute()) {
                    dataBinding.ivMicOn.setBackgroundResource(R.drawable.ic_voice_on_white);
                }else{
                    dataBinding.ivMicOn.setBackgroundResource(R.drawable.ic_voice_off_white);
                }
                isMicOn = !isMicOn;
                mAVSession.setOnMute(!mAVSession.isOnMute());
                break;
            case R.id.iv_ear_on:
                if(mAVSession.isSpeakerOn()) {
                    dataBinding.ivEarOn.setBackgroundResource(R.drawable.ic_baseline_hearing_24);
                }else{
                    dataBinding.ivEarOn.setBackgroundResource(R.drawable.ic_speaker_on_white);
                }
                isSpeaker = !isSpeaker;
                mAVSession.toggleSpeakerphone();//扬声器
                break;
            case R.id.call_trying_answer: //接听来电
                acceptCall();
                break;
            case R.id.call_trying_hangup: //拒接来电
            case R.id.iv_hangup: //挂断通话
                hangUpCall();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_video_call;
    }

    /**
     * 加载本地预览
     */
    private void loadInCallVideoView() {
        // Attaches the consumer preview, then re-applies the session's current sending flag to the
        // producer view, so both views are rebuilt each time.
        loadVideoPreview();//加载显示自显

        startStopVideo(mAVSession.isSendingVideo());//开关摄像头
    }

    private void loadVideoPreview(){ //开启自显
        // Clearing the container first keeps repeated loads from stacking previews.
        dataBinding.sfvVideoCall.removeAllViews();
        View preview = mAVSession.startVideoConsumerPreview();
        if (preview != null) {
            // A view can have only one parent, so the preview is detached from any earlier
            // container before addView, which would otherwise throw.
            ViewParent parent = preview.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(preview);
            }
            dataBinding.sfvVideoCall.addView(preview);//摄像头
        }else{
            Log.d(TAG, "startVideoConsumerPreview(),null");
        }
    }

    /**
     * Does nothing for a non-video call. It sets the session's sending flag and clears
     * sfvUserCall; when enabling it cancels the blank packet and attaches the producer preview,
     * and when disabling it leaves the container empty and hidden.
     */
    private void startStopVideo(boolean enable) {
        if(!mIsVideoCall) return;
        mAVSession.setSendingVideo(enable);//摄像头
        dataBinding.sfvUserCall.removeAllViews();
        if (enable) {
            cancelBlankPacket();
            View preview = mAVSession.startVideoProducerPreview();
            if (preview != null) {
                ViewParent parent = preview.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(preview);
                }
                // setZOrderOnTop makes this surface draw above the other video surface, which
                // would otherwise cover it.
                if (preview instanceof SurfaceView) {
                    ((SurfaceView) preview).setZOrderOnTop(true);
                }
                dataBinding.sfvUserCall.addView(preview);
                dataBinding.sfvUserCall.bringChildToFront(preview);
            }else{
                Log.d(TAG, "startVideoProducerPreview(),null");
            }
        }
        dataBinding.sfvUserCall.setVisibility(enable ? View.VISIBLE : View.GONE);
        dataBinding.sfvUserCall.bringToFront();
    }



    public void callTrying(long baseTime){
        // The trying state is set up only once; later calls while trying or in a call return at
        // once.
        if (mCurrentView == ViewType.ViewTrying || mCurrentView == ViewType.ViewInCall) {
            return;
        }

        // 根据呼叫状态设置提示语
        dataBinding.callTryingState.setText(mDirection.equals("out") ? R.string.string_call_outgoing : R.string.string_call_incoming);
        // For an outgoing call there is nothing to answer, so the answer button is hidden.
        if (mDirection.equals("out")) {
            dataBinding.callTryingAnswer.setVisibility(View.GONE);
        }

        dataBinding.callTryingTimer.stop();
        dataBinding.chmVideoTimer.setBase(baseTime);
        dataBinding.callTryingTimer.start();

        // Blurs the background image of the trying screen.
        ImageUtil.blur(this, dataBinding.callTryingBg);
        mCurrentView = ViewType.ViewTrying;
    }

    public void updateVideo() {
        loadInCallVideoView();
    }

    /**
     * Video views are reloaded on every call, even when already connected; only the first call
     * swaps the trying layout for the in-call controls and restarts the video timer from baseTime.
     */
    public void callConnect(long baseTime){
        //开始通话
        loadInCallVideoView();//加载通话显示

        if(mCurrentView == ViewType.ViewInCall) return;

        dataBinding.callTryingTimer.stop();

        dataBinding.sfvRelative.setVisibility(View.VISIBLE);//显示控制button
        dataBinding.callTryingRelative.setVisibility(View.GONE);

        dataBinding.chmVideoTimer.stop();
        dataBinding.chmVideoTimer.setBase(baseTime);
        dataBinding.chmVideoTimer.start();

        mCurrentView = ViewType.ViewInCall;
    }
}
