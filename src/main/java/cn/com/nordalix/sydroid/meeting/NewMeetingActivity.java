/*
 * Screen for setting up a new conference: it binds the WebSocket service, shows the host and the
 * chosen contacts in a four-column grid through NewMeetingAdapter, and sends a create request when
 * the start button is pressed. meetingModels is shared by reference with the adapter and is kept
 * ending with an empty ConferenceMember, which the adapter draws as the add tile; onAddNews
 * inserts picked contacts in front of it. Pressing start needs a non-empty name and a bound
 * service. It then requests microphone, phone-call and phone-state permissions through
 * EasyPermission, and the request is sent only once they are granted.
 */
package cn.com.nordalix.sydroid.meeting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityNewMeetingBinding;
import cn.com.nordalix.sydroid.websocket.App2ServerDao;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.zyq.easypermission.EasyPermission;
import com.zyq.easypermission.EasyPermissionHelper;
import com.zyq.easypermission.EasyPermissionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 新建会议页面
 */
public class NewMeetingActivity extends BaseActivity<ActivityNewMeetingBinding> implements NewMeetingAdapter.MeetingListener {


    private static String TAG = NewMeetingActivity.class.getName();
    /**
     * Null until onServiceConnected runs and again after a disconnect, so every use checks it
     * first.
     */
    public WebSocketService mWebSocketService;
    /**
     * The adapter reads from and removes from this same instance, so each change made here must be
     * followed by notifyDataSetChanged.
     */
    private List<ConferenceMember> meetingModels = new ArrayList<>();
    private NewMeetingAdapter meetingAdapter;
    /**
     * Held in a field so the dialog's button lambdas, which run after create() has assigned it,
     * can dismiss it.
     */
    private AlertDialog alertDialog = null;
    // 当前用户号码
    private String host = MainActivity.getAccount();

    @Override
    public void init() {

        dataBinding.btnNewMeetingStartConference.setOnClickListener(v -> {
            String cnfName = TextUtils.isEmpty(dataBinding.tvNewMeetingSubMeetingName.getText()) ?
                    "" : dataBinding.tvNewMeetingSubMeetingName.getText().toString().trim();
            String cnfPin = TextUtils.isEmpty(dataBinding.tvNewMeetingSubMeetingPassword.getText()) ?
                    "" : dataBinding.tvNewMeetingSubMeetingPassword.getText().toString().trim();
            // The invitee list skips entries with no number, such as the add tile, and the host's
            // own number, so the host is never invited to the conference.
            List<String> contacts = new ArrayList<>();
            for (ConferenceMember member : meetingModels) {
                if (!TextUtils.isEmpty(member.getPhone()) && !member.getPhone().equals(host)) {
                    contacts.add(member.getPhone());
                }
            }
            // An empty name asks for a meeting name; a service not connected yet asks the user to
            // wait, as the login screen does.
            if (mWebSocketService!=null&&!TextUtils.isEmpty(cnfName)) {
                checkPerms(cnfName, cnfPin, contacts);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> {
                    Toast.makeText(this, TextUtils.isEmpty(cnfName) ? "请输入会议名称！" : "后台服务还在启动中，请稍后！", Toast.LENGTH_SHORT).show();
                });
            }

        });
        // BIND_AUTO_CREATE starts the service if it is not running, but mWebSocketService stays
        // null until the connection callback fires, which is why the start button checks it.
        Intent intent = new Intent(this, WebSocketService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);


        meetingAdapter = new NewMeetingAdapter(this, meetingModels);
        meetingAdapter.setOnListener(this);
        // The host comes first with the localized me label, then an empty member that the adapter
        // renders as the add tile at the last position.
        ConferenceMember me = new ConferenceMember();
        me.setPhone(host);
        me.setName(getString(R.string.me));
        meetingModels.add(me);
        meetingModels.add(new ConferenceMember());
        dataBinding.gvNewMeetingSubUser.setAdapter(meetingAdapter);
        // Four columns per row, so the host, up to two contacts and the add tile fill the first
        // row.
        dataBinding.gvNewMeetingSubUser.setNumColumns(4);
        meetingAdapter.notifyDataSetChanged();

