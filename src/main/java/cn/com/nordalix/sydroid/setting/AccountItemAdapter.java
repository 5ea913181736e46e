/*
 * Binds a list of AccountItemModel rows into item_account views for a ListView, showing each
 * account's name and number and, when the name matches a known contact, a generated letter avatar.
 * Tapping a row's info icon reports that row's position to the IAccountDetailListen given at
 * construction. The list is stored, not copied, so the caller's changes affect getCount and
 * getView directly.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ItemAccountBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class AccountItemAdapter extends BaseAdapter {
    private List<AccountItemModel> itemModelList;
    private IAccountDetailListen listen;

    public AccountItemAdapter(List<AccountItemModel> itemModelList, IAccountDetailListen listen) {
        this.itemModelList = itemModelList;
        this.listen = listen;
    }

    @Override
    public int getCount() {
        return itemModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemAccountBinding dataBinding;
        View view = convertView;
        // View holder pattern: a new row inflates the binding and stores it as the view's tag, and
        // a recycled convertView reuses that tag, so the cast below assumes every convertView came
        // from this method.
        if (view == null) {
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_account, parent, false);
            view = dataBinding.getRoot();
            view.setTag(dataBinding);
        } else {
            dataBinding = (ItemAccountBinding) view.getTag();
        }
        // Re-set on every bind because a recycled row would otherwise report the position it was
        // first bound to.
        dataBinding.ivInfo.setOnClickListener(v -> listen.setOnDetailClick(position));
        // Contacts are looked up by the account's display name; a null result skips the avatar and
        // leaves ivPhoto as it is.
        ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(itemModelList.get(position).getName());
        if(model!=null){
            // The avatar is an image drawn from the first character of the contact's name on a
            // background picked from its random int, and if Glide fails to load it the default
            // contact avatar is shown.
            Glide.with(SYDroid.getAppContext())
                    .load(ImageUtil.setOneTextToImg(model.getName().substring(0,1), ImageUtil.getRandomDrawable(model.getRandomInt())))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivPhoto);
        }

        dataBinding.tvName.setText(itemModelList.get(position).getName());
        dataBinding.tvNumber.setText(itemModelList.get(position).getNum());
        return view;
    }
}
