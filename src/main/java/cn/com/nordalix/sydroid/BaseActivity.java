package cn.com.nordalix.sydroid;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's screens: onCreate binds getLayout() into dataBinding, sets mContext and then
 * calls init(), so subclasses do all their set-up in init().
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {

    protected T dataBinding;
    protected Context mContext;
    /**
     * Set by the listeners of addConfigurationListener when the user changes a watched field;
     * screens save their settings only when it is true.
     */
    protected boolean mComputeConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding and mContext stay null until here, so views are usable from init() on, not
        // in constructors or field initialisers.
        dataBinding = DataBindingUtil.setContentView(this, getLayout());
        mContext = this;
        init();
    }

    public abstract void init();

    public abstract int getLayout();

    /**
     * Works before onCreate too (subclass constructors and field initialisers call it).
     */
    protected Engine getEngine() {
        // getInstance replaces any plain NgnEngine, so this always returns the app's Engine.
        return Engine.getInstance();
    }

    protected void addConfigurationListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change fires this, text set from code included. Fill the fields before
                // adding the listener, or the flag is set without user input. It is never cleared
                // here.
                mComputeConfiguration = true;
            }
        });
    }

    protected void addConfigurationListener(CompoundButton compoundButton) {
        // This replaces any checked-change listener the button already had.
        compoundButton.setOnCheckedChangeListener((buttonView, isChecked) -> mComputeConfiguration = true);
    }

    protected void hideSoftInput() {
        View view = getCurrentFocus();
        // With no focused view the decor view's token is used, so the hide request still has a
        // window.
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
