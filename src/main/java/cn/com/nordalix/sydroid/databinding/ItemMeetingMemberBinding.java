/*
 * Exposes five views of the item_meeting_member layout, three ImageViews followed by two
 * TextViews, through final fields filled by a protected constructor from views a subclass has
 * located. inflate builds a new tree from R.layout.item_meeting_member and bind wraps one already
 * built; each overload without a component forwards to its component form with
 * DataBindingUtil.getDefaultComponent(), and the component forms are the deprecated ones.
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
 * Binding for item_meeting_member: a member tile of a running meeting: avatar, speak and listen
 * marks, name and number.
 */
public abstract class ItemMeetingMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMeetingMemberImg;
    @NonNull
    public final ImageView ivMeetingMemberImgMic;
    @NonNull
    public final ImageView ivMeetingMemberImgVolume;
    @NonNull
    public final TextView tvMeetingMemberUsernaid;
    @NonNull
    public final TextView tvMeetingMemberUsername;

    /**
     * Parameter order matches the field order above; the three ImageViews share one type, and so
     * do the two TextViews, so passing two of the same type swapped would compile yet fill the
     * wrong fields.
     */
    protected ItemMeetingMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivMeetingMemberImg, ImageView ivMeetingMemberImgMic,
            ImageView ivMeetingMemberImgVolume, TextView tvMeetingMemberUsernaid,
            TextView tvMeetingMemberUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMeetingMemberImg = ivMeetingMemberImg;
        this.ivMeetingMemberImgMic = ivMeetingMemberImgMic;
        this.ivMeetingMemberImgVolume = ivMeetingMemberImgVolume;
        this.tvMeetingMemberUsernaid = tvMeetingMemberUsernaid;
        this.tvMeetingMemberUsername = tvMeetingMemberUsername;
    }

    @NonNull
    public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root the tile is added to root, yet the return
        // value is still the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeetingMemberBinding>inflateInternal(inflater, R.layout.item_meeting_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeetingMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and false, so the tile comes back detached.
        return ViewDataBinding.<ItemMeetingMemberBinding>inflateInternal(inflater, R.layout.item_meeting_member, null, false, component);
    }

    public static ItemMeetingMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeetingMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here names the layout the view came from; the result is cast to
        // this type.
        return (ItemMeetingMemberBinding)bind(component, view, R.layout.item_meeting_member);
    }
}
