/*
 * Process-wide holder of three popup windows: a floating call button, a dial pad opened from that
 * button, and a separate in-call keypad. Each show method builds its view and window on first use
 * and reuses them afterwards. The pads take the new callback on every call, while the call button
 * keeps the listener from its first creation. A pad's height is unknown until layout, so the first
 * show uses a zero offset, and a posted task moves the window above its anchor once the height is
 * known.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CallPadManager {

    private PopupWindow callBtnWindow;
    private PopupWindow CallPadWindow;
    private PopupWindow CallingPadWindow;
    private CallPadView callPadView;
    private CallPadView callingPadView;
    private CallButton ibtnCallView;

    private static final String TAG = CallPadManager.class.getName();

    private CallPadManager(){}

    /**
     * Holder idiom: the instance is created when getInstance first loads this nested class, and
     * JVM class initialization makes that lazy and thread-safe.
     */
    private static class InstanceHolder {
        static CallPadManager manager = new CallPadManager();
    }

    public static CallPadManager getInstance() {
        return InstanceHolder.manager;
    }

    /**
     * Rounds to the nearest pixel. For 5dp at density 2.75: 5 × 2.75 + 0.5 = 14.25, cast to 14.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Vertical gap between the dial pad and its anchor: the pad's height plus 5dp, zero until the
     * posted measurement runs. callingY plays the same role for the in-call pad.
     */
    private int offY = 0;
    private int callingY;
    //通话中的拨号键盘
    public void showCallPadWindowFromCall(Context context, View view, CallPadView.OnCallPadCall onCallPadCall){
        if (callingPadView == null) {
            callingPadView = new CallPadView(context, true);
            // Deferred with post so getHeight() reads the laid-out pad. By then the window created
            // below has been shown, so a showing window is moved up by the new offset.
            callingPadView.post(() -> {
                callingY = callingPadView.getHeight() + dip2px(context, 5);
                Log.d(TAG,"callingY="+callingY);
                //第二次调用showAtLocation()，如果PopupWindow对象之前是显示的，就直接更新PopupWindow的显示的位置
                if (CallingPadWindow.isShowing()) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    CallingPadWindow.update(location[0], location[1] - callingY, callingPadView.getWidth(), callingPadView.getHeight(), true);
                }
            });
        }

        //更新数据
        callingPadView.clear();
        callingPadView.setOnCallPadCall(onCallPadCall);
        if (CallingPadWindow == null) {
            CallingPadWindow = new PopupWindow(callingPadView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
            CallingPadWindow.setTouchable(true);
            CallingPadWindow.setFocusable(false);
            //触摸外面可以关闭poupwindow
            CallingPadWindow.setOutsideTouchable(true);
            CallingPadWindow.setTouchInterceptor((v, event) -> false);
            CallingPadWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CallingPadWindow.setOnDismissListener(() -> {
            });
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Log.d(TAG,"x="+location[0]+"," +
                "y="+(location[1]-callingY));
        // With Gravity.RIGHT, the x value is an offset from the right edge. y is the anchor's top
        // minus callingY, which places the pad just above the anchor once callingY is known.
        CallingPadWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, location[0], location[1] - callingY);
        CallingPadWindow.update();
    }


    /**
     * Unlike the in-call pad, the dial pad is not cleared here, so digits typed earlier remain
     * when it reopens.
     */
    public void showCallPadWindow(Context context, View view, CallPadView.OnCallPadCall onCallPadCall){
        if (callPadView == null) {
            callPadView = new CallPadView(context);
            callPadView.post(() -> {
                offY = callPadView.getHeight() + dip2px(context, 5);
                //第二次调用showAtLocation()，如果PopupWindow对象之前是显示的，就直接更新PopupWindow的显示的位置
                if (CallPadWindow.isShowing()) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    CallPadWindow.update(location[0], location[1] - offY, callPadView.getWidth(), callPadView.getHeight(), true);
                }
            });
        }


        callPadView.setOnCallPadCall(onCallPadCall);
        if (CallPadWindow == null) {
            CallPadWindow = new PopupWindow(callPadView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
            CallPadWindow.setTouchable(true);
            CallPadWindow.setFocusable(false);
            //触摸外面可以关闭poupwindow
            CallPadWindow.setOutsideTouchable(true);
            CallPadWindow.setTouchInterceptor((v, event) -> false);
            CallPadWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            CallPadWindow.setOnDismissListener(() -> {
            });
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        CallPadWindow.showAtLocation(view, Gravity.TOP | Gravity.RIGHT, location[0], location[1] - offY);
        CallPadWindow.update();
    }

    public void dismissCallPadWindow(){
        if(CallPadWindow != null && CallPadWindow.isShowing()) {
            CallPadWindow.dismiss();
        }
    }

    /**
     * Clears the typed digits even when the window is already hidden.
     */
    public void dismissCallingPadWindow(){
        if (callingPadView!=null){
            callingPadView.clear();
        }
        if(CallingPadWindow != null && CallingPadWindow.isShowing()) {
            CallingPadWindow.dismiss();
        }
    }

    /**
     * Releases the call button, the dial pad and their windows so the next show builds them again
     * with the caller's context. The in-call pad, its window and both offsets are kept.
     */
    public void dismissAllViews() {
        if (callBtnWindow != null) {
            callBtnWindow.dismiss();
            callBtnWindow = null;
        }
        if (CallPadWindow != null) {
            CallPadWindow.dismiss();
            CallPadWindow = null;
        }
        if (ibtnCallView != null) {
            ibtnCallView = null;
        }
        if (callPadView != null) {
            callPadView = null;
        }
    }

    public void dismissCallButton(){
        if (callBtnWindow != null && callBtnWindow.isShowing()) {
            callBtnWindow.dismiss();
        }
    }

    public void showCallButton(Context context, View mView, CallPadView.OnCallPadCall onCallPadCall) {
        if (ibtnCallView == null) {
             ibtnCallView = new CallButton(context);
             // This listener captures the context, anchor and callback of the first call; later
             // calls reuse the button unchanged until dismissAllViews nulls it.
             ibtnCallView.getBtn().setOnClickListener(
                     v -> showCallPadWindow(context, mView, onCallPadCall)
             );
        }
        if (callBtnWindow == null) {
            callBtnWindow = new PopupWindow(ibtnCallView, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        callBtnWindow.setTouchable(true);
        callBtnWindow.setFocusable(false);
        // Unlike the pad windows, touches outside do not dismiss the button.
        callBtnWindow.setOutsideTouchable(false);
        callBtnWindow.setTouchInterceptor((v, event) -> false);
        callBtnWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Placed 100 px in from the right edge and 300 px up from the bottom, in raw pixels rather
        // than dp.
        callBtnWindow.showAtLocation(mView, Gravity.RIGHT|Gravity.BOTTOM,100, 300);
    }

}
