/*
 * Lists the known conferences and lets the user enter or join one. The list is filled from
 * SYDroid.CONFERENCE_INFO_MAP whenever NativeService broadcasts UPDATE_CONFERENCE_LIST_EVENT. A
 * refresh is requested from the bound WebSocketService on first connection, on resume and when the
 * fragment is shown again. A tap opens MeetingActivity directly for members. Otherwise it sends an
 * add-member request, either after a confirm dialog or after a local password check. The
 * meetingModels list is shared with the adapter, and mWebSocketService is null until the service
 * connects, so each send checks it first.
 */
package cn.com.nordalix.sydroid.meeting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nordalix.sydroid.BaseFragment;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.FragmentMeetingBinding;
import cn.com.nordalix.sydroid.websocket.App2ServerDao;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 会议
 */
public class MeetingFragment extends BaseFragment<FragmentMeetingBinding> {
    private static final String TAG = MeetingFragment.class.getName();
    private List<ConferenceInfo> meetingModels = new ArrayList<>();
    private MeetingFragmentAdapter meetingAdapter;
    private boolean multipleChoice;//是否是多选
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected. It stays null between
     * bindService and the first connection.
     */
    public WebSocketService mWebSocketService;

    /**
     * Read once when the fragment object is created, not on each tap.
     */
    private String account = MainActivity.getAccount();
    @Override
    protected void init() {
        // The adapter keeps this same list object, so the receiver's refill followed by
        // notifyDataSetChanged is enough to redraw.
        meetingAdapter = new MeetingFragmentAdapter(meetingModels,getContext(), new MeetingFragmentAdapter.Listener() {
            @Override
            public void onClick(int position) {
                // Re-reads the conference from the shared map by con_id instead of using the row
                // object, so the newest members and password are used. If the entry has gone, the
                // tap does nothing.
                ConferenceInfo conferenceInfo = SYDroid.CONFERENCE_INFO_MAP.get(meetingModels.get(position).getCon_id());
                if(conferenceInfo==null) return;
                Map <String, ConferenceMember>conferenceMembers = conferenceInfo.getList_CGMember();
                // Membership is tested by using the current account as a key into the member map.
                // A present entry means the user is already in, so the meeting opens without any
                // request.
                if (conferenceMembers.get(account)!=null) {
                    String con_id = conferenceInfo.getCon_id();
                    Intent meetingactivity_intent = new Intent(getContext(), MeetingActivity.class);
                    meetingactivity_intent.putExtra("id",Long.toString(NativeService.mId));
                    meetingactivity_intent.putExtra("uuid",con_id);
                    meetingactivity_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(meetingactivity_intent);
                }else if(TextUtils.isEmpty(conferenceInfo.getPassword())){
                    new AlertDialog.Builder(getContext())
                            .setMessage("是否加入会议")
                            .setPositiveButton(getString(R.string.confirm), (dialogInterface, i) -> {
                                if(mWebSocketService!=null) {
                                    // Sends the add-member request over the WebSocket. If the
                                    // service is not bound yet, the request is dropped with no
                                    // message.
                                    mWebSocketService.sendMsg(App2ServerDao.sendConferenceAddMember(conferenceInfo.getCon_id()));
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), null)
                            .create()
                            .show();
                } else {
                    EditText inputServer = new EditText(getContext());
                    Dialog dialog = new AlertDialog.Builder(getContext()).setView(inputServer)
                            .setMessage("请输入密码加入会议")
                            .setPositiveButton(getString(R.string.confirm),(dialogInterface, i) -> {
                                String passwd = inputServer.getText().toString().trim();
                                // The check is local against the stored password after trimming.
                                // For example, input " 1234 " matches a password "1234", while
                                // blank input always fails and shows the toast.
                                if(!TextUtils.isEmpty(passwd) && passwd.equals(conferenceInfo.getPassword())){
                                    if(mWebSocketService!=null) {
                                        mWebSocketService.sendMsg(App2ServerDao.sendConferenceAddMember(conferenceInfo.getCon_id()));
                                    }
                                }else{
                                    new Handler(Looper.getMainLooper())
                                            .post(()->{
                                                Toast.makeText(getContext(), "密码错误，加入会议失败！", Toast.LENGTH_SHORT).show();
                                            });
                                }
                            }).setNegativeButton(getString(R.string.cancel), null)
                            .create();
                    dialog.show();
                }
            }
            @Override
            public void onLongClick(int position) {
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBing.lvMeetingList.setLayoutManager(linearLayoutManager);
        dataBing.lvMeetingList.setAdapter(meetingAdapter);
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);

        // Drops a receiver left by an earlier init call, so only one is registered at a time.
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "onReceive()");
                String action = intent.getAction();
                if (NativeService.UPDATE_CONFERENCE_LIST_EVENT.equals(action)) {
                    Log.i(TAG, "update data");
                    // Clears and refills the list in the map's iteration order. Only this action
                    // is handled, because the filter registers just this one.
                    meetingModels.clear();
                    Iterator<Map.Entry<String, ConferenceInfo>> ite = SYDroid.CONFERENCE_INFO_MAP.entrySet().iterator();
                    while (ite.hasNext()) {
                        Map.Entry<String, ConferenceInfo> entry = ite.next();
                        meetingModels.add(entry.getValue());
                    }
                    meetingAdapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(NativeService.UPDATE_CONFERENCE_LIST_EVENT);
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);

        Intent bindIntent = new Intent(getActivity(), WebSocketService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The first list request waits
        // for onServiceConnected.
        getActivity().bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    private BroadcastReceiver mBroadcastReceiver;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mWebSocketService = ((WebSocketService.JWebSocketClientBinder) service).getService();
            Log.e(TAG, "WebSocket服务与MeetingFragment成功绑定");
            // First list request, sent as soon as the binding is ready.
            mWebSocketService.sendMsg(App2ServerDao.sendConferenceList());
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mWebSocketService = null;
            Log.e(TAG, "WebSocket服务与MeetingFragment成功断开");
        }
    };
    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(TAG, "onHiddenChanged()=" + hidden);
        super.onHiddenChanged(hidden);
        // A fragment hidden and shown again is not resumed, so the refresh is repeated here.
        if (!hidden) {
            //当前为显示状态
            if(mWebSocketService!=null) {
                mWebSocketService.sendMsg(App2ServerDao.sendConferenceList());
            }
        }
    }
    @Override
    public void onResume() {
        Log.e(TAG, "onResume()");
        super.onResume();
        // The service may not be bound yet on the first resume. In that case this send is skipped
        // and onServiceConnected sends the request instead.
        if(mWebSocketService!=null) {
            mWebSocketService.sendMsg(App2ServerDao.sendConferenceList());
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy()");
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
            // Nulling the field makes a later call skip both the unregister and the unbind.
            mBroadcastReceiver = null;
            // init bound the service right after registering the receiver
            getActivity().unbindService(serviceConnection);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meeting;
    }
}
