/*
 * Shows one conversation with the number passed in the starting intent and lets the user send
 * text, emoji, calls and reports to it. Stored messages are reloaded from GreenDaoManager on every
 * resume and whenever a NativeService.UPDATE_SMS_DATA_EVENT broadcast arrives. Outgoing text and
 * reports go through a bound WebSocketService, which is null until the bind callback runs, so both
 * paths check it first. An emoji panel and a file panel from ChatView are added to and removed
 * from the root layout, tracked by two flags so at most one is attached at a time. Long-pressing a
 * message asks for confirmation, then deletes it from the database and the list.
 */
package cn.com.nordalix.sydroid.message;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.call.VideoCallActivity;
import cn.com.nordalix.sydroid.call.VoiceCallActivity;
import cn.com.nordalix.sydroid.databinding.ActivityChatDetailsBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.websocket.App2ServerDao;
import cn.com.nordalix.sydroid.websocket.WebSocketService;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.services.INgnSipService;
import org.doubango.ngn.utils.NgnStringUtils;

public class ChatActivity extends BaseActivity<ActivityChatDetailsBinding> implements View.OnClickListener, ChatView.OnEmojiAndMoreListener {

    private static final String TAG = ChatActivity.class.getName();
    private String mName;
    private String mNumber;
    @SuppressWarnings("unused")
    private String mImg;
    private INgnSipService mSipService;
    private ChatAdapter chatAdapter;
    /**
     * The adapter is given this same list instance and refills it in place, so an index from the
     * adapter's long-press callback also indexes this list.
     */
    private List<ChatModel> chatModels = new ArrayList<>();

    public WebSocketService mWebSocketService;

    private BroadcastReceiver mBroadcastReceiver;
    private ChatView chatView;
    /**
     * Lets onRemove send key events to the message box, so the emoji panel's delete key acts like
     * the keyboard's backspace.
     */
    private BaseInputConnection textFieldInputConnection;
    /**
     * These two flags record whether each panel view is currently a child of llChatRoot. The show
     * and close methods check them first, because adding a view that already has a parent throws.
     */
    private boolean hasAddEmoji;
    private boolean hasAddFileView;


