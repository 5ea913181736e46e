/*
 * Binds a list of message summaries to RecyclerView rows: contact name or number, formatted time,
 * shortened message body, letter avatar and selection mark. The list passed in is kept by
 * reference and refilled in place by updateView, so the owner that passed it sees the same
 * contents. Row taps and long presses are reported by position to the Listener given at
 * construction.
 */
package cn.com.nordalix.sydroid.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ItemMessageBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.TimeUtil;

import com.bumptech.glide.Glide;

import java.util.List;

import org.doubango.ngn.utils.NgnStringUtils;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    private static final String TAG = MessageAdapter.class.getName();
    /**
     * Shared with the code that created the adapter; within this class, only updateView changes
     * it.
     */
    private List<MessageModel> modelList;
    private Context context;
    private Listener listener;

    public MessageAdapter(List<MessageModel> modelList, Context context, Listener listener) {
        this.modelList = modelList;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Clears first and then copies, so passing the held list itself would leave it empty. The full
     * notify redraws every row.
     */
    public void updateView(List<MessageModel> list) {
        modelList.clear();
        modelList.addAll(list);
        notifyDataSetChanged();
    }

    public interface Listener {
        void onClick(int position);

        void onLongClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_message, parent, false);
        // The binding is stored on the holder so onBindViewHolder can reuse it without looking up
        // views again.
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.setDataBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ItemMessageBinding dataBing = holder.getDataBinding();
        if (dataBing == null) {
            return;
        }
        //显示多选项
        if (modelList.get(position).getIsChecked() == 2) {
            dataBing.ivItemSelect.setVisibility(View.VISIBLE);
            dataBing.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
        } else if (modelList.get(position).getIsChecked() == 1) {
            dataBing.ivItemSelect.setVisibility(View.VISIBLE);
            dataBing.ivItemSelect.setImageResource(R.drawable.ic_complete_circle);
        } else {
            dataBing.ivItemSelect.setVisibility(View.GONE);
            dataBing.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
        }
        //显示联系人名字
        String name = NgnStringUtils.isNullOrEmpty(modelList.get(position).getName()) ? modelList.get(position).getNumber() : modelList.get(position).getName();
        dataBing.tvItemName.setText(name);
        //显示时间
        dataBing.tvItemActionTime.setText(TimeUtil.convertTimeToDateFormat(modelList.get(position).getActionTime()));
        //显示信息内容
        String msg = modelList.get(position).getMsg();
        // Bodies over 20 chars are cut: a 25-char message shows its first 20 chars plus "...", 23
        // in all. A message of exactly 20 chars is shown whole.
        dataBing.tvItemMsg.setText(msg.length() > 20 ? msg.substring(0, 20) + "..." : msg);
        //显示头像
        ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(modelList.get(position).getNumber());
        if (contactsModel == null) {
            Glide.with(context)
                    .load(ImageUtil.setOneTextToImg(name.substring(0, 1), ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBing.ivItemPortrait);
            dataBing.ivItemPortraitStatus.setImageResource(R.drawable.ic_status_available);
        } else {
            Glide.with(context)
                    .load(ImageUtil.setOneTextToImg(contactsModel.getName().substring(0, 1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBing.ivItemPortrait);
            dataBing.ivItemPortraitStatus.setImageResource(R.drawable.ic_status_available);
        }
        //设置点击事件
        dataBing.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(position);
            }
        });
        //设置长按事件
        dataBing.getRoot().setOnLongClickListener(view -> {
            if (listener != null) {
                listener.onLongClick(position);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set right after construction in onCreateViewHolder; null only before that.
         */
        private ItemMessageBinding dataBinding;

        public ItemMessageBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemMessageBinding dataBinding) {
            this.dataBinding = dataBinding;
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
