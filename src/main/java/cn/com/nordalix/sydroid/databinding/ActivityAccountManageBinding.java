/*
 * Exposes the account-manage screen as typed fields: the title, the account list, and the included
 * item_setting row. That row is held as its own binding object rather than a view, so its views
 * are reached through accountLogout. The static inflate and bind overloads all reduce to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_account_manage. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_account_manage; accountLogout is the included item_setting row
 * that serves as the logout button.
 */
public abstract class ActivityAccountManageBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout; the Impl registers it as contained so that rebinds
   * reach it.
   */
  @NonNull
  public final ItemSettingBinding accountLogout;

  @NonNull
  public final ListView lvAccount;

  @NonNull
  public final TitleView title;

  protected ActivityAccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding accountLogout, ListView lvAccount, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogout = accountLogout;
    this.lvAccount = lvAccount;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the deprecated two-argument form does.
   */
  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  /**
   * Binds an already inflated activity_account_manage view instead of inflating one.
   */
  public static ActivityAccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
