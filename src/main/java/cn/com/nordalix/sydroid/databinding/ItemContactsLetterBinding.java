/*
 * Exposes the one TextView of the item_contacts_letter layout, reached either by inflate, which
 * builds a new tree from R.layout.item_contacts_letter, or by bind, which wraps a tree already
 * built. Each overload without a component forwards to its component form with
 * DataBindingUtil.getDefaultComponent(), and only the component forms reach ViewDataBinding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_contacts_letter: the letter heading of a contact group.
 */
public abstract class ItemContactsLetterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContactsItemLetter;

    /**
     * _localFieldCount goes straight to the base class; the concrete subclass passes 0, having
     * nothing to observe.
     */
    protected ItemContactsLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContactsItemLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactsItemLetter = tvContactsItemLetter;
    }

    @NonNull
    public static ItemContactsLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Even when attachToRoot adds the tree to root, the return value is this binding, not
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactsLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContactsLetterBinding>inflateInternal(inflater, R.layout.item_contacts_letter, root, attachToRoot, component);
    }

    @NonNull
    public static ItemContactsLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemContactsLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the new root is detached and must be added by the caller.
        return ViewDataBinding.<ItemContactsLetterBinding>inflateInternal(inflater, R.layout.item_contacts_letter, null, false, component);
    }

    public static ItemContactsLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContactsLetterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class built a binding for item_contacts_letter from this view.
        return (ItemContactsLetterBinding)bind(component, view, R.layout.item_contacts_letter);
    }
}
