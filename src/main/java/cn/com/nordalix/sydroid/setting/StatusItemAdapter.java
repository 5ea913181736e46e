/*
 * Feeds ProfileItemModel status rows to the picker's ListView as item_status rows showing an icon
 * and label. Inflated rows are reused through the binding kept in each view's tag.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemStatusBinding;

import java.util.List;

public class StatusItemAdapter extends BaseAdapter {
    /**
     * The caller's list itself is kept, so the count and rows follow it.
     */
    private List<ProfileItemModel> profileItemModels;

    public StatusItemAdapter(List<ProfileItemModel> profileItemModels) {
        this.profileItemModels = profileItemModels;
    }

    @Override
    public int getCount() {
        return profileItemModels.size();
    }

    @Override
    public Object getItem(int position) {
        return profileItemModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, the same index the dialog uses in its own list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemStatusBinding itemBinding;
        if (view == null) {
            itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_status,
                    parent,
                    false);
            view = itemBinding.getRoot();
            // Tagging the binding lets a recycled view skip inflation and view lookup.
            view.setTag(itemBinding);
        } else {
            itemBinding = (ItemStatusBinding) view.getTag();
        }
        // Icon and label are set on every call, because a recycled row still shows its previous
        // status.
        itemBinding.ivIcon.setImageResource(profileItemModels.get(position).getIcon_id());
        itemBinding.tvName.setText(profileItemModels.get(position).getTag_name());
        return view;
    }
}
