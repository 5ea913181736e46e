/*
 * Pulls the profile screen's views out of the inflated tree in one walk, using the static table to
 * place each in an array slot, then casts and passes them to the parent constructor. The binding
 * carries no data, so its rebind cycle only moves a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it under the same
 * lock.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps seven id'd views under the root LinearLayout.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run 1 to 7 and the array size is 8.
        sViewsWithIds.put(R.id.iv_profile_portrait, 1);
        sViewsWithIds.put(R.id.tv_short_num, 2);
        sViewsWithIds.put(R.id.tv_extension_num, 3);
        sViewsWithIds.put(R.id.rl_status, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.lv_profile_item, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the ListView with R.id.lv_profile_item ends up in slot 7 of the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own order, so tvExtensionNum comes from slot 3 and
        // tvShortNum from slot 2, the reverse of the table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ListView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's tag is cleared once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change notification ever leads to a rebind.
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
