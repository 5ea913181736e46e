/*
 * Password screen that reuses PwdManageActivity's layout but only sets its title and logs; it
 * attaches no listener to the form.
 */
package cn.com.nordalix.sydroid.setting;

import android.util.Log;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivitySettingPasswordBinding;

/**
 * 修改密码Activity
 */
public class SettingPwdActivity extends BaseActivity<ActivitySettingPasswordBinding> {
    private static String TAG = SettingPwdActivity.class.getCanonicalName();

    @Override
    public void init() {
        Log.d(TAG, "修改密码");
        dataBinding.title.setTitle("修改密码");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_password;
    }

}
