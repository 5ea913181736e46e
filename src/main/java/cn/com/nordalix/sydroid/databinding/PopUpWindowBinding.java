/*
 * Binding type for pop_up_window, holding its value EditText, its cancel and OK buttons and its
 * name TextView in final fields that a subclass sets once. The undeprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * call the inherited ViewDataBinding helpers with R.layout.pop_up_window, and the result is the
 * concrete subclass seen through this type.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public abstract class PopUpWindowBinding extends ViewDataBinding {
    @NonNull
    public final EditText etValue;
    @NonNull
    public final Button popCancel;
    @NonNull
    public final Button popOk;
    @NonNull
    public final TextView tvName;

    /**
     * The subclass's slot casts must follow this parameter order: etValue, popCancel, popOk,
     * tvName. The values are stored without checks.
     */
    protected PopUpWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etValue, Button popCancel, Button popOk, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.popCancel = popCancel;
        this.popOk = popOk;
        this.tvName = tvName;
    }

    @NonNull
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false still lets root provide layout parameters without adding the view to
        // it.
        return ViewDataBinding.<PopUpWindowBinding>inflateInternal(inflater, R.layout.pop_up_window, root, attachToRoot, component);
    }

    @NonNull
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent yields a detached view with no parent layout parameters.
        return ViewDataBinding.<PopUpWindowBinding>inflateInternal(inflater, R.layout.pop_up_window, null, false, component);
    }

    public static PopUpWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopUpWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view was inflated from pop_up_window, since the inherited bind
        // picks the binding class by layout id.
        return (PopUpWindowBinding)bind(component, view, R.layout.pop_up_window);
    }
}
