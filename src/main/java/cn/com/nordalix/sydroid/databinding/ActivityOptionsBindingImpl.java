/*
 * Concrete binding for the options layout. A static table assigns slots 1 to 25 to the identified
 * views. mapBindings walks the inflated tree into a 26-entry array with the root at slot 0, and
 * the private constructor passes those entries to the base class while keeping the root ScrollView
 * itself. There are no variables, observables or binding expressions, so the dirty flag only
 * records that a rebind was requested and executeBindings just clears it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityOptionsBindingImpl extends ActivityOptionsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sw_echo, 2);
        sViewsWithIds.put(R.id.sw_detect_slience, 3);
        sViewsWithIds.put(R.id.sw_remove_noise, 4);
        sViewsWithIds.put(R.id.sw_stop_call_out, 5);
        sViewsWithIds.put(R.id.sw_front_camera, 6);
        sViewsWithIds.put(R.id.sw_full_screen, 7);
        sViewsWithIds.put(R.id.sw_zero_delay, 8);
        sViewsWithIds.put(R.id.sb_volume, 9);
        sViewsWithIds.put(R.id.rl_res, 10);
        sViewsWithIds.put(R.id.tv_res, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.rl_mass, 13);
        sViewsWithIds.put(R.id.tv_mass, 14);
        sViewsWithIds.put(R.id.iv_arrow_v3, 15);
        sViewsWithIds.put(R.id.rl_type, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.iv_arrow_2, 18);
        sViewsWithIds.put(R.id.sw_session_timer, 19);
        sViewsWithIds.put(R.id.rl_timer, 20);
        sViewsWithIds.put(R.id.tv_refresher, 21);
        sViewsWithIds.put(R.id.iv_refresher_v3, 22);
        sViewsWithIds.put(R.id.rl_timeout, 23);
        sViewsWithIds.put(R.id.iv_timeout, 24);
        sViewsWithIds.put(R.id.et_timeout, 25);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one more than the 25 ids because slot 0 holds the root; a smaller size
        // would leave no room for the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the base constructor's
        // name order, not slot order. For example, etTimeout comes first from bindings[25] because
        // R.id.et_timeout was put at slot 25, while sw_echo at slot 2 is read as the fourteenth
        // argument, after sw_detect_slience from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.SeekBar) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        // Casting slot 0 to ScrollView requires the layout's root to be a ScrollView; otherwise
        // construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a first executeBindings pass is scheduled.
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
            // Accepts any id and value, keeps nothing and reports success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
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
