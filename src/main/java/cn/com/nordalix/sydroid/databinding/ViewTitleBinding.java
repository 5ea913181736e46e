/*
 * View binding for view_title: a RelativeLayout root with back and right buttons and a title
 * TextView. inflate creates the layout, optionally attaches it and passes it to bind. bind finds
 * the children in the order back, right, title, and either builds the binding or throws naming the
 * first missing id.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;

public final class ViewTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnTitleBack;

    @NonNull
    public final Button btnTitleRight;

    @NonNull
    public final TextView tvTitleText;

    private ViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTitleBack,
            @NonNull Button btnTitleRight, @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.btnTitleBack = btnTitleBack;
        this.btnTitleRight = btnTitleRight;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters; it must be non-null for addView when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing: back
            // first, then right, then title.
            id = R.id.btn_title_back;
            Button btnTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleBack == null) {
                break missingId;
            }

            id = R.id.btn_title_right;
            // The unchecked generic result is cast to Button at this assignment, so a non-Button
            // view with this id throws ClassCastException.
            Button btnTitleRight = ViewBindings.findChildViewById(rootView, id);
            if (btnTitleRight == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            // This is reached only when all three views were found; the root cast assumes a
            // RelativeLayout root.
            return new ViewTitleBinding((RelativeLayout) rootView, btnTitleBack, btnTitleRight,
                    tvTitleText);
        }
        // Turns the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
