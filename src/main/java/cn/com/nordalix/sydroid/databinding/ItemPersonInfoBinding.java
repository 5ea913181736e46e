/*
 * Holds the value and label TextViews of an item_person_info row, with static factories for that
 * layout. The inflate overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those inflate R.layout.item_person_info
 * through inflateInternal. bind attaches the binding to a view that is already inflated.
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
 * Binding for item_person_info: a personal-info row, label and value.
 */
public abstract class ItemPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvName;

    /**
     * The message view comes before the name view here. The subclass follows this order when it
     * passes slots 2 and 1.
     */
    protected ItemPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMsg, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, a true attachToRoot adds the row to root, while false uses root
        // only for layout parameters.
        return ViewDataBinding.<ItemPersonInfoBinding>inflateInternal(inflater, R.layout.item_person_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        return ViewDataBinding.<ItemPersonInfoBinding>inflateInternal(inflater, R.layout.item_person_info, null, false, component);
    }

    public static ItemPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonInfoBinding)bind(component, view, R.layout.item_person_info);
    }
}
