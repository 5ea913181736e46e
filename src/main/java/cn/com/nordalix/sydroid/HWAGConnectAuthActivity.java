/*
 * Signs a user into AGConnect Auth, either anonymously or by phone number with an SMS verification
 * code, and closes the screen once sign-in succeeds. The code button asks for an SMS code for a
 * number with country code 86. The login button then either signs in or registers, depending on
 * whether the typed number equals the one saved in the configuration service. If registration
 * fails with one particular error code, it falls back to sign-in with the same number and code.
 * Both successful phone paths save the typed number, so a later login with that number goes
 * straight to sign-in.
 */
package cn.com.nordalix.sydroid;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.com.nordalix.sydroid.databinding.ActivityHwBinding;
import cn.com.nordalix.sydroid.util.ShowText;

import com.huawei.agconnect.auth.AGCAuthException;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.PhoneAuthProvider;
import com.huawei.agconnect.auth.PhoneUser;
import com.huawei.agconnect.auth.VerifyCodeResult;
import com.huawei.agconnect.auth.VerifyCodeSettings;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.Locale;

import org.doubango.ngn.utils.NgnConfigurationEntry;

public class HWAGConnectAuthActivity extends BaseActivity<ActivityHwBinding> {
    private static String TAG = HWAGConnectAuthActivity.class.getCanonicalName();

