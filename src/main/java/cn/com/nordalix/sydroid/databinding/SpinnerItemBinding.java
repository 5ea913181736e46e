/*
 * View binding for spinner_item, whose root is itself a TextView. rootView and textView32 are
 * therefore the same object, and no child lookup is done. inflate creates the view and passes it
 * to bind, which only checks for null and casts.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nordalix.sydroid.R;

public final class SpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView32;

    private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView textView32) {
        this.rootView = rootView;
        this.textView32 = textView32;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the view the parent's layout parameters; adding is done
        // separately, so bind always gets the inflated root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null view is rejected here
        // with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and field are one view; a root that is not a TextView fails this cast with
        // ClassCastException.
        TextView textView32 = (TextView) rootView;

        return new SpinnerItemBinding((TextView) rootView, textView32);
    }
}
