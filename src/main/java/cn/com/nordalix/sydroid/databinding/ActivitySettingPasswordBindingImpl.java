/*
 * Concrete binding for the password-change layout: it walks the inflated tree once, gathers the
 * views it needs into an array indexed by slot, and passes them to the parent constructor as typed
 * fields. The layout declares no variables or expressions. The rebind cycle therefore comes down
 * to one dirty flag, which invalidateAll sets before scheduling a rebind, executeBindings clears
 * and hasPendingBindings reads.
 */
package cn.com.nordalix.sydroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivitySettingPasswordBindingImpl extends ActivitySettingPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots, starting at 1 because slot 0 holds the root. For example,
        // R.id.btn_complete gets slot 12, and the private constructor casts bindings[12] to Button
        // for btnComplete.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_pwd_tip, 2);
        sViewsWithIds.put(R.id.setting_current_password, 3);
        sViewsWithIds.put(R.id.setting_current_password_et, 4);
        sViewsWithIds.put(R.id.setting_current_line, 5);
        sViewsWithIds.put(R.id.setting_new_password, 6);
        sViewsWithIds.put(R.id.setting_new_password_et, 7);
        sViewsWithIds.put(R.id.setting_confirm_password, 8);
        sViewsWithIds.put(R.id.setting_confirm_password_et, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.setting_modify_password_tip_tv, 11);
        sViewsWithIds.put(R.id.btn_complete, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker left on the root. setRootTag then stores this binding on the
        // root view, so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so writes and
        // reads of mDirtyFlags do not interleave.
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
        // There are no variables here, so every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start is short-lived: field initializers run right after the super constructor,
     * and the constructor's invalidateAll then writes 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
