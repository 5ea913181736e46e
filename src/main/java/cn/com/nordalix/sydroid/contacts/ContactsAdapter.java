/*
 * Backs a contacts RecyclerView with a list of LetterContactsModel entries that the caller passes
 * in and keeps using. updateView empties and refills that same list, either from
 * SYDroid.CONTACTS_MODEL_MAP, sorted into groups, or from phone contacts read through
 * GreenDaoManager, and then notifies the view. onBindViewHolder fills each row with name, number,
 * a generated avatar, a status icon and a selection marker taken from the entry's isChecked value.
 * It forwards clicks and long clicks to the Listener by position. Because the list object is
 * shared, the owner reads and edits the same entries that are on screen.
 */
package cn.com.nordalix.sydroid.contacts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ItemContactsBinding;
import cn.com.nordalix.sydroid.databinding.ItemContactsLetterBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.util.Cn2Spell;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ContactsAdapter.class.getCanonicalName();

    /**
     * Both callbacks receive the adapter position captured when the row was last bound.
     */
    public interface Listener {
        void onClick(int position);

        void onLongClick(int position);
    }

    private Listener listener;
    private List<LetterContactsModel> modelList;
    /**
     * Used to inflate rows and as the Glide request context.
     */
    private Context context;

    /**
     * Both view types are declared, but getItemViewType always returns typeContacts, so letter
     * rows (LetterViewHolder) are never created at present.
     */
    private final int typeLetter = 1;
    private final int typeContacts = 0;

    /**
     * Set while phone contacts are being copied into modelList; a mode-1 updateView that finds it
     * set shows the loading toast instead of copying.
     */
    private boolean isCopying = false;

    /**
     * The list is stored by reference, so updateView's clear-and-refill is seen by the caller's
     * own reference and the caller's edits are seen here.
     */
    public ContactsAdapter(List<LetterContactsModel> modelList, Context context, Listener listener) {
        this.modelList = modelList;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Mode 1 loads phone contacts, and any other value rebuilds from CONTACTS_MODEL_MAP. The list
     * is cleared first, so if the phone service is not ready the view is left empty with only the
     * toast. notifyDataSetChanged runs on every path.
     */
    public void updateView(int mode) {
        Log.d(TAG, "updateView(),mode=" + mode);
        modelList.clear();
        if (mode != 1) {
            for (Map.Entry<String, ContactsModel> entry : SYDroid.CONTACTS_MODEL_MAP.entrySet()) {
                ContactsModel contactsModel = entry.getValue();
                LetterContactsModel letterContactsModel = new LetterContactsModel();
                letterContactsModel.setContactsModel(contactsModel);
                // The first character picks the group: a digit puts the entry under
                // DEFAULT_NUMBER_TAG, otherwise the pinyin first letter of the whole name is used.
                // For example, "8001" gets "0~9". Names must be non-empty, since substring(0, 1)
                // throws on "".
                String letter = contactsModel.getName().substring(0, 1);
                if (Cn2Spell.isInteger(letter)) {
                    letterContactsModel.setLetter(ContactsFragment.DEFAULT_NUMBER_TAG);
                } else {
                    letterContactsModel.setLetter(Cn2Spell.getPinYinFirstLetter(contactsModel.getName()));
                }
                modelList.add(letterContactsModel);
            }
            // Names that are whole integers sort first, compared numerically, so "9" comes before
            // "100" (Long.compare(9, 100) is negative). Next come names that start with a digit,
            // ordered by that digit alone. The rest are ordered by their letter tag string.
            Collections.sort(modelList, (o1, o2) -> {
                if (Cn2Spell.isInteger(o1.getContactsModel().getName()) && Cn2Spell.isInteger(o2.getContactsModel().getName())) {
                    return Long.compare(Long.parseLong(o1.getContactsModel().getName()), Long.parseLong(o2.getContactsModel().getName()));
                } else if (Cn2Spell.isInteger(o1.getContactsModel().getName())) {
                    return -1;
                } else if (Cn2Spell.isInteger(o2.getContactsModel().getName())) {
                    return 1;
                } else {
                    if (Cn2Spell.isInteger(o1.getContactsModel().getName().substring(0, 1))
                            && Cn2Spell.isInteger(o2.getContactsModel().getName().substring(0, 1))) {
                        return Integer.parseInt(o1.getContactsModel().getName().substring(0, 1))
                                - Integer.parseInt(o2.getContactsModel().getName().substring(0, 1));
                    } else if (o2.getLetter().equals(ContactsFragment.DEFAULT_NUMBER_TAG)) {
                        return 1;
                    }
                    return o1.getLetter().compareTo(o2.getLetter());
                }
            });
        } else {
            // The phone path copies only once the phone contacts service reports ready.
            if (SYDroid.getPhoneContactsService().isReady() && !isCopying) {
                isCopying = true;
                List<PhoneContactsModel> phoneContactsModelList = GreenDaoManager.getInstance().getPhoneContacts();
                for (PhoneContactsModel phoneContactsModel : phoneContactsModelList) {
                    ContactsModel contactsModel = new ContactsModel();
                    // State 1 is what onBindViewHolder treats as available, so every phone contact
                    // shows the available icon.
                    contactsModel.setState(1);
                    contactsModel.setNumber(phoneContactsModel.getNumber());
                    contactsModel.setName(phoneContactsModel.getName());
                    LetterContactsModel letterContactsModel = new LetterContactsModel();
                    letterContactsModel.setContactsModel(contactsModel);
                    String letter = phoneContactsModel.getName().substring(0, 1);
                    if (Cn2Spell.isInteger(letter)) {
                        letterContactsModel.setLetter(ContactsFragment.DEFAULT_NUMBER_TAG);
                    } else {
                        letterContactsModel.setLetter(Cn2Spell.getPinYinFirstLetter(phoneContactsModel.getName()));
                    }
                    modelList.add(letterContactsModel);
                }
                isCopying = false;
            } else {
                // The toast tells the user the contacts data is still loading and to wait.
                Toast.makeText(SYDroid.getContext(), "通讯录数据加载中，请稍后！", Toast.LENGTH_SHORT).show();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return typeContacts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row view itself; the parent is
        // passed only for layout params.
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == typeContacts) {
            ItemContactsBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_contacts, parent, false);
            ViewHolder holder = new ViewHolder(dataBinding.getRoot());
            holder.setDataBinding(dataBinding);
            return holder;
        } else {
            ItemContactsLetterBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_contacts_letter, parent, false);
            LetterViewHolder holder = new LetterViewHolder(dataBinding.getRoot());
            holder.setDataBinding(dataBinding);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ItemContactsBinding dataBinding = viewHolder.getDataBinding();
            if (dataBinding == null) {
                return;
            }
            ContactsModel contactsModel = modelList.get(position).getContactsModel();
            dataBinding.tvContactsItemName.setText(contactsModel.getName());
            dataBinding.ivItemContactsNumber.setText(contactsModel.getNumber());
            // The avatar is a drawable chosen by the contact's random int, with the name's first
            // character drawn onto it. Glide shows default_contact_avatar if loading it fails.
            Drawable drawable = ImageUtil.getRandomDrawable(contactsModel.getRandomInt());
            String str = contactsModel.getName().substring(0, 1);
            drawable = ImageUtil.setOneTextToImg(str, drawable);
            Glide.with(context).load(drawable).error(R.drawable.default_contact_avatar).into(dataBinding.ivItemContactsPortrait);
            // Only state 1 shows the available icon; every other state shows the off-work icon.
            if (contactsModel.getState() != 1) {
                dataBinding.ivItemStatus.setImageResource(R.drawable.ic_status_off_work);
            } else {
                dataBinding.ivItemStatus.setImageResource(R.drawable.ic_status_available);
            }
            // 2: selectable but unchecked, 1: checked, otherwise not in multiple choice
            if (modelList.get(position).getIsChecked() == 2) {
                dataBinding.ivItemSelect.setVisibility(View.VISIBLE);
                dataBinding.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
            } else if (modelList.get(position).getIsChecked() == 1) {
                dataBinding.ivItemSelect.setVisibility(View.VISIBLE);
                dataBinding.ivItemSelect.setImageResource(R.drawable.ic_complete_circle);
            } else {
                dataBinding.ivItemSelect.setVisibility(View.GONE);
                dataBinding.ivItemSelect.setImageResource(R.drawable.ic_unchecked);
            }
            // Listeners are replaced on each bind, so the position a callback reports is the one
            // from this bind.
            dataBinding.getRoot().setOnClickListener(v -> {
                if (listener != null)
                    listener.onClick(position);
            });
            dataBinding.getRoot().setOnLongClickListener(v -> {
                if (listener != null)
                    listener.onLongClick(position);
                // Returning true consumes the long press, so the same gesture does not also
                // deliver onClick.
                return true;
            });
        } else {
            LetterViewHolder viewHolder = (LetterViewHolder) holder;
            ItemContactsLetterBinding dataBinding = viewHolder.getDataBinding();
            if (dataBinding == null) {
                return;
            }
            // The upper-cased tag is shown only on the first row of a run of equal tags. For tags
            // "a", "a", "b" the rows show "A", blank, "B".
            if (position == 0) {
                dataBinding.tvContactsItemLetter.setText(modelList.get(position).getLetter().toUpperCase());
            } else if (!modelList.get(position).getLetter().equals(modelList.get(position - 1).getLetter())) {
                dataBinding.tvContactsItemLetter.setText(modelList.get(position).getLetter().toUpperCase());
            } else {
                dataBinding.tvContactsItemLetter.setText(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views. A holder whose binding was
     * never set is skipped at bind time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemContactsBinding dataBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemContactsBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemContactsBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }

    public static class LetterViewHolder extends RecyclerView.ViewHolder {
        private ItemContactsLetterBinding dataBinding;

        public LetterViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemContactsLetterBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ItemContactsLetterBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }
}
