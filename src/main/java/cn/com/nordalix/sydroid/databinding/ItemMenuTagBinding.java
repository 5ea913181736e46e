/*
 * Holds the icon and label views of the item_menu_tag layout and offers static factories for it.
 * The inflate overloads without a component argument fetch DataBindingUtil's default component.
 * They forward to the deprecated overloads, which inflate R.layout.item_menu_tag through
 * inflateInternal. bind wraps a view that has already been inflated.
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
 * Binding for item_menu_tag: a tab or menu cell with its icon and label.
 */
public abstract class ItemMenuTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemMenuTab;
    @NonNull
    public final TextView tvItemMenuTabText;

    /**
     * The two views are stored once here and stay fixed for the life of the binding. The subclass
     * supplies them in icon, label order.
     */
    protected ItemMenuTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemMenuTab, TextView tvItemMenuTabText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemMenuTab = ivItemMenuTab;
        this.tvItemMenuTabText = tvItemMenuTabText;
    }

    @NonNull
    public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root, as with LayoutInflater.
        return ViewDataBinding.<ItemMenuTagBinding>inflateInternal(inflater, R.layout.item_menu_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenuTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ItemMenuTagBinding>inflateInternal(inflater, R.layout.item_menu_tag, null, false, component);
    }

    public static ItemMenuTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenuTagBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMenuTagBinding)bind(component, view, R.layout.item_menu_tag);
    }
}
