/*
 * Exposes the one ImageView of the item_emoji_delete layout, obtained by inflating
 * R.layout.item_emoji_delete into a new tree or by binding an existing one. Every overload without
 * a component forwards to the component form with DataBindingUtil.getDefaultComponent(), so all
 * four inflate paths and both bind paths share that layout id.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for item_emoji_delete: the backspace cell at the end of the emoji grid.
 */
public abstract class ItemEmojiDeleteBinding extends ViewDataBinding {
    /**
     * An ImageView, set once from the view a subclass located.
     */
    @NonNull
    public final ImageView ivItemEmoji;

    /**
     * The subclass passes 0 for _localFieldCount and the view at index 1 of its mapped array.
     */
    protected ItemEmojiDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivItemEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivItemEmoji = ivItemEmoji;
    }

    @NonNull
    public static ItemEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEmojiDeleteBinding>inflateInternal(inflater, R.layout.item_emoji_delete, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: a null parent and false are passed on through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemEmojiDeleteBinding>inflateInternal(inflater, R.layout.item_emoji_delete, null, false, component);
    }

    public static ItemEmojiDeleteBinding bind(@NonNull View view) {
        // The view must be the root of an item_emoji_delete tree for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmojiDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEmojiDeleteBinding)bind(component, view, R.layout.item_emoji_delete);
    }
}
