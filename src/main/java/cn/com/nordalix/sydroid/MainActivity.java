/*
 * Runs the app's main screen: a four-tab bottom grid (chat, call, contacts, conference) that swaps
 * fragments inside one container, a header with title, user portrait and action buttons, and a
 * floating call pad tied to the call tab. init() asks for notification and battery exemptions,
 * fills the shared contact cache from the local database and binds the WebSocket service.
 * onResume() starts the SIP engine, or shows a floating window during an active call, and re-sends
 * login when the socket is down. Tab clicks go through switchTabBar(), which posts show or close
 * messages to MainHandler to toggle the call pad. Call-pad callbacks place audio or video calls
 * only while SIP is registered.
 */
package cn.com.nordalix.sydroid;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.nordalix.sydroid.call.CallFragment;
import cn.com.nordalix.sydroid.call.CallPadManager;
import cn.com.nordalix.sydroid.call.CallPadView;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.contacts.ContactsFragment;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.contacts.EditContactsActivity;
import cn.com.nordalix.sydroid.databinding.ActivityMainBinding;
import cn.com.nordalix.sydroid.floatView.FloatViewService;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.meeting.MeetingFragment;
import cn.com.nordalix.sydroid.meeting.NewMeetingActivity;
import cn.com.nordalix.sydroid.message.MessageFragment;
import cn.com.nordalix.sydroid.setting.ProfileActivity;
import cn.com.nordalix.sydroid.util.App2ServerUtils;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.bumptech.glide.Glide;
import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.util.EasyFloatWindowTool;
import com.zyq.easypermission.util.EasyNotificationTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.sip.NgnAVSession;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener, AdapterView.OnItemClickListener, CallPadView.OnCallPadCall {

    private static final String TAG = MainActivity.class.getName();

    /**
     * Cached SIP identity (IMPI) of the user, read lazily by getAccount() and refreshed on every
     * initViews(); "normal" is used when no identity is configured.
     */
    private static String mAccount;
    public WebSocketService mWebSocketService;

    private List<TabMenuModel> mData = new ArrayList<>();
    private MenuAdapter menuAdapter;

    private FragmentManager fragmentManager;

    private static ContactsModel contactsModel;
    /**
     * Handler for the call-pad show and close messages below; it is created with the activity, so
     * it handles messages on the main thread.
     */
    private MainHandler handler = new MainHandler(this);
    private static final int MSG_SHOW_CALL_PAD = 1;
    private static final int MSG_CLOSE_CALL_PAD = 2;

    /**
     * True until the first onResume() finishes, so the login re-send in onResume() only runs on
     * later resumes.
     */
    private Boolean isFirst = true;

    private Engine mEngine = Engine.getInstance();
    /**
     * Index of the most recently selected tab, written by onItemClick().
     */
    private int mPos = 0;

    /**
     * One slot per tab, indexed by the PHONE_* constants; a null slot means that tab's fragment
     * has not been created and added yet.
     */
    private BaseFragment[] fragments;

    //获取用户名-号码
    public static String getAccount() {
        // Lazily filled, so callers before initViews() still get the configured identity or the
        // "normal" default.
        if (mAccount == null) {
            mAccount = NgnEngine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal");
        }
        return mAccount;
    }

    @Override
    public void init() {
        // requestPower() is only called above API 23 (M).
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            requestPower();
        }

        initViews();

        // Clears any call-pad views left from a previous instance, then rebuilds the shared
        // contact cache keyed by number; if two local contacts share a number, the later one wins.
        CallPadManager.getInstance().dismissAllViews();
        SYDroid.CONTACTS_MODEL_MAP.clear();
        //遍历本地联系人列表放入命名缓存
        List<ContactsModel> contactsLocalList = GreenDaoManager.getInstance().getContactsByLocal(getAccount());
        for (ContactsModel contacts : contactsLocalList) {
            SYDroid.CONTACTS_MODEL_MAP.put(contacts.getNumber(), contacts);
        }
        // BIND_AUTO_CREATE starts the service if needed; mWebSocketService stays null until
        // onServiceConnected runs asynchronously.
        Intent websocketIntent = new Intent(this, WebSocketService.class);
        bindService(websocketIntent, serviceConnection, BIND_AUTO_CREATE);

    }

    /**
     * True only when notifications and floating windows are enabled and all five runtime
     * permissions are granted; the && stops at the first failed check.
     */
    private boolean hasAllPermissions() {
        if (EasyNotificationTool.isNotificationEnabled(SYDroid.getContext()) &&
                EasyFloatWindowTool.isFloatWindowEnabled(SYDroid.getContext())) {
            return EasyPermission.build()
                    .mContext(this)
                    .hasPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return false;
    }

    /**
     * Each prompt is guarded by a persisted flag that is set and committed before the settings
     * screen opens, so a declined prompt is not shown again on the next launch unless that flag is
     * cleared.
     */
    private void requestPower() {
        if (!EasyNotificationTool.isNotificationEnabled(mContext) &&
                !mEngine.getConfigurationService().getBoolean(NgnConfigurationEntry.NOTIFICATION_POWER_VALUE,false)) {
            mEngine.getConfigurationService().putBoolean(NgnConfigurationEntry.NOTIFICATION_POWER_VALUE,true);
            mEngine.getConfigurationService().commit();
            EasyNotificationTool.gotoAppSettings(mContext);
        }
        // The battery-optimization exemption API exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 判断6.0
            if (!isIgnoringBatteryOptimizations() && !mEngine.getConfigurationService().getBoolean(NgnConfigurationEntry.BATTERY_POWER_VALUE,false)) {
                mEngine.getConfigurationService().putBoolean(NgnConfigurationEntry.BATTERY_POWER_VALUE,true);
                mEngine.getConfigurationService().commit();
                requestIgnoreBatteryOptimizations();
            }
        }
    }

    /**
     * Returns false when no PowerManager is available, which requestPower() treats as not exempt.
     */
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    /**
     * Opens the system dialog asking to exempt this package from battery optimization; any
     * exception from startActivity is logged and swallowed so init() continues.
     */
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermission can deliver its own grant or deny callbacks.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (grantResults.length >= 2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int grantResultRec = grantResults[1];
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded as well, so EasyPermission can handle returns from settings screens it opened.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    private static final int requestPerCode = 1;

    /**
     * Add order of mData fixes the tab indexes: 0 chat, 1 call, 2 contact, 3 conference, matching
     * the PHONE_* constants and MenuAdapter's position switch.
     */
    private void initViews() {
        dataBinding.btnMainAddMeet.setOnClickListener(this);
        dataBinding.btnMainAdd.setOnClickListener(this);
        dataBinding.ivMainUserPortrait.setOnClickListener(this);
        dataBinding.btnMainFind.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();

        mData.add(new TabMenuModel(R.drawable.ic_tab_chat_unselected, getString(R.string.chat)));
        mData.add(new TabMenuModel(R.drawable.ic_tab_call_unselected, getString(R.string.call)));
        mData.add(new TabMenuModel(R.drawable.ic_tab_contact_unselected, getString(R.string.contact)));
        mData.add(new TabMenuModel(R.drawable.ic_tab_conference_unselected, getString(R.string.conference)));
        // Chat is the initially selected tab, so only its fragment is created here; the others are
        // created on first click.
        mData.get(0).setChecked();
        dataBinding.tvMainTitle.setText(mData.get(0).getMenuName());

        fragments = new BaseFragment[mData.size()];
        fragments[0] = new MessageFragment();
        fragmentManager.beginTransaction().add(R.id.fl_main, fragments[0]).commit();
        menuAdapter = new MenuAdapter(mData);
        dataBinding.gvTab.setAdapter(menuAdapter);
        // Column count equals the tab count, so all tabs sit in a single row.
        dataBinding.gvTab.setNumColumns(mData.size());
        dataBinding.gvTab.setOnItemClickListener(this);
        dataBinding.btnMainFind.setVisibility(View.GONE);

         // Overwrites the cached account so a changed identity is picked up when the activity is
         // rebuilt.
         mAccount = NgnEngine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal");
    }

    /**
     * Anchors the call pad to the tab grid; any failure is logged and swallowed rather than
     * crashing the tab switch.
     */
    private void showCallPad() {
        try {
            CallPadManager.getInstance().showCallButton(SYDroid.getContext(), dataBinding.gvTab, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeCallPad() {
        try {
            CallPadManager.getInstance().dismissCallButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if the float service is already running or below API 23. Otherwise, without
     * overlay permission it opens the settings screen once (guarded by a persisted flag); with
     * permission it starts FloatViewService.
     */
    public void startFloatingImageDisplayService() {
        if (FloatViewService.isStarted) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyFloatWindowTool.isFloatWindowEnabled(mContext)) {
                if(!mEngine.getConfigurationService().getBoolean(NgnConfigurationEntry.FLOATWINDOW_POWER_VALUE,false)) {
                    mEngine.getConfigurationService().putBoolean(NgnConfigurationEntry.FLOATWINDOW_POWER_VALUE,true);
                    mEngine.getConfigurationService().commit();
                    EasyFloatWindowTool.gotoAppSettings(mContext);
                }
            } else {
                startService(new Intent(SYDroid.getContext(), FloatViewService.class));
            }

        }
    }

    /**
     * Before API 23 overlays need no runtime grant, so the answer is always true there.
     */
    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return Settings.canDrawOverlays(context);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The portrait is a generated image of the first character of the user's contact name, or
        // of the account itself when it is not in the cache; e.g. account "8001" with no cache
        // entry draws "8" on random drawable 0.
        ContactsModel contactsModel = SYDroid.CONTACTS_MODEL_MAP.get(getAccount());
        if (contactsModel == null) {
            Glide.with(this).load(ImageUtil.setOneTextToImg(getAccount().substring(0, 1), ImageUtil.getRandomDrawable(0)))
                    .error(R.drawable.default_contact_avatar).into(dataBinding.ivMainUserPortrait);
        } else {
            Glide.with(this).load(ImageUtil.setOneTextToImg(contactsModel.getName().substring(0, 1), ImageUtil.getRandomDrawable(contactsModel.getRandomInt())))
                    .error(R.drawable.default_contact_avatar).into(dataBinding.ivMainUserPortrait);
        }

        // The engine starts on the first resume; later branches only run once it is already
        // started.
        if (!mEngine.isStarted()) {
            Log.d(TAG, "Starts the engine from Main1");
            mEngine.start();

        } else {
            // During an active call while the engine's current activity is a call screen, the
            // float window is shown and the method returns early, leaving the engine's main
            // activity and isFirst unchanged.
            if (NgnAVSession.hasActiveSession()) {
                if (mEngine.getMainActivity() instanceof VoiceCallActivity || mEngine.getMainActivity() instanceof VideoCallActivity) {
                    Log.d(TAG, "CallActivity is showing");
                    // 在通话中，显示小浮窗
                    startFloatingImageDisplayService();
                    return;
                }
            }

            // Returning from a call screen with no active session only logs; no login is re-sent.
            if (mEngine.getMainActivity() instanceof VoiceCallActivity || mEngine.getMainActivity() instanceof VideoCallActivity) {
                // 从通话界面回来的
                Log.d(TAG, "back to MainActivity");

            } else {
                if (!isFirst) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Log.d(TAG, "isValid()=" + Engine.getInstance().getSipService().getSipStack().isValid() + ",isRegistered=" + Engine.getInstance().getSipService().isRegistered());
                        // On API 26+ and not the first resume, login is re-sent when the WebSocket
                        // service is not yet bound or its connection is not open.
                        if ((mWebSocketService == null) || !mWebSocketService.isOpen()) {
                            App2ServerUtils.sendLoginMsg2Server();
                        }
                    }
                }
            }
        }

        // Must run after the checks above, because they read the engine's previous main activity
        // to detect a return from a call screen.
        mEngine.setMainActivity(this);

        // Restores the call pad when the call tab is selected; a non-null call fragment means that
        // tab has been opened at least once.
        if (mData.get(PHONE_CALL).isChecked() && fragments[PHONE_CALL] != null) {
            showCallPad();
        }

        isFirst = false;
    }

    /**
     * Static with a weak reference so queued messages do not keep a destroyed activity alive.
     */
    private static class MainHandler extends Handler {
        private final WeakReference<MainActivity> mainActivityWeakReference;

        public MainHandler(MainActivity mainActivity) {
            mainActivityWeakReference = new WeakReference<>(mainActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_CALL_PAD:
                    mainActivityWeakReference.get().showCallPad();
                    break;
                case MSG_CLOSE_CALL_PAD:
                    mainActivityWeakReference.get().closeCallPad();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the pad and releases the binding made in init().
        closeCallPad();
        unbindService(serviceConnection);
    }

    /**
     * Tab indexes; they must stay in step with the add order in initViews() and with MenuAdapter's
     * position switch.
     */
    private static final int PHONE_CHAT = 0;
    private static final int PHONE_CALL = 1;
    private static final int PHONE_CONTACT = 2;
    private static final int PHONE_MEETING = 3;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            WebSocketService.JWebSocketClientBinder binder = (WebSocketService.JWebSocketClientBinder) service;
            // The binder exposes the running service, so methods on it are called directly in this
            // process.
            mWebSocketService = binder.getService();
            Log.e(TAG, "WebSocket服务与MainActivity成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the connection is lost, not on unbindService, so onResume() then treats
            // the socket as down and re-sends login.
            mWebSocketService = null;
            Log.e(TAG, "WebSocket服务与MainActivity成功断开");
        }
    };

    //底部菜单点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the selected tab is a no-op, which keeps the transaction and pad messages from
        // running twice.
        if (mData.get(position).isChecked()) {
            return;
        }
        mPos = position;
        dataBinding.tvMainTitle.setText(mData.get(position).getMenuName());
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // One pass builds a single transaction: the clicked tab is checked and its fragment added
        // or shown, and each other checked tab with a fragment is unchecked and hidden. E.g. chat
        // to contacts the first time: i=2 creates and adds ContactsFragment, i=0 unchecks and
        // hides the chat fragment, i=3 and i=1 are skipped.
        for (int i = mData.size() - 1; i >= 0; i--) {
            if (i == position) {
                mData.get(position).setChecked();
                switchTabBar(position);
                if (fragments[position] == null) {
                    switch (position) {
                        case PHONE_CHAT:
                            fragments[position] = new MessageFragment();
                            break;
                        case PHONE_CALL:
                            fragments[position] = new CallFragment();
                            break;
                        case PHONE_CONTACT:
                            fragments[position] = new ContactsFragment();
                            break;
                        case PHONE_MEETING:
                            fragments[position] = new MeetingFragment();
                            break;
                        default:
                            break;
                    }
                    // New fragments are added, not replaced, so earlier tabs keep their state
                    // while hidden.
                    transaction.add(R.id.fl_main, fragments[position]);
                } else {
                    transaction.show(fragments[position]);
                }
            } else {
                if (mData.get(i).isChecked() && fragments[i] != null) {
                    mData.get(i).cleanChecked();
                    transaction.hide(fragments[i]);
                }
            }
        }
        // Redraws the grid so icons reflect the new checked state before the fragment change is
        // committed.
        menuAdapter.notifyDataSetChanged();
        transaction.commit();
    }

    private void switchTabBar(int position) {
        // Pad changes are posted to the handler, so they run after the current click handling.
        // Add-contact shows on the call and contact tabs, add-meeting only on the conference tab,
        // and search stays hidden on every tab.
        switch (position) {
            case PHONE_CHAT:
                Message message = Message.obtain();
                message.what = MSG_CLOSE_CALL_PAD;
                handler.sendMessage(message);
                dataBinding.btnMainAdd.setVisibility(View.GONE);
                dataBinding.btnMainAddMeet.setVisibility(View.GONE);
                break;
            case PHONE_CALL:
                message = Message.obtain();
                message.what = MSG_SHOW_CALL_PAD;
                handler.sendMessage(message);
                dataBinding.btnMainAdd.setVisibility(View.VISIBLE);
                dataBinding.btnMainAddMeet.setVisibility(View.GONE);
                break;
            case PHONE_CONTACT:
                message = Message.obtain();
                message.what = MSG_CLOSE_CALL_PAD;
                handler.sendMessage(message);
                dataBinding.btnMainAdd.setVisibility(View.VISIBLE);
                dataBinding.btnMainAddMeet.setVisibility(View.GONE);
                break;
            case PHONE_MEETING:
                message = Message.obtain();
                message.what = MSG_CLOSE_CALL_PAD;
                handler.sendMessage(message);
                dataBinding.btnMainAdd.setVisibility(View.GONE);
                dataBinding.btnMainAddMeet.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        dataBinding.btnMainFind.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_main_add:
                startActivity(new Intent(this, EditContactsActivity.class));
                break;
            case R.id.btn_main_add_meet:
                startActivity(new Intent(this, NewMeetingActivity.class));
                break;
            case R.id.iv_main_user_portrait:
                Intent intent = new Intent(this, ProfileActivity.class);
                // NEW_TASK is set on the profile intent, which is passed the phone, default image
                // and SIP IMPU (a placeholder URI if none is configured).
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("key_phone", getAccount());
                intent.putExtra("key_img", SYDroid.DEFAULT_IMG);
                intent.putExtra("key_impu", mEngine.getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPU, "sip:normal@realm.example"));
                startActivity(intent);
                break;
            case R.id.btn_main_find:
                startActivity(new Intent(this, ActivitySearch.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onNumber(String number) {
        // A call is placed only while registered and with a non-empty number; otherwise a short
        // toast is shown and nothing is dialed.
        if (Engine.getInstance().getSipService().isRegistered() && !NgnStringUtils.isNullOrEmpty(number)) {
            VoiceCallActivity.makeCall(number, NgnMediaType.Audio);
        } else {
            Toast.makeText(this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVideoCall(String number) {
        // Same checks as onNumber, but starts an audio-plus-video call.
        if (Engine.getInstance().getSipService().isRegistered() && !NgnStringUtils.isNullOrEmpty(number)) {
            VideoCallActivity.makeCall(number, NgnMediaType.AudioVideo);
        } else {
            Toast.makeText(this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDismissButton() {
        // Closes only the pad window; the call button itself stays managed by showCallPad and
        // closeCallPad.
        CallPadManager.getInstance().dismissCallPadWindow();
    }

    @Override
    public void onSendDTMF(String number) {


    }

    //返回键回到桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and the home screen is brought up instead, so this activity and its
        // bound service stay alive rather than being finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i= new Intent(Intent.ACTION_MAIN);
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

}
