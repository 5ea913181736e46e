/*
 * Holds typed references to the three buttons and two text inputs of R.layout.activity_hw. The
 * static methods either inflate that layout or bind a view already inflated from it. Those without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call into ViewDataBinding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for R.layout.activity_hw: phone and code inputs and the sign-in buttons.
 */
public abstract class ActivityHwBinding extends ViewDataBinding {
  @NonNull
  public final Button hwAnonymously;

  @NonNull
  public final Button hwCert;

  @NonNull
  public final Button hwLogin;

  @NonNull
  public final EditText hwPhone;

  @NonNull
  public final EditText hwSign;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must pass views in this
   * order, not in id-slot order.
   */
  protected ActivityHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button hwAnonymously, Button hwCert, Button hwLogin, EditText hwPhone, EditText hwSign) {
    // The base class sizes its observed-field table from _localFieldCount, which the subclass
    // passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hwAnonymously = hwAnonymously;
    this.hwCert = hwCert;
    this.hwLogin = hwLogin;
    this.hwPhone = hwPhone;
    this.hwSign = hwSign;
  }

  @NonNull
  public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityHwBinding>inflateInternal(inflater, R.layout.activity_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityHwBinding>inflateInternal(inflater, R.layout.activity_hw, null, false, component);
  }

  public static ActivityHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_hw layout, since the layout id picks which binding is
    // built.
    return (ActivityHwBinding)bind(component, view, R.layout.activity_hw);
  }
}
