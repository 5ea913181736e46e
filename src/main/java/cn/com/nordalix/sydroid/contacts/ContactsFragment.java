/*
 * Contacts screen that shows ContactsAdapter over a shared list. A radio group switches between
 * app contacts (mode 0) and phone contacts (mode 1), and the screen supports jumping by letter,
 * swipe-delete and multiple-choice delete. init wires the adapter, swipe menu, delete button and
 * listeners, and checking rbtnContactsShort at its end can fire onCheckedChanged for the first
 * load. While the fragment is resumed and shown, MyTask runs on an NgnTimer every 3 s and posts
 * refresh messages to UpdateContactsHandler, which calls updateView. onPause, onHiddenChanged and
 * onDestroy cancel the task and the timer, and onResume and onHiddenChanged build new ones.
 */
package cn.com.nordalix.sydroid.contacts;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.BaseFragment;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.FragmentContactsBinding;
import cn.com.nordalix.sydroid.greendao.gen.GreenDaoManager;
import cn.com.nordalix.sydroid.util.App2ServerUtils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.zyq.easypermission.EasyPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import org.doubango.ngn.utils.NgnTimer;

public class ContactsFragment extends BaseFragment<FragmentContactsBinding> implements
        LetterView.OnSelectLetterListener, RadioGroup.OnCheckedChangeListener {

    public static final String DEFAULT_NUMBER_TAG = "0~9";
    /**
     * The fields declared below are initialised at construction, before init runs, so modelList
     * already exists and is handed to the adapter as the shared list.
     */
    @Override
    protected void init() {
        contactsAdapter = new ContactsAdapter(modelList, getContext(), new ContactsAdapter.Listener() {
            @Override
            public void onClick(int position) {
                // In multiple choice, a click toggles the entry between 2 (unchecked) and 1
                // (checked). Otherwise it opens ContactDetailActivity for that entry together with
                // the current mode.
                if (multipleChoice) {
                    if (modelList.get(position).getIsChecked() == 2) {
                        modelList.get(position).setIsChecked(1);
                    } else {
                        modelList.get(position).setIsChecked(2);
                    }
                    contactsAdapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent(getActivity(), ContactDetailActivity.class);
                    // The activity is started from the application context, not an Activity, which
                    // requires FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("key_name", modelList.get(position).getContactsModel().getName());
                    intent.putExtra("key_img", SYDroid.DEFAULT_IMG);
                    intent.putExtra("key_phone", modelList.get(position).getContactsModel().getNumber());
                    intent.putExtra("key_state", modelList.get(position).getContactsModel().getState());
                    intent.putExtra("key_contact_mode", selectContactsMode);
                    SYDroid.getAppContext().startActivity(intent);
                }
            }

            @Override
            public void onLongClick(int position) {
                // Multiple choice is entered only in mode 0. It marks every entry as 2 so each row
                // shows an empty check mark, and it shows the delete button.
                if (selectContactsMode == typeContacts) {
                    multipleChoice = true;
                    for (LetterContactsModel model : modelList) {
                        model.setIsChecked(2);
                    }
                    contactsAdapter.notifyDataSetChanged();
                    dataBing.ibtnCallsDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        dataBing.lvContactsList.setLayoutManager(linearLayoutManager);

        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            // Only typeContacts rows get the delete menu; it is the only view type the adapter
            // reports, so every row has it.
            if (viewType == typeContacts) {
                int width = getResources().getDimensionPixelOffset(R.dimen.dp100);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                        .setBackground(R.color.gray)
                        .setImage(R.drawable.shape_circle_delete)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        dataBing.lvContactsList.setSwipeMenuCreator(swipeMenuCreator);

        SwipeMenuItemClickListener menuItemClickListener = menuBridge -> {
            menuBridge.closeMenu();
            // The entry is removed from CONTACTS_MODEL_MAP (keyed by number), from the database
            // (by id) and from the list. Removing it from the map matters because the next mode-0
            // updateView rebuilds the list from that map.
            if (selectContactsMode == typeContacts) {
                int adapterPosition = menuBridge.getAdapterPosition();
                ContactsModel contactsModel = modelList.get(adapterPosition).getContactsModel();
                SYDroid.CONTACTS_MODEL_MAP.remove(contactsModel.getNumber());
                GreenDaoManager.getInstance().deleteContact(contactsModel.getId());
                modelList.remove(adapterPosition);
                contactsAdapter.notifyDataSetChanged();
            } else {
                // The toast says local (phone) contacts cannot be deleted.
                Toast.makeText(getActivity(), "本地联系人不能删除！", Toast.LENGTH_SHORT).show();
            }
            isDelete = false;
        };
        dataBing.lvContactsList.setSwipeMenuItemClickListener(menuItemClickListener);
        dataBing.lvContactsList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        dataBing.lvContactsList.setAdapter(contactsAdapter);

        dataBing.ibtnCallsDelete.setOnClickListener(v -> {
            if (selectContactsMode == typeContacts) {
                // After a removal, i-- keeps the loop on the entry that shifted into slot i. With
                // checked entries at 1 and 2, removing index 1 moves the old index 2 down to 1,
                // and the loop checks index 1 again. Unchecked entries are reset to 0 so their
                // markers hide.
                for (int i = 0; i < modelList.size(); i++) {
                    LetterContactsModel contactsModel = modelList.get(i);
                    if (contactsModel.getIsChecked() == 1) {
                        SYDroid.CONTACTS_MODEL_MAP.remove(contactsModel.getContactsModel().getNumber());
                        GreenDaoManager.getInstance().deleteContact(contactsModel.getContactsModel().getId());
                        modelList.remove(i);
                        i--;
                    } else {
                        contactsModel.setIsChecked(0);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "本地联系人不能删除！", Toast.LENGTH_SHORT).show();
            }
            multipleChoice = false;
            contactsAdapter.notifyDataSetChanged();
            dataBing.ibtnCallsDelete.setVisibility(View.GONE);
        });
        // The button stays hidden until a long press starts multiple choice.
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);

        dataBing.ltvSelectLetter.setOnSelectLetterListener(this);
        dataBing.rgContactsTab.setOnCheckedChangeListener(this);
        dataBing.rbtnContactsShort.setChecked(true);
    }

    private ContactsAdapter contactsAdapter;
    private List<LetterContactsModel> modelList = new ArrayList<>();
    private boolean multipleChoice = false;
    private final int typeLetter = 1;
    /**
     * Matches the adapter's typeContacts value, so the swipe menu's viewType check and the mode
     * checks share one constant.
     */
    private final int typeContacts = 0;
    /**
     * 0 means app contacts and 1 means phone contacts; this value is passed straight to updateView
     * as its mode.
     */
    private int selectContactsMode = typeContacts;
    private static final String TAG = ContactsFragment.class.getCanonicalName();

    private MyTask mTimerTask = null;
    private UpdateContactsHandler handler = new UpdateContactsHandler();
    private static final int MSG_UPDATE_CONTACTS = 1;
    private NgnTimer mTimer;
    private boolean isDelete = false;

    @Override
    public void onSelectLetter(String letter) {
        boolean isOK = false;
        // Scrolls the first entry whose upper-cased tag equals the letter to the top of the list.
        // Because updateView keeps a tag's entries together, that entry is the start of its group.
        // If no entry matches, the letter goes back to ltvSelectLetter through performNextLetter.
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getLetter().toUpperCase().equals(letter)) {
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) dataBing.lvContactsList.getLayoutManager();
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                isOK = true;
                break;
            }
        }
        if (!isOK) {
            dataBing.ltvSelectLetter.performNextLetter(letter);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Either tab rebuilds the list with fresh entries, so the multiple-choice flags and the
        // delete button are reset below to match.
        if (checkedId == R.id.rbtn_contacts_phone) {
            selectContactsMode = 1;
            contactsAdapter.updateView(selectContactsMode);
            if (!EasyPermission.build().hasPermission(Manifest.permission.READ_CONTACTS)) {
                EasyPermission.build().requestPermission(Manifest.permission.READ_CONTACTS);
            }
        } else {
            selectContactsMode = typeContacts;
            contactsAdapter.updateView(selectContactsMode);
        }
        dataBing.ibtnCallsDelete.setVisibility(View.GONE);
        multipleChoice = false;
        isDelete = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the phone contacts service on a worker thread only when READ_CONTACTS is granted
        // and the service is not already starting. load runs only if start reports success.
        if (EasyPermission.build().hasPermission(Manifest.permission.READ_CONTACTS) && !SYDroid.getPhoneContactsService().isStarting()) {
            new Thread(() -> {
                if (SYDroid.getPhoneContactsService().start()) {
                    SYDroid.getPhoneContactsService().load();
                }
            }).start();
        }
        handler.sendEmptyMessageDelayed(MSG_UPDATE_CONTACTS, 100);
        if (mTimer == null) {
            mTimer = new NgnTimer();
        }
        if (mTimerTask == null) {
            mTimerTask = new MyTask();
        }
        // The same task instance cannot be scheduled twice. onPause sets it to null so a new one
        // is made here, but mTimer is kept after onPause. A hidden fragment schedules it when it
        // is shown again (onHiddenChanged).
        if (!isHidden()) {
            mTimer.schedule(mTimerTask, 3000, 3000);
        }
    }

    /**
     * Requests a refresh through the handler 100 ms later, so updateView runs on the handler's
     * thread and not on the caller's.
     */
    public void upDateHandler() {
        handler.sendEmptyMessageDelayed(MSG_UPDATE_CONTACTS, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the task is cancelled here; the timer is kept for onResume.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer and drops pending messages so no queued refresh reaches the adapter
        // after destroy.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding cancels and drops both the task and the timer. Showing again rebuilds the list at
        // once and schedules a fresh task on a timer, first after 3 s and then every 3 s.
        if (hidden) {
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
                mTimer.cancel();
                mTimer = null;
            }
        } else {
            contactsAdapter.updateView(selectContactsMode);
            if (mTimerTask == null) {
                mTimerTask = new MyTask();
            }
            if (mTimer == null) {
                mTimer = new NgnTimer();
            }
            mTimer.schedule(mTimerTask, 3000, 3000);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    /**
     * TimerTask runs on the timer's thread, so refreshes are routed through this handler to reach
     * updateView on the thread whose Looper the handler was created with.
     */
    private class UpdateContactsHandler extends Handler {
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_UPDATE_CONTACTS:
                    contactsAdapter.updateView(selectContactsMode);
                    break;

            }
        }
    }

    private class MyTask extends TimerTask {
        @Override
        public void run() {
            // In mode 0 a refresh is posted only outside multiple choice and delete, because
            // updateView replaces the entries and would drop their isChecked marks. It is also
            // posted only when App2ServerUtils.sendGetPhoneState() returns true. In mode 1 a
            // refresh is posted 1 s after every tick.
            if (selectContactsMode == typeContacts) {
                if (!multipleChoice && !isDelete) {
                    if (App2ServerUtils.sendGetPhoneState()) {
                        handler.sendEmptyMessageDelayed(MSG_UPDATE_CONTACTS, 100);
                    }
                }
            } else if (selectContactsMode == 1) {
                handler.sendEmptyMessageDelayed(MSG_UPDATE_CONTACTS, 1000);
            }

        }
    }
}
