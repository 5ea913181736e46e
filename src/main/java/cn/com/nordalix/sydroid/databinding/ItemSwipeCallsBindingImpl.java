/*
 * Maps the call-history row item_swipe_calls into the eight typed fields of ItemSwipeCallsBinding
 * and keeps the root LinearLayout. The layout has no variables, so the only state is mDirtyFlags.
 * invalidateAll raises that flag, executeBindings lowers it, and hasPendingBindings reads it, each
 * inside a lock on this. The static sViewsWithIds table fixes which slot of the mapBindings array
 * each view id lands in. The private constructor then reorders those slots into the superclass's
 * parameter order.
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
public class ItemSwipeCallsBindingImpl extends ItemSwipeCallsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_select, 1);
        sViewsWithIds.put(R.id.iv_item_portrait, 2);
        sViewsWithIds.put(R.id.iv_item_portrait_status, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.tv_item_number, 5);
        sViewsWithIds.put(R.id.tv_item_time, 6);
        sViewsWithIds.put(R.id.iv_item_call_accept, 7);
        // The slots follow the order of the views in the layout, from the select mark as slot 1
        // through the details button as slot 8. Together with the root in slot 0, this needs the
        // array size 9 passed to mapBindings.
        sViewsWithIds.put(R.id.ibtn_item_call_details, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSwipeCallsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSwipeCallsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order. For example, the details
        // button stored in slot 8 goes first, and the select mark from slot 1 goes fifth as
        // ivItemSelect.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout lives only in slot 0 and has no public field. Its tag is cleared
        // before setRootTag marks it with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so hasPendingBindings reports true right after
        // construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted without being stored, because the row declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
