/*
 * Abstract binding for fragment_contacts that exposes the contact tab group, its two tab buttons,
 * the swipe list, the LetterView index and a delete button as public final fields. The concrete
 * binding casts each view and passes it to the protected constructor, which stores it once.
 * Instances come from the inflate overloads, which inflate fragment_contacts, or from bind on an
 * existing root. The short overloads add the default component and forward to the deprecated ones.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.contacts.LetterView;

/**
 * Binding for fragment_contacts: the contact tabs, the swipe list of contacts and the letter index
 * beside it.
 */
public abstract class FragmentContactsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibtnCallsDelete;
    /**
     * Custom view from the app's contacts package; the view in the layout must be of this type or
     * the cast in the concrete binding fails.
     */
    @NonNull
    public final LetterView ltvSelectLetter;
    @NonNull
    public final SwipeMenuRecyclerView lvContactsList;
    @NonNull
    public final RadioButton rbtnContactsPhone;
    @NonNull
    public final RadioButton rbtnContactsShort;
    @NonNull
    public final RadioGroup rgContactsTab;

    /**
     * Parameters are in alphabetical field order. The two RadioButtons share a type, so passing
     * them swapped would compile and put the short-list button in rbtnContactsPhone.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibtnCallsDelete, LetterView ltvSelectLetter,
            SwipeMenuRecyclerView lvContactsList, RadioButton rbtnContactsPhone,
            RadioButton rbtnContactsShort, RadioGroup rgContactsTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibtnCallsDelete = ibtnCallsDelete;
        this.ltvSelectLetter = ltvSelectLetter;
        this.lvContactsList = lvContactsList;
        this.rbtnContactsPhone = rbtnContactsPhone;
        this.rbtnContactsShort = rbtnContactsShort;
        this.rgContactsTab = rgContactsTab;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params but the view is not added to
        // it.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root element's XML layout params are not applied.
        return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
    }

    public static FragmentContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_contacts layout.
        return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
    }
}
