/*
 * Gives the intercom screen typed access to its timer, image button, exit image and status text.
 * The binding is created either by inflating R.layout.activity_intercom or by binding a view
 * already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for R.layout.activity_intercom: push-to-talk button, state text, timer and exit.
 */
public abstract class ActivityIntercomBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chmIntercomTimer;

  @NonNull
  public final ImageButton ivIntercomButton;

  @NonNull
  public final ImageView ivIntercomExitImg;

  @NonNull
  public final TextView tvIntercomStatus;

  /**
   * Parameters run in alphabetical order by field name, and the subclass must supply views in this
   * order.
   */
  protected ActivityIntercomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chmIntercomTimer, ImageButton ivIntercomButton, ImageView ivIntercomExitImg,
      TextView tvIntercomStatus) {
    // The base class tracks as many observed fields as _localFieldCount, and the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.chmIntercomTimer = chmIntercomTimer;
    this.ivIntercomButton = ivIntercomButton;
    this.ivIntercomExitImg = ivIntercomExitImg;
    this.tvIntercomStatus = tvIntercomStatus;
  }

  @NonNull
  public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityIntercomBinding>inflateInternal(inflater, R.layout.activity_intercom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityIntercomBinding>inflateInternal(inflater, R.layout.activity_intercom, null, false, component);
  }

  public static ActivityIntercomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntercomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind creates, so view should be the root of an
    // activity_intercom layout.
    return (ActivityIntercomBinding)bind(component, view, R.layout.activity_intercom);
  }
}
