/*
 * Concrete binding for the new-meeting layout. A static table gives each identified view a slot,
 * mapBindings fills a seven-entry array from the inflated tree, and the constructor hands the
 * slots to the base-class fields. The layout carries no binding expressions, so the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityNewMeetingBindingImpl extends ActivityNewMeetingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_meeting_title, 1);
        sViewsWithIds.put(R.id.rl_new_meeting_sub_meeting_name, 2);
        sViewsWithIds.put(R.id.tv_new_meeting_sub_meeting_name, 3);
        sViewsWithIds.put(R.id.tv_new_meeting_sub_meeting_password, 4);
        sViewsWithIds.put(R.id.gv_new_meeting_sub_user, 5);
        sViewsWithIds.put(R.id.btn_new_meeting_start_conference, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the table. R.id.btn_new_meeting_start_conference is put at slot 6,
     * so bindings[6] is the first argument and becomes btnNewMeetingStartConference.
     */
    private ActivityNewMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.GridView) bindings[5]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker the root carried for view mapping; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is done under the lock because Java does not guarantee that a plain
                // long write is atomic across threads.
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
