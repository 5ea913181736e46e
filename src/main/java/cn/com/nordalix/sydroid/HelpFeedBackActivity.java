/*
 * Shows the help and feedback layout, and init adds no behaviour, so the screen holds only what
 * the layout defines.
 */
package cn.com.nordalix.sydroid;

import cn.com.nordalix.sydroid.databinding.ActivityHelpFeedbackBinding;

public class HelpFeedBackActivity extends BaseActivity<ActivityHelpFeedbackBinding> {

    @Override
    public void init() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_help_feedback;
    }
}
