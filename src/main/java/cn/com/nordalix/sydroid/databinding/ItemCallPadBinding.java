/*
 * Gives typed access to the item_call_pad layout's ImageView, RelativeLayout and two TextViews,
 * kept in final fields that a subclass sets once through the protected constructor. The static
 * inflate methods build a new item_call_pad view and binding, and the bind methods wrap a view
 * already inflated from that layout. Each overload without a component supplies DataBindingUtil's
 * default component and calls its deprecated counterpart, which passes the layout id to
 * ViewDataBinding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_call_pad: one key of the dial pad, a digit with its letters or an action icon.
 */
public abstract class ItemCallPadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemCallPad;
    /**
     * rlPad is a RelativeLayout inside the layout, not its root; the root occupies its own slot in
     * the concrete binding.
     */
    @NonNull
    public final RelativeLayout rlPad;
    @NonNull
    public final TextView tvItemCallPad;
    @NonNull
    public final TextView tvItemCallPadLetter;

    protected ItemCallPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemCallPad, RelativeLayout rlPad, TextView tvItemCallPad,
            TextView tvItemCallPadLetter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemCallPad = ivItemCallPad;
        this.rlPad = rlPad;
        this.tvItemCallPad = tvItemCallPad;
        this.tvItemCallPadLetter = tvItemCallPadLetter;
    }

    @NonNull
    public static ItemCallPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters but the caller must add
        // the view.
        return ViewDataBinding.<ItemCallPadBinding>inflateInternal(inflater, R.layout.item_call_pad, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCallPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCallPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so LayoutInflater ignores the root element's layout_ attributes.
        return ViewDataBinding.<ItemCallPadBinding>inflateInternal(inflater, R.layout.item_call_pad, null, false, component);
    }

    public static ItemCallPadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCallPadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCallPadBinding)bind(component, view, R.layout.item_call_pad);
    }
}
