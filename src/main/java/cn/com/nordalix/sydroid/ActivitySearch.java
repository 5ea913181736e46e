package cn.com.nordalix.sydroid;

import cn.com.nordalix.sydroid.databinding.LayoutSearchBinding;

/**
 * Search screen (layout_search). Its cancel button closes it.
 */
public class ActivitySearch extends BaseActivity<LayoutSearchBinding> {

    @Override
    public void init() {
        // Cancel only closes the screen; no result is set.
        dataBinding.btnCancel.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayout() {
        return R.layout.layout_search;
    }
}
