/*
 * Feeds an array of key labels to a grid and draws each key's digit with its phone-keypad letters.
 * For the 15-entry dial layout, the last three cells show video-call, call and fold icons instead
 * of text. Each cell's binding is cached in its view's tag, so recycled views are rebound without
 * inflating again.
 */
package cn.com.nordalix.sydroid.call;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemCallPadBinding;

public class CallPadAdapter extends BaseAdapter {
    /**
     * Labels in grid order. A length of exactly 15 is what turns on the icon cells.
     */
    private String[] numbers;

    public CallPadAdapter(String[] numbers) {
        this.numbers = numbers;
    }

    @Override
    public int getCount() {
        return numbers.length;
    }

    @Override
    public Object getItem(int position) {
        return numbers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCallPadBinding dataBing;
        // convertView is null only for a cell the grid has not built yet; otherwise its tag holds
        // the binding stored when it was inflated.
        if (convertView == null)
        {
            dataBing = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_call_pad, parent, false);
            convertView = dataBing.getRoot();
            convertView.setTag(dataBing);
        } else {
            dataBing = (ItemCallPadBinding) convertView.getTag();
        }
        dataBing.tvItemCallPad.setText(numbers[position]);
        dataBing.tvItemCallPadLetter.setVisibility(View.VISIBLE);
        switch (numbers[position]) {
            case "2":   dataBing.tvItemCallPadLetter.setText("ABC"); break;
            case "3":   dataBing.tvItemCallPadLetter.setText("DEF");break;
            case "4":   dataBing.tvItemCallPadLetter.setText("GHI");break;
            case "5":   dataBing.tvItemCallPadLetter.setText("JKL");break;
            case "6":   dataBing.tvItemCallPadLetter.setText("MNO");break;
            case "7":   dataBing.tvItemCallPadLetter.setText("PQRS");break;
            case "8":   dataBing.tvItemCallPadLetter.setText("TUV");break;
            case "9":   dataBing.tvItemCallPadLetter.setText("WXYZ");break;
            case "0":  dataBing.tvItemCallPadLetter.setText("+");break;
            // Keys without letters hide the label; a recycled view shows it again above.
            default: dataBing.tvItemCallPadLetter.setVisibility(View.GONE);break;
        }
        // Only the 15-entry layout has icon cells: index 14 shows the fold icon, 13 the call icon
        // and 12 the video-call shape. Every other cell restores the text pad, because a recycled
        // view may arrive with an icon showing. With 12 entries this block is skipped, and
        // visibility stays as the layout inflated it.
        if (numbers.length == 15) {
            if (position == numbers.length - 1) {
                dataBing.rlPad.setVisibility(View.GONE);
                dataBing.ivItemCallPad.setVisibility(View.VISIBLE);
                dataBing.ivItemCallPad.setImageResource(R.drawable.ic_call_fold_blue);
            } else if(position == numbers.length - 2) {
                dataBing.rlPad.setVisibility(View.GONE);
                dataBing.ivItemCallPad.setVisibility(View.VISIBLE);
                dataBing.ivItemCallPad.setImageResource(R.drawable.ic_call);
            }else if(position == numbers.length -3){
                dataBing.rlPad.setVisibility(View.GONE);
                dataBing.ivItemCallPad.setVisibility(View.VISIBLE);
                dataBing.ivItemCallPad.setImageResource(R.drawable.shape_video_call_white_in_blue);
            }
            else {
                dataBing.rlPad.setVisibility(View.VISIBLE);
                dataBing.ivItemCallPad.setVisibility(View.GONE);
            }
        }


        return convertView;
    }


}
