/*
 * Builds the profile screen from the intent extras key_phone and key_impu: a three-row menu list,
 * an avatar with a name, and a status line. init hands the rows to ProfileItemAdapter, and
 * onItemClick maps a tapped row's position to the personal-info, account-settings or help screen,
 * giving each the same number. onResume looks the number up in SYDroid.CONTACTS_MODEL_MAP. A match
 * shows the contact's name instead of the number, copies that name into the configured person
 * name, and draws the name's first character as the avatar. The status row opens
 * StatusDialogFragment, and its callback writes the picked icon and label into ivStatus and
 * tvStatus.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.HelpFeedBackActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityProfileBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

/**
 * Profile screen: shows the number and impu passed in the intent, a three-row menu, and a status
 * picker that only changes what this screen shows.
 */
public class ProfileActivity extends BaseActivity<ActivityProfileBinding> implements AdapterView.OnItemClickListener {
    /**
     * Menu rows in display order; the adapter holds this same list, so a row's position is also
     * its index here.
     */
    private List<ProfileItemModel> profileItemModels;
    private ProfileItemAdapter profileItemAdapter;
    /**
     * Phone number from the key_phone extra. It is the key for the contact lookup, the fallback
     * name and avatar letter, and the value passed on to every screen opened from the menu.
     */
    private String number;
    /**
     * Contact found for number on the latest onResume, or null when the map has no entry for it.
     */
    private ContactsModel contactsModel;

    @Override
    public void init() {
        //获取传递过来的数据
        Intent intent = getIntent();
        number = intent.getStringExtra("key_phone");
        //初始化集合并添加数据
        profileItemModels = new ArrayList<>();
        // Row order must match the case indexes in onItemClick: 0 personal info, 1 settings, 2 help.
        profileItemModels.add(new ProfileItemModel(R.drawable.ic_person, getString(R.string.PersonInfo)));
        profileItemModels.add(new ProfileItemModel(R.drawable.ic_setting, getString(R.string.settings)));
        profileItemModels.add(new ProfileItemModel(R.drawable.ic_info, getString(R.string.help_feedback_title)));

        //初始化适配器并传入数据
        profileItemAdapter = new ProfileItemAdapter(profileItemModels);

        //设置点击事件
        dataBinding.ivProfilePortrait.setOnClickListener(view ->
                Toast.makeText(this, "update photo", Toast.LENGTH_SHORT).show());

        //为listview附上适配器并设置点击事件
        dataBinding.lvProfileItem.setAdapter(profileItemAdapter);
        dataBinding.lvProfileItem.setOnItemClickListener(this);

        dataBinding.tvShortNum.setText(number);
        // key_impu is only displayed; nothing else in this screen reads it.
        dataBinding.tvExtensionNum.setText(intent.getStringExtra("key_impu"));

        // Every creation starts at Online. A picked status lives only in these two views, so a new
        // instance shows Online again.
        dataBinding.ivStatus.setImageResource(R.drawable.ic_status_available);
        dataBinding.tvStatus.setText(getString(R.string.Online));
        dataBinding.rlStatus.setOnClickListener(view ->
                new StatusDialogFragment((icon, text) -> {
                    dataBinding.ivStatus.setImageResource(icon);
                    dataBinding.tvStatus.setText(text);
                }).show(getSupportFragmentManager(), "status"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on each resume, so an entry added or changed while another screen was in front
        // shows on return.
        contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(number);
        if (contactsModel != null) {
            dataBinding.tvShortNum.setText(contactsModel.getName());
            String personName = Engine.getInstance().getConfigurationService().getString(
                    NgnConfigurationEntry.PERSON_NAME_VALUE, getString(R.string.not_set));
            // The stored name is overwritten when it is empty, still the not-set default, or
            // different from the contact's name. For example, a stored not-set text with contact
            // "Alice" writes "Alice", while a stored "Alice" writes nothing.
            if (NgnStringUtils.isNullOrEmpty(personName) || getString(R.string.not_set).equals(personName) || !contactsModel.getName().equals(personName)) {
                Engine.getInstance().getConfigurationService()
                        .putString(NgnConfigurationEntry.PERSON_NAME_VALUE, contactsModel.getName());
                Engine.getInstance().getConfigurationService().commit();
            }
            // The avatar is the name's first character, drawn by ImageUtil over a background
            // chosen from the contact's random int; "Alice" gives "A". If loading fails, Glide
            // shows the default avatar.
            Glide.with(this).load(ImageUtil.setTextToBigImg(
                    contactsModel.getName().substring(0, 1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())
            )).error(R.drawable.default_contact_avatar).into(dataBinding.ivProfilePortrait);
        } else {
            dataBinding.tvShortNum.setText(number);
            // Without a contact, the first character of the number is drawn on background 0;
            // "8001" gives "8".
            Glide.with(this).load(ImageUtil.setTextToBigImg(
                    number.substring(0, 1), ImageUtil.getRandomDrawable(0))).error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivProfilePortrait);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_profile;
    }

    /**
     * 根据不同的条目启动不同的activity
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (position) {
            // Positions follow the add order in init; a position outside 0 to 2 does nothing.
            case 0:
                Intent pinfo = new Intent(SYDroid.getAppContext(), PersonalInfoActivity.class);
                // The application context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it; the same holds for each
                // case below.
                pinfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pinfo.putExtra("key_phone", number);
                SYDroid.getAppContext().startActivity(pinfo);
                break;
            case 1:
                Intent setting = new Intent(SYDroid.getAppContext(), SettingAccountActivity.class);
                setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                setting.putExtra("key_phone", number);
                SYDroid.getAppContext().startActivity(setting);
                break;

            case 2:
                Intent helpFeedBack = new Intent(SYDroid.getAppContext(), HelpFeedBackActivity.class);
                helpFeedBack.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                helpFeedBack.putExtra("key_phone", number);
                SYDroid.getAppContext().startActivity(helpFeedBack);
        }
    }
}
