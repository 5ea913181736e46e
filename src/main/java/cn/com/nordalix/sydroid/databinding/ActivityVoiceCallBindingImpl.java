/*
 * Binds the voice call screen layout to typed view references with no data variables. A static
 * table assigns each of the 27 view ids a slot. The public constructor has mapBindings collect the
 * views into an array, and the private constructor casts each slot and passes it to the
 * superclass, keeping the RelativeLayout root from slot 0 in its own field. The binding starts
 * dirty and requests a rebind, and executeBindings then only clears the flag, because nothing is
 * bound to an expression.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps the 27 id'd views under the root RelativeLayout.
 */
public class ActivityVoiceCallBindingImpl extends ActivityVoiceCallBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index; filled once when the class loads and shared by all instances.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run 1 to 27 and the array size is 28.
        sViewsWithIds.put(R.id.iv_voice_bg, 1);
        sViewsWithIds.put(R.id.iv_voice_call_portrait, 2);
        sViewsWithIds.put(R.id.tv_voice_name, 3);
        sViewsWithIds.put(R.id.tv_voice_call_state, 4);
        sViewsWithIds.put(R.id.chm_voice_timer, 5);
        sViewsWithIds.put(R.id.linear_left, 6);
        sViewsWithIds.put(R.id.ib_pause, 7);
        sViewsWithIds.put(R.id.tv_pause, 8);
        sViewsWithIds.put(R.id.ib_recorder, 9);
        sViewsWithIds.put(R.id.tv_recorder, 10);
        sViewsWithIds.put(R.id.iv_voice_mic_on, 11);
        sViewsWithIds.put(R.id.linear_center, 12);
        sViewsWithIds.put(R.id.ib_pad, 13);
        sViewsWithIds.put(R.id.tv_pad, 14);
        sViewsWithIds.put(R.id.ib_add, 15);
        sViewsWithIds.put(R.id.tv_add, 16);
        sViewsWithIds.put(R.id.iv_voice_cancel, 17);
        sViewsWithIds.put(R.id.linear_right, 18);
        sViewsWithIds.put(R.id.ib_blind_switch, 19);
        sViewsWithIds.put(R.id.tv_blind_switch, 20);
        sViewsWithIds.put(R.id.ib_switch, 21);
        sViewsWithIds.put(R.id.tv_switch, 22);
        sViewsWithIds.put(R.id.iv_voice_speak_off, 23);
        sViewsWithIds.put(R.id.iv_voice_linear, 24);
        sViewsWithIds.put(R.id.iv_voice_hangup, 25);
        sViewsWithIds.put(R.id.iv_voice_answer, 26);
        sViewsWithIds.put(R.id.ib_more, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVoiceCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and places each view whose id appears in
        // sViewsWithIds at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass constructor's: the Chronometer comes from slot 5
        // (chm_voice_timer), and the last two TextViews come from slots 4 and 3, the call state
        // and the name. Each cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is mapped only by position, at slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Lets a later lookup of the binding from the root view return this instance.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the long flag consistent with the reads in hasPendingBindings and
        // the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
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
        // No local fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
