/*
 * Declares the binding type for the item_video_button layout. Eight public final fields hold its
 * four image views and four text views, and a subclass sets them once through the protected
 * constructor after it has found those views. The undeprecated inflate and bind overloads fetch
 * DataBindingUtil's default component and forward it to the deprecated overloads. Those call the
 * inherited ViewDataBinding helpers with R.layout.item_video_button and return the concrete
 * subclass, seen through this type.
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

public abstract class ItemVideoButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBtn1;
    @NonNull
    public final ImageView ivBtn2;
    @NonNull
    public final ImageView ivBtn3;
    @NonNull
    public final ImageView ivBtn4;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;

    /**
     * The views arrive already located and are stored without checks; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected ItemVideoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBtn1, ImageView ivBtn2, ImageView ivBtn3, ImageView ivBtn4, TextView tv1,
            TextView tv2, TextView tv3, TextView tv4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBtn1 = ivBtn1;
        this.ivBtn2 = ivBtn2;
        this.ivBtn3 = ivBtn3;
        this.ivBtn4 = ivBtn4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @NonNull
    public static ItemVideoButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters for the inflated view,
        // but the view is not added to it.
        return ViewDataBinding.<ItemVideoButtonBinding>inflateInternal(inflater, R.layout.item_video_button, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated view gets no parent layout parameters and is
        // returned detached.
        return ViewDataBinding.<ItemVideoButtonBinding>inflateInternal(inflater, R.layout.item_video_button, null, false, component);
    }

    public static ItemVideoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_video_button, since the inherited bind
        // picks the binding class by that layout id.
        return (ItemVideoButtonBinding)bind(component, view, R.layout.item_video_button);
    }
}
