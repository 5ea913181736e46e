/*
 * Shows the account management screen: one row for the current account and its SIP identity, an
 * info button that opens PersonalInfoActivity, and a logout action. Logout tears the session down
 * in a set order, then returns to LoginActivity in a cleared task.
 */
package cn.com.nordalix.sydroid.setting;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.Engine;
import cn.com.nordalix.sydroid.LoginActivity;
import cn.com.nordalix.sydroid.MainActivity;
import cn.com.nordalix.sydroid.NativeService;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.SYDroid;
import cn.com.nordalix.sydroid.databinding.ActivityAccountManageBinding;
import cn.com.nordalix.sydroid.util.App2ServerUtils;

import java.util.ArrayList;
import java.util.List;

import org.doubango.ngn.utils.NgnConfigurationEntry;

public class AccountManageActivity extends BaseActivity<ActivityAccountManageBinding> implements AdapterView.OnItemClickListener {

    private static String TAG = AccountManageActivity.class.getName();
    private List<AccountItemModel> itemModelList;
    private AccountItemAdapter adapter;

    @Override
    public void init() {
        dataBinding.title.setTitle("账号管理");
        itemModelList = new ArrayList<>();
        // The single row holds the current account name and the stored IMPU identity, falling back
        // to a fixed default when none is configured.
        itemModelList.add(new AccountItemModel(R.drawable.default_contact_avatar, MainActivity.getAccount(),
                Engine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.IDENTITY_IMPU, "sip:normal@sip.example")));
        // The position passed by the adapter is ignored, since the list holds only this one
        // account.
        adapter = new AccountItemAdapter(itemModelList, position -> {
            Intent intent = new Intent(SYDroid.getAppContext(), PersonalInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SYDroid.getAppContext().startActivity(intent);
        });
        dataBinding.lvAccount.setAdapter(adapter);
        dataBinding.lvAccount.setOnItemClickListener(this);
        // The logout click is attached to the name view inside the included accountLogout layout.
        dataBinding.accountLogout.tvName.setOnClickListener(view -> {
            Log.d(TAG, "退出操作");
            // Steps run in order: tell the server, turn off autostart and commit that setting,
            // unregister from SIP, then broadcast so the websocket is stopped.
            App2ServerUtils.sendLogoutMsg2Server();
            Engine.getInstance().getConfigurationService().putBoolean(NgnConfigurationEntry.GENERAL_AUTOSTART, false);
            Engine.getInstance().getConfigurationService().commit();
            Engine.getInstance().getSipService().unRegister();
            sendBroadcast(new Intent(NativeService.STOP_WEBSCOKET_EVENT));
            Intent intent = new Intent(this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so
            // Back from the login screen cannot return to this signed-out session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_account_manage;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