    public ChatActivity() {
        mSipService = getEngine().getSipService();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_chat_details;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mName = intent.getStringExtra("key_name");
        // mNumber picks which stored chats are shown, and it is also the target of sent messages,
        // reports and calls.
        mNumber = intent.getStringExtra("key_phone");
        mImg = SYDroid.DEFAULT_IMG;

        dataBinding.btnChatSend.setOnClickListener(this);
        dataBinding.title.setTitle(mName);
        dataBinding.ibChatEmoji.setOnClickListener(this);
        dataBinding.ibChatMore.setOnClickListener(this);

        chatView = new ChatView(this);
        chatView.setOnEmojiListener(this);

        // The second argument is true, which makes this a full editor connection on the message
        // box, so key events sent through it edit the box's text.
        textFieldInputConnection = new BaseInputConnection(dataBinding.etChatMessagebox, true);

        dataBinding.etChatMessagebox.setOnClickListener(this);
        dataBinding.etChatMessagebox.addTextChangedListener(textWatcher);
        // The callback receives the adapter position. On confirm, the database row is deleted
        // first, then the same index is removed from the shared list, and the whole adapter is
        // refreshed.
        chatAdapter = new ChatAdapter(this, chatModels, position -> {
            AlertDialog deleteDialog = new AlertDialog
                    .Builder(ChatActivity.this)
                    .setMessage(getString(R.string.delete) + "?")
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        GreenDaoManager.getInstance().deleteChat(chatModels.get(position));
                        chatModels.remove(position);
                        chatAdapter.notifyDataSetChanged();
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .create();
            deleteDialog.show();

        });
        dataBinding.rcvChatList.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rcvChatList.setAdapter(chatAdapter);
        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices skip it.
        // The listener only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dataBinding.rcvChatList.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                Log.i(TAG, "scrollX=" + scrollX + ",scrollY=" + scrollY + ",oldScrollX=" + oldScrollX + ",oldScrollY=" + oldScrollY);
            });
        }

        // If init runs again, the earlier receiver is unregistered first, so only one receiver
        // stays registered.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (NativeService.UPDATE_SMS_DATA_EVENT.equals(action)) {
                    Log.i(TAG, "update data");
                    // Each broadcast reloads this conversation from the database and scrolls to
                    // the last row.
                    chatAdapter.updateView(GreenDaoManager.getInstance().getChats(MainActivity.getAccount(), mNumber));
                    dataBinding.rcvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NativeService.UPDATE_SMS_DATA_EVENT);
        registerReceiver(mBroadcastReceiver, intentFilter);

        Intent webSocketIntent = new Intent(this, WebSocketService.class);
        // mWebSocketService stays null until onServiceConnected runs, so send and report do
        // nothing before the bind completes.
        bindService(webSocketIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // Undoes what init set up: the receiver registration and the service bind.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        if (serviceConnection != null){
            unbindService(serviceConnection);
        }
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the text box closes the emoji panel so the keyboard can take its place. The
            // emoji button toggles its panel and returns focus to the box, so picked emoji land
            // there.
            case R.id.et_chat_messagebox:
                closeEmoji();
                break;
            case R.id.ib_chat_emoji:
                showEmoji();
                dataBinding.etChatMessagebox.requestFocus();
                break;
            case R.id.ib_chat_more:
                showFileView();
                break;
            case R.id.btn_chat_send:
                // Whitespace-only input counts as empty and sends nothing; without the service
                // nothing is sent either, and the text stays in the box.
                String text = dataBinding.etChatMessagebox.getText().toString().trim();
                if (TextUtils.isEmpty(text) || mWebSocketService == null) {
                    return;
                }
                Log.d("text=", text);
                // A message addressed to the logged-in account's own number is not sent, but the
                // box is still cleared below.
                if (!mNumber.equals(MainActivity.getAccount())) {
                    sendMessage(text);
                }
                dataBinding.etChatMessagebox.setText(null);
                // The sent text is not added to the list here. It appears only when the list is
                // reloaded, on a broadcast or on resume.
                dataBinding.rcvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                break;
        }
    }

    /**
     * Acts as a toggle: a second press closes the panel. Before adding the emoji view, it closes
     * the file panel and hides the keyboard, so only one panel shows.
     */
    @SuppressWarnings("ConstantConditions")
    private synchronized void showEmoji() {
        if (hasAddEmoji) {
            closeEmoji();
            return;
        }
        closeFileView();
        hideSoftInput();
        hasAddEmoji = true;
        dataBinding.llChatRoot.addView(chatView.getEmojiView());
    }

    @SuppressWarnings("ConstantConditions")
    private synchronized void closeEmoji() {
        if (!hasAddEmoji) {
            return;
        }
        hasAddEmoji = false;
        dataBinding.llChatRoot.removeView(chatView.getEmojiView());
    }

    /**
     * Mirrors showEmoji for the file panel: a second press closes it, and the emoji panel and
     * keyboard are closed first.
     */
    @SuppressWarnings("ConstantConditions")
    private synchronized void showFileView() {
        if (hasAddFileView) {
            closeFileView();
            return;
        }
        closeEmoji();
        hideSoftInput();
        hasAddFileView = true;
        dataBinding.llChatRoot.addView(chatView.getFileView());
    }

    @SuppressWarnings("ConstantConditions")
    private synchronized void closeFileView() {
        if (!hasAddFileView) {
            return;
        }
        hasAddFileView = false;
        dataBinding.llChatRoot.removeView(chatView.getFileView());
    }

    @Override
    public void onEmoji(String emoji) {
        // Appends at the end of the text, not at the cursor.
        dataBinding.etChatMessagebox.getEditableText().append(emoji);
    }

    @Override
    public void onRemove() {
        // Sends only a key-down DEL, which the box handles as one backspace before the cursor.
        textFieldInputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @Override
    public void onChatPhotos() {
        showToast("send photo");
    }

    @Override
    public void onChatVoice() {
        // The call starts only when the SIP service is registered and the number is non-empty.
        // Otherwise a network-error toast is shown.
        if (Engine.getInstance().getSipService().isRegistered()
                && !NgnStringUtils.isNullOrEmpty(mNumber)) {
            VoiceCallActivity.makeCall(mNumber, NgnMediaType.Audio);
        } else {
            Toast.makeText(this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChatVideos() {
        // Same check as voice calls, but the call is started with the audio-and-video media type.
        if (Engine.getInstance().getSipService().isRegistered()
                && !NgnStringUtils.isNullOrEmpty(mNumber)) {
            VideoCallActivity.makeCall(mNumber, NgnMediaType.AudioVideo);
        } else {
            Toast.makeText(this, "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChatFiles() {
        showToast("send file");
    }

    @Override
    public void onReportMan() {
        AlertDialog reportDialog = new AlertDialog
                .Builder(this)
                .setMessage(getString(R.string.report_info))
                .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                    // The service is null if the bind has not completed or the service has
                    // disconnected; then no report is sent.
                    if (mWebSocketService != null) {
                        mWebSocketService.sendMsg(App2ServerDao.sendReport(mNumber));
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
        reportDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, so messages stored while away appear,
        // then scrolls to the newest row.
        chatAdapter.updateView(GreenDaoManager.getInstance().getChats(MainActivity.getAccount(), mNumber));
        dataBinding.rcvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * Swaps the send and more buttons as the text changes. For example, a box holding only spaces
     * trims to empty, so the more button is shown and send is hidden.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (TextUtils.isEmpty(dataBinding.etChatMessagebox.getText()
                    .toString().trim())) {
                dataBinding.btnChatSend.setVisibility(View.GONE);
                dataBinding.ibChatMore.setVisibility(View.VISIBLE);
            } else {
                dataBinding.btnChatSend.setVisibility(View.VISIBLE);
                dataBinding.ibChatMore.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The caller has already checked that mWebSocketService is non-null. The payload is built by
     * App2ServerDao.sendIMMsg from the number and the text.
     */
    private boolean sendMessage(String msg) {
        Log.e(TAG, "sendMessage()");
        mWebSocketService.sendMsg(App2ServerDao.sendIMMsg(mNumber, msg));
        return false;
    }

    /**
     * The binder is cast to WebSocketService.JWebSocketClientBinder to reach the service. On
     * disconnect the reference is cleared, so send and report do nothing until a new connection.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            WebSocketService.JWebSocketClientBinder binder = (WebSocketService.JWebSocketClientBinder) iBinder;
            mWebSocketService = binder.getService();
            Log.e(TAG,"WebSocket服务与ChatActivity成功绑定");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mWebSocketService = null;
            Log.e(TAG,"WebSocket服务与ChatActivity成功断开");
        }
    };
}
