/*
 * A GridView that drops every move gesture before its own scrolling sees it, while down, up and
 * other events still reach the normal handling.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import androidx.annotation.RequiresApi;

public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //屏蔽GridView的滑动事件 ，但是使其父ScrollView还是能滑动
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Returning true reports the move as handled without passing it to GridView, so the grid
        // never scrolls itself; down and up still reach super, so taps work.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
