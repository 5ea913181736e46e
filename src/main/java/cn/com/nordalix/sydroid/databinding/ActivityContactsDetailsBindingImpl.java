/*
 * Builds the binding for activity_contacts_details by walking the inflated tree once. It collects
 * the twelve views with ids, plus the RelativeLayout root, into an array and passes them to the
 * parent constructor. A static id-to-slot table decides where each view lands in that array. One
 * dirty-flag word, read and written only inside synchronized(this), tracks whether a rebind is
 * pending. executeBindings only clears that word, because no variable or observable field feeds
 * any view here.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public class ActivityContactsDetailsBindingImpl extends ActivityContactsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_contact_portrait, 2);
        sViewsWithIds.put(R.id.iv_contact_state, 3);
        sViewsWithIds.put(R.id.tv_contact_name, 4);
        sViewsWithIds.put(R.id.ll_functions, 5);
        sViewsWithIds.put(R.id.ib_voice_call, 6);
        sViewsWithIds.put(R.id.ib_text, 7);
        sViewsWithIds.put(R.id.ib_video_call, 8);
        sViewsWithIds.put(R.id.ib_intercom, 9);
        sViewsWithIds.put(R.id.tv_call_details_call_history, 10);
        sViewsWithIds.put(R.id.lv_call_details_call_history, 11);
        sViewsWithIds.put(R.id.btn_call_details_show_more, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityContactsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 13, is the root at index 0 plus slots 1 to 12 from sViewsWithIds. A slot
        // of 13 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityContactsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter example: R.id.btn_call_details_show_more maps to 12, so bindings[12]
        // is cast to TextView and becomes btnCallDetailsShowMore, the first view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageButton) bindings[9]
            , (ImageButton) bindings[7]
            , (ImageButton) bindings[8]
            , (ImageButton) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[11]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, before setRootTag records this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1, so hasPendingBindings reports true
                // until executeBindings resets the word to 0.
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
