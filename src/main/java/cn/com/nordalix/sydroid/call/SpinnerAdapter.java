/*
 * Feeds a string array to a spinner or list, one item_spinner row per string. getView inflates a
 * data-binding row only when no recycled view is given, keeps the binding in the view's tag, and
 * sets the row's text to the string at that position.
 */
package cn.com.nordalix.sydroid.call;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemSpinnerBinding;

public class SpinnerAdapter extends BaseAdapter {

    private String[] mData;


    public SpinnerAdapter(String[] data) {
            mData = data;
    }

    @Override
    public int getCount() {
        return mData.length;
    }

    @Override
    public Object getItem(int position) {
        return mData[position];
    }

    @Override
    public long getItemId(int position) {
        // The array index doubles as the item id.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSpinnerBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_spinner,
                    parent,
                    false
            );
            convertView = binding.getRoot();
            // Storing the binding in the tag lets a recycled convertView reuse it later without
            // inflating again.
            convertView.setTag(binding);
        } else {
            binding = (ItemSpinnerBinding) convertView.getTag();
        }


        binding.tvSpBase.setText(mData[position]);

        return convertView;
    }
}
