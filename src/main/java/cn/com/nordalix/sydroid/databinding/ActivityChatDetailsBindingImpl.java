/*
 * Builds the chat binding by letting mapBindings collect the root and six id'd views into a
 * seven-slot array, then passing them, cast, to the parent constructor. Unlike the other screens,
 * slot 0 is passed on as the llChatRoot field instead of being held in a private view field. No
 * variables or observables exist, so the dirty flag only tracks the single empty binding pass.
 * invalidateAll schedules that pass and executeBindings clears it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; the root LinearLayout is itself the llChatRoot field.
 */
public class ActivityChatDetailsBindingImpl extends ActivityChatDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run 1 to 6 and the array size is 7.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rcv_chat_list, 2);
        sViewsWithIds.put(R.id.ib_chat_emoji, 3);
        sViewsWithIds.put(R.id.et_chat_messagebox, 4);
        sViewsWithIds.put(R.id.ib_chat_more, 5);
        sViewsWithIds.put(R.id.btn_chat_send, 6);
    }

    public ActivityChatDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs in the this(...) argument so the views exist before the super
        // constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast here because the root is a typed field; the remaining casts follow field
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            );
        // The root is itself a field (slot 0); clearing its tag lets setRootTag store this
        // binding.
        this.llChatRoot.setTag(null);
        setRootTag(root);
        // Leaves a pending pass at construction, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // No variable ids exist here; the method reports success for any id and keeps nothing.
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
