/*
 * A title bar view that inflates view_title into itself and wires its back and right-hand buttons
 * to the hosting Activity and an optional ClickListener. Every constructor casts its Context to
 * Activity, so the view must be created with an Activity context. The back button finishes the
 * activity and then notifies onLeftClick. The right button saves the contact when the host is an
 * EditContactsActivity, then notifies onRightClick.
 */
package cn.com.nordalix.sydroid;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.nordalix.sydroid.contacts.EditContactsActivity;

public class TitleView extends RelativeLayout {
    private Button btnBack;
    private TextView tvTitle;
    private View viewRoot;
    private Button btnRight;
    private static final String TAG = TitleView.class.getCanonicalName();

    /**
     * Optional. While it is null, the buttons perform only their built-in actions.
     */
    private ClickListener clickListener;

    public TitleView(Context context) {
        super(context);
        // The cast throws ClassCastException for a non-Activity context, such as the application
        // context.
        init((Activity) context);
    }

    public void setTitleClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init((Activity) context);
    }

    public TitleView(
            Context context,
            AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init((Activity) context);
    }

    public TitleView(
            Context context,
            AttributeSet attrs,
            int defStyle,
            int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init((Activity) context);
    }

    private void init(
            Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing this as the root attaches the layout's children to this view, so the
        // findViewById calls below search inside the title bar.
        viewRoot = inflater.inflate(R.layout.view_title, this);
        btnBack = (Button) viewRoot.findViewById(R.id.btn_title_back);
        tvTitle = (TextView) viewRoot.findViewById(R.id.tv_title_text);
        btnRight = (Button) viewRoot.findViewById(R.id.btn_title_right);
        btnBack.setOnClickListener(v -> {
            // finish is requested first, and the listener is still notified on the same click.
            activity.finish();
            if (clickListener != null) {
                clickListener.onLeftClick();
            }
        });
        btnRight.setOnClickListener(v -> {
            if (activity instanceof EditContactsActivity) {
                ((EditContactsActivity) activity).saveContact();
                Log.d(TAG, "btnRight");
            }
            if (clickListener != null) {
                clickListener.onRightClick();
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    //字体颜色
    public void setTitleColor(int colorId) {
        tvTitle.setTextColor(colorId);
    }

    /**
     * The view is added after the inflated children, so it is placed above them in the drawing
     * order.
     */
    public void addItemView(View v, ViewGroup.LayoutParams params) {
        addView(v, params);
    }

    public void setRightButtonVisual() {
        btnRight.setVisibility(VISIBLE);
    }

    //按钮样式
    public void setRightButtonIcon(int resId) {
        btnRight.setBackgroundResource(resId);
        // Setting an icon also makes the button visible, so callers need no separate visibility
        // call.
        setRightButtonVisual();
    }

    /**
     * Callbacks that run after the built-in action of each button.
     */
    public interface ClickListener {
        void onLeftClick();

        void onRightClick();

    }

}
