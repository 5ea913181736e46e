/*
 * Feeds a list of ProfileItemModel rows to a ListView. Each row is an item_profile view showing
 * the model's icon and label, and inflated rows are reused through the binding stored in their
 * tag.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemProfileBinding;

import java.util.List;

public class ProfileItemAdapter extends BaseAdapter {
    /**
     * The caller's list itself is kept, not a copy, so getCount and getView follow that list.
     */
    private List<ProfileItemModel> profileItemModels;

    public ProfileItemAdapter(List<ProfileItemModel> profileItemModels) {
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
        // The row id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemProfileBinding itemBinding;
        if (view == null) {
            itemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_profile,
                    parent,
                    false);
            view = itemBinding.getRoot();
            // Keeping the binding in the view's tag lets a recycled view skip inflation and view
            // lookup.
            view.setTag(itemBinding);
        } else {
            itemBinding = (ItemProfileBinding) view.getTag();
        }
        // Both fields are set on every call, because a recycled view still shows the row it last
        // held.
        itemBinding.ivIcon.setImageResource(profileItemModels.get(position).getIcon_id());
        itemBinding.tvName.setText(profileItemModels.get(position).getTag_name());
        return view;
    }
}