    @Override
    public void init() {
        // The privacy flag defaults to false when it was never stored, so the privacy text is
        // shown on first launch and on every launch until something sets the flag.
        boolean privacy= Engine.getInstance().getConfigurationService().getBoolean(NgnConfigurationEntry.PRIVACY_VALUE,false);
        if(!privacy){
            new ShowText().showPrivacy("privacy.txt","温馨提醒", this);
        }
        dataBinding.hwAnonymously.setOnClickListener(view -> {
            // Any current user, anonymous or phone, counts as signed in, so the screen just closes
            // without a second sign-in.
            if (AGConnectAuth.getInstance().getCurrentUser() == null) {
               signInAnonymously();
            } else {
                finish();
            }
        });
        dataBinding.hwLogin.setOnClickListener(view -> {
            // Both fields are trimmed, so input made only of spaces counts as empty and gets the
            // toast instead of a request.
            String phone = dataBinding.hwPhone.getText().toString().trim();
            String sign = dataBinding.hwSign.getText().toString().trim();
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(sign)) {
                // Only an exact match with the saved number takes the sign-in path. For example, a
                // first-time user still has the default stored, so that user goes through
                // createUser.
                if (phone.equals(Engine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, NgnConfigurationEntry.DEFAULT_AUTH_PHONE_NUMBER))) {
                    signIn(phone, sign);
                } else {
                    createUser(phone, sign);
                }
            } else {
                Toast.makeText(HWAGConnectAuthActivity.this, "请输入手机号码和验证码！", Toast.LENGTH_SHORT).show();
            }
        });
        // Requesting a code needs only the phone field, and the code that comes back is what the
        // login button later sends as sign.
        dataBinding.hwCert.setOnClickListener(view -> {
            String phone = dataBinding.hwPhone.getText().toString().trim();
            if (!TextUtils.isEmpty(phone)) {
                getCert(phone);
            } else {
                Toast.makeText(this, "请输入手机号码！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers the number with the code from the SMS; on success the typed number is saved before
     * closing, so later logins take the direct sign-in path.
     */
    private void createUser(String phone,String sign) {
        // Uses the same country code 86 as getCert, so the SMS code was issued for exactly this
        // number.
        PhoneUser phoneUser = new PhoneUser.Builder()
                .setCountryCode("86")
                .setPhoneNumber(phone)
                .setVerifyCode(sign)
                .build();
        AGConnectAuth
                .getInstance()
                .createUser(phoneUser)
                .addOnSuccessListener(signInResult -> {
                    Log.e(TAG, "signInResult=" + signInResult);
                    // The typed number is stored, as signIn does, so the next comparison against
                    // typed input matches.
                    Engine.getInstance().getConfigurationService().putString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, phone);
                    // Without commit the saved number is not persisted, and the next launch would
                    // send this user through createUser again.
                    Engine.getInstance().getConfigurationService().commit();
                    finish();
                })
                .addOnFailureListener(e -> {
                    // Process user creation failure.
                    Log.e(TAG, "OnFailure=" + e.getMessage());
                    if (e instanceof AGCAuthException) {
                        AGCAuthException authException = (AGCAuthException) e;
                        switch (authException.getCode()) {
                            // This code retries the same phone and SMS code through signIn, so an
                            // already-known number still ends signed in without a new SMS.
                            case 203818130:
                                Log.e(TAG, "号码已经注册，直接签入");
                                signIn(phone, sign);
                                break;
                            case 203818040:
                                Toast.makeText(this,"获取提供者用户失败，请重新输入！", Toast.LENGTH_SHORT).show();
                                break;
                                // Every other AGC error code gets the generic message, and the
                                // screen stays open for another try.
                                default:
                                    Toast.makeText(this,"认证失败，请重新输入！", Toast.LENGTH_SHORT).show();
                                    break;

                        }
                    } else {
                        // Failures that are not AGCAuthException get the same generic message.
                        Toast.makeText(this,"认证失败，请重新输入！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void signInAnonymously() {
        // On success the screen closes. On failure it stays open with a toast, and because the
        // back key is blocked, the user can only retry.
        AGConnectAuth.getInstance().signInAnonymously()
                .addOnSuccessListener(signInResult -> {
                    signInResult.getUser();
                    Log.d(TAG, "init(),onSuccess");
                    finish();
                })
                .addOnFailureListener(e -> {
                    Log.d(TAG, "init(),onFail");
                    Toast.makeText(this,"认证失败，请重新输入！", Toast.LENGTH_SHORT).show();
                });
    }

    private void getCert(String phone){
        // ACTION_REGISTER_LOGIN lets one SMS code serve either createUser or signIn.
        // sendInterval(30) stops repeat requests less than 30 seconds apart.
        VerifyCodeSettings settings = new VerifyCodeSettings.Builder()
                .action(VerifyCodeSettings.ACTION_REGISTER_LOGIN)
                .sendInterval(30) // Minimum sending interval in seconds
                .locale(Locale.CHINA) //Language
                .build();
        // The number is not checked for format here, so a malformed number is reported through the
        // failure listener.
        Task<VerifyCodeResult> task = AGConnectAuth.getInstance().requestVerifyCode("86", phone, settings);
        //申请发送短信验证码
        task.addOnSuccessListener(TaskExecutors.uiThread(), new OnSuccessListener<VerifyCodeResult>() {
            @Override
            public void onSuccess(VerifyCodeResult verifyCodeResult) {
                Log.e(TAG, "verifyCodeResult=" + verifyCodeResult);
                Toast.makeText(HWAGConnectAuthActivity.this, "验证码请求发送成功！", Toast.LENGTH_SHORT).show();
            }
        }).addOnFailureListener(TaskExecutors.uiThread(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Processing logic for sending an authentication code request failure
                Log.e(TAG, "OnFailure1");
                // Three known codes get specific messages, and all other failures share one
                // generic message.
                if (e instanceof AGCAuthException) {
                    AGCAuthException authException = (AGCAuthException) e;
                    switch (authException.getCode()) {
                        case 203817744:
                            Toast.makeText(HWAGConnectAuthActivity.this, "产品没有开通认证服务！", Toast.LENGTH_SHORT).show();
                            break;
                        case 203818036:
                            Toast.makeText(HWAGConnectAuthActivity.this, "用户被CP停用！", Toast.LENGTH_SHORT).show();
                            break;
                        case 203818053:
                            Toast.makeText(HWAGConnectAuthActivity.this, "验证码发送次数超过限制！", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(HWAGConnectAuthActivity.this, "验证码请求发送失败！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(HWAGConnectAuthActivity.this, "验证码请求发送失败！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Signs in an existing phone user with an SMS code. On success it saves the number if it
     * changed, then closes the screen.
     */
    private void signIn(String phone,String sign) {
        AGConnectAuth
                .getInstance()
                .signIn(PhoneAuthProvider.credentialWithVerifyCode("86", phone, null, sign))
                .addOnSuccessListener(signInResult -> {
                    Log.e(TAG, "signInResult=" + signInResult.getUser().getUid() + ",isAnonymous=" + signInResult.getUser().isAnonymous());
                    // The number is written and committed only when it differs from the saved
                    // value, which avoids a needless commit on repeat logins.
                    if (!phone.equals(Engine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, NgnConfigurationEntry.DEFAULT_AUTH_PHONE_NUMBER))) {
                        Engine.getInstance().getConfigurationService().putString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, phone);
                        Engine.getInstance().getConfigurationService().commit();
                    }
                    finish();
                })
                .addOnFailureListener(e -> {
                    // Process signin failure.
                    Log.e(TAG, "OnFailure=" + "");
                    if (e instanceof AGCAuthException) {
                        AGCAuthException authException = (AGCAuthException) e;
                        // Maps the same three error codes as getCert to the same messages, listed
                        // in a different order.
                        switch (authException.getCode()) {
                            case 203818053:
                                Toast.makeText(this, "验证码发送次数超过限制！", Toast.LENGTH_SHORT).show();
                                break;
                            case 203818036:
                                Toast.makeText(this, "用户被CP停用！", Toast.LENGTH_SHORT).show();
                                break;
                            case 203817744:
                                Toast.makeText(this, "产品没有开通认证服务！", Toast.LENGTH_SHORT).show();
                                break;
                            default:
                                Toast.makeText(this, "认证失败，请重新输入！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "认证失败，请重新输入！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key means the activity closes only through finish() in the anonymous
        // button or a success handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        // The layout supplies the views reached through dataBinding: phone, code, login,
        // code-request and anonymous controls.
        return R.layout.activity_hw;
    }
}
