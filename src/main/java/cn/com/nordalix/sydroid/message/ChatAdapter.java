/*
 * Renders a conversation in a RecyclerView with two row layouts, one for messages marked as self
 * and one for the other party, chosen by getItemViewType. The list is the one the caller passes
 * in, and updateView clears and refills it in place. Each row shows a letter avatar, a time label
 * only when its friendly time string differs from the previous row's, and either text or an image
 * depending on the ChatType code. Long presses on either row type report the adapter position to
 * the ILongItemListener.
 */
package cn.com.nordalix.sydroid.message;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ItemChatBinding;
import cn.com.nordalix.sydroid.databinding.ItemChatSelfBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.TimeUtil;

import com.bumptech.glide.Glide;

import java.util.Date;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ChatAdapter.class.getName();
    private Context context;
    private List<ChatModel> chatModels;
    private ILongItemListener listener;

    /**
     * Clears and refills the list it already holds instead of replacing the reference, so the
     * caller's list stays the one the adapter shows. It then redraws every row.
     */
    public void updateView(List<ChatModel> chatModelsUpDate) {
        Log.e(TAG,"updateView()");
        chatModels.clear();
        chatModels.addAll(chatModelsUpDate);
        notifyDataSetChanged();
    }

    public ChatAdapter(Context context, List<ChatModel> chatModels, ILongItemListener listener) {
        this.context = context;
        this.chatModels = chatModels;
        this.listener = listener;
    }

    /**
     * onCreateViewHolder tests only typeOthers, so any other view type inflates the self layout.
     */
    private final int typeSelf = 1;
    private final int typeOthers = 0;

    @Override
    public int getItemViewType(int position) {
        if (chatModels.get(position).isSelf()) {
            return typeSelf;
        } else {
            return typeOthers;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == typeOthers) {
            ItemChatBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_chat, parent, false);
            return new MyViewHolder(itemBinding.getRoot());
        } else {
            ItemChatSelfBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_chat_self, parent, false);
            return new MyViewHolderSelf(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ChatModel current = chatModels.get(position);
        ChatModel previous;
        // Row 0 has no previous message, so its time label is always shown.
        if (position >= getItemCount() || position < 1) {
            previous = null;
        } else {
            previous = chatModels.get(position - 1);
        }
        // Time labels are grouped by comparing these formatted strings. For example, if two
        // consecutive messages format to the same string, only the first shows a label, so the
        // grouping depends on TimeUtil's granularity.
        String time = TimeUtil.getFriendlyDateString(new Date(current.getActionTime()));
        if(holder instanceof MyViewHolder) {
            ItemChatBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Unknown numbers get a letter avatar built from the first character of the stored
            // name, or of the number when the name is empty, with background 0.
            ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(current.getNumber());
            if(contactsModel == null) {
                Glide
                        .with(context)
                        .load(ImageUtil.setOneTextToImg((TextUtils.isEmpty(current.getName()) ? current.getNumber() : current.getName()).substring(0, 1), ImageUtil.getRandomDrawable(0)))
                        .error(R.drawable.default_contact_avatar)
                        .into(binding.ivItemChatPortrait);
            } else {
                // For a known contact, the letter is the first character of the contact's name,
                // and the background comes from the contact's stored random int, so the same
                // contact keeps the same background.
                Glide
                        .with(context)
                        .load(ImageUtil.setOneTextToImg(contactsModel.getName().substring(0, 1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))
                        .error(R.drawable.default_contact_avatar)
                        .into(binding.ivItemChatPortrait);
            }
            if (previous == null || !time.equals(TimeUtil.getFriendlyDateString(new Date(previous.getActionTime())))) {
                binding.ivItemChatTime.setText(time);
                binding.ivItemChatTime.setVisibility(View.VISIBLE);
            } else {
                binding.ivItemChatTime.setVisibility(View.GONE);
            }
            // Rows are recycled, so every branch sets both the text and the image view; otherwise
            // a previous row's text or picture would remain. Emoji messages always show the fixed
            // ic_cry image, and file, image and video rows load getPath into the image view.
            int type = chatModels.get(position).getType();
            switch (type) {
                case ChatType.TYPE_TEXT:
                    binding.ivItemChatImg.setVisibility(View.GONE);
                    binding.tvItemChatText.setText(chatModels.get(position).getText());
                    break;
                case ChatType.TYPE_EMOJI:
                    binding.ivItemChatImg.setVisibility(View.VISIBLE);
                    binding.tvItemChatText.setText(null);
                    Glide.with(context).load(R.mipmap.ic_cry).into(binding.ivItemChatImg);
                    break;
                case ChatType.TYPE_FILE:
                case ChatType.TYPE_IMG:
                case ChatType.TYPE_VIDEO:
                    binding.ivItemChatImg.setVisibility(View.VISIBLE);
                    binding.tvItemChatText.setText(null);
                    Glide.with(context).load(chatModels.get(position).getPath()).into(binding.ivItemChatImg);
                    break;
                default:
                    binding.tvItemChatText.setText(null);
                    binding.ivItemChatImg.setVisibility(View.GONE);
                    break;
            }
        } else {
            //代表本机的消息
            ItemChatSelfBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // If the row view has no data binding, the row is left unbound.
            if (binding == null) {
                return;
            }

            // The own avatar is looked up by the logged-in account. Without a contact entry, it
            // falls back to the account's first character on background 0.
            ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(MainActivity.getAccount());
            if(contactsModel == null) {
                Glide
                        .with(context)
                        .load(ImageUtil.setOneTextToImg(MainActivity.getAccount().substring(0, 1), ImageUtil.getRandomDrawable(0)))
                        .error(R.drawable.default_contact_avatar)
                        .into(binding.ivItemChatPortrait);
            } else {
                Glide
                        .with(context)
                        .load(ImageUtil.setOneTextToImg(contactsModel.getName().substring(0, 1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))
                        .error(R.drawable.default_contact_avatar)
                        .into(binding.ivItemChatPortrait);
            }

            if (previous == null || !time.equals(TimeUtil.getFriendlyDateString(new Date(previous.getActionTime())))) {
                binding.ivItemChatTime.setText(time);
                binding.ivItemChatTime.setVisibility(View.VISIBLE);
            } else {
                binding.ivItemChatTime.setVisibility(View.GONE);
            }

            int type = chatModels.get(position).getType();
            switch (type) {
                case ChatType.TYPE_TEXT:
                    binding.ivItemChatImg.setVisibility(View.GONE);
                    binding.tvItemChatText.setText(chatModels.get(position).getText());
                    break;
                case ChatType.TYPE_EMOJI:
                    binding.ivItemChatImg.setVisibility(View.VISIBLE);
                    binding.tvItemChatText.setText(null);
                    Glide.with(context).load(R.mipmap.ic_cry).into(binding.ivItemChatImg);
                    break;
                case ChatType.TYPE_FILE:
                case ChatType.TYPE_IMG:
                case ChatType.TYPE_VIDEO:
                    binding.ivItemChatImg.setVisibility(View.VISIBLE);
                    binding.tvItemChatText.setText(null);
                    Glide.with(context).load(chatModels.get(position).getPath()).into(binding.ivItemChatImg);
                    break;
                default:
                    binding.tvItemChatText.setText(null);
                    binding.ivItemChatImg.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return chatModels.size();
    }

    /**
     * Returns true, which consumes the long press. The callback gets the position at the time of
     * the press, which the activity uses as a list index.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onLongItemListener(getAdapterPosition());
            return true;
        }
    }

    /**
     * Same long-press handling for rows of the user's own messages.
     */
    public class MyViewHolderSelf extends RecyclerView.ViewHolder implements View.OnLongClickListener {
        public MyViewHolderSelf(View itemView) {
            super(itemView);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View v) {
            listener.onLongItemListener(getAdapterPosition());
            return true;
        }
    }
}
