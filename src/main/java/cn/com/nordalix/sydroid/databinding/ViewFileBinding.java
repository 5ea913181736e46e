/*
 * View binding for view_file: a LinearLayout root holding one CustomGridView. inflate creates and
 * optionally attaches the layout, then bind looks up the grid by id. It either wraps the grid with
 * the root or throws a NullPointerException naming the missing id.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.call.CustomGridView;

public final class ViewFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomGridView gvFileAdd;

    private ViewFileBinding(@NonNull LinearLayout rootView, @NonNull CustomGridView gvFileAdd) {
        this.rootView = rootView;
        this.gvFileAdd = gvFileAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives layout parameters; addView below needs it to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFileBinding bind(@NonNull View rootView) {
        // On a missing child view, break out and report the id that was not found.
        int id;
        missingId: {
            id = R.id.gv_file_add;
            // Only views below the root are searched; the root itself is not matched.
            CustomGridView gvFileAdd = ViewBindings.findChildViewById(rootView, id);
            if (gvFileAdd == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a LinearLayout; any other root throws
            // ClassCastException.
            return new ViewFileBinding((LinearLayout) rootView, gvFileAdd);
        }
        // Resolves the numeric id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
