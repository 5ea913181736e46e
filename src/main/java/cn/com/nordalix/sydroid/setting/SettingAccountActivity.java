/*
 * Account settings screen: a four-row text list whose positions onItemClick maps to the password,
 * encode/decode, option and about screens, plus a separate row that opens AccountManageActivity.
 * The key_phone extra read in init is used in onResume to draw a one-letter avatar. The letter
 * comes from the matching contact's name in SYDroid.CONTACTS_MODEL_MAP, or from the number itself.
 * None of the screens opened here is given the number.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivitySettingAccountBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SettingAccountActivity extends BaseActivity<ActivitySettingAccountBinding>
        implements AdapterView.OnItemClickListener {
    /**
     * Row labels; their order is the position order that onItemClick switches on.
     */
    private List<String> itemModels;
    private SettingItemAdapter itemAdapter;
    /**
     * Phone number from key_phone; the key for the contact lookup and the fallback avatar letter.
     */
    private String number;

    @Override
    public void init() {
        //初始化集合添加数据
        itemModels = new ArrayList<>();
        itemModels.add(getString(R.string.pwd_manage));
        itemModels.add(getString(R.string.encode_decode));
        itemModels.add(getString(R.string.option));
        itemModels.add(getString(R.string.About));
        //获取传递过来的号码
        Intent intent = getIntent();
        number = intent.getStringExtra("key_phone");

        //初始化适配器并传入集合
        itemAdapter = new SettingItemAdapter(itemModels);

        dataBinding.lvSetting.setAdapter(itemAdapter);
        dataBinding.lvSetting.setOnItemClickListener(this);
        //点击事件跳转到账号管理界面
        dataBinding.settingAccountManagerRl.setOnClickListener(v -> {
            // Started from the application context, so FLAG_ACTIVITY_NEW_TASK is needed, as in
            // onItemClick.
            Intent accountManage = new Intent(SYDroid.getAppContext(), AccountManageActivity.class);
            accountManage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SYDroid.getAppContext().startActivity(accountManage);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Looked up on each resume, so an entry added or renamed while another screen was in front
        // is reflected.
        ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(number);
        if (contactsModel != null) {
            // setOneTextToImg draws the name's first character over a background chosen by the
            // contact's random int; "Alice" gives "A". Glide falls back to the default avatar on a
            // load error.
            Glide.with(this).load(ImageUtil.setOneTextToImg(contactsModel.getName().substring(0, 1)
                    , ImageUtil.getRandomDrawable(contactsModel.getRandomInt()))).error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivPhoto);
        } else {
            // With no contact, the first character of the number is drawn on background 0; "8001"
            // gives "8".
            Glide.with(this).load(ImageUtil.setOneTextToImg(number.substring(0, 1),
                    ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar)
                    .into(dataBinding.ivPhoto);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_account;
    }

    /**
     * 跳转到其他界面
     *
     * @param parent   The AdapterView where the click happened.
     * @param view     The view within the AdapterView that was clicked (this
     *                 will be a view provided by the adapter)
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 3 follow the add order in init; any other position does nothing.
        switch (position) {
            case 0:
                Intent pwd = new Intent(SYDroid.getAppContext(), PwdManageActivity.class);
                // The application context is not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                pwd.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SYDroid.getAppContext().startActivity(pwd);
                break;
            case 1:
                Intent encodeDecode = new Intent(SYDroid.getAppContext(), EncodeDecodeActivity.class);
                encodeDecode.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SYDroid.getAppContext().startActivity(encodeDecode);
                break;
            case 2:
                Intent option = new Intent(SYDroid.getAppContext(), OptionActivity.class);
                option.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SYDroid.getAppContext().startActivity(option);
                break;
            case 3:
                Intent about = new Intent(SYDroid.getAppContext(), AboutActivity.class);
                about.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SYDroid.getAppContext().startActivity(about);
                break;
        }
    }
}
