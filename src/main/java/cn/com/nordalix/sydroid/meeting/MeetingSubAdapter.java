/*
 * Supplies the cells of a member grid from a list of ConferenceMember, where every position but
 * the last shows a member and the last shows a plus tile. Each cell reuses a recycled view through
 * the data-binding object kept in its tag, loads its image with Glide and crops it to a circle.
 * setSeclection picks one member cell for a highlighted background, and setWhite switches the plus
 * icon and the member text to white. Both only take effect when getView next runs, so the grid has
 * to be refreshed after calling them.
 */
package cn.com.nordalix.sydroid.meeting;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemMeetingSubBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class MeetingSubAdapter extends BaseAdapter {
    private static final String TAG = MeetingSubAdapter.class.getName();
    private List<ConferenceMember> meetingSubModels;
    /**
     * -1 means nothing is selected, because it never equals a real position.
     */
    private int selectedPosition = -1;
    private Boolean white = false;

    public MeetingSubAdapter(List<ConferenceMember> meetingModels) {
        this.meetingSubModels = meetingModels;
    }

    /**
     * 标识选择的Item
     *
     * @param position Item 位置
     */
    public void setSeclection(int position) {
        // getView highlights the cell only when the position is also below the last index, so
        // selecting the plus tile leaves every cell transparent.
        selectedPosition = position;
    }

    public void setWhite() {
        // Once set there is no way back to false here, and member text colour is only changed
        // while this is true.
        white = true;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ItemMeetingSubBinding binding;
        // The binding is stored as the view's tag, so a recycled convertView reaches its child
        // views without being inflated again.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_meeting_sub, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemMeetingSubBinding) view.getTag();
        }

        // 设置资源
        int imageRes;
        // The last position is reserved for the plus tile, so the list's final entry is never
        // drawn as a member; with three entries, positions 0 and 1 are members and 2 is the plus
        // tile.
        if (position == meetingSubModels.size() - 1) {
            binding.ivMeetingSubImgTag.setVisibility(View.GONE);
            if (white) {
                imageRes = R.drawable.ic_plus_white;
            } else {
                imageRes = R.drawable.ic_plus_black;
            }
            // Both texts are cleared because a recycled view may still hold a member's number from
            // an earlier bind.
            binding.tvMeetingSubUsername.setText(null);
            binding.tvMeetingSubUsernaid.setText(null);
        } else {
            binding.ivMeetingSubImgTag.setVisibility(View.VISIBLE);
            imageRes = R.drawable.default_contact_avatar;
            binding.tvMeetingSubUsername.setText(meetingSubModels.get(position).getPhone());
            binding.tvMeetingSubUsernaid.setText(String.valueOf(meetingSubModels.get(position).getPhone()));
            if (white) {
                binding.tvMeetingSubUsername.setTextColor(Color.WHITE);
                binding.tvMeetingSubUsernaid.setTextColor(Color.WHITE);
            }
        }
        binding.ivMeetingSubDelImg.setVisibility(View.GONE);
        // Glide decodes the chosen drawable as a bitmap, and setResource wraps it in a circular
        // drawable instead of setting it directly, so the avatar and the plus icon both appear
        // round.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(imageRes)
                .centerCrop()
                .into(new BitmapImageViewTarget(binding.ivMeetingSubImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        binding.ivMeetingSubImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
        //设置点击选项的颜色变化
        if (selectedPosition < meetingSubModels.size() - 1 && selectedPosition == position) {
            //如果是点击当前位置，则设置选中背景
            view.setBackgroundResource(R.color.blue_6);
        } else {
            // 恢复所有Item的颜色
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        return view;
    }
}
