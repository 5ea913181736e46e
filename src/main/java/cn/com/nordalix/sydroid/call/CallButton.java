/*
 * Compound view that inflates a layout into this LinearLayout and exposes the ImageButton inside
 * it. Each of the four constructors calls init, so the button is present however the view is
 * created, from code or from XML.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.com.nordalix.sydroid.R;

public class CallButton extends LinearLayout {

    private ImageButton ibtnCall;

    public CallButton(Context context) {
        super(context);
        init(context);
    }

    public CallButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CallButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CallButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as the root, the layout's children are attached to this view, and the returned
        // view is this view.
        View view = inflater.inflate(R.layout.view_call_button, this);
        // findViewById gives null if the layout has no view with this id, and getBtn would then
        // return null.
        ibtnCall = (ImageButton)view.findViewById(R.id.ibtn_call_btn);
    }

    /**获得 view 中 Button 控件*/
    public ImageButton getBtn(){
        return ibtnCall;
    }


}
