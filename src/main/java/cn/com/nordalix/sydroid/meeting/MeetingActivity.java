/*
 * Shows an ongoing conference call: a call timer, the local user's own avatar and role, and a grid
 * of the other members with a trailing "+" tile. The activity and MeetingActivityAdapter share one
 * member list; getConference rebuilds it from SYDroid.CONFERENCE_INFO_MAP, then the grid is
 * redrawn. The rebuild runs once in init and again on every member-status broadcast. Member menu
 * choices and the add-number dialog become conference commands sent through the bound
 * WebSocketService. Mute and speaker buttons act only on the local mAVSession.
 */
package cn.com.nordalix.sydroid.meeting;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactsModel;
import cn.com.nordalix.sydroid.databinding.ActivityMeetingBinding;
import cn.com.nordalix.sydroid.util.ImageUtil;
import cn.com.nordalix.sydroid.util.StatusBarManager;
import cn.com.nordalix.sydroid.util.menuitem.DropMenu;
import cn.com.nordalix.sydroid.util.menuitem.MenuItem;
import cn.com.nordalix.sydroid.websocket.App2ServerDao;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeetingActivity extends MeetingBaseActivity<ActivityMeetingBinding> implements View.OnClickListener, DropMenu.OnMenuItemClickListener, MeetingActivityAdapter.MeetingListener {
    private static final String TAG = MeetingActivity.class.getName();

    /**
     * Non-null only between onServiceConnected and onServiceDisconnected, which is why every send
     * below checks it first.
     */
    public WebSocketService mWebSocketService;

    private MeetingActivityAdapter meetingAdapter;
    /**
     * The adapter holds this same list instance, so its order is the grid order: the other members
     * first, then one blank ConferenceMember that the adapter draws as the "+" tile.
     */
    private List<ConferenceMember> meetingSubModels = new ArrayList<>();
    /**
     * Kept in a field so the dialog's button callbacks can dismiss the dialog they belong to.
     */
    private AlertDialog alertDialog = null;
    /**
     * Read once when the activity is constructed; the member entry whose key equals this value is
     * treated as the local user and kept out of the grid.
     */
    private String account = MainActivity.getAccount();

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            mWebSocketService = ((WebSocketService.JWebSocketClientBinder) iBinder).getService();
            Log.e(TAG, "WebSocket服务与MeetingActivity成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mWebSocketService = null;
            Log.e(TAG, "WebSocket服务与MeetingActivity成功断开");
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_meeting;
    }

    @Override
    protected void onDestroy() {
        // init bound the service in onCreate
        unbindService(serviceConnection);
        super.onDestroy();
    }

    public void callConnect(long timeMillis) {
        Log.d(TAG, "callConnect()");

        // already in call
        if (mCurrentView == MeetingBaseActivity.ViewType.ViewInCall) return;

        // The timer is stopped and rebased before it starts again, so it shows time elapsed since
        // timeMillis instead of continuing an earlier count.
        dataBinding.chmVoiceTimer.stop();
        dataBinding.chmVoiceTimer.setBase(timeMillis);
        dataBinding.chmVoiceTimer.start();
        // Setting the view type here makes any later callConnect return early; a newly connected
        // call starts unmuted with speakerphone on.
        mCurrentView = MeetingBaseActivity.ViewType.ViewInCall;
        mAVSession.setOnMute(false);
        mAVSession.setSpeakerphoneOn(true);
    }

    @Override
    public void init(String roomNumber, String roomName, String from) {
        StatusBarManager.setColor(this, getResources().getColor(R.color.conference_call_bottom_color));
        StatusBarManager.setTextDark(this, false);
        // Binding completes asynchronously, so menu clicks made before onServiceConnected find
        // mWebSocketService null and send nothing.
        Intent intent = new Intent(this, WebSocketService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        dataBinding.btnMeetingExit.setOnClickListener(this);
        dataBinding.ivMeetingVoice.setOnClickListener(this);
        dataBinding.ivMeetingSpeak.setOnClickListener(this);

        // Any receiver from an earlier init is unregistered first, so at most one is registered
        // and status updates do not trigger duplicate refreshes.
        if (null != mBroadcastReceiver) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "onReceive()");
                String action = intent.getAction();
                // On a member-status event, the shared list is rebuilt from the conference map and
                // the grid is redrawn.
                if (NativeService.UPDATE_CONFERENCE_MEMBER_STATUS_EVENT.equals(action)) {
                    getConference(uuid);
                    meetingAdapter.notifyDataSetChanged();
                }
            }
        };

        // The avatar is the first character of the contact name, or of the account when it has no
        // contact entry; for example, an unknown account "1001" gives "1". substring(0, 1)
        // requires a non-empty string.
        ContactsModel model = SYDroid.CONTACTS_MODEL_MAP.get(account);
        if (model == null) {
            Glide.with(this).load(ImageUtil.setOneTextToImg(account.substring(0, 1), ImageUtil.getRandomDrawable(3))).error(R.drawable.default_contact_avatar).into(dataBinding.ivHostImg);
        } else {
            Glide.with(this).load(ImageUtil.setOneTextToImg(model.getName().substring(0, 1), ImageUtil.getRandomDrawable(3))).error(R.drawable.default_contact_avatar).into(dataBinding.ivHostImg);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(NativeService.UPDATE_CONFERENCE_MEMBER_STATUS_EVENT);
        registerReceiver(mBroadcastReceiver, filter);

        meetingAdapter = new MeetingActivityAdapter(MeetingActivity.this, meetingSubModels);
        meetingAdapter.setOnListener(this);
        dataBinding.gvMeetingSubUser.setAdapter(meetingAdapter);
        dataBinding.gvMeetingSubUser.setNumColumns(4);

        // This placeholder keeps the "+" tile visible when getConference finds no conference. When
        // a conference is found, the list is cleared and the placeholder is re-added at the end.
        meetingSubModels.add(new ConferenceMember());
        getConference(uuid);
        meetingAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the conference by key and, if it is found, refills the shared list in place. The
     * local user's entry is not added to the list; it only sets the host name and the
     * "host"/"member" label. When the key is not in the map, the list and labels are left
     * unchanged.
     */
    private void getConference(String key) {
        ConferenceInfo conference = SYDroid.CONFERENCE_INFO_MAP.get(key);
        if (conference != null) {
            Log.i(TAG, "mId=" + mId);
            meetingSubModels.clear();
            // For example, members {1001, 1002, 1003} with account 1002 give the list [1001, 1003,
            // placeholder]; the order follows the map's iteration order.
            for (Map.Entry<String, ConferenceMember> entry : conference.getList_CGMember().entrySet()) {
                if (!account.equals(entry.getKey())) {
                    meetingSubModels.add(entry.getValue());
                } else {
                    dataBinding.tvHostName.setText(account);
                    if (account.equals(conference.getHostseatname())) {
                        dataBinding.tvHost.setText(getString(R.string.host) + ":");
                    } else {
                        dataBinding.tvHost.setText(getString(R.string.member) + ":");
                    }
                }
            }
            meetingSubModels.add(new ConferenceMember());
            // The adapter opens member menus only when this flag is true, so only the host can
            // issue the commands in onMenuItemClick.
            meetingAdapter.setHost(account.equals(conference.getHostseatname()));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_meeting_voice:
                // The icon is chosen from the state before the toggle: while muted, the voice-on
                // icon is shown and then mute is switched off.
                if (mAVSession.isOnMute()) {
                    dataBinding.ivMeetingVoice.setBackgroundResource(R.drawable.ic_voice_on_white);
                } else {
                    dataBinding.ivMeetingVoice.setBackgroundResource(R.drawable.ic_voice_off_white);
                }
                mAVSession.setOnMute(!mAVSession.isOnMute());
                break;
            case R.id.iv_meeting_speak:
                // Same pattern as mute: the icon reflects the state the speaker is about to switch
                // to.
                if (mAVSession.isSpeakerOn()) {
                    dataBinding.ivMeetingSpeak.setBackgroundResource(R.drawable.ic_baseline_hearing_24);
                } else {
                    dataBinding.ivMeetingSpeak.setBackgroundResource(R.drawable.ic_speaker_on_white);
                }
                mAVSession.toggleSpeakerphone();
                break;
            case R.id.btn_meeting_exit:
                hangUpCall();
                break;
        }
    }

    /**
     * Item keys have the form "action,phone", for example "mute,1001". A key that does not split
     * into exactly two parts, or has an unknown action, sends nothing; so does any key while the
     * service is not bound (mWebSocketService is null).
     */
    @Override
    public void onMenuItemClick(MenuItem menuItem, View view) {
        // The key is read from the clicked view's tag, not from the menuItem parameter.
        String key = ((MenuItem) view.getTag()).getItemKey();
        Log.i(TAG, "key=" + key);
        // For example, "exit,1002" splits into ["exit", "1002"] and sends
        // sendConferenceDelMember(uuid, "1002"). A phone containing a comma would give more than
        // two parts and send nothing.
        String s[] = key.split(",");
        if (s.length == 2 && mWebSocketService != null) {
            switch (s[0]) {
                case "say":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceSpeak(uuid, s[1], "1"));
                    break;
                case "mute":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceSpeak(uuid, s[1], "0"));
                    break;
                case "listen":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceHear(uuid, s[1], "1"));
                    break;
                case "nolisten":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceHear(uuid, s[1], "0"));
                    break;
                case "change":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceHostChange(uuid, s[1]));
                    break;
                case "exit":
                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceDelMember(uuid, s[1]));
                    break;
            }
        }
    }

    @Override
    public void onAddNews() {
        // contacts not yet in the conference, sorted by number
        ConcurrentHashMap<String, ContactsModel> copyMap = new ConcurrentHashMap(SYDroid.CONTACTS_MODEL_MAP);
        // Removing the own account and every listed member's phone leaves only contacts who can
        // still be invited; working on a copy leaves the shared contacts map untouched.
        copyMap.remove(account);
        for (ConferenceMember o : meetingSubModels) {
            copyMap.remove(o.getPhone());
        }

        List<String> list = new ArrayList<>();
        for (ConcurrentHashMap.Entry<String, ContactsModel> e : copyMap.entrySet()) {
            list.add(e.getKey());
        }
        // Sorts numerically, so "9" comes before "10". Every key must parse as a long, or this
        // throws NumberFormatException.
        Collections.sort(list, (o1, o2) -> {
            if (Long.parseLong(o1) > Long.parseLong(o2)) {
                return 1;
            } else if (o1.equals(o2)) {
                return 0;
            } else {
                return -1;
            }
        });

        // The array keeps the sorted order, so the which index in the choice callback maps
        // straight to a number.
        String[] dialCheckBox = new String[list.size()];
        int i = 0;
        for (String sr : list) {
            dialCheckBox[i] = sr;
            ++i;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.choose_number));

        // Works as a set of checked numbers. Checking "1001" and "1003", then unchecking "1001",
        // leaves only "1003" to send.
        Map<String, String> send = new HashMap<>();
        builder.setMultiChoiceItems(dialCheckBox, null, (dialogInterface, which, isChecked) -> {
            if (isChecked) {
                send.put(dialCheckBox[which], dialCheckBox[which]);
            } else {
                send.remove(dialCheckBox[which]);
            }
        });
        builder.setPositiveButton(getString(R.string.confirm), (dialogInterface, which) -> {
            List<String> arrayList = new ArrayList<>();
            for (Map.Entry<String, String> entry : send.entrySet()) {
                // Empty keys are skipped so they never go into the dial list.
                if (!TextUtils.isEmpty(entry.getKey()))
                    arrayList.add(entry.getKey());
            }
            // Nothing is sent if no number was checked or the service is not bound.
            if (!arrayList.isEmpty() && mWebSocketService != null) {
                mWebSocketService.sendMsg(App2ServerDao.sendConferenceDialList(uuid, arrayList));
            }
            // alertDialog is assigned before show(), so it is non-null by the time either button
            // can fire.
            alertDialog.dismiss();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> alertDialog.dismiss());
        alertDialog = builder.create();
        alertDialog.show();
    }
}
