/*
 * Gives typed access to the views of R.layout.activity_profile, built either by inflating the
 * layout through the inflate overloads or by attaching to an existing tree through the bind
 * overloads. Every overload without a component resolves DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated twin, which passes the layout id to ViewDataBinding. The seven view
 * fields are final and set only in the constructor.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for R.layout.activity_profile: avatar, numbers, status row and the menu list.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfilePortrait;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ListView lvProfileItem;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvExtensionNum;

  @NonNull
  public final TextView tvShortNum;

  @NonNull
  public final TextView tvStatus;

  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfilePortrait, ImageView ivStatus, ListView lvProfileItem,
      RelativeLayout rlStatus, TextView tvExtensionNum, TextView tvShortNum, TextView tvStatus) {
    // The observable field count goes to ViewDataBinding; each argument is then stored in the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfilePortrait = ivProfilePortrait;
    this.ivStatus = ivStatus;
    this.lvProfileItem = lvProfileItem;
    this.rlStatus = rlStatus;
    this.tvExtensionNum = tvExtensionNum;
    this.tvShortNum = tvShortNum;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root when attachToRoot is true; otherwise root, if given, only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container to supply layout parameters to the root view.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of this layout's tree.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
