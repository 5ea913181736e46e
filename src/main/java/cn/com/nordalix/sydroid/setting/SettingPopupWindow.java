/*
 * Full-width popup showing a label and a text field. The constructor inflates pop_up_window, sets
 * the label from name, gives the field focus, asks the input method to show the keyboard, and
 * makes the cancel button dismiss the window. The window takes focus and ignores touches outside
 * it, so tapping elsewhere does not close it.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.PopUpWindowBinding;

public class SettingPopupWindow extends PopupWindow {
    private PopUpWindowBinding dataBinding;

    public SettingPopupWindow(Context context, String name) {
        // No parent is passed, because the popup's content view is not attached to any layout at
        // this point.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pop_up_window, null, false);
        //设置view
        setContentView(dataBinding.getRoot());
        //是否获取焦点
        setFocusable(true);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //不响应弹窗外部的触摸
        setOutsideTouchable(false);
        //设置输入法模式
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Resize mode lets the window make room for the keyboard while the field has focus.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置内容
        dataBinding.tvName.setText(name);
        // The field must be focusable and focused for showSoftInput to target it.
        dataBinding.etValue.setFocusable(true);
        dataBinding.etValue.requestFocus();
        //启动输入法
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even without an explicit user request on the field.
        inputMethodManager.showSoftInput(dataBinding.etValue, InputMethodManager.SHOW_FORCED);
        //set点击事件
        dataBinding.popCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
