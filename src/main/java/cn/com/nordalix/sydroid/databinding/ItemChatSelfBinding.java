/*
 * Gives typed access to the item_chat_self layout's two ImageViews and two TextViews through final
 * fields set once by a subclass. It uses the same field names as the item_chat binding but is a
 * separate type tied to its own layout. Static inflate methods make a new item_chat_self view with
 * its binding, and bind methods wrap a view already inflated from it. Component-free overloads
 * pass DataBindingUtil's default component to the deprecated ones, which give the layout id to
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
 * Binding for item_chat_self: a message of one's own: time, text and image, avatar on the right.
 */
public abstract class ItemChatSelfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivItemChatImg;
    @NonNull
    public final ImageView ivItemChatPortrait;
    @NonNull
    public final TextView ivItemChatTime;
    @NonNull
    public final TextView tvItemChatText;

    protected ItemChatSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemChatImg, ImageView ivItemChatPortrait, TextView ivItemChatTime,
            TextView tvItemChatText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemChatImg = ivItemChatImg;
        this.ivItemChatPortrait = ivItemChatPortrait;
        this.ivItemChatTime = ivItemChatTime;
        this.tvItemChatText = tvItemChatText;
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root at once; false lets root only shape the layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChatSelfBinding>inflateInternal(inflater, R.layout.item_chat_self, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChatSelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root to a container.
        return ViewDataBinding.<ItemChatSelfBinding>inflateInternal(inflater, R.layout.item_chat_self, null, false, component);
    }

    public static ItemChatSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding.bind picking ItemChatSelfBinding for this layout id.
        return (ItemChatSelfBinding)bind(component, view, R.layout.item_chat_self);
    }
}
