/*
 * Gives typed, non-null access to the personal-info screen's views: an avatar image, an extension
 * text, a list of user properties, their container and the title bar. The static inflate overloads
 * inflate R.layout.activity_personal_info, and bind wraps an existing view. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes it the views it located.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarPersonal;

  @NonNull
  public final ListView rvUserProperty;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * The five views are stored in parameter order into the final fields of the same names, so a
   * subclass must pass them in this order.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarPersonal, ListView rvUserProperty, TitleView title,
      TextView tvExtension, LinearLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarPersonal = ivAvatarPersonal;
    this.rvUserProperty = rvUserProperty;
    this.title = title;
    this.tvExtension = tvExtension;
    this.userInfoContainer = userInfoContainer;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_personal_info layout; the shared bind
    // result is cast to this type.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
