/*
 * View binding for view_call_button. inflate creates the RelativeLayout-rooted layout, optionally
 * adds it to a parent, then has bind find the single ImageButton by id. bind either returns a
 * binding with the button set or throws a NullPointerException naming the absent id, so the field
 * is never null on a returned binding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;

public final class ViewCallButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibtnCallBtn;

    private ViewCallButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton ibtnCallBtn) {
        this.rootView = rootView;
        this.ibtnCallBtn = ibtnCallBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters here; when attachToParent is true, it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.view_call_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallButtonBinding bind(@NonNull View rootView) {
        // On a missing child view, break out and report the id that was not found.
        int id;
        missingId: {
            id = R.id.ibtn_call_btn;
            // findChildViewById searches below the root, not the root itself, and yields null when
            // the id is absent.
            ImageButton ibtnCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (ibtnCallBtn == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout.
            return new ViewCallButtonBinding((RelativeLayout) rootView, ibtnCallBtn);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
