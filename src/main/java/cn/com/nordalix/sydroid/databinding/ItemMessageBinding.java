/*
 * Exposes the six views of a conversation row built from item_message, with factories that inflate
 * the layout or bind a view that is already inflated. The non-deprecated overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.item_message to inflateInternal or bind. The protected constructor sets each field
 * once.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_message: a conversation row: select mark, avatar and state, name, time and last
 * message.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemPortrait;
    @NonNull
    public final ImageView ivItemPortraitStatus;
    @NonNull
    public final ImageView ivItemSelect;
    @NonNull
    public final TextView tvItemActionTime;
    @NonNull
    public final TextView tvItemMsg;
    @NonNull
    public final TextView tvItemName;

    /**
     * Three ImageViews come first, then three TextViews, each group in field-name order. The
     * subclass must match this order, because swapping two views of the same type still compiles.
     */
    protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemPortrait, ImageView ivItemPortraitStatus, ImageView ivItemSelect,
            TextView tvItemActionTime, TextView tvItemMsg, TextView tvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemPortrait = ivItemPortrait;
        this.ivItemPortraitStatus = ivItemPortraitStatus;
        this.ivItemSelect = ivItemSelect;
        this.tvItemActionTime = tvItemActionTime;
        this.tvItemMsg = tvItemMsg;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root at once, as LayoutInflater does. With
        // false, root only shapes its layout parameters.
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload, which inflates with no parent and does not attach
        // the row.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
    }

    /**
     * Binds a view that already holds the item_message layout, using the default component.
     */
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMessageBinding)bind(component, view, R.layout.item_message);
    }
}
