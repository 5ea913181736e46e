/*
 * Drives the SIP login screen. It restores account, password and realm from the engine's
 * configuration service and saves edits back to it. A login comes either from the form or from an
 * encrypted QR code read by the HMS scanner. Each login posts a JSON request on a worker thread,
 * and a successful reply yields an encrypted password that is decrypted and used to register with
 * the SIP service. The screen closes itself when the native service broadcasts that it has
 * started, or when the AGConnect token listener reports a sign-out. onResume starts the engine in
 * the background for a signed-in user, and the login button only sends a request once the engine
 * reports started.
 */
package cn.com.nordalix.sydroid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import cn.com.nordalix.sydroid.databinding.ActivityLoginBinding;
import cn.com.nordalix.sydroid.setting.ForgotPwdActivity;
import cn.com.nordalix.sydroid.util.AESUtils;
import cn.com.nordalix.sydroid.util.App2ServerUtils;
import cn.com.nordalix.sydroid.util.BrandUtils;
import cn.com.nordalix.sydroid.util.HttpUtils;
import cn.com.nordalix.sydroid.util.LoadingDialogUtil;

import com.huawei.agconnect.api.AGConnectApi;
import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectUser;
import com.huawei.agconnect.core.service.auth.TokenSnapshot;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.aaid.entity.AAIDResult;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.push.HmsMessaging;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.EasyPermissionResult;
import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.json.JSONObject;

