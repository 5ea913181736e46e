/*
 * Shows the stored call history for the current account in a swipeable list and reloads it from
 * GreenDaoManager when the tab changes, the filter changes, the fragment resumes or it becomes
 * visible again. Rows are removed by swiping one row, by the log-delete button for all rows, or in
 * a multi-select mode. The adapter's onDelete callback enters that mode; the bulk-delete button or
 * the back key leaves it. A row tap either toggles the row's selection or starts an audio or
 * audio-video call. The per-row isChecked flag holds the shared state: 0 outside selection mode, 2
 * selectable but not picked, 1 picked for deletion.
 */
package cn.com.nordalix.sydroid.call;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.nordalix.sydroid.BaseFragment;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.contacts.ContactDetailActivity;
import cn.com.nordalix.sydroid.databinding.FragmentCallBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.media.NgnMediaType;
import org.doubango.ngn.utils.NgnStringUtils;

public class CallFragment extends BaseFragment<FragmentCallBinding> implements CallsAdapter.CallsListener,RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private CallsAdapter callsAdapter;
    private static final String TAG = CallFragment.class.getName();
    /**
     * Handed to the adapter at construction. The swipe, details and call handlers all index into
     * this list with adapter positions, so those positions only match while the list and the
     * adapter's rows agree.
     */
    private List<CallsModel> callHistoryList = new ArrayList<>();
    private List<CallsModel> listTemp;
    /**
     * Index of the selected spinner entry, passed to getCallsWithContacts as the filter. Values
     * follow the array built in init: 0 all, 1 accepted, 2 missed.
     */
    private int mItem = 0;
    /**
     * While true, onCall toggles a row's isChecked instead of dialing.
     */
    private boolean multipleChoice;

    @Override
    public int getLayoutId() {

        return R.layout.fragment_call;
    }

    @Override
    protected void init() {
        callsAdapter = new CallsAdapter(getContext(), callHistoryList);
        callsAdapter.setOnCallsListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBing.lvCallHistory.setLayoutManager(manager);
        // Gives each row one right-side delete item, as wide as R.dimen.dp70 and as tall as the
        // row.
        SwipeMenuCreator mSwipeMenuCreator =  (leftMenu, rightMenu, position) -> {
            int width = getResources().getDimensionPixelOffset(R.dimen.dp70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackground(R.drawable.shape_circle_delete)
                    .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        };
        dataBing.lvCallHistory.setSwipeMenuCreator(mSwipeMenuCreator);
        // 菜单点击监听。
        SwipeMenuItemClickListener swipeMenuItemClickListener = menuBridge -> {
            menuBridge.closeMenu();
            // The record is fetched and deleted from the database before it leaves the list;
            // removing it first would make get() return the next row.
            int adapterPosition = menuBridge.getAdapterPosition();
            GreenDaoManager.getInstance().deleteCall(callHistoryList.get(adapterPosition));
            callHistoryList.remove(adapterPosition);
            callsAdapter.notifyDataSetChanged();
        };
        dataBing.lvCallHistory.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        dataBing.lvCallHistory.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));//添加分割线
        dataBing.lvCallHistory.setAdapter(callsAdapter);
        listTemp = new ArrayList<>(callHistoryList);
        // The listener is attached before the call-log tab is checked, so if that check changes
        // the selection, onCheckedChanged performs the first load.
        dataBing.rgCallTab.setOnCheckedChangeListener(this);
        dataBing.rbtnCallLog.setChecked(true);
        dataBing.btnCallLogDelete.setOnClickListener(this);
        ArrayAdapter adapter_history = new ArrayAdapter<String>(getContext(), R.layout.spinner_item, new String[]{getString(R.string.all), getString(R.string.accepted_phone),getString(R.string.miss_call)});
        adapter_history.setDropDownViewResource(R.layout.dropdown_stytle);
        dataBing.spCallFilter.setAdapter(adapter_history);
        dataBing.spCallFilter.setOnItemSelectedListener(this);
        dataBing.ibtnCallsDelete.setOnClickListener(this);
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);
        dataBing.rbtnCallVoicemail.setVisibility(View.GONE);
        dataBing.rbtnCallRecordings.setVisibility(View.GONE);
    }

    /**
     * Ignores which tab was checked and reloads with only the current filter and account.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Log.d(TAG,"onCheckedChanged()");
        callsAdapter.updateView(GreenDaoManager.getInstance().getCallsWithContacts(mItem, MainActivity.getAccount()));
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG,"onClick()");
        switch (v.getId()) {
            // Drops the whole call table and empties the list in place, so the adapter shows no
            // rows.
            case R.id.btn_call_log_delete:
                GreenDaoManager.getInstance().dropCall();
                callHistoryList.clear();
                callsAdapter.notifyDataSetChanged();
                break;
            case R.id.ibtn_calls_delete:
                // Deletes every picked row (isChecked 1) and resets the rest to 0. The i-- after a
                // removal re-examines the index the next row shifted into. Example: flags [1, 1,
                // 2] removes index 0, rechecks index 0 and removes the former second row, then
                // resets the last row to 0.
                for(int i = 0; i < callHistoryList.size(); i++)
                {
                    CallsModel model = callHistoryList.get(i);
                    if (model.getIsChecked() == 1) {
                        GreenDaoManager.getInstance().deleteCall(callHistoryList.get(i));
                        callHistoryList.remove(i);
                        i--;
                    } else {
                        model.setIsChecked(0);
                    }
                }
                // One bulk delete ends selection mode, so the button is hidden again.
                multipleChoice = false;
                callsAdapter.notifyDataSetChanged();
                dataBing.ibtnCallsDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        Log.d(TAG,"onItemSelected(),i="+i);
        mItem = i;
        callsAdapter.updateView(GreenDaoManager.getInstance().getCallsWithContacts(mItem, MainActivity.getAccount()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onDetails(int position) {
        Intent intent = new Intent(SYDroid.getAppContext(), ContactDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_phone", callHistoryList.get(position).getNumber());
        intent.putExtra("key_img", SYDroid.DEFAULT_IMG);
        intent.putExtra("key_name", callHistoryList.get(position).getName());
        startActivity(intent);
    }

    @Override
    public void onCall(int position) {
        if (multipleChoice) {
            // In selection mode a tap flips the row between 2 (not picked) and 1 (picked).
            if (callHistoryList.get(position).getIsChecked() == 2) {
                callHistoryList.get(position).setIsChecked(1);
            } else {
                callHistoryList.get(position).setIsChecked(2);
            }
            callsAdapter.notifyDataSetChanged();
        } else {
            String number = String.valueOf(callHistoryList.get(position).getNumber());
            // Dialing is refused with a toast when the SIP service is not registered or the number
            // is empty.
            if (!Engine.getInstance().getSipService().isRegistered() || NgnStringUtils.isNullOrEmpty(number)) {
                Toast.makeText(Engine.getInstance().getMainActivity(), "网络异常，请稍后再拨", Toast.LENGTH_SHORT).show();
                return;
            }
            // Records with a type below 2 are redialed as audio only; any higher type as audio
            // plus video.
            CallActivity.makeCall(number, callHistoryList.get(position).getType() < 2 ? NgnMediaType.Audio : NgnMediaType.AudioVideo);
        }
    }

    @Override
    public void onDelete(int position) {
        // Moves every row to state 2 whichever row fired the callback; position is not used.
        multipleChoice = true;
        for (CallsModel model: callHistoryList)
            model.setIsChecked(2);
        callsAdapter.notifyDataSetChanged();
        dataBing.ibtnCallsDelete.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The root must be focusable in touch mode and hold focus for the key listener below to
        // receive the back key.
        requireView().setFocusableInTouchMode(true);
        getView().requestFocus();
        callsAdapter.updateView(GreenDaoManager.getInstance().getCallsWithContacts(mItem, MainActivity.getAccount()));
        //处理返回事件
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only BACK on ACTION_DOWN is handled. In selection mode it resets all flags to 0,
            // hides the delete button and returns true so the activity does not see the press;
            // otherwise false lets normal back handling run.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    //判断如果在多选状态就取消掉多选状态
                    if (multipleChoice) {
                        for (int i = 0; i < callHistoryList.size(); i++) {
                            CallsModel model = callHistoryList.get(i);
                            model.setIsChecked(0);
                        }
                        multipleChoice = false;
                        callsAdapter.notifyDataSetChanged();
                        dataBing.ibtnCallsDelete.setVisibility(View.GONE);
                        return true;
                    }
                }
            }
            return false;
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.e(TAG,"onHiddenChanged()="+hidden);
        super.onHiddenChanged(hidden);
        // Fragments toggled with show/hide get this callback rather than onResume, so the list is
        // refreshed here when it is shown again.
        if(!hidden) {
            callsAdapter.updateView(GreenDaoManager.getInstance().getCallsWithContacts(mItem, MainActivity.getAccount()));
        }
    }
}
