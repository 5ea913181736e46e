/*
 * Shows a form for adding or editing one contact. init reads a number from the intent extra
 * "key_phone" and, when a stored contact matches it for the current account, fills the fields and
 * draws an avatar from the name. saveContact needs a non-empty number and name. It copies the
 * trimmed fields into a new or the loaded ContactsModel and writes it through GreenDaoManager. It
 * then updates the shared SYDroid.CONTACTS_MODEL_MAP, which is keyed by number, and closes the
 * screen.
 */
package cn.com.nordalix.sydroid.contacts;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ActivityEditContactsBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.util.ImageUtil;

import com.bumptech.glide.Glide;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.utils.NgnConfigurationEntry;

public class EditContactsActivity extends BaseActivity<ActivityEditContactsBinding> implements View.OnClickListener {

    private static final String TAG = EditContactsActivity.class.getCanonicalName();
    /**
     * Null means the form creates a new contact; non-null means a stored contact is being edited.
     * saveContact also assigns it when it creates one.
     */
    private ContactsModel mContactsModel = null;
    /**
     * The number the screen was opened with; when editing, saveContact removes this key from the
     * shared map before adding the current number.
     */
    private String mNumber;

    /**
     * 初始化view
     */
    @Override
    public void init() {
        dataBinding.rlContentMore.setVisibility(View.GONE);

        mNumber = getIntent().getStringExtra("key_phone");
        if (!TextUtils.isEmpty(mNumber)) {
            dataBinding.etPhone.setText(mNumber);
            // The lookup uses both the number and MainActivity.getAccount(). A null result leaves
            // only the phone field filled, so saving creates a new contact.
            mContactsModel = GreenDaoManager.getInstance().getContactByNumber(mNumber,
                    MainActivity.getAccount());
            if (mContactsModel != null) {
                dataBinding.etMail.setText(mContactsModel.getEmail());
                dataBinding.etCompanyName.setText(mContactsModel.getCompany());
                dataBinding.tvContactName.setText(mContactsModel.getName());
                dataBinding.etTips.setText(mContactsModel.getBak());
                // The avatar text is the first character of the stored name, so this path expects
                // a non-empty name. The background comes from the model's stored random int, and
                // the default avatar is shown if loading fails.
                Glide.with(mContext)
                        .load(ImageUtil.setTextToBigImg(mContactsModel.getName().substring(0, 1),
                                ImageUtil.getRandomDrawable(mContactsModel.getRandomInt())))
                        .error(R.drawable.default_contact_avatar)
                        .into(dataBinding.ivProfilePortrait);
            }
        }
        dataBinding.title.setRightButtonVisual();
        // Each spinner offers one entry, so selection 0 is the only choice and the empty listeners
        // have nothing to react to.
        String[] phoneTypes = new String[]{getString(R.string.phone)};
        ArrayAdapter phoneTypeAdapter = new ArrayAdapter(EditContactsActivity.this, R.layout.dropdown_stytle, phoneTypes);
        dataBinding.spPhone.setAdapter(phoneTypeAdapter);
        //设置默认值
        dataBinding.spPhone.setSelection(0);
        //选择监听
        dataBinding.spPhone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // 设置数据项
        dataBinding.spPhone.setAdapter(phoneTypeAdapter);

        String[] mailTypes = new String[]{getString(R.string.private_mail)};
        ArrayAdapter mailTypeAdapter = new ArrayAdapter(EditContactsActivity.this, R.layout.dropdown_stytle, mailTypes);
        dataBinding.spMail.setAdapter(mailTypeAdapter);
        //设置默认值
        dataBinding.spMail.setSelection(0);
        //选择监听
        dataBinding.spMail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 设置数据项
        dataBinding.spMail.setAdapter(mailTypeAdapter);


        // Clears the form. The phone field is cleared only for a new contact, so an edited contact
        // keeps the number that mNumber and the map key rely on.
        dataBinding.ibDelete.setOnClickListener(view -> {
            dataBinding.etMail.setText("");
            dataBinding.etCompanyName.setText("");
            dataBinding.tvContactName.setText("");
            dataBinding.etTips.setText("");
            if (mContactsModel == null) {
                dataBinding.etPhone.setText("");
            }
        });
    }

    /**
     * Returns without saving or closing when the number or the name is blank after trimming;
     * otherwise the screen always closes at the end, even if the write fails.
     */
    public void saveContact() {
        if (TextUtils.isEmpty(dataBinding.etPhone.getText().toString().trim())
                || TextUtils.isEmpty(dataBinding.tvContactName.getText().toString().trim())) {
            return;
        }
        // Decides the map update below: a new entry is simply added, while an edit may have
        // changed the number and so the key.
        boolean isNew = true;
        if (mContactsModel == null) {
            mContactsModel = new ContactsModel();
            mContactsModel.setBak(dataBinding.etTips.getText().toString().trim());
            // The add time and the local identity are set only on creation, so editing keeps the
            // values the contact was first stored with.
            mContactsModel.setAddTime(System.currentTimeMillis());
            mContactsModel.setName(dataBinding.tvContactName.getText().toString().trim());
            mContactsModel.setNumber(dataBinding.etPhone.getText().toString().trim());
            mContactsModel.setCompany(dataBinding.etCompanyName.getText().toString().trim());
            mContactsModel.setEmail(dataBinding.etMail.getText().toString().trim());
            // The owner is the configured IMPI identity, or "normal" when none is set.
            mContactsModel.setLocal(NgnEngine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal"));
        } else {
            isNew = false;
            mContactsModel.setBak(dataBinding.etTips.getText().toString().trim());
            mContactsModel.setNumber(dataBinding.etPhone.getText().toString().trim());
            mContactsModel.setName(dataBinding.tvContactName.getText().toString().trim());
            mContactsModel.setCompany(dataBinding.etCompanyName.getText().toString().trim());
            mContactsModel.setEmail(dataBinding.etMail.getText().toString().trim());
        }
        try {
            // The returned id is stored on the model only for a new contact, since a loaded one
            // already carries its id.
            long contactId = GreenDaoManager.getInstance().addOrReplaceContact(mContactsModel);
            if (isNew) {
                mContactsModel.setId(contactId);
                SYDroid.CONTACTS_MODEL_MAP.put(mContactsModel.getNumber(), mContactsModel);
            } else {
                // The map is keyed by number: an edited number moves the entry to the new key.
                SYDroid.CONTACTS_MODEL_MAP.remove(mNumber);
                SYDroid.CONTACTS_MODEL_MAP.put(mContactsModel.getNumber(), mContactsModel);
            }
        } catch (Exception e) {
            // The exception itself is not logged, and the activity still finishes below, so a
            // failed save just closes the form.
            Log.e(TAG, "saveContact() Exception");
        }
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_edit_contacts;
    }

    @Override
    public void onClick(View v) {

    }

}
