/*
 * Shows call-history rows in a RecyclerView from a list it shares with the caller.
 * onCreateViewHolder inflates one data-binding row and stores the binding on the holder, and
 * onBindViewHolder reads that binding to fill a row. Each bound row shows the selection marker,
 * name, formatted start time, number, a call-type icon and a letter avatar, and turns the number
 * red for calls that were not connected. Tap, long press and the details button are passed to an
 * optional CallsListener as the row's position.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ItemSwipeCallsBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.TimeUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class CallsAdapter extends RecyclerView.Adapter<CallsAdapter.ViewHolder> {

    /**
     * The constructor keeps this reference and updateView clears and refills the same list, so the
     * caller's list changes along with the adapter.
     */
    private List<CallsModel> callHistoryList;
    private Context context;
    /**
     * Null until setOnCallsListener is called; every click handler checks for null, so taps before
     * then do nothing.
     */
    private CallsListener listener;

    public CallsAdapter(Context context, List<CallsModel> callHistoryList) {
        this.context = context;
        this.callHistoryList = callHistoryList;
    }

    /**
     * Empties the shared list, copies each element of the argument into it in order, then redraws
     * every row with notifyDataSetChanged.
     */
    public void updateView(List<CallsModel> callsModelList) {
        callHistoryList.clear();
        for (CallsModel callsModel : callsModelList) {
            callHistoryList.add(callsModel);
        }
        notifyDataSetChanged();
    }

    public void setOnCallsListener(CallsListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself when the holder
        // is shown.
        ItemSwipeCallsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.item_swipe_calls, parent, false);
        ViewHolder myViewHolder = new ViewHolder(binding.getRoot());
        myViewHolder.setDataBinding(binding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemSwipeCallsBinding dataBinding = holder.getDataBinding();
        // A holder with no binding is left as it is rather than throwing on the first field
        // access.
        if(dataBinding==null)
            return;

        // Value 2 shows the marker with the unchecked image, 1 shows it with the complete-circle
        // image, and any other value hides it.
        if(callHistoryList.get(position).getIsChecked()==2) {//check selected
            dataBinding.ivItemSelect.setVisibility(View.VISIBLE);
            dataBinding.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
        }else if(callHistoryList.get(position).getIsChecked()==1){
            dataBinding.ivItemSelect.setVisibility(View.VISIBLE);
            dataBinding.ivItemSelect.setImageResource(R.drawable.ic_complete_circle);
        }else{
            dataBinding.ivItemSelect.setVisibility(View.GONE);
            // The image is reset even while hidden so a reused holder does not keep the previous
            // row's checked image.
            dataBinding.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
        }

        dataBinding.tvItemName.setText(callHistoryList.get(position).getName());
        dataBinding.tvItemTime.setText(TimeUtil.convertTimeToFormat(callHistoryList.get(position).getStartTime()));
        dataBinding.tvItemNumber.setText(callHistoryList.get(position).getNumber());
        // Each lambda captures the position this row was bound at and passes it to the listener.
        dataBinding.getRoot().setOnClickListener(view -> {
            if(listener!=null) {
                listener.onCall(position);
            }
        });
        dataBinding.getRoot().setOnLongClickListener(view -> {
            if(listener!=null) {
                listener.onDelete(position);
            }
            // Returning true consumes the long press, so a plain click is not also delivered for
            // it.
            return true;
        });
        dataBinding.ibtnItemCallDetails.setOnClickListener(view -> {
            if(listener!=null) {
                listener.onDetails(position);
            }
        });

        // Types 0 to 3 pick incoming, outgoing, video incoming and video outgoing icons; any other
        // value loads nothing into ivItemCallAccept.
        switch(callHistoryList.get(position).getType()) {
            case 0://  呼入
                Glide.with(context).load(R.drawable.ic_call_in).into(dataBinding.ivItemCallAccept);
                break;
            case 1: //呼出
                Glide.with(context).load(R.drawable.ic_call_out).into(dataBinding.ivItemCallAccept);
                break;
            case 2: //视频呼入
                Glide.with(context).load(R.drawable.ic_video_call_in).into(dataBinding.ivItemCallAccept);
                break;
            case 3: //视频呼出
                Glide.with(context).load(R.drawable.ic_video_call_out).into(dataBinding.ivItemCallAccept);
                break;
            default:
                break;
        }

        //对比一下CONTACTS_MODEL_MAP和callHistoryList
        ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(callHistoryList.get(position).getNumber());
        // The avatar is the first character drawn over a colour from getRandomDrawable. Unknown
        // numbers always use index 0, and contacts use their stored random int, so each contact's
        // colour stays the same between binds. Both models' getName falls back to the number when
        // the stored name is empty, so substring(0,1) finds a character.
        if(contactsModel==null) {
            Glide.with(context).load(ImageUtil.setOneTextToImg(
                    callHistoryList.get(position).getName().substring(0,1), ImageUtil.getRandomDrawable(0)))

                    .error(R.drawable.default_contact_avatar).into(dataBinding.ivItemPortrait);
            dataBinding.ivItemPortraitStatus.setImageResource(R.drawable.ic_status_available);
        }else {
            Glide.with(context).load(ImageUtil.setOneTextToImg(
                    contactsModel.getName().substring(0,1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))

                    .error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivItemPortrait);
            dataBinding.ivItemPortraitStatus.setImageResource(R.drawable.ic_status_available);
        }

        // Both branches set a colour because holders are reused; without the black branch a
        // recycled row could stay red. For example, connected 0 gives red and 1 gives black.
        if(callHistoryList.get(position).getConnected()==0) {//如果是未接电话
            dataBinding.tvItemNumber.setTextColor(Color.RED);
        }else{
            dataBinding.tvItemNumber.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return callHistoryList.size();
    }

    /**
     * The binding is attached right after construction in onCreateViewHolder, and until then
     * getDataBinding returns null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        private ItemSwipeCallsBinding dataBinding;

        public ItemSwipeCallsBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemSwipeCallsBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
    /**
     * Callbacks receive the adapter position: a tap calls onCall, a long press calls onDelete and
     * the details button calls onDetails.
     */
    public interface CallsListener {
        void onCall(int position);
        void onDelete(int position);
        void onDetails(int position);

    }
}
