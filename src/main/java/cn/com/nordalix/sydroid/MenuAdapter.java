/*
 * Adapts the tab list to the bottom grid, drawing each tab as an icon and a label. The checked tab
 * gets its selected drawable in full color; every other tab gets its unselected drawable
 * desaturated to gray. The adapter holds the caller's list, not a copy, so MainActivity changes
 * checked state in that list and calls notifyDataSetChanged() to redraw.
 */
package cn.com.nordalix.sydroid;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.databinding.ItemMenuTagBinding;

import java.util.List;

public class MenuAdapter extends BaseAdapter {

    private List<TabMenuModel> mData;
    /**
     * Built once on first use and shared by every gray icon.
     */
    private ColorMatrixColorFilter grayColorFilter;

    public MenuAdapter(List<TabMenuModel> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMenuTagBinding menuTagBinding;
        // Recycled views carry their binding as a tag, so inflation happens only for new views.
        if (convertView == null) {
            menuTagBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu_tag, parent, false);
            convertView = menuTagBinding.getRoot();
            convertView.setTag(menuTagBinding);
        } else {
            menuTagBinding = (ItemMenuTagBinding) convertView.getTag();
        }
        menuTagBinding.tvItemMenuTabText.setText(mData.get(position).getMenuName());
        // The unselected icon is set on every bind, because a recycled view may still show another
        // tab's selected drawable.
        menuTagBinding.ivItemMenuTab.setImageResource(mData.get(position).getMenuIcon());
        if (mData.get(position).isChecked()) {
            releaseIconColor(menuTagBinding.ivItemMenuTab, position);
            return convertView;
        }
        setGrayIcon(menuTagBinding.ivItemMenuTab);
        return convertView;
    }


    /**
     * Saturation 0 turns the icon grayscale.
     */
    private void setGrayIcon(ImageView ivIcon) {
        if (grayColorFilter == null) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            grayColorFilter = new ColorMatrixColorFilter(matrix);
        }
        ivIcon.setColorFilter(grayColorFilter);
    }

    /**
     * Selected drawables are chosen by position, assuming the chat, call, contact, conference
     * order; an unknown position keeps the unselected icon. The filter is cleared because a
     * recycled view may still hold the gray one.
     */
    private void releaseIconColor(ImageView ivIcon, int position) {
        switch (position) {
            case 0:
                //聊天
                ivIcon.setImageResource(R.drawable.ic_tab_chat_selected);
                break;
            case 1:
                //通话
                ivIcon.setImageResource(R.drawable.ic_tab_call_selected);
                break;
            case 2:
                //联系人
                ivIcon.setImageResource(R.drawable.ic_tab_contact_selected);
                break;
            case 3:
                //会议
                ivIcon.setImageResource(R.drawable.ic_tab_conference_selected);
                break;
            default:
                break;
        }
        ivIcon.setColorFilter(null);
    }
}
