/*
 * Exposes the five views of the item_contacts layout, two TextViews and three ImageViews, through
 * final fields set by a protected constructor that a subclass calls with views it has already
 * found. inflate builds a new tree from R.layout.item_contacts and bind wraps an existing one;
 * each overload lacking a component forwards to its component form with
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_contacts: a contact row with its select mark, avatar, state, name and number.
 */
public abstract class ItemContactsBinding extends ViewDataBinding {
    /**
     * Typed as a TextView even though it sits among the ImageView fields.
     */
    @NonNull
    public final TextView ivItemContactsNumber;
    @NonNull
    public final ImageView ivItemContactsPortrait;
    @NonNull
    public final ImageView ivItemSelect;
    @NonNull
    public final ImageView ivItemStatus;
    @NonNull
    public final TextView tvContactsItemName;

    /**
     * Parameters follow the fields' alphabetical order, not the indices in sViewsWithIds, so a
     * subclass must pass each view in this exact position; two ImageViews swapped would still
     * compile but fill the wrong fields.
     */
    protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivItemContactsNumber, ImageView ivItemContactsPortrait, ImageView ivItemSelect,
            ImageView ivItemStatus, TextView tvContactsItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemContactsNumber = ivItemContactsNumber;
        this.ivItemContactsPortrait = ivItemContactsPortrait;
        this.ivItemSelect = ivItemSelect;
        this.ivItemStatus = ivItemStatus;
        this.tvContactsItemName = tvContactsItemName;
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true gets the new tree added to it; otherwise root, if
        // given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the caller is left to add the returned root to a container.
        return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
    }

    public static ItemContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which layout the view came from; the result is then
        // cast to this type.
        return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
    }
}
