/*
 * Shows the call history for the number passed in the "number" intent extra. init draws two
 * circular icons with Glide, queries GreenDaoManager for that number's calls capped at limit, and
 * shows them through a CallDetailsAdapter. Each press of the show-more button raises the cap by
 * three, queries again and hands the result to the adapter. onClick depends on state that init
 * sets, namely mNumber and the adapter.
 */
package cn.com.nordalix.sydroid.call;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityCallDetailsBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class CallDetailsActivity extends BaseActivity<ActivityCallDetailsBinding> implements View.OnClickListener {
    private List<CallsModel> callsModelList = new ArrayList<>();
    private CallDetailsAdapter callDetailsAdapter;
    /**
     * Cap on the records fetched, 3 at first and 3 more per press: 3, 6, 9.
     */
    private int limit = 3;
    private String mNumber;
    private static final String TAG = CallDetailsActivity.class.getName();

    @Override
    public void init() {
        String number = getIntent().getStringExtra("number");
        // Without a number the screen stays empty and the show-more listener is never set, so
        // onClick never runs with a null adapter.
        if (TextUtils.isEmpty(number)){
            return;
        }
        mNumber = number;
        dataBinding.title.setTitle("");
        dataBinding.tvCallDetailsNumber.setText(number);

        //创建头像图片源
        Glide.with(this).asBitmap().load(R.drawable.ic_call_us).centerCrop().into(new BitmapImageViewTarget(dataBinding.ivCallDetailsNumber) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);//将 Drawable 绘制成圆形
                dataBinding.ivCallDetailsNumber.setImageDrawable(circularBitmapDrawable);
            }
        });

        Glide.with(this).asBitmap().load(R.drawable.shape_message_white_in_blue).centerCrop().into(new BitmapImageViewTarget(dataBinding.ivCallDetailsMsg) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);//将 Drawable 绘制成圆形
                dataBinding.ivCallDetailsMsg.setImageDrawable(circularBitmapDrawable);
            }
        });

        // The cap is passed as a string, so the first query sends "3".
        callsModelList = GreenDaoManager.getInstance().getCalls(mNumber,limit+"");
        // The adapter keeps this first list object; later results are copied into it.
        callDetailsAdapter = new CallDetailsAdapter(callsModelList);
        dataBinding.lvCallDetailsCallHistory.setAdapter(callDetailsAdapter);

        dataBinding.btnCallDetailsShowMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For example, the second press takes limit from 6 to 9 and fetches up to nine calls.
        limit = limit+3;
        Log.d(TAG,"onClick()="+limit);
        callsModelList = GreenDaoManager.getInstance().getCalls(mNumber,limit+"");
        // updateView clears the adapter's list and copies the new rows into it, then refreshes the
        // ListView.
        callDetailsAdapter.updateView(callsModelList);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_call_details;
    }
}
