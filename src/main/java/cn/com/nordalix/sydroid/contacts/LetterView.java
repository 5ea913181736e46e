/*
 * Draws a vertical index bar on a button with 28 labels in equal-height rows: "0~9", A to Z and
 * "#". dispatchTouchEvent maps the touch's y position to a row, highlights it through selectIndex
 * and redraws. It also shows the label in a popup centred on the activity window and reports it to
 * OnSelectLetterListener. Lifting, cancelling or touching outside the rows clears the highlight
 * and removes the popup. The context must be an AppCompatActivity, because the popup is anchored
 * to its window.
 */
package cn.com.nordalix.sydroid.contacts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.com.nordalix.sydroid.R;

public class LetterView extends AppCompatButton {

    private static final String TAG = LetterView.class.getCanonicalName();
    /**
     * Array order is row order: index i is drawn in row i, touches map to it, and
     * performNextLetter steps to i + 1.
     */
    private static final String[] ASSORT_TEXT = new String[]{"0~9", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private Context context;
    private AppCompatActivity activity;
    private Paint paint = new Paint();
    /**
     * -1 means no row is highlighted; any other value indexes ASSORT_TEXT.
     */
    private int selectIndex = -1;
    private OnSelectLetterListener onSelectLetterListener;
    private View tvLetterRoot;
    private TextView tvLetter;
    /**
     * Null while no popup is shown; closeCenterCharacter sets it back to null so the next touch
     * creates a fresh popup.
     */
    private PopupWindow window;


    public LetterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onSelectLetterListener = null;
        window = null;
        init(context);
    }

    /**
     * Each constructor in the chain calls init, so the one-argument form runs it three times; only
     * the last inflated popup layout is kept.
     */
    public LetterView(Context context) {
        this(context, null);
        init(context);
    }

    public LetterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The cast throws ClassCastException for any context that is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
        // Inflated once here and reused as the content of every popup window.
        tvLetterRoot = LayoutInflater.from(context).inflate(R.layout.alert_dialog_menu_layout, null);
        tvLetter = tvLetterRoot.findViewById(R.id.content);
    }

    public void setOnSelectLetterListener(OnSelectLetterListener onSelectLetterListener) {
        this.onSelectLetterListener = onSelectLetterListener;
    }

    /**
     * Reports the label after the given one: "C" (index 3) sends "D". The search runs from the end
     * and leaves index 0 if nothing matches, so an unknown label sends "A". "#" is last, so
     * nothing is sent, and without a listener nothing happens.
     */
    public void performNextLetter(String letter) {
        if (onSelectLetterListener == null) {
            return;
        }
        int currLetterIndex = 0;
        for (int i = ASSORT_TEXT.length - 1; i >= 0; i--) {
            String key = ASSORT_TEXT[i];
            if (letter.equals(key)) {
                currLetterIndex = i;
                break;
            }
        }
        if (currLetterIndex == ASSORT_TEXT.length - 1) {
            return;
        }
        onSelectLetterListener.onSelectLetter(ASSORT_TEXT[currLetterIndex + 1]);
    }

    /**
     * 绘制字母列表，选中的字母高亮放大
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Integer division: a 560 px view gives 20 px rows, and any leftover pixels stay empty at
        // the bottom.
        int singleHeight = height / ASSORT_TEXT.length;// 获取每一个字母的高度
        for (int i = 0; i < ASSORT_TEXT.length; i++) {
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // 选中的状态
            if (i == selectIndex) {
                paint.setColor(context.getResources().getColor(R.color.skyblue));
                paint.setFakeBoldText(true);//加粗
                // The selected row uses 50 px bold sky-blue text; every other row uses 30 px gray
                // text.
                paint.setTextSize(50);
            } else {
                paint.setTextSize(30);
                paint.setColor(context.getResources().getColor(R.color.gray));
            }

            // x坐标等于中间-字符串宽度的一半.
            float xPos = width / 2 - paint.measureText(ASSORT_TEXT[i]) / 2;
            // The baseline sits at the bottom of row i; with 20 px rows, row 0 draws at y = 20 and
            // row 2 at y = 60.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(ASSORT_TEXT[i], xPos, yPos, paint);
            // Each pass sets anti-aliasing, typeface, size and colour again, so the reset keeps
            // the highlight from leaking into later rows.
            paint.reset();// 重置画笔
        }
    }

    /**
     * 根据触摸位置选中字母
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();// 获取触摸点的Y坐标
        // With height 560, y = 100 gives (100 / 560) * 28 = 5, which is "E". The cast truncates
        // toward zero, so y = -10 gives -0.5 and then row 0. y = 560 gives 28, which is out of
        // range.
        int index = (int) ((y / getHeight()) * ASSORT_TEXT.length);// 触摸点y坐标占总高度的比例*字母数组的长度即为触摸的字母下标.
        if (index >= 0 && index < ASSORT_TEXT.length) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    closeCenterCharacter();
                    selectIndex = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move only acts when the row changes, so the listener hears each row once
                    // as the finger slides, not on every move event.
                    if (selectIndex != index) {
                        selectIndex = index;
                        // 将对应的字符串给传递过去了
                        showCenterCharacter(ASSORT_TEXT[selectIndex]);
                        if (onSelectLetterListener != null) {
                            onSelectLetterListener.onSelectLetter(ASSORT_TEXT[selectIndex]);
                        }
                    }
                    break;
                // A press always selects and reports its row, even if it matches the previous
                // selection.
                case MotionEvent.ACTION_DOWN:
                    /**
                     * 点击的时候
                     */
                    selectIndex = index;
                    // 将对应的字符串给传递过去了
                    showCenterCharacter(ASSORT_TEXT[selectIndex]);
                    if (onSelectLetterListener != null) {
                        onSelectLetterListener.onSelectLetter(ASSORT_TEXT[selectIndex]);
                    }
                    break;
            }
        } else {// 保证索引的正确性
            selectIndex = -1;
            closeCenterCharacter();
        }
        invalidate();// 重绘本身到屏幕上
        // super.dispatchTouchEvent is never called, so the button's own touch and click handling
        // never sees these events.
        return true;
    }

    /**
     * 关闭中间字符
     */
    private void closeCenterCharacter() {
        if (window == null) {
            return;
        }
        window.dismiss();
        window = null;
    }

    /**
     * 显示中间字符
     *
     * @param character 字符
     */
    private void showCenterCharacter(String character) {
        if (window == null) {
            // A 180 by 180 px popup that does not take focus; it is created once per gesture, and
            // later calls only change its text.
            window = new PopupWindow(tvLetterRoot, 180, 180, false);
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        tvLetter.setText(character);
    }

    /**
     * 字母被选中的接口
     */
    public interface OnSelectLetterListener {
        public void onSelectLetter(String letter);
    }

}
