/*
 * View binding for view_phone_number: a LinearLayout root holding a number EditText, a remove
 * ImageButton and a type Spinner. inflate creates the layout, optionally adds it to a parent and
 * hands it to bind. bind looks up the three children in a fixed order and returns a binding only
 * when all of them exist; otherwise it throws naming the first id it failed to find.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;

public final class ViewPhoneNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageButton ibtnPhoneNumberRemove;

    @NonNull
    public final Spinner spPhoneType;

    private ViewPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhoneNumber,
            @NonNull ImageButton ibtnPhoneNumberRemove, @NonNull Spinner spPhoneType) {
        this.rootView = rootView;
        this.etPhoneNumber = etPhoneNumber;
        this.ibtnPhoneNumberRemove = ibtnPhoneNumberRemove;
        this.spPhoneType = spPhoneType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; when attachToParent is true it must not be null,
        // since addView follows.
        View root = inflater.inflate(R.layout.view_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPhoneNumberBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // id is set before each lookup so that the code after the labelled block reports the
            // right one.
            id = R.id.et_phone_number;
            EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            // This is checked only once et_phone_number has been found; if both are missing, the
            // report names et_phone_number.
            id = R.id.ibtn_phone_number_remove;
            ImageButton ibtnPhoneNumberRemove = ViewBindings.findChildViewById(rootView, id);
            if (ibtnPhoneNumberRemove == null) {
                break missingId;
            }

            id = R.id.sp_phone_type;
            // The result is cast to Spinner here; a view with this id of another type throws
            // ClassCastException instead of the missing-id error.
            Spinner spPhoneType = ViewBindings.findChildViewById(rootView, id);
            if (spPhoneType == null) {
                break missingId;
            }

            // All three lookups have succeeded here, so none of the fields can be null.
            return new ViewPhoneNumberBinding((LinearLayout) rootView, etPhoneNumber,
                    ibtnPhoneNumberRemove, spPhoneType);
        }
        // getResourceName turns the failed int id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
