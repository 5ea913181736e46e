/*
 * Declares the view fields of the item_meeting_sub layout and the static factories that produce
 * them. Each inflate overload either supplies DataBindingUtil's default component or takes one
 * explicitly, and all of them reach inflateInternal with R.layout.item_meeting_sub. The bind
 * overloads instead attach a binding to a view that is already inflated. The concrete subclass
 * fills the final fields through the protected constructor, and they do not change afterwards.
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
 * Binding for item_meeting_sub: a member tile of a new meeting: avatar, badge, delete mark, name
 * and number.
 */
public abstract class ItemMeetingSubBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMeetingSubDelImg;
    @NonNull
    public final ImageView ivMeetingSubImg;
    @NonNull
    public final ImageView ivMeetingSubImgTag;
    @NonNull
    public final TextView tvMeetingSubUsernaid;
    @NonNull
    public final TextView tvMeetingSubUsername;

    /**
     * Subclasses pass the views in this exact order, delete mark first and username last. Swapping
     * two arguments of the same type still compiles but binds the wrong view.
     */
    protected ItemMeetingSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMeetingSubDelImg, ImageView ivMeetingSubImg, ImageView ivMeetingSubImgTag,
            TextView tvMeetingSubUsernaid, TextView tvMeetingSubUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeetingSubDelImg = ivMeetingSubDelImg;
        this.ivMeetingSubImg = ivMeetingSubImg;
        this.ivMeetingSubImgTag = ivMeetingSubImgTag;
        this.tvMeetingSubUsernaid = tvMeetingSubUsernaid;
        this.tvMeetingSubUsername = tvMeetingSubUsername;
    }

    @NonNull
    public static ItemMeetingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component; the inflating itself happens in the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the row is added to root, when false root
        // only supplies layout parameters for it.
        return ViewDataBinding.<ItemMeetingSubBinding>inflateInternal(inflater, R.layout.item_meeting_sub, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent the root's layout attributes are not resolved against any container,
        // and the row is not attached anywhere.
        return ViewDataBinding.<ItemMeetingSubBinding>inflateInternal(inflater, R.layout.item_meeting_sub, null, false, component);
    }

    public static ItemMeetingSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeetingSubBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMeetingSubBinding)bind(component, view, R.layout.item_meeting_sub);
    }
}
