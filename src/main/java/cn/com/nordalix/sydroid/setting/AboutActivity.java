/*
 * Shows the About screen: a title, a fixed app-version text and a two-row list whose taps are
 * handled in onItemClick. The row order built in init decides which click branch runs, so adding
 * or reordering rows means changing the position cases too.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ActivityAboutBinding;
import cn.com.nordalix.sydroid.util.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements AdapterView.OnItemClickListener {
    private List<String> itemModels;
    private SettingItemAdapter itemAdapter;

    @Override
    public void init() {
        dataBinding.title.setTitle(getString(R.string.About));
        // Row positions follow insertion order: 0 is the upgrade row and 1 is the privacy policy
        // row, and onItemClick switches on these indexes.
        itemModels = new ArrayList<>();
        itemModels.add(getString(R.string.upgrade));
        itemModels.add(getString(R.string.privacy_policy));
        itemAdapter = new SettingItemAdapter(itemModels);
        dataBinding.lvAboutMore.setAdapter(itemAdapter);
        dataBinding.lvAboutMore.setOnItemClickListener(this);
        dataBinding.tvAboutAppVersion.setText(getString(R.string.about_app_version));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Branches on the row index, not the row text, so position 0 (upgrade) only shows a fixed
        // toast and position 1 opens WebViewActivity.
        switch (position) {
            case 0:
                // Posting to a main-looper Handler runs the toast on the UI thread after the
                // current click dispatch returns.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AboutActivity.this, "已经是最新版本！", Toast.LENGTH_SHORT).show());
                break;
            case 1:
                // The new-task flag lets the launch work even when SYDroid.getContext() is not an
                // Activity context.
                SYDroid.getContext().startActivity(new Intent(SYDroid.getAppContext(), WebViewActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case 2:
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AboutActivity.this, "说明！", Toast.LENGTH_SHORT).show());
                break;
            default:
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(AboutActivity.this, "注册失败，请查看网络是否正常1！", Toast.LENGTH_SHORT).show());
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }
}
