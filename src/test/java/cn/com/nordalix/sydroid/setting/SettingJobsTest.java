/*
 * Robolectric tests that walk the profile and settings screens as account 1001. Each test checks
 * both what lands in the configuration service and what the screens show when opened again. Each
 * test starts a server that knows that one account, logs in from the main screen, and stops the
 * app afterwards. Helpers click list rows only after checking that the row exists, then idle the
 * app so posted work and started activities settle; app.next and app.nextStarted pick up the
 * activity a click started. Screens that the test must leave run under their own
 * ActivityController, so pause, stop and destroy can be driven, and the stored values are read
 * after that.
 */
package cn.com.nordalix.sydroid.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.HelpFeedBackActivity;
import cn.com.nordalix.sydroid.LoginActivity;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TestApp;
import cn.com.nordalix.sydroid.util.WebViewActivity;

import java.time.Duration;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.tinyWRAP.SipStack;
import org.doubango.tinyWRAP.tdav_codec_id_t;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile and settings screens, from the main screen's avatar as a logged-in 1001.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private TestApp app;
    private MainActivity main;
    private INgnConfigurationService config;

    @Before
    public void setUp() throws Exception {
        // The server knows one user, account 1001 with password pw1001, which loginAs uses on the
        // next line.
        app = TestApp.start("user 1001 pw1001 1001 张三");
        main = app.loginAs("1001", "pw1001");
        // Read after login, so it sees what login stored, such as IDENTITY_IMPU.
        config = Engine.getInstance().getConfigurationService();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void profileRowsPersonalInfoAccountHelpAndAbout() {
        String impu = config.getString(NgnConfigurationEntry.IDENTITY_IMPU, "");
        // Login stores the identity as a SIP URI for account 1001; the profile header and the
        // account row must show it unchanged.
        assertTrue(impu.startsWith("sip:1001@"));
        ProfileActivity profile = profile();
        assertEquals(impu, text(profile, R.id.tv_extension_num));

        // personal info: an edited row is kept in its PERSON_* setting and shown on the next visit
        click(profile, R.id.lv_profile_item, 0);
        PersonalInfoActivity info = app.next(PersonalInfoActivity.class);
        // Rows 1 and 3 are edited and row 2 is left alone, so its default text can be checked
        // below.
        edit(info, 1, "张");
        edit(info, 3, "zhang@example.com");
        assertEquals("张", config.getString(NgnConfigurationEntry.PERSON_LAST_NAME_VALUE, ""));
        assertEquals("zhang@example.com", config.getString(NgnConfigurationEntry.PERSON_MAIL_VALUE, ""));
        // Opening a new screen proves the rows are read back from configuration and not kept in
        // the old instance.
        click(profile, R.id.lv_profile_item, 0);
        info = app.next(PersonalInfoActivity.class);
        assertEquals("张", text(row(info, R.id.rv_user_property, 1), R.id.tv_msg));
        assertEquals("未设置", text(row(info, R.id.rv_user_property, 2), R.id.tv_msg));
        assertEquals("zhang@example.com", text(row(info, R.id.rv_user_property, 3), R.id.tv_msg));

        // settings, then account management: the account's row, whose info icon opens personal info
        click(profile, R.id.lv_profile_item, 1);
        SettingAccountActivity settings = app.next(SettingAccountActivity.class);
        settings.findViewById(R.id.setting_account_manager_rl).performClick();
        AccountManageActivity account = app.next(AccountManageActivity.class);
        View accountRow = row(account, R.id.lv_account, 0);
        assertEquals("1001", text(accountRow, R.id.tv_name));
        assertEquals(impu, text(accountRow, R.id.tv_number));
        accountRow.findViewById(R.id.iv_info).performClick();
        // Only checks that the info icon started personal info.
        app.nextStarted(PersonalInfoActivity.class);

        assertEquals("帮助与反馈", text(row(profile, R.id.lv_profile_item, 2), R.id.tv_name));
        click(profile, R.id.lv_profile_item, 2);
        app.next(HelpFeedBackActivity.class);

        // about: the version, the upgrade row's answer and the privacy page
        click(settings, R.id.lv_setting, 3);
        // Row 3 of the settings list opens about, on the settings screen opened earlier.
        AboutActivity about = app.next(AboutActivity.class);
        assertEquals("版本号：1.0.0", text(about, R.id.tv_about_app_version));
        click(about, R.id.lv_about_more, 0);
        // Row 0 of the about list answers with a toast and opens no screen.
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
        click(about, R.id.lv_about_more, 1);
        WebViewActivity web = app.next(WebViewActivity.class);
        // The web view is the container's first child, added at run time rather than found by id;
        // its shadow reports the asset URL it last loaded.
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.webViewContainer)).getChildAt(0);
        assertEquals("file:///android_asset/App隐私政策.html", shadowOf(page).getLastLoadedUrl());

        // the status picker showing when the screen is recreated (rotation) closes instead of crashing
        profile.findViewById(R.id.rl_status).performClick();
        app.idle();
        // recreate returns a new activity instance, and the assert must use that one, not the
        // destroyed screen.
        profile = (ProfileActivity) app.controller(profile).recreate().get();
        app.idle();
        // The picker is a dialog fragment tagged "status"; the new instance's fragment manager
        // must not hold it.
        assertNull(profile.getSupportFragmentManager().findFragmentByTag("status"));
    }

    @Test
    public void mediaOptionsAndCodecsSavedAndShownAgain() {
        SettingAccountActivity settings = settings();
        ActivityController<OptionActivity> options = open(settings, 2, OptionActivity.class);
        OptionActivity o = options.get();
        // Position 7 of the resolution list stores the 720p size, position 2 of strength stores
        // mandatory and position 1 of type stores segmented, as checked below.
        pick(o, R.id.rl_res, "res", 7);
        pick(o, R.id.rl_mass, "mass", 2);
        pick(o, R.id.rl_type, "type", 1);
        // switches and the timeout alone, the seek bar untouched, are saved when the screen leaves
        for (int id : new int[]{R.id.sw_echo, R.id.sw_detect_slience, R.id.sw_remove_noise,
                R.id.sw_zero_delay, R.id.sw_session_timer}) {
            // Each switch is flipped once from its stored state; afterwards echo and noise removal
            // read false and the other three true.
            o.findViewById(id).performClick();
        }
        ((TextView) o.findViewById(R.id.et_timeout)).setText("120");
        ((SeekBar) o.findViewById(R.id.sb_volume)).setProgress(80);
        // The lifecycle calls are what write the switches and the timeout; the asserts below read
        // them straight from configuration.
        options.pause().stop().destroy();

        assertEquals("tmedia_pref_video_size_720p", config.getString(NgnConfigurationEntry.QOS_PREF_VIDEO_SIZE, ""));
        assertEquals("tmedia_qos_strength_mandatory", config.getString(NgnConfigurationEntry.QOS_PRECOND_STRENGTH, ""));
        assertEquals("tmedia_qos_stype_segmented", config.getString(NgnConfigurationEntry.QOS_PRECOND_TYPE, ""));
        // AEC is read with default true and VAD with default false, so each result can only come
        // from a stored value.
        assertFalse(config.getBoolean(NgnConfigurationEntry.GENERAL_AEC, true));
        assertTrue(config.getBoolean(NgnConfigurationEntry.GENERAL_VAD, false));
        assertEquals(120, config.getInt(NgnConfigurationEntry.QOS_SIP_CALLS_TIMEOUT, 0));
        // The volume is stored as a float equal to the bar's progress, 80.
        assertEquals(80f, config.getFloat(NgnConfigurationEntry.GENERAL_AUDIO_PLAY_LEVEL, 0f), 0f);

        options = open(settings, 2, OptionActivity.class);
        o = options.get();
        assertEquals("720P (1280 x 720)", text(o, R.id.tv_res));
        assertEquals("强制", text(o, R.id.tv_mass));
        assertEquals("分段", text(o, R.id.tv_type));
        // checked() joins the switch states with spaces, in the order the ids are given.
        assertEquals("false true false true true", checked(o, R.id.sw_echo, R.id.sw_detect_slience,
                R.id.sw_remove_noise, R.id.sw_zero_delay, R.id.sw_session_timer));
        assertEquals("120", text(o, R.id.et_timeout));
        assertEquals(80, ((SeekBar) o.findViewById(R.id.sb_volume)).getProgress());
        // a picker showing when the screen is recreated (rotation) closes; a new one works
        o.findViewById(R.id.rl_res).performClick();
        app.idle();
        o = options.recreate().get();
        app.idle();
        // The recreated screen must not bring back the res picker; the pick that follows proves a
        // new one still opens and stores its choice.
        assertNull(o.getSupportFragmentManager().findFragmentByTag("res"));
        pick(o, R.id.rl_res, "res", 7);
        options.pause().stop().destroy();

        // codecs: a row click toggles its bit; the mask is saved and handed to the SIP stack
        ActivityController<EncodeDecodeActivity> codecs = open(settings, 1, EncodeDecodeActivity.class);
        click(codecs.get(), R.id.lv_switch, 0);
        // Row 0 is PCMA and row 3 is G.729, as codec() confirms after reopening.
        click(codecs.get(), R.id.lv_switch, 3);
        codecs.pause().stop().destroy();
        // Example: start from the default mask, clear the PCMA bit (row 0's click) and set the
        // G.729 AB bit (row 3's click); & binds tighter than |, so the clear happens before the
        // set.
        int mask = NgnConfigurationEntry.DEFAULT_MEDIA_CODECS & ~tdav_codec_id_t.tdav_codec_id_pcma.getValue()
                | tdav_codec_id_t.tdav_codec_id_g729ab.getValue();
        assertEquals(mask, config.getInt(NgnConfigurationEntry.MEDIA_CODECS, 0));
        // The stack must hold exactly the mask that was stored.
        assertEquals(mask, SipStack.getCodecs());
        codecs = open(settings, 1, EncodeDecodeActivity.class);
        assertEquals("PCMA false", codec(codecs.get(), 0));
        assertEquals("G.729 true", codec(codecs.get(), 3));
        codecs.pause().stop().destroy();
    }

    @Test
    public void passwordKeptOnlyWhenTheServerAgrees() {
        click(settings(), R.id.lv_setting, 0);
        // Row 0 of the settings list opens password management.
        PwdManageActivity pwd = app.next(PwdManageActivity.class);

        // an old password other than the stored one is refused on the phone
        changePassword(pwd, "pw9999", "pw2002");
        // pw9999 differs from the stored pw1001, so the screen refuses.
        assertEquals("输入旧密码错误，请重新输入！", ShadowToast.getTextOfLatestToast());

        // the phone holds a password the server no longer has (reset elsewhere): the server refuses
        config.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, "pwStale");
        // commit writes the entry, so the screen now reads pwStale as the stored password.
        config.commit();
        changePassword(pwd, "pwStale", "pw2002");
        assertEquals("修改密码失败，请重新操作！", ShadowToast.getTextOfLatestToast());
        // A refusal from the server leaves the stored password unchanged.
        assertEquals("pwStale", config.getString(NgnConfigurationEntry.IDENTITY_PASSWORD, ""));

        // the right one: kept, logged out to the login screen, and the server takes the new one
        config.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, "pw1001");
        config.commit();
        // The server's lock is held for the whole change, sleep included, so any server code that
        // synchronizes on that same object waits until the block ends.
        synchronized (app.server) { // the server answers after more than the screen's second
            changePassword(pwd, "pw1001", "pw2002");
        }
        app.nextStarted(LoginActivity.class);
        assertEquals("pw2002", config.getString(NgnConfigurationEntry.IDENTITY_PASSWORD, ""));
        // Read with default true, so false shows that the success path stored auto start as off.
        assertFalse(config.getBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, true));
        // This login succeeds only if the server took the new password.
        app.loginAs("1001", "pw2002");
    }

    private ProfileActivity profile() {
        // Each call taps the avatar and starts a new profile screen.
        main.findViewById(R.id.iv_main_user_portrait).performClick();
        return app.next(ProfileActivity.class);
    }

    private SettingAccountActivity settings() {
        click(profile(), R.id.lv_profile_item, 1);
        return app.next(SettingAccountActivity.class);
    }

    // the screen of a settings row, under a controller of its own so that it can be left
    private <T extends Activity> ActivityController<T> open(SettingAccountActivity settings, int row, Class<T> cls) {
        click(settings, R.id.lv_setting, row);
        // nextStarted gives the intent the click started; building the activity from it under a
        // fresh controller lets the test drive its lifecycle.
        return Robolectric.buildActivity(cls, app.nextStarted(cls)).setup();
    }

    // a row the list shows: the listener would also take positions past the end
    private void click(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // A position at or past getCount fails here instead of reaching the listener.
        assertTrue(position < list.getCount());
        // The id passed equals the position, and the view is null.
        list.performItemClick(null, position, position);
        // Runs what the click posted to the main looper, including the start of the next activity.
        app.idle();
    }

    private static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Asks the adapter for a new row view with nothing to recycle, so rows that are off screen
        // can be checked too.
        return list.getAdapter().getView(position, null, list);
    }

    private void edit(PersonalInfoActivity info, int position, String value) {
        click(info, R.id.rv_user_property, position);
        // Each row click shows a popup, taken as the latest one from the application's shadow.
        PopupWindow popup = shadowOf(app.app).getLatestPopupWindow();
        ((TextView) popup.getContentView().findViewById(R.id.et_value)).setText(value);
        popup.getContentView().findViewById(R.id.pop_ok).performClick();
        app.idle();
    }

    private void pick(OptionActivity o, int rowId, String tag, int position) {
        o.findViewById(rowId).performClick();
        app.idle();
        // The idle first runs the transaction the click posted; only then can the dialog be found
        // by its tag.
        DialogFragment dialog = (DialogFragment) o.getSupportFragmentManager().findFragmentByTag(tag);
        ((ListView) dialog.getView().findViewById(R.id.lv_item)).performItemClick(null, position, position);
        app.idle();
    }

    // gives the server a second to answer, then runs what its answer posts to the screen
    private void changePassword(PwdManageActivity pwd, String old, String now) {
        ((TextView) pwd.findViewById(R.id.setting_current_password_et)).setText(old);
        ((TextView) pwd.findViewById(R.id.setting_new_password_et)).setText(now);
        ((TextView) pwd.findViewById(R.id.setting_confirm_password_et)).setText(now);
        pwd.findViewById(R.id.btn_complete).performClick();
        try {
            // A real wall-clock pause gives the server, on its own thread, time to send its
            // answer.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Then moves the main looper's clock ahead one second, so messages posted with delays of
        // up to a second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.idle();
    }

    private static String codec(EncodeDecodeActivity e, int position) {
        View row = row(e, R.id.lv_switch, position);
        // Gives the row as "name checked", e.g. "PCMA false".
        return text(row, R.id.tv_name) + " " + ((CompoundButton) row.findViewById(R.id.sw_switch)).isChecked();
    }

    private static String checked(Activity activity, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // A space goes before every value except the first.
            s.append(s.length() == 0 ? "" : " ").append(((CompoundButton) activity.findViewById(id)).isChecked());
        }
        return s.toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
