/*
 * Wires the item_meeting_member layout to its abstract binding. A static table gives each id'd
 * view a slot in the array that mapBindings fills, and the private constructor passes those slots
 * to the superclass fields. No variables or observed fields exist, so a bind pass only clears the
 * dirty flag. The binding exposes the views but pushes no data into them.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps five id'd views and the root LinearLayout.
 */
public class ItemMeetingMemberBindingImpl extends ItemMeetingMemberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. The 6 passed to
        // mapBindings is these five slots plus the root.
        sViewsWithIds.put(R.id.iv_meeting_member_img, 1);
        sViewsWithIds.put(R.id.iv_meeting_member_img_mic, 2);
        sViewsWithIds.put(R.id.iv_meeting_member_img_volume, 3);
        sViewsWithIds.put(R.id.tv_meeting_member_username, 4);
        sViewsWithIds.put(R.id.tv_meeting_member_usernaid, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMeetingMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMeetingMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order:
        // tv_meeting_member_usernaid sits in slot 5 but is passed fourth, before the username in
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single pending bit. requestRebind
                // then schedules executeBindings, which resets the flag to zero.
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
