/*
 * Shows the forgot-password layout; init only sets the title bar text to empty.
 */
package cn.com.nordalix.sydroid.setting;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityForgotPasswordBinding;

public class ForgotPwdActivity extends BaseActivity<ActivityForgotPasswordBinding> {

    @Override
    public void init() {
        dataBinding.title.setTitle("");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forgot_password;
    }
}
