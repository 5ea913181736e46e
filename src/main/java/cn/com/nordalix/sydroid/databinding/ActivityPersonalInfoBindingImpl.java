/*
 * Concrete binding for the personal-info layout. The static table gives five views slots 1 to 5,
 * and mapBindings collects them into a six-entry array with the root LinearLayout at slot 0. The
 * constructor then hands them to the base class. Without expressions, invalidateAll, requestRebind
 * and executeBindings only set and clear a dirty flag.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.user_info_container, 2);
        sViewsWithIds.put(R.id.iv_avatar_personal, 3);
        sViewsWithIds.put(R.id.tv_extension, 4);
        sViewsWithIds.put(R.id.rv_user_property, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, ivAvatarPersonal comes from
        // bindings[3], the slot given to R.id.iv_avatar_personal, and userInfoContainer comes from
        // bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root held for view mapping; setRootTag then records this binding on
        // the root view.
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
        // Reads the flag under the same lock that writes it. Any nonzero value, including the
        // initial all-ones value, counts as pending.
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
