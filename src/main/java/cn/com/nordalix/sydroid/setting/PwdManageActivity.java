/*
 * Changes the account password. A tap on the complete button checks the typed current password
 * against the stored IDENTITY_PASSWORD, requires the new one to differ from it and match the
 * confirmation, and only then sends an update request through App2ServerUtils with a message for
 * CheckPwdHandler. When that message is handled, the stored password is read again. If it now
 * equals newPwd, the app sends a logout, turns off autostart, unregisters from SIP and opens
 * LoginActivity; otherwise it shows a failure toast.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.LoginActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivitySettingPasswordBinding;
import cn.com.nordalix.sydroid.util.App2ServerUtils;

import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

/**
 * Password change: local checks first, then a server request, then, on its answer, a check of
 * whether the stored password was updated.
 */
public class PwdManageActivity extends BaseActivity<ActivitySettingPasswordBinding> {
    private static String TAG = PwdManageActivity.class.getCanonicalName();
    /**
     * New password of the latest request sent; CheckPwdHandler compares the stored password with
     * it. Stays null until a request is sent.
     */
    private String newPwd = null;

    @Override
    public void init() {
        dataBinding.title.setTitle(getString(R.string.resetPasswd));
        dataBinding.btnComplete.setOnClickListener(v -> {
            Log.d(TAG, "点击修改密码");
            String old_pwd_input = dataBinding.settingCurrentPasswordEt.getText().toString();
            String new_pwd_input = dataBinding.settingNewPasswordEt.getText().toString();
            String confirm_pwd_input = dataBinding.settingConfirmPasswordEt.getText().toString();
            // 读取登录时保存的 impi 和密码
            String impi = Engine.getInstance().getConfigurationService().
                    getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal");
            String old_pwd = Engine.getInstance().getConfigurationService().
                    getString(NgnConfigurationEntry.IDENTITY_PASSWORD, NgnStringUtils.emptyValue());
            
            // Checks run in this order, each with its own toast: a stored password exists and the
            // typed current one equals it, then the new one differs from the stored one, then the
            // new one is non-empty and equals the confirmation. For example, stored "abc", current
            // "abc" and new "abc" stop at the second check.
            if (!TextUtils.isEmpty(old_pwd) && old_pwd.equals(old_pwd_input)) {
                if (!old_pwd.equals(new_pwd_input)) {
                    if (!TextUtils.isEmpty(new_pwd_input) && new_pwd_input.equals(confirm_pwd_input)) {
                        // Once the server has answered, checks whether the stored password now
                        // equals the new one.
                        App2ServerUtils.sendUpdatePwdMsg2Server(impi, old_pwd_input, new_pwd_input,
                                handler.obtainMessage(MSG_CHECK_PWD));
                        newPwd = new_pwd_input;
                    } else {
                        Toast.makeText(this, "输入新密码跟确认密码不一致，请重新输入！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "输入新密码跟旧密码一致，请重新输入！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "输入旧密码错误，请重新输入！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting_password;
    }

    /**
     * Created with the activity on the main thread, so the no-arg Handler binds to the main looper
     * and handleMessage runs there.
     */
    private CheckPwdHandler handler = new CheckPwdHandler();
    /**
     * The only message code handled; obtainMessage tags the update request's message with it.
     */
    private final static int MSG_CHECK_PWD = 0x0001;

    private class CheckPwdHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CHECK_PWD:
                    String pwd = Engine.getInstance().getConfigurationService().
                            getString(NgnConfigurationEntry.IDENTITY_PASSWORD, NgnStringUtils.emptyValue());
                    // Success is judged only by the stored password now equalling newPwd; the
                    // message's contents are not read.
                    if (pwd.equals(newPwd)) {
                        App2ServerUtils.sendLogoutMsg2Server();
                        // Autostart is set to false and committed before unregistering, so that
                        // value is already stored when the login screen opens.
                        Engine.getInstance().getConfigurationService().
                                putBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, false);
                        Engine.getInstance().getConfigurationService().commit();
                        Engine.getInstance().getSipService().unRegister();
                        Intent intent = new Intent(PwdManageActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(PwdManageActivity.this, "修改密码失败，请重新操作！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
