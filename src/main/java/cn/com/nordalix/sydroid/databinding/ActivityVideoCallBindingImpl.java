/*
 * Concrete binding for the video call layout: one walk of the inflated tree fills a 22-slot array,
 * and each entry is cast to its widget type and passed to the parent constructor. The layout has
 * no variables or binding expressions, so rebinding only clears a dirty flag that invalidateAll
 * sets and hasPendingBindings reads.
 */
package cn.com.nordalix.sydroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityVideoCallBindingImpl extends ActivityVideoCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 21, with slot 0 left for the root. The constructor passes them in
        // field order, so its indices jump: for example, R.id.iv_hangup maps to slot 20, and
        // bindings[20] becomes ivHangup.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call_trying_relative, 1);
        sViewsWithIds.put(R.id.call_trying_bg, 2);
        sViewsWithIds.put(R.id.call_trying_more, 3);
        sViewsWithIds.put(R.id.call_trying_portrait, 4);
        sViewsWithIds.put(R.id.call_trying_name, 5);
        sViewsWithIds.put(R.id.call_trying_timer, 6);
        sViewsWithIds.put(R.id.call_trying_state, 7);
        sViewsWithIds.put(R.id.call_trying_linear, 8);
        sViewsWithIds.put(R.id.call_trying_hangup, 9);
        sViewsWithIds.put(R.id.call_trying_answer, 10);
        sViewsWithIds.put(R.id.sfv_relative, 11);
        sViewsWithIds.put(R.id.sfv_video_call, 12);
        sViewsWithIds.put(R.id.sfv_user_call, 13);
        sViewsWithIds.put(R.id.tv_video_user_name, 14);
        sViewsWithIds.put(R.id.chm_video_timer, 15);
        sViewsWithIds.put(R.id.vp2_function, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.iv_mic_on, 19);
        sViewsWithIds.put(R.id.iv_hangup, 20);
        sViewsWithIds.put(R.id.iv_ear_on, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the 21 mapped ids plus the root RelativeLayout in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.Chronometer) bindings[15]
            , (me.relex.circleindicator.CircleIndicator3) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout marker from the root. setRootTag then stores this binding on the
        // root, so bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings is true
        // right after construction.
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
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor, because field initializers
     * run right after the super constructor and before invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
