/*
 * Concrete fragment_contacts binding that maps six id'd views and the RelativeLayout root and
 * hands them to FragmentContactsBinding. mapBindings uses the static id table to place each view
 * in a seven-slot array, and the private constructor casts the slots in the superclass's argument
 * order. The binding has no variables, so its dirty flag only records that the single pass that
 * clears it is still due.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps six id'd views and the root RelativeLayout.
 */
public class FragmentContactsBindingImpl extends FragmentContactsBinding  {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id to slot index, filled when the class loads.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_contacts_tab, 1);
        sViewsWithIds.put(R.id.rbtn_contacts_short, 2);
        sViewsWithIds.put(R.id.rbtn_contacts_phone, 3);
        sViewsWithIds.put(R.id.ibtn_calls_delete, 4);
        sViewsWithIds.put(R.id.lv_contacts_list, 5);
        sViewsWithIds.put(R.id.ltv_select_letter, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ibtn_calls_delete at slot 4 is passed first. rbtn_contacts_phone is slot 3 and
        // rbtn_contacts_short is slot 2, passed in that order to match the alphabetical
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (cn.com.nordalix.sydroid.contacts.LetterView) bindings[6]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a later bind on that view returns it.
        setRootTag(root);
        // Runs after the flag's initializer, leaving it at 1 with a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the long flag, together with the other two methods that touch it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing reacts.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