        // 隐藏键盘
        hideSoftInput();
    }

    /**
     * Turns denied permission names into Chinese labels joined by 、; for example, RECORD_AUDIO and
     * CALL_PHONE give 麦克风权限、打电话权限. Permissions not listed add nothing, and an empty result is
     * returned as an empty string. The final character is cut because each label is appended with
     * a trailing separator.
     */
    private String getPermissionText(List<String> denyResultPerms) {
        StringBuilder builder = new StringBuilder();
        for (String denyResultPerm : denyResultPerms) {
            switch (denyResultPerm) {
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    builder.append("读取存储权限");
                    builder.append("、");
                    break;
                case Manifest.permission.READ_PHONE_STATE:
                    builder.append("读取电话状态权限");
                    builder.append("、");
                    break;
                case Manifest.permission.CALL_PHONE:
                    builder.append("打电话权限");
                    builder.append("、");
                    break;
                case Manifest.permission.CAMERA:
                    builder.append("相机权限");
                    builder.append("、");
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    builder.append("麦克风权限");
                    builder.append("、");
                    break;
            }
        }
        String pr = builder.toString();
        int len = pr.length();
        if (len == 0) {
            return "";
        } else
            return pr.substring(0, len - 1);
    }

    /**
     * 权限申请
     */
    public void checkPerms(String cnfName, String cnfPin, List<String> contacts) {

        // The create request is sent only after all three are granted; request code 153 ties the
        // result back to this request through EasyPermissionHelper.
        String[] permList = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE};
        EasyPermission
                .build()
                .mRequestCode(153)
                .mPerms(permList)
                .setAutoOpenAppDetails(true)
                .mResult(new EasyPermissionResult() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        Log.i(TAG, "权限通过！");
                        // The service may have disconnected while the permission prompt was open,
                        // so it is checked again before sending.
                        if (mWebSocketService != null) {
                            mWebSocketService.sendMsg(App2ServerDao.sendConferenceCreate(cnfName, cnfPin, contacts));
                        }
                    }

                    @Override
                    public void onPermissionsDismiss(int requestCode, List<String> denyResultPerms) {
                        super.onPermissionsDismiss(requestCode, denyResultPerms);

                        // The toast is posted to the main looper and uses the application context,
                        // so it can be shown whatever thread the callback runs on.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Toast.makeText(SYDroid.getContext(), "权限被拒绝，请启用以下权限:" + getPermissionText(denyResultPerms), Toast.LENGTH_SHORT).show();
                        });
                        Log.i(TAG, "权限被拒绝！");
                    }

                    @Override
                    public boolean onDismissAsk(int requestCode, List<String> denyResultPerms) {
                        Log.i(TAG, "权限被禁止！");
                        new Handler(Looper.getMainLooper()).post(() -> {
                            Toast.makeText(SYDroid.getContext(), "权限被禁止，请启用以下权限:" + getPermissionText(denyResultPerms), Toast.LENGTH_SHORT).show();
                        });
                        return true;
                    }

                    @Override
                    public void openAppDetails() {
                        super.openAppDetails();
                    }
                }).requestPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermission can deliver it to the callbacks registered in
        // checkPerms.
        EasyPermissionHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int grantResult = grantResults[1];
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_new_meeting;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to the service's own binder type to reach the service object that
            // sends messages.
            mWebSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
            Log.e(TAG, "WebSocket服务与NewMeetingActivity成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mWebSocketService = null;
            Log.e(TAG, "WebSocket服务与NewMeetingActivity成功断开");
        }
    };

    @Override
    protected void onDestroy() {
        // init() bound the service in onCreate
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so EasyPermission also sees results of screens it opened, such as the app
        // details page.
        EasyPermissionHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAddNews() {
        // Works on a copy of the global contact map, so removing numbers that are already chosen
        // leaves the shared contacts untouched.
        ConcurrentHashMap<String, ContactsModel> cloneContactsMap = new ConcurrentHashMap<>(SYDroid.CONTACTS_MODEL_MAP);
        // 去除已选择的联系人
        for (ConferenceMember model : meetingModels) {
            cloneContactsMap.remove(model.getPhone());
        }

        List<String> items = new ArrayList<>();
        for (Entry<String, ContactsModel> entry : cloneContactsMap.entrySet()) {
            items.add(entry.getKey());
        }
        // Orders the numbers by numeric value, so 99 comes before 100, which plain string order
        // would not do; each key is parsed as a long.
        Collections.sort(items, (o1, o2) -> {
            if (Long.parseLong(o1) > Long.parseLong(o2)) {
                return 1;
            } else if (o1.equals(o2)) {
                return 0;
            } else {
                return -1;
            }
        });
        // The dialog reports ticks by index, so this array maps each index back to its number.
        String[] arrName = new String[items.size()];
        int indexTemp = 0;
        for (String key : items) {
            arrName[indexTemp] = key;
            indexTemp++;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(NewMeetingActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.choose_number));
        // Maps each ticked number to its contact name, or to the number itself when the lookup
        // returns null; unticking removes the entry.
        Map<String, String> checkedContacts = new HashMap<>();
        alertDialogBuilder.setMultiChoiceItems(arrName, null,
                (dialog, which, isChecked) -> {
                    if (isChecked) {
                        checkedContacts.put(arrName[which], cloneContactsMap.get(arrName[which]) == null ? arrName[which] : cloneContactsMap.get(arrName[which]).getName());
                    } else {
                        checkedContacts.remove(arrName[which]);
                    }
                });
        alertDialogBuilder.setPositiveButton(getString(R.string.confirm),
                (dialog, which) -> {
                    // Removes the trailing add-tile placeholder first, so picked contacts go
                    // before it, and re-adds it afterwards; with [me, +] and two picks, the list
                    // becomes [me, a, b, +]. Picks are added in HashMap iteration order, not in
                    // the sorted order of the dialog.
                    meetingModels.remove(meetingModels.size() - 1);
                    for (Entry<String, String> entry : checkedContacts.entrySet()) {
                        if (!TextUtils.isEmpty(entry.getKey())) {
                            ConferenceMember member = new ConferenceMember();
                            member.setPhone(entry.getKey());
                            member.setName(entry.getValue());
                            meetingModels.add(member);
                        }
                    }
                    alertDialog.dismiss();
                    meetingModels.add(new ConferenceMember());
                    meetingAdapter.notifyDataSetChanged();
                });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                (dialog, which) -> alertDialog.dismiss());
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
