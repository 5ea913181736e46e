/*
 * Shows stored message conversations for the current account. The user can open one, delete one by
 * swiping, or select several and delete them together. The adapter shares modelList with this
 * fragment, so removals here and reloads through updateView act on the same list. A long press
 * sets a multiple-choice flag that makes row taps toggle selection instead of opening a chat.
 * Every reload turns that mode off and hides the delete button, whether it comes from onResume,
 * from becoming visible or from the data-update broadcast.
 */
package cn.com.nordalix.sydroid.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nordalix.sydroid.BaseFragment;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.FragmentMessageBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
    private static final String TAG = MessageFragment.class.getCanonicalName();
    private MessageAdapter messageAdapter;
    /**
     * messageAdapter holds this same object, so change its contents but never reassign the field.
     */
    private List<MessageModel> modelList = new ArrayList<>();
    private boolean multipleChoice; //是否开启多选模式
    private BroadcastReceiver mBroadcastReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void init() {
        //聊天记录适配器
        messageAdapter = new MessageAdapter(modelList, getContext(), new MessageAdapter.Listener() {
            @Override
            public void onClick(int position) {
                // Toggles between 2 (unselected) and 1 (selected); any other value becomes 2.
                if (multipleChoice) {
                    if (modelList.get(position).getIsChecked() == 2) {
                        modelList.get(position).setIsChecked(1);
                    } else {
                        modelList.get(position).setIsChecked(2);
                    }
                    messageAdapter.notifyDataSetChanged();
                } else {
                    // The chat is started from the application context, which is not an Activity,
                    // so FLAG_ACTIVITY_NEW_TASK is required.
                    Intent intent = new Intent(SYDroid.getAppContext(), ChatActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("key_name", modelList.get(position).getName());
                    intent.putExtra("key_img", SYDroid.DEFAULT_IMG);
                    intent.putExtra("key_phone", modelList.get(position).getNumber());
                    SYDroid.getAppContext().startActivity(intent);
                }
            }

            @Override
            public void onLongClick(int position) {
                //进入多选模式
                multipleChoice = true;
                //点击多选后的处理
                for (MessageModel model : modelList) {
                    // The pressed position is not used: every row, including the pressed one,
                    // starts as 2 and shows an empty mark, and then the delete button appears.
                    model.setIsChecked(2);
                }
                messageAdapter.notifyDataSetChanged();
                dataBing.ibtnCallsDelete.setVisibility(View.VISIBLE);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBing.lvMsgList.setLayoutManager(manager);
        //添加侧滑删除
        SwipeMenuCreator creator = (leftMenu, rightMenu, viewType) -> {
            //设置删除按钮
            int width = getResources().getDimensionPixelOffset(R.dimen.dp70);
            SwipeMenuItem deleteButton = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.shape_circle_delete)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteButton);
        };
        dataBing.lvMsgList.setSwipeMenuCreator(creator);
        //Item点击事件
        SwipeMenuItemClickListener listener = menuBridge -> {
            // The menu is closed before the row is removed. The record is deleted from the
            // database and then from the shared list at the same adapter position.
            menuBridge.closeMenu();
            int adapterPosition = menuBridge.getAdapterPosition();
            GreenDaoManager.getInstance().deleteMessage(modelList.get(adapterPosition));
            modelList.remove(adapterPosition);
            messageAdapter.notifyDataSetChanged();
        };
        //删除Item
        dataBing.lvMsgList.setSwipeMenuItemClickListener(listener);
        dataBing.lvMsgList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        dataBing.lvMsgList.setAdapter(messageAdapter);
        //删除按钮点击事件
        dataBing.ibtnCallsDelete.setOnClickListener(view -> {
            //删除事件
            for (int i = 0; i < modelList.size(); i++) {
                MessageModel model = modelList.get(i);
                if (model.getIsChecked() == 1) {
                    //删除选中项
                    GreenDaoManager.getInstance().deleteMessage(model);
                    modelList.remove(i);
                    i--;
                } else {
                    // Unselected rows are reset to 0, which hides their marks once multiple-choice
                    // ends.
                    model.setIsChecked(0);
                }
            }
            multipleChoice = false;
            messageAdapter.notifyDataSetChanged();
            dataBing.ibtnCallsDelete.setVisibility(View.GONE);
        });
        //设置未进入多选模式
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);

        // Drops a receiver left by an earlier init call, so this fragment never has two
        // registered; onDestroy unregisters the last one.
        if (null != mBroadcastReceiver) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (NativeService.UPDATE_SMS_DATA_EVENT.equals(action)) {
                    Log.i(TAG, "update data");
                    // Reloads the current account's messages and leaves multiple-choice mode, the
                    // same steps as onResume.
                    messageAdapter.updateView(GreenDaoManager.getInstance().getMessagesWithContacts(MainActivity.getAccount()));
                    multipleChoice = false;
                    dataBing.ibtnCallsDelete.setVisibility(View.GONE);
                }
            }
        };
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(NativeService.UPDATE_SMS_DATA_EVENT);
        getActivity().registerReceiver(mBroadcastReceiver, mIntentFilter);
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume()=" + MainActivity.getAccount());
        super.onResume();
        // Reloading replaces every row, so any selection in progress is dropped along with the
        // mode.
        messageAdapter.updateView(GreenDaoManager.getInstance().getMessagesWithContacts(MainActivity.getAccount()));
        multipleChoice = false;
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy()");
        if (null != mBroadcastReceiver) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(TAG, "onHiddenChanged()=" + hidden);
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again; hiding it changes nothing.
        if (!hidden) {
            messageAdapter.updateView(GreenDaoManager.getInstance().getMessagesWithContacts(MainActivity.getAccount()));
            multipleChoice = false;
            dataBing.ibtnCallsDelete.setVisibility(View.GONE);
        }
    }
}
