/*
 * Gives typed access to the item_spinner row, whose only reachable view is the text view tvSpBase.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_spinner. bind
 * wraps a view that has already been inflated. The overloads that take no component pass
 * DataBindingUtil's default component. ItemSpinnerBindingImpl supplies the view to the constructor
 * once it has mapped the layout.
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
 * Binding for item_spinner: a spinner row with its text.
 */
public abstract class ItemSpinnerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSpBase;

    /**
     * The superclass call has to come first and records the component, the root view and the
     * number of observed fields. The view handed in by the subclass is then kept in the final
     * field.
     */
    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSpBase) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSpBase = tvSpBase;
    }

    /**
     * root supplies the layout params for the row. With attachToRoot true the row is also added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the row is created detached and gets no layout
        // params from a parent.
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }

    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.item_spinner and casts the result to this
        // type.
        return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
    }
}
