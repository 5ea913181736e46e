/*
 * Holds the single label view of an item_setting row, with static factories for that layout. The
 * inflate overloads without a component add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those inflate R.layout.item_setting through inflateInternal. bind attaches
 * the binding to a view that is already inflated.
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
 * Binding for item_setting: a settings row with its label.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    /**
     * Takes only the label view, which the subclass casts from slot 1.
     */
    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row joins root immediately. When false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
    }

    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.item_setting so that the binding created for the view matches this layout.
     */
    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
    }
}