/**
 * The layout and dataBinding come from BaseActivity through getLayout. init wires the listeners,
 * while onResume and onPause keep the form and the stored configuration in step each time the
 * screen is shown or left.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Request code 34, handled in onRequestPermissionsResult: when the first two results are
     * granted under this code, the scanner is launched directly.
     */
    public static final int DEFAULT_VIEW = 0x22;
    /**
     * The canonical name is the fully qualified class name, used as the log tag throughout.
     */
    private static String TAG = LoginActivity.class.getCanonicalName();
    /**
     * The engine singleton. The SIP and configuration services below are taken from it once, when
     * the activity object is constructed, so every method here works on those same two instances.
     */
    private Engine mEngine = Engine.getInstance();
    private INgnSipService mSipService = mEngine.getSipService();
    private INgnConfigurationService mConfigurationService = mEngine.getConfigurationService();
    private BroadcastReceiver mBroadCastRecv;
    /**
     * Passed to EasyPermission for the camera request. onRequestPermissionsResult has no case for
     * it, so those results are acted on only through the EasyPermissionHelper callback.
     */
    private static final int RC_CODE_PERMISSION = 0x99;
    /**
     * Used both to launch ScanUtil and to recognise its result in onActivityResult; it is also a
     * case in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SCAN = 0X01;
    private static final int REQUEST_CODE_READ_CONTACTS = 0X02;

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity is started. The callback receives a map from permission name to grant flag and
     * only logs each entry.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (map) -> {
        Iterator<Map.Entry<String, Boolean>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            // 记录每项权限的授予结果
            boolean isGranted = entry.getValue();
            if (isGranted) {
                Log.i(TAG, "requestPermissionLauncher isGranted");
            } else {
                Log.i(TAG, "requestPermissionLauncher is not Granted");
            }
        }
    });

    /**
     * Reads the advertising ID off the main thread; an IOException is logged and ends the run. A
     * Thread object can be started only once, so this field supports a single run.
     */
    private Thread getIdentifierThread = new Thread() {
        @Override
        public void run() {
            Log.i(TAG, "getIdentifierThread start");
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                // A null result is skipped without logging.
                if (adInfo != null) {
                    Log.i(TAG, "getAdvertisingIdInfo id=" + adInfo.getId() + ", isLimitAdTrackingEnabled=" + adInfo.isLimitAdTrackingEnabled());
                }
            } catch (IOException e) {
                Log.i(TAG, "getAdvertisingIdInfo Exception: " + e.toString());
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // Listen for Huawei authentication token state changes
        AGConnectAuth.getInstance().addTokenListener((snapshot) -> {
            TokenSnapshot.State state = snapshot.getState();
            if (state == TokenSnapshot.State.TOKEN_UPDATED) {
                Log.d(TAG, "token updated");
            } else if (state == TokenSnapshot.State.SIGNED_OUT) {
                Log.d(TAG, "SIGNED_OUT");
                finish();
            } else if (state == TokenSnapshot.State.SIGNED_IN) {
                Log.d(TAG, "SIGNED_IN");
            } else if (state == TokenSnapshot.State.TOKEN_INVALID) {
                Log.d(TAG, "TOKEN_INVALID,token失效");
            }
        });

        // Obtain the currently authenticated user.
        AGConnectUser user = AGConnectAuth.getInstance().getCurrentUser();
        // With no signed-in user the authentication activity is opened on top, and the rest of
        // init still runs. Anonymous users keep whatever phone number is already stored.
        if (null == user) {
            startActivity(new Intent(this, HWAGConnectAuthActivity.class));
        } else if (!user.isAnonymous()) {
            // Removes '+' and '-' and trims the ends; inner spaces stay. For example, '+86-1234'
            // becomes '861234', and the prefix check below then turns it into '1234'.
            String phone = user.getPhone().replace("+", "").replace("-", "").trim();
            // Strip the country code prefix
            if (phone.startsWith("86")) {
                phone = phone.substring(2);
            }
            // Writes and commits only when the number differs from the stored one, so an unchanged
            // number is not committed again on every start.
            if (!phone.equals(mConfigurationService.getString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, NgnConfigurationEntry.DEFAULT_AUTH_PHONE_NUMBER))) {
                mConfigurationService.putString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, phone);
                mConfigurationService.commit();
            }
        }

        // Enable automatic push initialization on Huawei devices
        if (BrandUtils.isBrandHuawei()) {
            // Lets push messaging initialise itself automatically; other brands skip this.
            HmsMessaging.getInstance(this).setAutoInitEnabled(true);
        }

        //If registered, jump to the main page directly
        if (mSipService.isRegistered()) {
            // CLEAR_TOP removes activities above an existing MainActivity in the task. This screen
            // is not finished here.
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The fallbacks 'normal' and 'examplerealm' fill the fields when nothing is stored yet.
        // The cursor is then moved to the end of the user name.
        dataBinding.edUser.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal"));
        dataBinding.etAddress.setText(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_REALM, "examplerealm"));
        dataBinding.edUser.setSelection(dataBinding.edUser.getText().length());
        //监听变化
        addConfigurationListener(dataBinding.edUser);
        addConfigurationListener(dataBinding.etPasswd);
        addConfigurationListener(dataBinding.etAddress);

        // The realm field is hidden but still read and saved by saveConfiguration, so a realm set
        // by a QR scan or stored earlier keeps being used.
        dataBinding.etAddress.setVisibility(View.GONE);

        //注册广播
        mBroadCastRecv = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Any broadcast that arrives closes the loading dialog, whatever its action,
                // before the action is checked.
                LoadingDialogUtil.getInstance().closeLoadingDialog();
                if (NativeService.ACTION_STATE_EVENT.equals(action)) {
                    // Only a state event carrying started=true closes the screen; started=false
                    // leaves it open for another attempt.
                    if (intent.getBooleanExtra("started", false)) {
                        finish();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NativeService.ACTION_STATE_EVENT);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mBroadCastRecv, intentFilter);

        dataBinding.btnLogin.setOnClickListener((v) -> {
            // The request is sent only after the engine has started; otherwise a 'still starting'
            // toast is shown and nothing is saved.
            if (mEngine.isStarted()) {
                LoadingDialogUtil.getInstance().showLoadingDialog(this);
                // Persists the form first when mComputeConfiguration is set. Empty fields are sent
                // as empty strings, and the host comes from stored configuration, with a fixed
                // fallback when none is set.
                saveConfiguration();
                sendLoginMsg2Server(TextUtils.isEmpty(dataBinding.edUser.getText()) ? "" : dataBinding.edUser.getText().toString().trim(), TextUtils.isEmpty(dataBinding.etPasswd.getText()) ? "" : dataBinding.etPasswd.getText().toString().trim(), mConfigurationService.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10"));
            } else {
                Toast.makeText(this, "后台服务还在启动中，请稍后！", Toast.LENGTH_SHORT).show();
            }
        });

        dataBinding.tvForgotPWD.setOnClickListener((v) -> {
            // Started from the application context, which is not an activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            Intent intent = new Intent(SYDroid.getAppContext(), ForgotPwdActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SYDroid.getAppContext().startActivity(intent);
        });

        dataBinding.tvLogout.setOnClickListener((v) -> {
            // Signing out makes the token listener above report SIGNED_OUT, which finishes this
            // screen. With no user, the tap does nothing.
            if (null != AGConnectAuth.getInstance().getCurrentUser()) {
                AGConnectAuth.getInstance().signOut();
            }
        });

        dataBinding.ivScan.setOnClickListener((v) -> {
            // Scanning needs API 23 or higher and the camera permission. On older systems the
            // permission request path is taken instead of scanning. A scan result arrives in
            // onActivityResult under REQUEST_CODE_SCAN.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (this.hasCameraPermission())) {
                ScanUtil.startScan(this, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().create());
            } else {
                requestCameraPermission();
            }
        });

        dataBinding.tvSettings.setOnClickListener((v) -> startActivity(new Intent(this, SettingActivity.class)));
    }

    /**
     * Builds the login request and posts it to host on a new thread, so the network call stays off
     * the main thread. The authentication field is an MD5 digest of account, password and a fixed
     * suffix concatenated, so the password itself is not sent. auth_phone is added only when a
     * phone number is stored. An exception while building the JSON ends the method without sending
     * anything.
     */
    private void sendLoginMsg2Server(String account, String password, String host) {
        Log.e(TAG, "host=" + host);
        try {
            JSONObject obj = new JSONObject();
            obj.put("account", account);
            obj.put("mode", "2");
            obj.put("method", "request");
            obj.put("action", "login");
            obj.put("authentication", App2ServerUtils.getMD5(account + password + "AUTH_SALT_PLACEHOLDER"));
            String brand = BrandUtils.getBrand();
            obj.put("brand", brand);
            obj.put("os_version", android.os.Build.VERSION.RELEASE);
            obj.put("model", android.os.Build.MODEL);
            // Millisecond timestamp from the device clock.
            obj.put("timestamp", System.currentTimeMillis());
            if (!TextUtils.isEmpty(mConfigurationService.getString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, NgnConfigurationEntry.DEFAULT_AUTH_PHONE_NUMBER))) {
                obj.put("auth_phone", mConfigurationService.getString(NgnConfigurationEntry.AUTH_PHONE_NUMBER, NgnConfigurationEntry.DEFAULT_AUTH_PHONE_NUMBER));
            }
            // Before logging, the digest is masked with '***' by replacing its text in the
            // serialised JSON.
            Log.i(TAG, obj.toString().replace(obj.getString("authentication"), "***"));

            new Thread(() -> {
                try {
                    // A null result is treated as a network failure, and a reply whose result
                    // field is not 'success' as a parameter failure.
                    String result = new HttpUtils().sendHttpOrHttpsPostMsg(obj, host);
                    if (result != null) {
                        JSONObject response = new JSONObject(result);
                        Object value = response.get("result");
                        if ("success".equals(value)) {
                            // The reply carries the SIP password, encrypted, in 'value', plus a
                            // token. The token is committed before registering, so it is stored
                            // even if registration fails. A missing 'result', 'value' or 'token'
                            // throws and lands in the catch below.
                            String pwd = (String) response.get("value");
                            pwd = AESUtils.decryptPwd(pwd);
                            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_TOKEN, response.getString("token"));
                            mConfigurationService.commit();
                            boolean isRegisterSuccess = mSipService.register(LoginActivity.this, pwd);
                            // On successful registration the loading dialog is left open; the
                            // receiver in init closes it when a state event arrives.
                            if (isRegisterSuccess) {
                                App2ServerUtils.sendSyncPhoneList();
                            } else {
                                LoadingDialogUtil.getInstance().closeLoadingDialog();
                            }
                        } else {
                            // Toasts are posted to the main looper because this code runs on the
                            // worker thread.
                            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(LoginActivity.this, "注册失败，请查看参数是否正确！", Toast.LENGTH_SHORT).show());
                            LoadingDialogUtil.getInstance().closeLoadingDialog();
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(LoginActivity.this, "注册失败，请查看网络是否正常！", Toast.LENGTH_SHORT).show());
                        LoadingDialogUtil.getInstance().closeLoadingDialog();
                    }
                } catch (Exception e) {
                    // Any exception, including a failure to parse or decrypt the reply, shows the
                    // third failure toast.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(LoginActivity.this, "注册失败，请查看网络是否正常1！", Toast.LENGTH_SHORT).show());
                    LoadingDialogUtil.getInstance().closeLoadingDialog();
                }
            }).start();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills user and password from configuration each time the screen resumes, so values
        // saved in onPause or by a scan reappear. The password falls back to
        // NgnStringUtils.emptyValue().
        dataBinding.edUser.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal"));
        dataBinding.etPasswd.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_PASSWORD, NgnStringUtils.emptyValue()));
        mEngine.setMainActivity(this);
        // The engine is started only for a signed-in user and only if it is not running yet. start
        // and the contacts load run on a max-priority thread, so onResume returns at once.
        if (AGConnectAuth.getInstance().getCurrentUser() != null && !mEngine.isStarted()) {
            Thread thread = new Thread(() -> {
                Log.d(TAG, "Starts the engine from LoginActivity");
                mEngine.start();
                // Contacts are loaded only with READ_CONTACTS granted and when the contacts
                // service is not already starting; load follows only a successful start.
                if (hasReadContactsPermission()) {
                    if (!SYDroid.getPhoneContactsService().isStarting()) {
                        if (SYDroid.getPhoneContactsService().start()) {
                            SYDroid.getPhoneContactsService().load();
                        }
                    }
                }
            });
            thread.setPriority(Thread.MAX_PRIORITY);
            thread.start();
            // With autostart enabled, the loading dialog is shown while the engine starts, but
            // only when the camera permission is held. The receiver in init closes it.
            if (mConfigurationService.getBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, false)) {
                if (hasCameraPermission()) {
                    LoadingDialogUtil.getInstance().showLoadingDialog(this);
                }
            }
        }
    }

    /**
     * Writes the form into configuration only while mComputeConfiguration is true, then clears the
     * flag, so later calls such as onPause after a login do nothing until it is set again. Empty
     * fields become empty strings; the others are trimmed.
     */
    private void saveConfiguration() {
        if (mComputeConfiguration) {
            saveConfiguration(
                    TextUtils.isEmpty(dataBinding.edUser.getText()) ? "" : dataBinding.edUser.getText().toString().trim(),
                    TextUtils.isEmpty(dataBinding.etPasswd.getText()) ? "" : dataBinding.etPasswd.getText().toString().trim(),
                    TextUtils.isEmpty(dataBinding.etAddress.getText()) ? "" : dataBinding.etAddress.getText().toString().trim()
            );
            mComputeConfiguration = false;
        }
    }

    /**
     * Stores the P-CSCF host and port taken from a scanned code. 5060, the standard SIP port, is
     * passed to parseInt as the fallback value. A failed commit is only logged.
     */
    private void saveMoreConfiguration(String host, String port) {
        mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, host);
        mConfigurationService.putInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, NgnStringUtils.parseInt(port, 5060));
        if (!mConfigurationService.commit()) {
            Log.e(TAG, "Failed to Commit() configuration");
        }
    }

    private void saveConfiguration(String user, String passwd, String address) {
        mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPI, user);
        mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, passwd);
        mConfigurationService.putString(NgnConfigurationEntry.NETWORK_REALM, address);
        mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPU, String.format("%s:%s@%s", "sip", user, address));
        if (TextUtils.isEmpty(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, "203.0.113.10"))) {
            mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, address);
        }
        if (TextUtils.isEmpty(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, NgnConfigurationEntry.DEFAULT_IDENTITY_DISPLAY_NAME))) {
            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, user);
        }
        if (!mConfigurationService.commit()) {
            Log.e(TAG, "Failed to Commit() configuration");
        }
    }

    @Override
    protected void onPause() {
        // Saves the form before the pause completes so edits survive leaving the screen, subject
        // to the mComputeConfiguration flag.
        saveConfiguration();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make a second call harmless, since unregisterReceiver throws
        // for a receiver that is not registered.
        if (mBroadCastRecv != null) {
            unregisterReceiver(mBroadCastRecv);
            mBroadCastRecv = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * isIgnoringBatteryOptimizations needs API 23. false is returned when the PowerManager service
     * is unavailable.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    public void requestIgnoreBatteryOptimizations() {
        try {
            // Opens the system prompt asking to exempt this package from battery optimisation; the
            // package URI names the app. A failure to start the prompt is printed and otherwise
            // ignored.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasReadContactsPermission() {
        return EasyPermission.build().hasPermission(Manifest.permission.READ_CONTACTS);
    }

    private boolean hasCameraPermission() {
        return EasyPermission.build().hasPermission(Manifest.permission.CAMERA);
    }

    /**
     * Asks for CAMERA through EasyPermission under RC_CODE_PERMISSION, with an explanatory alert.
     * The callbacks only log the outcome, and onDismissAsk returns true. A grant does not start
     * the scan; the user taps the scan icon again.
     */
    public void requestCameraPermission() {
        EasyPermission.build()
                .mRequestCode(RC_CODE_PERMISSION)
                .mPerms(Manifest.permission.CAMERA)
                .mAlertInfo(new PermissionAlertInfo("**扫码需要请求以下权限**", "应用进行扫码操作需要申请拍摄照片和录制视频权限！"))
                .setAutoOpenAppDetails(true)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        Log.i(TAG, "权限通过！");
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
                        super.onPermissionsDismiss(requestCode, permissions);
                        Log.i(TAG, "权限被拒绝！");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> permissions) {
                        Log.i(TAG, "权限被禁止！");
                        return true;
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }

    /**
     * Call the requestPermissions() method and override the method to call back the execution result of the request permission function.
     *
     * @param requestCode Request permission code.
     * @param permissions List of permissions to be requested.
     * @param grantResults List of request permissions and corresponding grant results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Callback the method of a result obtained from the requesting permission.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        // The switch runs only when at least two results came back and the first two are granted,
        // so a single-permission request such as the camera one never enters it. Under
        // REQUEST_CODE_SCAN every result is then checked, and a denial shows a toast. Under
        // DEFAULT_VIEW the scanner starts.
        if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "未拥有相应权限", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    break;
                case DEFAULT_VIEW:
                    ScanUtil.startScan(this, REQUEST_CODE_SCAN, new HmsScanAnalyzerOptions.Creator().create());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e(TAG, "onActivityResult()");
        super.onActivityResult(requestCode, resultCode, data);
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);

        // Scan handling and the forward to AGConnect both run only for RESULT_OK with data.
        // Cancelled or failed results reach only the superclass and EasyPermissionHelper.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN) {
                // The scanner returns an HmsScan under 'SCAN_RESULT'. Its original text is
                // encrypted JSON, which AESUtils.decrypt turns back into text.
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String resultData = ((HmsScan) obj).getOriginalValue();
                    Log.e(TAG, "resultData=" + resultData);
                    if (!TextUtils.isEmpty(resultData)) {
                        try {
                            resultData = AESUtils.decrypt(resultData);
                            Log.e(TAG, "jsonData decrypted");
                            if (!TextUtils.isEmpty(resultData)) {
                                JSONObject scanJson = new JSONObject(resultData);
                                // getString throws when a key is missing, and the catch turns that
                                // into the invalid-code toast. All five values must also be
                                // non-empty, or the scan is ignored without a message.
                                String account = scanJson.getString("account");
                                String password = scanJson.getString("password");
                                String realm = scanJson.getString("realm");
                                String host = scanJson.getString("host");
                                String port = scanJson.getString("hostport");
                                if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(realm) && !TextUtils.isEmpty(host) && !TextUtils.isEmpty(port)) {
                                    dataBinding.edUser.setText(account);
                                    dataBinding.etPasswd.setText(password);
                                    dataBinding.etAddress.setText(realm);
                                    dataBinding.edUser.setSelection(dataBinding.edUser.getText().length());
                                    // The display name is put without its own commit; the commit
                                    // inside saveConfiguration follows.
                                    mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, account);
                                    // Identity and realm are saved first, then host and port. The
                                    // login is then sent to the scanned host, passed directly
                                    // rather than read back from configuration.
                                    saveConfiguration(account, password, realm);
                                    saveMoreConfiguration(host, port);
                                    sendLoginMsg2Server(account, password, host);
                                }
                            } else {
                                Toast.makeText(this, "二维码无效，请重新扫描！", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "二维码无效，请重新扫描！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            // Forwards every OK result to AGConnect's activity lifecycle handler, whatever its
            // request code.
            AGConnectApi.getInstance().activityLifecycle().onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Default key handling; no key is intercepted here.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Gets the device ID on Android 8.1 and above, otherwise the device serial number.
     *
     * @param ctx The current context.
     * @return The device SN.
     */
    public static String getSerialNumber(Context ctx) {
        String sn = null;

        try {
            // Android 8.1 and above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // Without READ_PHONE_STATE, a fixed 'no permission' message is returned in place
                // of an identifier, so the caller gets a non-null string that is not an ID.
                if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "没有权限";
                }
                // getDeviceId can throw SecurityException on newer releases, and the catch below
                // turns that into a null result.
                sn = ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            } else {
                // Before 8.1, the serial is read by reflection through SystemProperties.get. The
                // class object is passed as the receiver, which a static invoke ignores.
                final Class<?> c = Class.forName("android.os.SystemProperties");
                final Method get = c.getMethod("get", String.class);
                sn = (String) get.invoke(c, "ro.serialno");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("setSerialNumber", "获取设备序列号失败");
        }
        // null when any step threw.
        return sn;
    }

    /**
     * Gets the AAID and logs it.
     */
    public void getAAID() {
        /*触发动作——获取AAID*/
        Log.i(TAG, "getAAID()");
        // The AAID arrives asynchronously on the returned Task. Success and failure are only
        // logged, under the literal tag 'TAG' rather than the class TAG.
        HmsInstanceId instanceId = HmsInstanceId.getInstance(this.getApplicationContext());
        Task<AAIDResult> idResult = instanceId.getAAID();

        idResult.addOnSuccessListener(new OnSuccessListener<AAIDResult>() {
            /*获取AAID成功*/
            @Override
            public void onSuccess(AAIDResult aaidResult) {
                /* Obtain the AAID. */
                String aaid = aaidResult.getId();

                /* Log the AAID. */
                Log.d("TAG", "getAAID successfully, aaid is " + aaid);
            }
        }).addOnFailureListener(new OnFailureListener() {
            /*获取AAID失败*/
            @Override
            public void onFailure(Exception e) {
                Log.d("TAG", "getAAID failed, catch exception: " + e);
            }
        });
    }

}
