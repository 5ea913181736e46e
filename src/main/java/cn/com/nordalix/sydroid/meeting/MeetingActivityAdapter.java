/*
 * Feeds the conference grid from the member list it shares with MeetingActivity; the last position
 * is always drawn as a "+" add tile, and every other position as a member. Each member cell shows
 * mic and speaker icons chosen from getFloor and gets a drop menu. That menu's item keys
 * ("say,1001", "exit,1001", and so on) are handled by MeetingActivity.onMenuItemClick. A tap on
 * the "+" tile calls the listener's onAddNews; a tap on a member opens its menu, but only when
 * setHost(true) has been applied.
 */
package cn.com.nordalix.sydroid.meeting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ItemMeetingMemberBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.menuitem.DropMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class MeetingActivityAdapter extends BaseAdapter {

    private static final String TAG = MeetingActivityAdapter.class.getName();
    /**
     * Receives taps on the "+" tile; if it is unset, those taps do nothing.
     */
    private MeetingListener listener;
    /**
     * Read when an avatar is tapped, not when the cell is bound, so a later setHost call affects
     * cells that are already drawn.
     */
    private boolean isHost = false;

    private Context mContext;
    /**
     * The reference is stored, not copied, so changes the activity makes to its list show up after
     * notifyDataSetChanged.
     */
    private List<ConferenceMember> meetingSubModels;
    private Boolean white = false;

    public interface MeetingListener {
        void onAddNews();
    }

    public MeetingActivityAdapter(Context mContext, List<ConferenceMember> meetingSubModels) {
        this.meetingSubModels = meetingSubModels;
        this.mContext = mContext;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setOnListener(MeetingListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return meetingSubModels.size();
    }

    @Override
    public Object getItem(int position) {
        return meetingSubModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when the list is rebuilt.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ItemMeetingMemberBinding binding;
        // The binding is kept in the view tag so a recycled view reuses it instead of inflating
        // again.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_meeting_member, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemMeetingMemberBinding) view.getTag();
        }

        // A fresh menu is built on every bind and anchored to the avatar. Its clicks go to the
        // activity, so the context passed in must be a MeetingActivity or this cast throws.
        DropMenu dropMenu = new DropMenu(mContext, binding.ivMeetingMemberImg);
        dropMenu.setMenuItemClickListener((MeetingActivity) mContext);

        // The last slot is the "+" tile, matching the placeholder the activity appends after the
        // members.
        if (position == meetingSubModels.size() - 1) {
            // "+"  自定义
            Integer img = white ? R.drawable.ic_plus_white : R.drawable.ic_plus_black;
            // Text is cleared and hidden because a recycled view may still hold a member's name
            // and number.
            binding.tvMeetingMemberUsername.setText(null);
            binding.tvMeetingMemberUsernaid.setText(null);
            binding.ivMeetingMemberImgMic.setVisibility(View.GONE);
            binding.ivMeetingMemberImgVolume.setVisibility(View.GONE);

            binding.tvMeetingMemberUsername.setVisibility(View.GONE);
            binding.tvMeetingMemberUsernaid.setVisibility(View.GONE);
            // The plus image is loaded as a bitmap and wrapped in a circular drawable, so the tile
            // is round like the member avatars.
            Glide.with(parent.getContext()).asBitmap().load(img).centerCrop().into(new BitmapImageViewTarget(binding.ivMeetingMemberImg) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    binding.ivMeetingMemberImg.setImageDrawable(circularBitmapDrawable);
                }
            });
        } else {
            // The floor values behave as two flags, speaking (1) and listening (2), and each menu
            // offers the opposite action. For example, floor 2 shows mic off and speaker on, and
            // adds "say,<phone>" and "nolisten,<phone>". Any other value adds neither item.
            switch (meetingSubModels.get(position).getFloor()) {
                case 0:
                    binding.ivMeetingMemberImgMic.setBackgroundResource(R.drawable.ic_voice_off_white);
                    binding.ivMeetingMemberImgVolume.setBackgroundResource(R.drawable.ic_speaker_off_white);

                    dropMenu.addMenuItem("say," + meetingSubModels.get(position).getPhone(), "允许发言", R.drawable.ic_baseline_mic_on_black, false, false, true);
                    dropMenu.addMenuItem("listen," + meetingSubModels.get(position).getPhone(), "允许聆听", R.drawable.ic_baseline_volume_on_black, false, false, true);
                    break;
                case 1:
                    binding.ivMeetingMemberImgMic.setBackgroundResource(R.drawable.ic_voice_on_white);
                    binding.ivMeetingMemberImgVolume.setBackgroundResource(R.drawable.ic_speaker_off_white);

                    dropMenu.addMenuItem("mute," + meetingSubModels.get(position).getPhone(), "禁止发言", R.drawable.ic_baseline_mic_off_black, false, false, true);
                    dropMenu.addMenuItem("listen," + meetingSubModels.get(position).getPhone(), "允许聆听", R.drawable.ic_baseline_volume_on_black, false, false, true);
                    break;
                case 2:
                    binding.ivMeetingMemberImgMic.setBackgroundResource(R.drawable.ic_voice_off_white);
                    binding.ivMeetingMemberImgVolume.setBackgroundResource(R.drawable.ic_speaker_on_white);

                    dropMenu.addMenuItem("say," + meetingSubModels.get(position).getPhone(), "允许发言", R.drawable.ic_baseline_mic_on_black, false, false, true);
                    dropMenu.addMenuItem("nolisten," + meetingSubModels.get(position).getPhone(), "禁止聆听", R.drawable.ic_baseline_volume_off_black, false, false, true);
                    break;
                case 3:
                    binding.ivMeetingMemberImgMic.setBackgroundResource(R.drawable.ic_voice_on_white);
                    binding.ivMeetingMemberImgVolume.setBackgroundResource(R.drawable.ic_speaker_on_white);

                    dropMenu.addMenuItem("mute," + meetingSubModels.get(position).getPhone(), "禁止发言", R.drawable.ic_baseline_mic_off_black, false, false, true);
                    dropMenu.addMenuItem("nolisten," + meetingSubModels.get(position).getPhone(), "禁止聆听", R.drawable.ic_baseline_volume_off_black, false, false, true);
                    break;
                default:
                    break;
            }

            dropMenu.addSplitLine();
            // Host change and removal are added for every member cell, whatever the floor value.
            dropMenu.addMenuItem("change," + meetingSubModels.get(position).getPhone(), "设置主席", R.drawable.ic_baseline_change_black, false, false, false);
            dropMenu.addMenuItem("exit," + meetingSubModels.get(position).getPhone(), "移出会议", R.drawable.ic_baseline_exit_black, false, false, false);

            // Visibility is restored because a recycled view may previously have been the "+"
            // tile, which hides these.
            binding.ivMeetingMemberImgMic.setVisibility(View.VISIBLE);
            binding.ivMeetingMemberImgVolume.setVisibility(View.VISIBLE);

            binding.tvMeetingMemberUsername.setVisibility(View.VISIBLE);
            binding.tvMeetingMemberUsernaid.setVisibility(View.VISIBLE);
            // The shown name is the contact name when the phone is in contacts, otherwise the
            // phone itself; the phone is always shown on the second line.
            ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(meetingSubModels.get(position).getPhone());
            String str = meetingSubModels.get(position).getPhone();
            if (model == null) {
                // The avatar letter is the first character of the name or phone, so that string
                // must be non-empty.
                Glide.with(mContext).load(ImageUtil.setOneTextToImg(str.substring(0, 1), ImageUtil.getRandomDrawable(meetingSubModels.get(position).getStatus()))).error(R.drawable.default_contact_avatar).into(binding.ivMeetingMemberImg);
            } else {
                str = model.getName();
                Glide.with(mContext).load(ImageUtil.setOneTextToImg(str.substring(0, 1), ImageUtil.getRandomDrawable(meetingSubModels.get(position).getStatus()))).error(R.drawable.default_contact_avatar).into(binding.ivMeetingMemberImg);
            }
            binding.tvMeetingMemberUsername.setText(str);
            binding.tvMeetingMemberUsernaid.setText(meetingSubModels.get(position).getPhone());
            if (white) {
                binding.tvMeetingMemberUsername.setTextColor(Color.WHITE);
                binding.tvMeetingMemberUsernaid.setTextColor(Color.WHITE);
            }
        }

        // The position is compared with the list size when the tap happens, so a cell bound as the
        // last slot acts as the "+" tile only while it is still the last slot.
        binding.ivMeetingMemberImg.setOnClickListener(view1 -> {
            Log.i(TAG, "点击！！！");
            if (position == meetingSubModels.size() - 1) {
                //"+"
                if (listener != null) {
                    listener.onAddNews();
                }
            } else {
                //非主席无权操作
                if (isHost) {
                    dropMenu.show();
                }
            }
        });

        return view;
    }
}
