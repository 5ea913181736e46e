/*
 * One phone-number row that inflates view_phone_number into itself. A tap on its remove button is
 * forwarded to OnViewClickListener with the row itself as the argument, so the owner can take the
 * row out.
 */
package cn.com.nordalix.sydroid.contacts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import cn.com.nordalix.sydroid.R;

/**
 * 电话号码列表的每项布局
 */
public class PhoneNumberView extends LinearLayout {

    /**
     * May stay null; remove taps are then ignored.
     */
    private OnViewClickListener listener;

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public PhoneNumberView(Context context) {
        super(context);
        init(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's views directly to this LinearLayout; each
        // of the four constructors calls init once.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_phone_number, this);
        ImageButton ibRemove = rootView.findViewById(R.id.ibtn_phone_number_remove);
        EditText etPhone = rootView.findViewById(R.id.et_phone_number);
        Spinner spType = rootView.findViewById(R.id.sp_phone_type);

        // Every new row starts with an empty number, and its type offers three fixed choices.
        etPhone.setText("");
        spType.setAdapter(new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,
                new String[]{"工作", "生活", "其他"}));
        ibRemove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    return;
                }
                // Passes the whole row, not the button, so the owner can remove it from its
                // parent.
                listener.onRemoveView(PhoneNumberView.this);
            }
        });
    }

    public interface OnViewClickListener {
        void onRemoveView(View view);
    }
}
