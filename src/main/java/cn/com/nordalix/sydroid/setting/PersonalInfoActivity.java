/*
 * Shows the signed-in account's avatar and four editable profile fields, and saves edits through
 * the configuration service. init builds the item list and hands it to the adapter. A row click
 * opens a bottom popup filled in with that row's text. Its OK button updates the list item, writes
 * the config key chosen by the row's position, commits and refreshes the adapter, so the order set
 * in init and the position cases in showPopWindow must match.
 */
package cn.com.nordalix.sydroid.setting;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityPersonalInfoBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.services.impl.NgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;

public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding> implements AdapterView.OnItemClickListener {


    /**
     * Rows in fixed order: name, last name, phone, mail. The index chooses the config key in
     * showPopWindow's switch.
     */
    private List<PersonInfoItemModel> itemModels;
    private PersonalInfoItemAdapter itemAdapter;
    /**
     * Cast in init from the engine's interface type to the concrete class.
     */
    private NgnConfigurationService ngnConfigurationService;

    @Override
    public int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void init() {
        ngnConfigurationService = (NgnConfigurationService) Engine.getInstance().getConfigurationService();
        dataBinding.title.setTitle(getString(R.string.PersonInfo));
        dataBinding.tvExtension.setText(MainActivity.getAccount());
        ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(MainActivity.getAccount());
        // With no contact entry for the account, the avatar letter comes from the account text and
        // the drawable from getRandomDrawable(0). Otherwise they come from the contact's name and
        // its random int. Either way substring(0,1) needs a non-empty string.
        if (model == null){
            Glide.with(this).
                    load(ImageUtil.
                            setOneTextToImg(MainActivity.getAccount().substring(0,1),ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivAvatarPersonal);
        }
        else {
            Glide.with(this).
                    load(ImageUtil.
                            setOneTextToImg(model.getName().substring(0,1),ImageUtil.getRandomDrawable(model.getRandomInt())))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivAvatarPersonal);
        }
        itemModels = new ArrayList<>();
        // An unset value is shown as the not_set string, and that string is also what the edit
        // field starts with when the row is opened.
        itemModels.add(new PersonInfoItemModel(getString(R.string.name), ngnConfigurationService.getString( NgnConfigurationEntry.PERSON_NAME_VALUE,getString(R.string.not_set))));
        itemModels.add(new PersonInfoItemModel(getString(R.string.lastname), ngnConfigurationService.getString( NgnConfigurationEntry.PERSON_LAST_NAME_VALUE,getString(R.string.not_set))));
        itemModels.add(new PersonInfoItemModel(getString(R.string.phoneNum), ngnConfigurationService.getString( NgnConfigurationEntry.PERSON_PHONENUM_VALUE,getString(R.string.not_set))));
        itemModels.add(new PersonInfoItemModel(getString(R.string.mail), ngnConfigurationService.getString( NgnConfigurationEntry.PERSON_MAIL_VALUE,getString(R.string.not_set))));
        itemAdapter = new PersonalInfoItemAdapter(itemModels);
        dataBinding.rvUserProperty.setAdapter(itemAdapter);
        // The activity is the click listener, and the clicked position goes straight to
        // showPopWindow as the row index.
        dataBinding.rvUserProperty.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        showPopWindow(i);
    }



     /**
      * Builds a new popup on each call. The true passed as focusable lets the edit field take
      * focus and the keyboard, and with outside touches on, a tap outside closes it.
      */
     void showPopWindow(int position) {

        //创建并显示popWindow
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View popBackView = mLayoutInflater.inflate(R.layout.pop_up_window, null);
        PopupWindow mPopupWindow = new PopupWindow(popBackView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        View popCancelView = popBackView.findViewById(R.id.pop_cancel);

        popCancelView.setOnClickListener(v -> {
            //消失
            setPopupWindowBgLight();

            mPopupWindow.dismiss();

        });
        TextView etValue = popBackView.findViewById(R.id.et_value);

        // Runs on every dismissal, including outside taps, so the window alpha is back at 1.0
        // however the popup closes.
        mPopupWindow.setOnDismissListener(() -> {
            setPopupWindowBgLight();
        });
        TextView tvName = popBackView.findViewById(R.id.tv_name);

        tvName.setText(itemModels.get(position).getTag());
        View popOkBtn = popBackView.findViewById(R.id.pop_ok);

            // Updates the shared list item first, then the config key for this row; a position
            // outside 0 to 3 changes only the list. notifyDataSetChanged then redraws the rows
            // from the list.
            popOkBtn.setOnClickListener(v -> {
                itemModels.get(position).setMsg(etValue.getText().toString());
                switch (position) {
                    case 0:
                        ngnConfigurationService.putString(NgnConfigurationEntry.PERSON_NAME_VALUE, etValue.getText().toString());
                        break;
                    case 1:
                        ngnConfigurationService.putString(NgnConfigurationEntry.PERSON_LAST_NAME_VALUE, etValue.getText().toString());
                        break;
                    case 2:
                        ngnConfigurationService.putString(NgnConfigurationEntry.PERSON_PHONENUM_VALUE, etValue.getText().toString());
                        break;
                    case 3:
                        ngnConfigurationService.putString(NgnConfigurationEntry.PERSON_MAIL_VALUE, etValue.getText().toString());
                        break;
                }
                ngnConfigurationService.commit();
                setPopupWindowBgLight();
                mPopupWindow.dismiss();
                itemAdapter.notifyDataSetChanged();
            });
        
        popBackView.findViewById(R.id.et_value).setFocusable(true);
        // Starts with the row's current text, so pressing OK without typing saves that text
        // unchanged.
        etValue.setText(itemModels.get(position).getMsg());
        popBackView.findViewById(R.id.et_value).requestFocus();
        // Lets the soft keyboard resize the popup's window instead of covering the edit field.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
        mPopupWindow.showAtLocation(popBackView, Gravity.BOTTOM, 0, 0);

    }

     /**
      * Dims the activity window by setting its alpha to 0.4.
      */
     void setPopupWindowBgDark(PopupWindow mPopupWindow) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Sets the activity window alpha back to 1.0, undoing any dimming.
     */
    private void setPopupWindowBgLight() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 1.0f;
        getWindow().setAttributes(layoutParams);
    }
}
