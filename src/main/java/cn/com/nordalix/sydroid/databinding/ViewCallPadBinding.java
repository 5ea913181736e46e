/*
 * View binding for view_call_pad, whose RelativeLayout root holds a CustomGridView pad, a delete
 * ImageButton and a number TextView. inflate creates the layout, optionally adds it to a parent
 * and passes it to bind. bind looks up the three children in turn and either builds the binding
 * with all of them or throws naming the first absent id.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.call.CustomGridView;

public final class ViewCallPadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomGridView gvCallPad;

    @NonNull
    public final ImageButton ibDelete;

    @NonNull
    public final TextView tvCallPadNumber;

    private ViewCallPadBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomGridView gvCallPad, @NonNull ImageButton ibDelete,
            @NonNull TextView tvCallPadNumber) {
        this.rootView = rootView;
        this.gvCallPad = gvCallPad;
        this.ibDelete = ibDelete;
        this.tvCallPadNumber = tvCallPadNumber;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCallPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCallPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_call_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCallPadBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // The lookups run in a fixed order, and id is updated before each one, so after a
            // break it holds the id that failed. If both the grid and the delete button are
            // missing, only gv_call_pad is reported.
            id = R.id.gv_call_pad;
            CustomGridView gvCallPad = ViewBindings.findChildViewById(rootView, id);
            if (gvCallPad == null) {
                break missingId;
            }

            id = R.id.ib_delete;
            ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
            if (ibDelete == null) {
                break missingId;
            }

            id = R.id.tv_call_pad_number;
            // The generic result is cast to TextView at this assignment; a view with this id of
            // another type throws ClassCastException rather than the missing-id error.
            TextView tvCallPadNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCallPadNumber == null) {
                break missingId;
            }

            // This is reached only when all three views were found, so every field of the binding
            // is non-null.
            return new ViewCallPadBinding((RelativeLayout) rootView, gvCallPad, ibDelete,
                    tvCallPadNumber);
        }
        // Builds the message from the resource name of whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
