/*
 * Gives typed access to the views of one call-history row in item_swipe_calls: five image views,
 * three text views and one image button. The fields are public and final, so adapters read and
 * change the views directly instead of through bound variables. Every inflate path goes through
 * ViewDataBinding.inflateInternal with R.layout.item_swipe_calls. bind attaches to a row that
 * already exists. ItemSwipeCallsBindingImpl builds the instance and passes each view in the fixed
 * order of this constructor, which is alphabetical by field name and differs from the order of the
 * views in the layout.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_swipe_calls: a call-history row: select mark, avatar and state, name, number,
 * time, direction and details button.
 */
public abstract class ItemSwipeCallsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnItemCallDetails;
    @NonNull
    public final ImageView ivItemCallAccept;
    @NonNull
    public final ImageView ivItemPortrait;
    @NonNull
    public final ImageView ivItemPortraitStatus;
    @NonNull
    public final ImageView ivItemSelect;
    @NonNull
    public final TextView tvItemName;
    @NonNull
    public final TextView tvItemNumber;
    @NonNull
    public final TextView tvItemTime;

    /**
     * The superclass call comes first. The eight views follow the constructor's own parameter
     * order, so the subclass has to pick each view from the correct slot when it calls this
     * constructor. Reordering either list without the other would put a view in the wrong field,
     * or make a cast fail.
     */
    protected ItemSwipeCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibtnItemCallDetails, ImageView ivItemCallAccept, ImageView ivItemPortrait,
            ImageView ivItemPortraitStatus, ImageView ivItemSelect, TextView tvItemName,
            TextView tvItemNumber, TextView tvItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnItemCallDetails = ibtnItemCallDetails;
        this.ivItemCallAccept = ivItemCallAccept;
        this.ivItemPortrait = ivItemPortrait;
        this.ivItemPortraitStatus = ivItemPortraitStatus;
        this.ivItemSelect = ivItemSelect;
        this.tvItemName = tvItemName;
        this.tvItemNumber = tvItemNumber;
        this.tvItemTime = tvItemTime;
    }

    /**
     * root gives the row its layout params, as for a list parent. It is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemSwipeCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwipeCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged, and null is allowed by the annotation.
        return ViewDataBinding.<ItemSwipeCallsBinding>inflateInternal(inflater, R.layout.item_swipe_calls, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwipeCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwipeCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates the row with no parent, so it has no layout params until a container adds it.
        return ViewDataBinding.<ItemSwipeCallsBinding>inflateInternal(inflater, R.layout.item_swipe_calls, null, false, component);
    }

    public static ItemSwipeCallsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwipeCallsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding recorded for view under R.layout.item_swipe_calls and casts it to
        // this type.
        return (ItemSwipeCallsBinding)bind(component, view, R.layout.item_swipe_calls);
    }
}
