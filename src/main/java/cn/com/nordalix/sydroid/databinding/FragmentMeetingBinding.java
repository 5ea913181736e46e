/*
 * Abstract binding for fragment_meeting that exposes the delete button and the meeting
 * RecyclerView as public final fields, assigned once by the protected constructor. Callers get an
 * instance by inflating fragment_meeting through the inflate overloads or by binding an already
 * inflated root view. The short overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for fragment_meeting: the delete button and the list of meetings.
 */
public abstract class FragmentMeetingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnCallsDelete;
    /**
     * A plain androidx RecyclerView, unlike the swipe lists in the call and contacts bindings.
     */
    @NonNull
    public final RecyclerView lvMeetingList;

    /**
     * ibtnCallsDelete comes first, then the list; the concrete binding's argument order must
     * match.
     */
    protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibtnCallsDelete, RecyclerView lvMeetingList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnCallsDelete = ibtnCallsDelete;
        this.lvMeetingList = lvMeetingList;
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated view to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the XML root's layout params are not applied.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, R.layout.fragment_meeting, null, false, component);
    }

    public static FragmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_meeting layout.
        return (FragmentMeetingBinding)bind(component, view, R.layout.fragment_meeting);
    }
}
