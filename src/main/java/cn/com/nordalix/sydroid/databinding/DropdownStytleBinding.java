/*
 * Abstract binding type for the dropdown_stytle layout, giving callers static inflate and bind
 * entry points. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout id to the data binding library to build
 * the concrete binding. No view fields are declared because the layout exposes only its root.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for dropdown_stytle: the drop-down row that ArrayAdapter fills; the root TextView is the
 * whole row.
 */
public abstract class DropdownStytleBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields to watch; the concrete subclass passes
     * 0.
     */
    protected DropdownStytleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<DropdownStytleBinding>inflateInternal(inflater, R.layout.dropdown_stytle, root, attachToRoot, component);
    }

    @NonNull
    public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root element's layout params are not applied until the view
        // is added to a parent.
        return ViewDataBinding.<DropdownStytleBinding>inflateInternal(inflater, R.layout.dropdown_stytle, null, false, component);
    }

    public static DropdownStytleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropdownStytleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a dropdown_stytle layout; the library's result is cast to this
        // type.
        return (DropdownStytleBinding)bind(component, view, R.layout.dropdown_stytle);
    }
}
