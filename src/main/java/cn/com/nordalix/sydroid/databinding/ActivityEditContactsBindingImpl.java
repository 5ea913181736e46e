/*
 * Builds the binding for activity_edit_contacts by gathering the form's views in one tree walk and
 * passing them to ActivityEditContactsBinding. The static table gives each view id a slot from 1
 * to 25. mapBindings fills a 26-entry array whose slot 0 is the ScrollView root. No variables or
 * observable fields drive any view, so the only state is a dirty-flag word guarded by
 * synchronized(this). invalidateAll sets it and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityEditContactsBindingImpl extends ActivityEditContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are just array indexes. The constructor below maps them to its parameters
        // by number, so renumbering an entry means changing the matching cast as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_profile_portrait, 2);
        sViewsWithIds.put(R.id.tv_save_tips_1, 3);
        sViewsWithIds.put(R.id.rl_content_1, 4);
        sViewsWithIds.put(R.id.tv_contact_name_icon, 5);
        sViewsWithIds.put(R.id.tv_contact_name, 6);
        sViewsWithIds.put(R.id.rl_content_2, 7);
        sViewsWithIds.put(R.id.iv_company_icon, 8);
        sViewsWithIds.put(R.id.et_company_name, 9);
        sViewsWithIds.put(R.id.rl_content_phone, 10);
        sViewsWithIds.put(R.id.iv_phone_icon, 11);
        sViewsWithIds.put(R.id.sp_phone, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.rl_content_mail, 14);
        sViewsWithIds.put(R.id.iv_mail_icon, 15);
        sViewsWithIds.put(R.id.sp_mail, 16);
        sViewsWithIds.put(R.id.et_mail, 17);
        sViewsWithIds.put(R.id.rl_content_tip, 18);
        sViewsWithIds.put(R.id.iv_tip_icon, 19);
        sViewsWithIds.put(R.id.tv_tips, 20);
        sViewsWithIds.put(R.id.et_tips, 21);
        sViewsWithIds.put(R.id.rl_content_more, 22);
        sViewsWithIds.put(R.id.iv_more_icon, 23);
        sViewsWithIds.put(R.id.tv_more, 24);
        sViewsWithIds.put(R.id.ib_delete, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityEditContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityEditContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.et_company_name maps to 9, so bindings[9] becomes etCompanyName, the
        // first view argument. R.id.tv_contact_name maps to 6 and is cast to EditText.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (EditText) bindings[17]
            , (EditText) bindings[13]
            , (EditText) bindings[21]
            , (Button) bindings[25]
            , (ImageView) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[23]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (Spinner) bindings[16]
            , (Spinner) bindings[12]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (EditText) bindings[6]
            , (ImageView) bindings[5]
            , (TextView) bindings[24]
            , (TextView) bindings[3]
            , (TextView) bindings[20]
            );
        // Slot 0 is the root, which here is a ScrollView. A root of another type would make this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, changes no field, and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty. This matches the 0
        // local fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
