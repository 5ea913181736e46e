/*
 * Gives typed access to the item_status row: an image view ivIcon and a text view tvName. Each
 * inflate overload calls ViewDataBinding.inflateInternal with R.layout.item_status. The forms that
 * take a component are marked deprecated, and the forms without one pass DataBindingUtil's default
 * component. bind casts the binding found for an existing view. The fields are filled once by the
 * subclass constructor and cannot change afterwards.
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
 * Binding for item_status: a presence row with its icon and label.
 */
public abstract class ItemStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    /**
     * The superclass constructor runs first. Both views arrive already cast by
     * ItemStatusBindingImpl in the declared order, icon before name.
     */
    protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    /**
     * root supplies the layout params. The row is added to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemStatusBinding>inflateInternal(inflater, R.layout.item_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the row to a container
        // itself.
        return ViewDataBinding.<ItemStatusBinding>inflateInternal(inflater, R.layout.item_status, null, false, component);
    }

    public static ItemStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under R.layout.item_status, cast to this class.
        return (ItemStatusBinding)bind(component, view, R.layout.item_status);
    }
}
