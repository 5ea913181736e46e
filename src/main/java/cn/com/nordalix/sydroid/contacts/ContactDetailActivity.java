/*
 * Shows one contact's details from the intent extras `key_phone`, `key_name`, `key_state` and
 * `key_contact_mode`: presence icon, title, letter avatar, and up to `limit` recent call records
 * from `GreenDaoManager`. Buttons open the chat, open the editor (which closes this screen), or
 * start video, voice or intercom calls while the SIP service is registered. Tapping a history row
 * redials with a media type chosen from the record type. "Show more" raises `limit` by 3, and
 * `onResume` reloads with the current limit so the history stays current after returning. An empty
 * phone number makes `init` stop early, leaving the adapter null, which `onResume` checks.
 */
package cn.com.nordalix.sydroid.contacts;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.TitleView;
import cn.com.nordalix.sydroid.call.CallActivity;
import cn.com.nordalix.sydroid.call.CallDetailsAdapter;
import cn.com.nordalix.sydroid.call.CallsModel;
import cn.com.nordalix.sydroid.call.InterComActivity;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.databinding.ActivityContactsDetailsBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.message.ChatActivity;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.utils.NgnStringUtils;

public class ContactDetailActivity extends BaseActivity<ActivityContactsDetailsBinding> implements AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String TAG = ContactDetailActivity.class.getName();
    private String mName, mNumber, mImg;
    private int mState;
    private List<CallsModel> callsModelList = new ArrayList<>();
    private CallDetailsAdapter callDetailsAdapter;
    /**
     * Sent to `getCalls` as a string and raised in steps of 3 by "show more", so it only grows
     * while this screen lives.
     */
    private int limit = 3; // 默认显示3条通话记录
    /**
     * Only mode 0 gets the edit icon in the title bar; any other value leaves it unset.
     */
    private int contactMode = 0;

    @Override
    public void init() {
        // 获取意图Extra参数
        Intent intent = getIntent();
        mNumber = intent.getStringExtra("key_phone");
        mName = intent.getStringExtra("key_name");
        mImg = SYDroid.DEFAULT_IMG;
        mState = intent.getIntExtra("key_state", 0);
        contactMode = intent.getIntExtra("key_contact_mode", 0);
        // 电话参数为空、停止init
        if (TextUtils.isEmpty(mNumber)){
            return;
        }
        // 设置状态
        if (mState != 1){
            dataBinding.ivContactState.setImageResource(R.drawable.ic_status_off_work);
        } else {
            dataBinding.ivContactState.setImageResource(R.drawable.ic_status_available);
        }
        // contactMode为0时显示编辑按钮
        if (contactMode == 0){
            dataBinding.title.setRightButtonIcon(R.drawable.ic_edit);
        }
        // The body text shows the number while the title bar shows the name.
        dataBinding.tvContactName.setText(mNumber);
        dataBinding.title.setTitle(mName);
        // 设置右侧按钮监听事件
        dataBinding.title.setTitleClickListener(new TitleView.ClickListener() {
            @Override
            public void onLeftClick() {
            }
            @Override
            public void onRightClick() {
                // 编辑联系人
                Intent intent = new Intent(ContactDetailActivity.this, EditContactsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_name",mName);
                intent.putExtra("key_img", mImg);
                intent.putExtra("key_phone", mNumber);
                intent.putExtra("key_state", mState);
                startActivity(intent);
                // This screen closes once the editor is started, so it does not remain underneath
                // it.
                finish();
            }
        });
        // 设置头像
        ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(mNumber);
        if (model == null)
            Glide.with(mContext).load(ImageUtil.setTextToBigImg(mNumber.substring(0, 1), ImageUtil.getRandomDrawable(0))).error(R.drawable.default_contact_avatar).into(dataBinding.ivContactPortrait);
        else
            Glide.with(mContext).load(ImageUtil.setTextToBigImg(model.getName().substring(0, 1), ImageUtil.getRandomDrawable(model.getRandomInt())))
                    .error(R.drawable.default_contact_avatar).into(dataBinding.ivContactPortrait);
        // 设置点击事件
        dataBinding.ibText.setOnClickListener(this);
        dataBinding.ibVideoCall.setOnClickListener(this);
        dataBinding.ibVoiceCall.setOnClickListener(this);
        dataBinding.ibIntercom.setOnClickListener(this);
        dataBinding.btnCallDetailsShowMore.setOnClickListener(this);
        // 设置通话记录Adapter
        callsModelList = GreenDaoManager.getInstance().getCalls(mNumber, "" + limit);
        callDetailsAdapter = new CallDetailsAdapter(callsModelList);
        dataBinding.lvCallDetailsCallHistory.setAdapter(callDetailsAdapter);
        dataBinding.lvCallDetailsCallHistory.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call_details_show_more:
                // 实现加载更多
                if (limit == callsModelList.size()) {
                    limit = limit + 3;
                    Log.d(TAG, "onClick()=" + limit);
                    callDetailsAdapter.updateView(GreenDaoManager.getInstance().getCalls(mNumber, "" + limit));
                    dataBinding.lvCallDetailsCallHistory.smoothScrollToPosition(callsModelList.size());
                }
                break;
            case R.id.ib_text:
                Intent chatIntent = new Intent(ContactDetailActivity.this, ChatActivity.class);
                chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chatIntent.putExtra("key_name", mName);
                chatIntent.putExtra("key_img", mImg);
                chatIntent.putExtra("key_phone", mNumber);
                startActivity(chatIntent);
                break;
            case R.id.ib_video_call:
                // Each call button needs a registered SIP service; otherwise it shows the same
                // network-error toast.
                if (Engine.getInstance().getSipService().isRegistered())
                    VideoCallActivity.makeCall(mNumber, NgnMediaType.AudioVideo);
                else
                    Toast.makeText(ContactDetailActivity.this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ib_voice_call:
                if (Engine.getInstance().getSipService().isRegistered())
                    VoiceCallActivity.makeCall(mNumber, NgnMediaType.Audio);
                else
                    Toast.makeText(ContactDetailActivity.this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ib_intercom:
                if (Engine.getInstance().getSipService().isRegistered())
                    InterComActivity.makeCall(mNumber, NgnMediaType.Audio, true);
                else
                    Toast.makeText(ContactDetailActivity.this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Record types below 2 redial as audio only, e.g. type 0 or 1, and any higher type redials
        // with video; the error toast also appears when the number is empty.
        String number = String.valueOf(callsModelList.get(i).getNumber());
        if (Engine.getInstance().getSipService().isRegistered() && !NgnStringUtils.isNullOrEmpty(number))
            CallActivity.makeCall(number, callsModelList.get(i).getType() < 2 ? NgnMediaType.Audio : NgnMediaType.AudioVideo);
        else
            Toast.makeText(ContactDetailActivity.this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume()=" + limit);
        super.onResume();
        // 电话参数为空时init未创建Adapter
        if (callDetailsAdapter != null) {
            // Reloads with the current `limit`, so calls made from this screen appear on return
            // and records loaded with "show more" remain.
            callDetailsAdapter.updateView(GreenDaoManager.getInstance().getCalls(mNumber, "" + limit));
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_contacts_details;
    }

}
