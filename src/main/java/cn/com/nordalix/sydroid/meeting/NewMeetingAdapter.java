/*
 * Fills the new-meeting member grid from the list it shares with NewMeetingActivity: the last
 * entry is drawn as a plus tile and every other entry as a member with a letter avatar. Tapping
 * the plus tile calls MeetingListener.onAddNews. Tapping a member opens a DropMenu built for that
 * cell, whose delete item removes the member from the shared list and refreshes the grid. Position
 * 0 gets no delete item, so the first member can't be removed here.
 */
package cn.com.nordalix.sydroid.meeting;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemMeetingSubBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.menuitem.DropMenu;
import cn.com.nordalix.sydroid.util.menuitem.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.List;

public class NewMeetingAdapter extends BaseAdapter implements DropMenu.OnMenuItemClickListener {
    private static final String TAG = NewMeetingAdapter.class.getName();
    private List<ConferenceMember> meetingModels;
    private Context mContext;

    public NewMeetingAdapter(Context mContext, List<ConferenceMember> meetingModels) {
        this.meetingModels = meetingModels;
        this.mContext = mContext;
    }

    /**
     * Receives taps on the add tile; if it is left null, those taps do nothing.
     */
    private MeetingListener listener;

    public void setOnListener(MeetingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMenuItemClick(MenuItem item, View view) {
        Log.e(TAG, "1按下" + ((MenuItem) view.getTag()).getItemKey() + "项菜单");
        // The menu item's key is the row position as text, read from the tapped view's tag; for
        // example, key 2 removes the third entry. Keys are rebuilt on every getView, so after
        // notifyDataSetChanged they match the new positions.
        String key = ((MenuItem) view.getTag()).getItemKey();
        meetingModels.remove(Integer.parseInt(key));
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return meetingModels.size();
    }

    @Override
    public Object getItem(int position) {
        return meetingModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {

        View view = convertView;
        ItemMeetingSubBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_meeting_sub, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemMeetingSubBinding) view.getTag();
        }
        // A new DropMenu anchored on the avatar is built on every bind, so menu items never carry
        // over from a recycled cell.
        DropMenu dropMenu = new DropMenu(mContext, binding.ivMeetingSubImg);
        dropMenu.setMenuItemClickListener(this);
        // 设置资源
        if (i == meetingModels.size() - 1) {
            binding.ivMeetingSubImgTag.setVisibility(View.GONE);
            binding.tvMeetingSubUsername.setText(null);
            binding.tvMeetingSubUsernaid.setText(null);
            Glide.with(parent.getContext())
                    .asBitmap()
                    .load(R.drawable.ic_plus_black)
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
        } else {
            // Position 0 gets a menu with no items, so it can't be deleted through the menu.
            if (i > 0) {
                dropMenu.addMenuItem("" + i, "删除成员", R.drawable.ic_delete, false, false, false);
                dropMenu.addSplitLine();
            }
            binding.ivMeetingSubImgTag.setVisibility(View.VISIBLE);
            binding.tvMeetingSubUsername.setText(meetingModels.get(i).getPhone());
            binding.tvMeetingSubUsernaid.setText(meetingModels.get(i).getName());
            binding.ivMeetingSubDelImg.setVisibility(View.GONE);
            // The avatar is built by ImageUtil from the first character of the member's name; if
            // loading fails, Glide shows the default contact avatar instead.
            Glide.with(mContext)
                    .load(ImageUtil.setOneTextToImg(
                            meetingModels.get(i).getName().substring(0, 1),
                            ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar)
                    .into(binding.ivMeetingSubImg);
        }

        // The listener captures the position i from this bind and compares it with the list size
        // at the moment of the tap to decide between adding and showing the menu.
        binding.ivMeetingSubImg.setOnClickListener(v -> {
            Log.i(TAG, "点击！！！");
            if (i == meetingModels.size() - 1) {
                if (listener != null) {
                    listener.onAddNews();
                }
            } else {
                dropMenu.show();
            }
        });
        return view;
    }

    public interface MeetingListener {
        void onAddNews();
    }
}
