/*
 * Adapts the profile item list to a list view, one row per item showing its tag and message. The
 * constructor keeps the caller's list reference, so the owner's edits show up after
 * notifyDataSetChanged.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemPersonInfoBinding;

import java.util.List;

public class PersonalInfoItemAdapter extends BaseAdapter {

    private List<PersonInfoItemModel> itemModels;

    public PersonalInfoItemAdapter(List<PersonInfoItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    @Override
    public int getCount() {
        return itemModels.size();
    }

    @Override
    public Object getItem(int i) {
        return itemModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ItemPersonInfoBinding binding;
        // A recycled row keeps its binding in the view tag, so inflation happens only for new rows
        // and reuse skips the lookup.
        if (view == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_person_info,parent,false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemPersonInfoBinding) view.getTag();
        }
        binding.tvName.setText(itemModels.get(i).getTag());
        binding.tvMsg.setText(itemModels.get(i).getMsg());
        return view;
    }
}
