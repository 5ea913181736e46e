/*
 * Binding type for the layout_search layout, exposing its cancel text view and its search
 * LinearLayout as final fields that a subclass fills through the protected constructor. The plain
 * inflate and bind overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call the inherited ViewDataBinding helpers with
 * R.layout.layout_search and return the concrete subclass typed as this class.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public abstract class LayoutSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LinearLayout lvSearch;

    /**
     * The views come in already located; no null check is made here, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, LinearLayout lvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.lvSearch = lvSearch;
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view joins it only when attachToRoot is true.
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no parent layout parameters and is returned
        // unattached.
        return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
    }

    public static LayoutSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind chooses the binding class by layout id, so this cast holds for views
        // inflated from layout_search.
        return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
    }
}
