/*
 * Screen bound to the activity_chat_info layout; its init sets nothing up, so it only displays
 * that layout.
 */
package cn.com.nordalix.sydroid.message;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityChatInfoBinding;

public class ChatInfoActivity extends BaseActivity<ActivityChatInfoBinding> {
    @Override
    public int getLayout() {
        return R.layout.activity_chat_info;
    }

    @Override
    public void init() {

    }
}
