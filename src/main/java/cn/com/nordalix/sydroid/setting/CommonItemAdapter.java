/*
 * Adapts a list of strings into item_common rows for a ListView, one text row per string, with
 * getItemId simply returning the position.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemCommonBinding;

import java.util.List;

public class CommonItemAdapter extends BaseAdapter {
    private List<String> itemModels;

    public CommonItemAdapter(List<String> itemModels) {
        this.itemModels = itemModels;
    }

    @Override
    public int getCount() {
        // The list is kept by reference, so the count follows later changes to the caller's list.
        return itemModels.size();
    }

    @Override
    public Object getItem(int position) {
        return itemModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCommonBinding dataBinding;
        View view = convertView;
        // Inflates and tags a binding only for new rows; recycled rows reuse the binding stored in
        // their tag, so convertViews must come from this adapter.
        if (view == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_common, parent, false);
            view = dataBinding.getRoot();
            view.setTag(dataBinding);
        } else {
            dataBinding = (ItemCommonBinding) view.getTag();
        }
        dataBinding.tvName.setText(itemModels.get(position));
        return view;

    }
}
