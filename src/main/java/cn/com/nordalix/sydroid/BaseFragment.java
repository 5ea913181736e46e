/*
 * Base class for the data-bound fragments. onCreateView inflates the subclass's getLayoutId()
 * layout into dataBing, then calls init(), so init() can already use dataBing, and returns the
 * binding's root view.
 */
package cn.com.nordalix.sydroid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: inflates getLayoutId() into dataBing, calls init() and returns the
 * root view.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    protected T dataBing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the root unattached, because the fragment manager adds the returned
        // view to its container itself.
        dataBing = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        init();
        return dataBing.getRoot();
    }

    public abstract int getLayoutId();

    protected abstract void init();
}
