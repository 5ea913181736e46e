/*
 * Exposes the ivItemSelect ImageView and the time and title TextViews of the item_meeting layout,
 * set once through a protected constructor from views a subclass has found. inflate builds a new
 * tree from R.layout.item_meeting and bind wraps an existing one; overloads without a component
 * supply DataBindingUtil.getDefaultComponent() to their component forms.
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
 * Binding for item_meeting: a meeting row with its select mark, title and time.
 */
public abstract class ItemMeetingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemSelect;
    @NonNull
    public final TextView tvItemMeetingTime;
    @NonNull
    public final TextView tvItemMeetingTitle;

    /**
     * Parameters run in field-name order, time before title, while the subclass keeps title at
     * index 2 and time at index 3, so it must pass them crossed; swapping the two TextViews would
     * compile and fill the wrong fields.
     */
    protected ItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemSelect, TextView tvItemMeetingTime, TextView tvItemMeetingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemSelect = ivItemSelect;
        this.tvItemMeetingTime = tvItemMeetingTime;
        this.tvItemMeetingTitle = tvItemMeetingTitle;
    }

    @NonNull
    public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true gets the row added to it; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the caller must attach the returned root itself.
        return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, null, false, component);
    }

    public static ItemMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMeetingBinding)bind(component, view, R.layout.item_meeting);
    }
}
