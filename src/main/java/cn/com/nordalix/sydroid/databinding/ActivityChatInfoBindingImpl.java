/*
 * Builds the binding for activity_chat_info by finding the layout's views once and handing them to
 * the ActivityChatInfoBinding constructor. A static table maps each view id to a slot in the array
 * that mapBindings fills while it walks the view tree, and slot 0 holds the root LinearLayout. The
 * only binding state is one dirty-flag word guarded by synchronized(this). invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view, since the binding observes no variables or fields.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityChatInfoBindingImpl extends ActivityChatInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings reserves index 0 for the root. The array
        // size passed in the constructor, 12, is these 11 slots plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.user_info_container, 2);
        sViewsWithIds.put(R.id.iv_avatar_personal, 3);
        sViewsWithIds.put(R.id.tv_extension, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.sw_echo, 7);
        sViewsWithIds.put(R.id.rl_rch, 8);
        sViewsWithIds.put(R.id.iv_arrow_v3, 9);
        sViewsWithIds.put(R.id.rl_cch, 10);
        sViewsWithIds.put(R.id.iv_arrow_v4, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by id: R.id.iv_arrow_v3 maps to 9, so bindings[9] becomes
        // ivArrowV3, the first view argument. The 0 means no observable local fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
