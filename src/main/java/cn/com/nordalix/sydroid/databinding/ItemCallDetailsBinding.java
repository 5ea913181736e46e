/*
 * Gives typed access to the three TextViews of the item_call_details layout, for duration, phone
 * and time. They are held in final fields that a subclass fills through the protected constructor.
 * Static inflate methods inflate item_call_details, and bind methods attach to a view already
 * inflated from it. The overloads taking no component pass DataBindingUtil's default component on
 * to the deprecated ones, which hold the layout id.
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
 * Binding for item_call_details: one call of a contact's history: time, direction and number,
 * duration.
 */
public abstract class ItemCallDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvItemCallDetailsDuration;
    @NonNull
    public final TextView tvItemCallDetailsPhone;
    @NonNull
    public final TextView tvItemCallDetailsTime;

    /**
     * Parameters come in the field order duration, phone, time, so a subclass must pass its views
     * in that order.
     */
    protected ItemCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItemCallDetailsDuration, TextView tvItemCallDetailsPhone,
            TextView tvItemCallDetailsTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemCallDetailsDuration = tvItemCallDetailsDuration;
        this.tvItemCallDetailsPhone = tvItemCallDetailsPhone;
        this.tvItemCallDetailsTime = tvItemCallDetailsTime;
    }

    @NonNull
    public static ItemCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False only lets root supply layout
        // parameters, leaving the add to the caller.
        return ViewDataBinding.<ItemCallDetailsBinding>inflateInternal(inflater, R.layout.item_call_details, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCallDetailsBinding>inflateInternal(inflater, R.layout.item_call_details, null, false, component);
    }

    public static ItemCallDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCallDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding.bind can pick the matching binding class for
        // view.
        return (ItemCallDetailsBinding)bind(component, view, R.layout.item_call_details);
    }
}
