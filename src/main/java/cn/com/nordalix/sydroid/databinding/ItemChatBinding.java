/*
 * Gives typed access to the four views of the item_chat layout, two ImageViews and two TextViews,
 * held in final fields a subclass fills once. Static inflate methods create a fresh item_chat view
 * with its binding, and bind methods wrap one already inflated. Overloads with no component pass
 * DataBindingUtil's default component to the deprecated forms, which alone name the layout id to
 * ViewDataBinding.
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
 * Binding for item_chat: a message from the other party: time, avatar, text and image.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemChatImg;
    @NonNull
    public final ImageView ivItemChatPortrait;
    /**
     * A TextView, unlike the two ImageView fields above.
     */
    @NonNull
    public final TextView ivItemChatTime;
    @NonNull
    public final TextView tvItemChatText;

    protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemChatImg, ImageView ivItemChatPortrait, TextView ivItemChatTime,
            TextView tvItemChatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemChatImg = ivItemChatImg;
        this.ivItemChatPortrait = ivItemChatPortrait;
        this.ivItemChatTime = ivItemChatTime;
        this.tvItemChatText = tvItemChatText;
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no default component was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
    }

    public static ItemChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the binding class by this layout id, so view should be the
        // root of an item_chat inflation.
        return (ItemChatBinding)bind(component, view, R.layout.item_chat);
    }
}
