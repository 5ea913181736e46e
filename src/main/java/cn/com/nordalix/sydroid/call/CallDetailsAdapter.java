/*
 * ListView adapter that shows one row per call record, with start time, number, and a direction
 * label plus duration. Rows are inflated through data binding, and the binding is stored as the
 * row's tag, so recycled rows reuse it. updateView swaps the contents of the held list and asks
 * the list to redraw.
 */
package cn.com.nordalix.sydroid.call;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ItemCallDetailsBinding;
import cn.com.nordalix.sydroid.util.TimeUtil;

import java.util.List;

public class CallDetailsAdapter extends BaseAdapter {

    private List<CallsModel> callsModelList;

    public CallDetailsAdapter(List<CallsModel> callsModelList) {
        this.callsModelList = callsModelList;
    }

    /**
     * Changes the list in place rather than replacing the field, so the adapter keeps the same
     * list object.
     */
    public void updateView(List<CallsModel> callsModelList){
        this.callsModelList.clear();
        for (CallsModel tmp:callsModelList){
            this.callsModelList.add(tmp);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return callsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return callsModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            ItemCallDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_call_details,
                parent, false);
            view = binding.getRoot();
            // The binding is stored as the tag, so getView can recover it when this row is
            // recycled.
            view.setTag(binding);
        } else {
            view = convertView;
        }
        // The cast holds because every row view this adapter creates carries its binding as the
        // tag.
        ItemCallDetailsBinding itemCallDetailsBinding = (ItemCallDetailsBinding) view.getTag();
        itemCallDetailsBinding.tvItemCallDetailsTime.setText(TimeUtil.convertTimeToFormat(callsModelList.get(position).getStartTime()));
        itemCallDetailsBinding.tvItemCallDetailsPhone.setText(String.valueOf(callsModelList.get(position).getNumber()));
        // Types 0 and 2 get the incoming label and any other type gets the outgoing one; the text
        // is the label, a colon, the duration, then two spaces and ">".
        itemCallDetailsBinding.tvItemCallDetailsDuration.setText(String.format("%s:%s  >", (callsModelList.get(position).getType() == 0 || callsModelList.get(position).getType() == 2) ? SYDroid.getContext().getString(R.string.string_call_incoming) : SYDroid.getContext().getString(R.string.string_call_outgoing), TimeUtil.getDuration(callsModelList.get(position).getCallTime())));


        return view;
    }
}
