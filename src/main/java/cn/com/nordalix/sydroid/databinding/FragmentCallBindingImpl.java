/*
 * Concrete fragment_call binding that finds the eight id'd views and the LinearLayout root and
 * hands them to FragmentCallBinding. The static table gives each id a slot from 1 to 8,
 * mapBindings fills the array with the root at slot 0, and the private constructor casts each slot
 * to its field's type. There are no variables or expressions, so the dirty flag is set once at
 * construction and executeBindings simply clears it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps eight id'd views and the root LinearLayout.
 */
public class FragmentCallBindingImpl extends FragmentCallBinding  {

    /**
     * No included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot index, shared by all instances.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_call_tab, 1);
        sViewsWithIds.put(R.id.rbtn_call_log, 2);
        sViewsWithIds.put(R.id.rbtn_call_voicemail, 3);
        sViewsWithIds.put(R.id.rbtn_call_recordings, 4);
        sViewsWithIds.put(R.id.sp_call_filter, 5);
        sViewsWithIds.put(R.id.btn_call_log_delete, 6);
        sViewsWithIds.put(R.id.ibtn_calls_delete, 7);
        sViewsWithIds.put(R.id.lv_call_history, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids mapped to 1 through 8; a smaller size would
        // leave slot 8 outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order: the RadioButtons come from
        // slots 2, 4 and 3 for rbtnCallLog, rbtnCallRecordings and rbtnCallVoicemail, while
        // rg_call_tab at slot 1 is passed second to last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Lets a later lookup of the binding from the root view find this instance.
        setRootTag(root);
        // Sets mDirtyFlags to 1 after its field initializer has run, and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
