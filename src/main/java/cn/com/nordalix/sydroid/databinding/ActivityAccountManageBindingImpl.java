/*
 * Builds the account-manage binding from a four-slot array. Slots 1 and 2 are found by id, and
 * slot 3 holds the binding that mapBindings creates for the included item_setting layout. That
 * child is registered as contained and every step is forwarded to it: invalidateAll marks both
 * dirty, and hasPendingBindings is true if either is. executeBindings clears this binding's flag
 * before running the child's pending bindings.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; the logout row is an included item_setting binding held
 * as a contained binding.
 */
public class ActivityAccountManageBindingImpl extends ActivityAccountManageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the parent of the include; the included layout keeps its own tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The parallel arrays list one include: its tag name, target slot 3 and layout id. Slot 3
        // must match the cast to ItemSettingBinding in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"item_setting"},
            new int[] {3},
            new int[] {R.layout.item_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run 1 to 3 and the array size is 4.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lv_account, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAccountManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAccountManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.nordalix.sydroid.databinding.ItemSettingBinding) bindings[3]
            , (android.widget.ListView) bindings[2]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            );
        // Links the child to this binding so a rebind the child requests is routed here. It must
        // follow super(), which sets the accountLogout field.
        setContainedBinding(this.accountLogout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind so the one pass scheduled here finds it
        // dirty too.
        accountLogout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (accountLogout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the child's bindings within this same pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(accountLogout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
