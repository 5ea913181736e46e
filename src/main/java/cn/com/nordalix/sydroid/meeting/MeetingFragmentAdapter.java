/*
 * RecyclerView adapter that draws one row per ConferenceInfo, showing its group name and creation
 * time. The selection icon is hidden, and taps and long presses are passed to the Listener as the
 * row position. The list is the caller's own object, so the caller changes it and then calls
 * notifyDataSetChanged.
 */
package cn.com.nordalix.sydroid.meeting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemMeetingBinding;

import java.util.List;

public class MeetingFragmentAdapter extends RecyclerView.Adapter<MeetingFragmentAdapter.ViewHolder> {

    private List<ConferenceInfo> meetingModels;
    private Context context;
    private Listener listener;

    /**
     * Keeps the caller's list reference, so the caller's later changes are what get drawn.
     */
    public MeetingFragmentAdapter(List<ConferenceInfo> meetingModels,Context context, Listener listener) {
        this.meetingModels = meetingModels;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemMeetingBinding itemMeetingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_meeting, parent, false);
        MeetingFragmentAdapter.ViewHolder viewHolder = new MeetingFragmentAdapter.ViewHolder(itemMeetingBinding.getRoot());
        // The binding is stored in the holder so onBindViewHolder can reach the row's views
        // without a lookup.
        viewHolder.setDataBinding(itemMeetingBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemMeetingBinding binding = holder.getDataBinding();
        // A holder created without a binding is left undrawn.
        if (binding == null) return;
        // Reset on every bind because holders are recycled and may carry a previous row's state.
        binding.ivItemSelect.setVisibility(View.GONE);
        binding.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
        binding.tvItemMeetingTitle.setText(meetingModels.get(position).getGroupname());
        binding.tvItemMeetingTime.setText(meetingModels.get(position).getCreatetime());
        // Listeners are replaced on each bind and capture the position of this bind.
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) listener.onClick(position);
        });
        binding.getRoot().setOnLongClickListener(view -> {
            if (listener != null) listener.onLongClick(position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return meetingModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ItemMeetingBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ItemMeetingBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemMeetingBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }

    /**
     * Callbacks receive the adapter position of the touched row.
     */
    public interface Listener {
        void onClick(int position);

        void onLongClick(int position);
    }
}
