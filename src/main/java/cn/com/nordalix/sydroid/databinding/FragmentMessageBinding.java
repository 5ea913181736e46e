/*
 * Gives typed access to the fragment_message layout's delete ImageButton and
 * SwipeMenuRecyclerView, and offers static ways to inflate that layout or wrap a view already
 * inflated from it. Each overload without a component passes DataBindingUtil's default component
 * to its deprecated twin. Only the twins call into ViewDataBinding with the layout id.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for fragment_message: the delete button and the swipe list of conversations.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnCallsDelete;
    @NonNull
    public final SwipeMenuRecyclerView lvMsgList;

    /**
     * Subclasses pass in the views they found. Storing them in final fields means a binding never
     * points at other views later.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibtnCallsDelete, SwipeMenuRecyclerView lvMsgList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnCallsDelete = ibtnCallsDelete;
        this.lvMsgList = lvMsgList;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters and the caller adds the view.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given here, so LayoutInflater ignores the layout_ attributes of the root
        // element.
        return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }

    public static FragmentMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
