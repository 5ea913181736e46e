/*
 * Abstract binding for the fragment_call layout that exposes eight of its views as public final
 * fields. The protected constructor receives each view already cast by the concrete binding and
 * stores it once, so the fields never change for the life of the binding. Callers get an instance
 * from the inflate overloads, which inflate fragment_call, or from bind on an existing root view.
 * The non-deprecated overloads supply the default component and forward to the deprecated ones.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for fragment_call: the call tabs, the history filter, the delete buttons and the swipe
 * list of calls.
 */
public abstract class FragmentCallBinding extends ViewDataBinding {
    /**
     * Each field holds the view with the matching id in fragment_call and is assigned once in the
     * constructor.
     */
    @NonNull
    public final Button btnCallLogDelete;
    @NonNull
    public final ImageButton ibtnCallsDelete;
    /**
     * A swipe-capable list from the yanzhenjie recyclerview library, used in place of a plain
     * RecyclerView.
     */
    @NonNull
    public final SwipeMenuRecyclerView lvCallHistory;
    @NonNull
    public final RadioButton rbtnCallLog;
    @NonNull
    public final RadioButton rbtnCallRecordings;
    @NonNull
    public final RadioButton rbtnCallVoicemail;
    @NonNull
    public final RadioGroup rgCallTab;
    @NonNull
    public final Spinner spCallFilter;

    /**
     * Parameters are in alphabetical field order, and the concrete binding must pass views in that
     * order. The three RadioButtons share a type, so a swapped pair would compile but wire the
     * wrong button to a field.
     */
    protected FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCallLogDelete, ImageButton ibtnCallsDelete,
            SwipeMenuRecyclerView lvCallHistory, RadioButton rbtnCallLog,
            RadioButton rbtnCallRecordings, RadioButton rbtnCallVoicemail, RadioGroup rgCallTab,
            Spinner spCallFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCallLogDelete = btnCallLogDelete;
        this.ibtnCallsDelete = ibtnCallsDelete;
        this.lvCallHistory = lvCallHistory;
        this.rbtnCallLog = rbtnCallLog;
        this.rbtnCallRecordings = rbtnCallRecordings;
        this.rbtnCallVoicemail = rbtnCallVoicemail;
        this.rgCallTab = rgCallTab;
        this.spCallFilter = spCallFilter;
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_call using root's layout params and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the layout params on the XML root element are not applied.
        return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
    }

    public static FragmentCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_call layout; the result is cast to this type.
        return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
    }
}
