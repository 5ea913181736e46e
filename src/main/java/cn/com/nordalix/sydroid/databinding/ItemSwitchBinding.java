/*
 * Gives typed access to the item_switch row: a text view tvName and a SwitchCompat swSwitch. Every
 * inflate overload resolves to ViewDataBinding.inflateInternal with R.layout.item_switch. The
 * two-argument and three-argument forms pass DataBindingUtil's default component to the deprecated
 * forms that take one. bind covers views that were inflated elsewhere. ItemSwitchBindingImpl
 * creates the instance and passes both views in this constructor's order, switch first.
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
import androidx.appcompat.widget.SwitchCompat;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_switch: a codec row with its name and on/off switch.
 */
public abstract class ItemSwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat swSwitch;
    @NonNull
    public final TextView tvName;

    /**
     * The superclass call comes first. The switch is passed before the name even though the layout
     * lists the name first, so the subclass must keep to this parameter order.
     */
    protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat swSwitch, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swSwitch = swSwitch;
        this.tvName = tvName;
    }

    /**
     * root supplies the layout params, and attachToRoot decides whether the row is also added to
     * root.
     */
    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach the row, leaving it for the caller to add.
        return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, null, false, component);
    }

    public static ItemSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.item_switch and casts it to
        // ItemSwitchBinding.
        return (ItemSwitchBinding)bind(component, view, R.layout.item_switch);
    }
}
