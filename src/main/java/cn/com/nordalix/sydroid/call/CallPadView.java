/*
 * A keypad view that builds a three-column grid from a key array, echoes typed keys in a text
 * field and reports actions through OnCallPadCall. In dial mode (15 keys), the last three cells
 * act as video call, call and dismiss, and a delete button trims the entry. In calling mode (12
 * keys), every tap also sends a DTMF code. Typed digits live in a StringBuffer that clear()
 * replaces and the call actions empty.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.nordalix.sydroid.R;

public class CallPadView extends LinearLayout implements AdapterView.OnItemClickListener {

    private static final String TAG = CallPadView.class.getName();
    private Context context;
    private  TextView tvNumber;
    private ImageButton ibDelete;
    private StringBuffer number = new StringBuffer();
    /**
     * The three trailing empty strings are the icon cells; appending one adds nothing to the
     * entry.
     */
    private String[] numbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#", "", "", ""};
    private OnCallPadCall onCallPadCall;
    private boolean isCalling = false;

    public CallPadView(Context context) {
        super(context);
        init(context);
    }

    public CallPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CallPadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CallPadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public CallPadView(Context context, boolean isCalling) {
        super(context);
        // Assigned before init so the adapter and the delete-button check see the 12-key array.
        this.numbers = new String[]{"1","2","3","4","5","6","7","8","9","*","0","#"};
        this.isCalling = isCalling;
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_call_pad, this);
        CustomGridView gridView = view.findViewById(R.id.gv_call_pad);
        tvNumber = view.findViewById(R.id.tv_call_pad_number);
        ibDelete = view.findViewById(R.id.ib_delete);
        gridView.setNumColumns(3);
        gridView.setOnItemClickListener(this);
        gridView.setAdapter(new CallPadAdapter(numbers));
        ibDelete.setOnClickListener(v -> {
            if (number.length()>0) {
                number.deleteCharAt(number.length() - 1);
                tvNumber.setText(number);
            }
        });
        // Only the 15-key dial layout keeps the delete button.
        if (numbers.length < 15) {
            ibDelete.setVisibility(GONE);
        }
        Log.d("CallPadView", ":" + view.getHeight());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG,"onItemClick()");
        // In dial mode the last cell dismisses; the callback must already be set before this cell
        // is tapped.
        if (!isCalling&&position == numbers.length-1) {
            onCallPadCall.onDismissButton();
        } else {
            // The call cell (second to last) and the video cell (third to last) act only when the
            // entry is non-empty, is not a lone "#", and a callback is set. Otherwise control
            // falls through and appends the cell's empty label, so the entry is unchanged.
            if (!isCalling&&!number.toString().equals("#")&&number.length()>0&&position == numbers.length-2) {
                if (onCallPadCall != null) {
                    onCallPadCall.onNumber(number.toString());
                    number.delete(0, number.length());
                    tvNumber.setText(number);
                    return;
                }
            }
            if(!isCalling&&!number.toString().equals("#")&&number.length()>0&&position == numbers.length-3){
                if (onCallPadCall != null) {
                    onCallPadCall.onVideoCall(number.toString());
                    number.delete(0, number.length());
                    tvNumber.setText(number);
                    return;
                }
            }
            number.append(numbers[position]);
            tvNumber.setText(number);
            // Positions 0–8 and 10 send their own digit, * (9) sends "10" and # (11) sends "11".
            // Example: tapping * shows "*" in the entry and sends "10".
            if (isCalling) {
                if (position>=9&&position!=10) {
                    //位置9为*，位置11为#
                    if (position==9){
                        onCallPadCall.onSendDTMF("10");
                    }else if (position==11){
                        onCallPadCall.onSendDTMF("11");
                    }
                } else {
                    onCallPadCall.onSendDTMF(numbers[position]);
                }

            }
        }
    }

    public void clear(){
        // Creates a new buffer rather than emptying the old one. The delete listener reads the
        // field on each click, so it works on the new buffer.
        this.number = new StringBuffer();
        tvNumber.setText(this.number);
    }

    public interface OnCallPadCall {
        void onNumber(String number);
        void onDismissButton();
        void onSendDTMF(String number);
        void onVideoCall(String number);
    }

    public void setOnCallPadCall(OnCallPadCall onCallPadCall) {
        this.onCallPadCall = onCallPadCall;
    }


}
