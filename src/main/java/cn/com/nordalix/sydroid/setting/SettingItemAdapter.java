/*
 * Feeds a list of plain labels to a ListView as item_setting rows. Inflated rows are reused
 * through the binding stored in each view's tag.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemSettingBinding;

import java.util.List;

public class SettingItemAdapter extends BaseAdapter {
    /**
     * The caller's list itself is kept, so the row count and labels follow it.
     */
    private List<String> itemModels;

    public SettingItemAdapter(List<String> itemModels) {
        this.itemModels = itemModels;
    }

    @Override
    public int getCount() {
        return itemModels.size();
    }

    @Override
    public Object getItem(int position) {
        return itemModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemSettingBinding itemSettingBinding;
        if (view == null) {
            itemSettingBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_setting,
                    parent,
                    false);
            view = itemSettingBinding.getRoot();
            // Tagging the binding lets a recycled view be rebound without inflating it again.
            view.setTag(itemSettingBinding);
        } else {
            itemSettingBinding = (ItemSettingBinding) view.getTag();
        }
        // The text is set on every call, because a recycled row still holds the label of the row
        // it last showed.
        itemSettingBinding.tvName.setText(itemModels.get(position));
        return view;
    }
}
