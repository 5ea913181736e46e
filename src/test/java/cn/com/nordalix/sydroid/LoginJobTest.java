/*
 * Robolectric tests that drive first start, phone sign-in, login, the settings and logout by
 * clicking the screens' bound views. setUp starts a fresh TestApp and tearDown stops it, so each
 * test begins from a new app. Work that finishes later is awaited with app.waitFor: a toast, a
 * finishing screen, a running service or an open socket. What was saved is checked through
 * Engine's configuration service and SIP service. Each test launches before it takes the next
 * screen with app.next. It pauses and resumes the login screen to return to it from another
 * screen, and calls restart to start the app again over the same stored settings.
 */
package cn.com.nordalix.sydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.nordalix.sydroid.setting.AccountManageActivity;
import cn.com.nordalix.sydroid.setting.ForgotPwdActivity;
import cn.com.nordalix.sydroid.setting.ProfileActivity;
import cn.com.nordalix.sydroid.setting.SettingAccountActivity;
import cn.com.nordalix.sydroid.util.AESUtils;
import cn.com.nordalix.sydroid.util.ShowText;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.huawei.agconnect.auth.AGConnectAuth;
import com.huawei.agconnect.auth.AGConnectUser;
import com.huawei.hms.ml.scan.HmsScan;

import java.lang.reflect.Field;
import java.net.ServerSocket;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * First start, phone sign-in, login (also by QR code), the SIP settings and logout, each from the
 * launcher through the app's own screens, against the engine and AGConnect stand-ins and the
 * company server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * Used for every phone sign-in; AGConnectAuth.getSentVerifyCode("86", PHONE) reads back the
     * code sent to it.
     */
    private static final String PHONE = "13800000001";

    /**
     * Replaced in each setUp, so tests share no running app.
     */
    private TestApp app;
    private INgnConfigurationService config;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start();
        config = Engine.getInstance().getConfigurationService();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    // ---------------------------------------------------------------- first start

    @Test
    public void firstStartShowsPrivacyNoticeAndCreatesThePhone() {
        LoginActivity login = app.launch();
        HWAGConnectAuthActivity hw = app.next(HWAGConnectAuthActivity.class);
        // Paused while the sign-in screen is in front, so the resume further down counts as
        // returning to it.
        app.controller(login).pause();

        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TextView content = notice.findViewById(R.id.privacy_tv_content);
        // The expected text is assets/privacy.txt with each <br/> turned into a line break.
        assertEquals(new ShowText().initAssets("privacy.txt").replace("<br/>", "\n"), content.getText().toString());
        notice.findViewById(R.id.privacy_btn_enter).performClick();
        assertFalse(notice.isShowing());
        // Accepting stores PRIVACY_VALUE; phoneCreatedBeforeSignsInAgainAfterSignOut relies on
        // this to start again without the notice.
        assertTrue(config.getBoolean(NgnConfigurationEntry.PRIVACY_VALUE, false));

        signInWithPhone(hw);
        AGConnectUser user = AGConnectAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        assertTrue(user.getPhone().endsWith(PHONE));

        // back on the login screen, which starts the engine now that the phone is signed in
        app.controller(login).resume();
        app.waitFor(() -> app.isRunning(NativeService.class), "engine started");
        // Only the engine starts here; the login screen stays open until an account logs in.
        assertFalse(login.isFinishing());
    }

    @Test
    public void phoneCreatedBeforeSignsInAgainAfterSignOut() throws Exception {
        LoginActivity login = app.launch();
        HWAGConnectAuthActivity hw = app.next(HWAGConnectAuthActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_btn_enter).performClick();
        signInWithPhone(hw);
        // Going away from the login screen and coming back makes it start the engine for the phone
        // that is now signed in.
        app.controller(login).pause().resume();

        // sign-out of the phone (tvLogout) closes the login screen
        login.dataBinding.tvLogout.performClick();
        app.waitFor(login::isFinishing, "login screen closed");
        assertNull(AGConnectAuth.getInstance().getCurrentUser());

        // the next start asks for the phone again, without the privacy notice
        app.restart();
        Dialog notice = ShadowDialog.getLatestDialog();
        app.launch();
        hw = app.next(HWAGConnectAuthActivity.class);
        // The latest dialog is still the one from before the launch, so the restarted app opened
        // no new privacy notice.
        assertEquals(notice, ShadowDialog.getLatestDialog());
        // the phone was created before: creating it is refused and the screen signs it in
        signInWithPhone(hw);
        assertTrue(AGConnectAuth.getInstance().getCurrentUser().getPhone().endsWith(PHONE));
    }

    @Test
    public void wrongCodeIsRefused() {
        app.launch();
        HWAGConnectAuthActivity hw = app.next(HWAGConnectAuthActivity.class);
        hw.dataBinding.hwPhone.setText(PHONE);
        hw.dataBinding.hwLogin.performClick();
        // A phone without a code is refused at once with a toast, so no waiting is needed.
        assertEquals("请输入手机号码和验证码！", ShadowToast.getTextOfLatestToast());

        hw.dataBinding.hwCert.performClick();
        app.idle();
        String code = AGConnectAuth.getInstance().getSentVerifyCode("86", PHONE);
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000, and
        // 000000 otherwise.
        hw.dataBinding.hwSign.setText(code.equals("000000") ? "111111" : "000000");
        hw.dataBinding.hwLogin.performClick();
        app.waitFor(() -> "认证失败，请重新输入！".equals(ShadowToast.getTextOfLatestToast()), "refusal toast");
        assertFalse(hw.isFinishing());
        assertNull(AGConnectAuth.getInstance().getCurrentUser());
    }

    @Test
    public void firstStartSignsInAnonymously() {
        LoginActivity login = app.launch();
        HWAGConnectAuthActivity hw = app.next(HWAGConnectAuthActivity.class);
        app.controller(login).pause();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_btn_enter).performClick();

        hw.dataBinding.hwAnonymously.performClick();
        app.waitFor(hw::isFinishing, "sign-in screen closed");
        assertTrue(AGConnectAuth.getInstance().getCurrentUser().isAnonymous());

        app.controller(login).resume();
        app.waitFor(() -> app.isRunning(NativeService.class), "engine started");
    }

    // ---------------------------------------------------------------- login

    @Test
    public void loginWithAccountAndPassword() {
        // Cleared first, so the wait below proves the contacts arrived from the sync after login.
        SYDroid.CONTACTS_MODEL_MAP.clear();
        MainActivity main = app.loginAs("1001", "pw1001");
        assertNotNull(main);
        // NativeService said so (ACTION_STATE_EVENT, started), and the login screen closed on it
        assertEquals(1, stateEvents(true));
        assertTrue(Engine.getInstance().getSipService().isRegistered());
        assertFalse(config.getString(NgnConfigurationEntry.IDENTITY_TOKEN, "").isEmpty());
        assertTrue(config.getBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, false));
        // the contacts come from sync_phone_list, and the socket opens with the token
        app.waitFor(() -> SYDroid.CONTACTS_MODEL_MAP.containsKey("1002") && SYDroid.CONTACTS_MODEL_MAP.containsKey("1003"),
                "contacts synced");
        assertEquals("李四", SYDroid.CONTACTS_MODEL_MAP.get("1002").getName());
        // the login request's hash is not written to the log
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // (?s) lets the pattern span line breaks; any log line with 32 hex digits right after
            // "authentication":" fails the test.
            assertFalse(item.msg.matches("(?s).*\"authentication\":\"[0-9a-f]{32}.*"));
        }
        // WebSocketService opens its socket with the token the login stored.
        app.waitFor(() -> app.service(WebSocketService.class).isOpen(), "socket open");
    }

    @Test
    public void wrongPasswordShowsParametersToast() {
        LoginActivity login = startSignedIn();
        tapLogin(login, "1001", "wrong");
        app.waitFor(() -> "注册失败，请查看参数是否正确！".equals(ShadowToast.getTextOfLatestToast()), "parameters toast");
        assertFalse(Engine.getInstance().getSipService().isRegistered());
        assertFalse(login.isFinishing());
    }

    @Test
    public void unreachableServerShowsNetworkToast() throws Exception {
        int closedPort;
        // Port 0 gets a free port; closing the socket again leaves that port with no listener, so
        // the login cannot reach a server.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        app.setHost("127.0.0.1:" + closedPort);
        LoginActivity login = startSignedIn();
        tapLogin(login, "1001", "pw1001");
        app.waitFor(() -> "注册失败，请查看网络是否正常！".equals(ShadowToast.getTextOfLatestToast()), "network toast");
        assertFalse(Engine.getInstance().getSipService().isRegistered());
        assertFalse(login.isFinishing());
    }

    @Test
    public void engineStillStartingShowsPleaseWaitToast() {
        // no phone signed in yet: the login screen does not start the engine
        LoginActivity login = app.launch();
        tapLogin(login, "1001", "pw1001");
        // The refusal toast is read at once, since no engine is running to wait for.
        assertEquals("后台服务还在启动中，请稍后！", ShadowToast.getTextOfLatestToast());
        assertFalse(Engine.getInstance().getSipService().isRegistered());
    }

    @Test
    public void qrCodeLoginFillsSavesAndLogsIn() throws Exception {
        String host = app.server.getHost();
        // The host setting is emptied first, so the checks below show that the QR code supplied
        // it.
        app.setHost("");
        LoginActivity login = startSignedIn();

        JSONObject code = new JSONObject();
        code.put("account", "1002");
        code.put("password", "pw1002");
        code.put("realm", "sip.test");
        code.put("host", host);
        code.put("hostport", "5070");
        // The key is read by reflection, so the test encrypts the payload with the same key the
        // screen decrypts with.
        Field key = AESUtils.class.getDeclaredField("SECRET_KEY");
        key.setAccessible(true);
        String text = AESUtils.encrypt((String) key.get(null), code.toString());
        // the scanner (which starts nothing here) hands back what it read
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        login.dataBinding.ivScan.performClick();
        // Hands the login screen the scanner's result directly: request code 0x01 and a
        // SCAN_RESULT extra holding an HmsScan of the encrypted text.
        login.onActivityResult(0x01, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new HmsScan(text)));

        assertEquals("1002", login.dataBinding.edUser.getText().toString());
        assertEquals("pw1002", login.dataBinding.etPasswd.getText().toString());
        assertEquals("1002", config.getString(NgnConfigurationEntry.IDENTITY_IMPI, ""));
        assertEquals("sip.test", config.getString(NgnConfigurationEntry.NETWORK_REALM, ""));
        assertEquals(host, config.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, ""));
        // hostport arrives in the payload as the string "5070" and is stored as the int 5070.
        assertEquals(5070, config.getInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, 0));
        app.next(MainActivity.class);
        app.waitFor(login::isFinishing, "login screen closed");
        assertTrue(Engine.getInstance().getSipService().isRegistered());
    }

    @Test
    public void nextStartLogsInByItself() throws Exception {
        app.loginAs("1001", "pw1001");
        String token = config.getString(NgnConfigurationEntry.IDENTITY_TOKEN, "");

        app.restart();
        assertFalse(Engine.getInstance().getSipService().isRegistered());
        LoginActivity login = app.launch();
        // NativeService logs in again with the token (mode 1)
        app.next(MainActivity.class);
        app.waitFor(login::isFinishing, "login screen closed");
        assertTrue(Engine.getInstance().getSipService().isRegistered());
        // Logging in again by itself stored a new token in place of the old one.
        assertNotEquals(token, config.getString(NgnConfigurationEntry.IDENTITY_TOKEN, ""));
    }

    @Test
    public void refusedReloginKeepsTheLoginScreen() throws Exception {
        app.loginAs("1001", "pw1001");
        // The stored password no longer matches the server, so the login the restarted app tries
        // by itself is refused.
        config.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, "changed elsewhere");
        config.commit();

        app.restart();
        LoginActivity login = app.launch();
        // The refusal shows as a state event whose started extra is false.
        app.waitFor(() -> stateEvents(false) > 0, "failed state event");
        assertFalse(Engine.getInstance().getSipService().isRegistered());
        assertFalse(login.isFinishing());
    }

    // ---------------------------------------------------------------- settings, forgot password, logout

    @Test
    public void settingsAreSavedAndReadBackAfterRestart() throws Exception {
        LoginActivity login = startSignedIn();
        login.dataBinding.tvSettings.performClick();
        SettingActivity settings = app.next(SettingActivity.class);
        app.controller(login).pause();
        settings.dataBinding.displayname.setText("张三");
        settings.dataBinding.impi.setText("1001");
        settings.dataBinding.password.setText("pw1001");
        settings.dataBinding.radioButtonTransportTcp.setChecked(true);
        settings.dataBinding.radioButtonDicoveryDns.setChecked(true);
        settings.dataBinding.registerTime.setText("300");
        settings.dataBinding.sw3gpp.setChecked(true);
        settings.dataBinding.swIce.setChecked(true);
        settings.dataBinding.swWifi.setChecked(false);
        settings.dataBinding.radioButtonIpv6.setChecked(true);
        settings.dataBinding.swDiscoverStun.setChecked(true);
        settings.dataBinding.stunName.setText("stun.test");
        settings.dataBinding.stunPort.setText("3479");
        settings.dataBinding.stunUsername.setText("stunuser");
        settings.dataBinding.stunPassword.setText("stunpw");
        // The settings screen is taken through pause, stop and destroy; its values are then
        // checked on the login screen and again after a restart.
        app.controller(settings).pause().stop().destroy();
        // back on the login screen, which shows the saved account, and away again
        app.controller(login).resume();
        assertEquals("1001", login.dataBinding.edUser.getText().toString());
        app.controller(login).pause();

        app.restart();
        login = startSignedIn();
        assertEquals("1001", login.dataBinding.edUser.getText().toString());
        assertEquals("pw1001", login.dataBinding.etPasswd.getText().toString());
        login.dataBinding.tvSettings.performClick();
        settings = app.next(SettingActivity.class);
        assertEquals("张三", settings.dataBinding.displayname.getText().toString());
        assertEquals("1001", settings.dataBinding.impi.getText().toString());
        assertEquals("pw1001", settings.dataBinding.password.getText().toString());
        assertTrue(settings.dataBinding.radioButtonTransportTcp.isChecked());
        assertTrue(settings.dataBinding.radioButtonDicoveryDns.isChecked());
        assertEquals("300", settings.dataBinding.registerTime.getText().toString());
        assertTrue(settings.dataBinding.sw3gpp.isChecked());
        assertTrue(settings.dataBinding.swIce.isChecked());
        assertFalse(settings.dataBinding.swWifi.isChecked());
        assertTrue(settings.dataBinding.radioButtonIpv6.isChecked());
        assertTrue(settings.dataBinding.swDiscoverStun.isChecked());
        // Turning on swDiscoverStun leaves swThisStun off.
        assertFalse(settings.dataBinding.swThisStun.isChecked());
        assertEquals("stun.test", settings.dataBinding.stunName.getText().toString());
        assertEquals("3479", settings.dataBinding.stunPort.getText().toString());
        assertEquals("stunuser", settings.dataBinding.stunUsername.getText().toString());
        assertEquals("stunpw", settings.dataBinding.stunPassword.getText().toString());
        assertEquals(app.server.getHost(), settings.dataBinding.pcscfHost.getText().toString());

        // the saved account logs in over TCP
        tapLogin(login, "1001", "pw1001");
        app.next(MainActivity.class);
    }

    @Test
    public void forgotPasswordOpensItsScreen() {
        LoginActivity login = startSignedIn();
        login.dataBinding.tvForgotPWD.performClick();
        ForgotPwdActivity forgot = app.next(ForgotPwdActivity.class);
        assertTrue(TestApp.texts(forgot).contains(forgot.getString(R.string.forgot_pwd_content)));
    }

    @Test
    public void logoutFromAccountScreenShowsLoginScreen() {
        MainActivity main = app.loginAs("1001", "pw1001");
        WebSocketService socket = app.service(WebSocketService.class);
        app.waitFor(socket::isOpen, "socket open");

        main.dataBinding.ivMainUserPortrait.performClick();
        ProfileActivity profile = app.next(ProfileActivity.class);
        // Row 1 of the profile list opens the account settings.
        clickRow(profile.dataBinding.lvProfileItem, 1);
        SettingAccountActivity account = app.next(SettingAccountActivity.class);
        account.dataBinding.settingAccountManagerRl.performClick();
        AccountManageActivity manage = app.next(AccountManageActivity.class);

        manage.dataBinding.accountLogout.tvName.performClick();
        LoginActivity login = app.next(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertFalse(Engine.getInstance().getSipService().isRegistered());
        // The autostart flag, which loginWithAccountAndPassword saw set after login, is false
        // after logout.
        assertFalse(config.getBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, true));
        app.waitFor(() -> !socket.isOpen(), "socket closed");
        // it stays closed: the logged-out token is not used again
        app.idle();
        assertFalse(socket.isOpen());
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Gets a code for PHONE and signs in with it on the sign-in screen, which then closes.
     */
    private void signInWithPhone(HWAGConnectAuthActivity hw) {
        hw.dataBinding.hwPhone.setText(PHONE);
        hw.dataBinding.hwCert.performClick();
        // Waiting for the code-sent toast makes sure the request has finished before the code is
        // read back.
        app.waitFor(() -> "验证码请求发送成功！".equals(ShadowToast.getTextOfLatestToast()), "code sent");
        hw.dataBinding.hwSign.setText(AGConnectAuth.getInstance().getSentVerifyCode("86", PHONE));
        hw.dataBinding.hwLogin.performClick();
        app.waitFor(hw::isFinishing, "sign-in screen closed");
    }

    /**
     * The login screen with a signed-in phone and the engine running.
     */
    private LoginActivity startSignedIn() {
        // An anonymous sign-in happens only when no user is signed in; with a user present, the
        // launch starts the engine.
        if (AGConnectAuth.getInstance().getCurrentUser() == null) {
            AGConnectAuth.getInstance().signInAnonymously();
        }
        LoginActivity login = app.launch();
        app.waitFor(() -> app.isRunning(NativeService.class), "engine started");
        return login;
    }

    private static void tapLogin(LoginActivity login, String account, String password) {
        login.dataBinding.edUser.setText(account);
        login.dataBinding.etPasswd.setText(password);
        login.dataBinding.btnLogin.performClick();
    }

    /**
     * Counts ACTION_STATE_EVENT broadcasts whose started extra equals the argument. The default is
     * !started, so an intent without the extra is never counted: with started true, a missing
     * extra reads as false.
     */
    private int stateEvents(boolean started) {
        int n = 0;
        for (Intent intent : shadowOf(app.app).getBroadcastIntents()) {
            if (NativeService.ACTION_STATE_EVENT.equals(intent.getAction())
                    && intent.getBooleanExtra("started", !started) == started) {
                n++;
            }
        }
        return n;
    }

    private static void clickRow(ListView list, int position) {
        // Builds the row view from the adapter and clicks it with the adapter's item id, as a tap
        // on that row would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }
}
