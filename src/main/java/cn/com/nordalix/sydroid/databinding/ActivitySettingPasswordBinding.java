/*
 * Holds direct references to the views of the password-change layout, so a screen can reach them
 * as fields instead of through repeated id lookups. A caller gets an instance in one of two ways:
 * a static inflate method builds a new view tree from R.layout.activity_setting_password, and bind
 * wraps a tree that already exists. Both paths go through the data binding library, which creates
 * the concrete subclass and passes each matched view to the protected constructor. The fields are
 * set once there, so every reference belongs to the one tree the instance was made for.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that takes its position from the views it refers to and draws
     * nothing itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final TextView settingConfirmPassword;

    @NonNull
    public final EditText settingConfirmPasswordEt;

    @NonNull
    public final View settingCurrentLine;

    @NonNull
    public final TextView settingCurrentPassword;

    @NonNull
    public final EditText settingCurrentPasswordEt;

    @NonNull
    public final TextView settingModifyPasswordTipTv;

    @NonNull
    public final TextView settingNewPassword;

    @NonNull
    public final EditText settingNewPasswordEt;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TextView tvPwdTip;

    /**
     * Stores views that the subclass has already matched by id. Several parameters share a type,
     * so arguments passed in the wrong order still compile but leave fields pointing at the wrong
     * views.
     */
    protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, Button btnComplete, TextView settingConfirmPassword,
        EditText settingConfirmPasswordEt, View settingCurrentLine, TextView settingCurrentPassword,
        EditText settingCurrentPasswordEt, TextView settingModifyPasswordTipTv,
        TextView settingNewPassword, EditText settingNewPasswordEt, TitleView title,
        TextView tvPwdTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnComplete = btnComplete;
        this.settingConfirmPassword = settingConfirmPassword;
        this.settingConfirmPasswordEt = settingConfirmPasswordEt;
        this.settingCurrentLine = settingCurrentLine;
        this.settingCurrentPassword = settingCurrentPassword;
        this.settingCurrentPasswordEt = settingCurrentPasswordEt;
        this.settingModifyPasswordTipTv = settingModifyPasswordTipTv;
        this.settingNewPassword = settingNewPassword;
        this.settingNewPasswordEt = settingNewPasswordEt;
        this.title = title;
        this.tvPwdTip = tvPwdTip;
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless the app has set one
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attach: the new root gets no layout parameters from a parent until the
        // caller adds it to a hierarchy.
        return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySettingPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingPasswordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // view should be the root of a tree inflated from this layout. The library returns the
        // binding already stored on that view or builds a new one, and the cast narrows the
        // result.
        return (ActivitySettingPasswordBinding)bind(bindingComponent, view, R.layout.activity_setting_password);
    }
}
