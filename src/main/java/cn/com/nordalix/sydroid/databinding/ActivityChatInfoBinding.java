/*
 * Gives code typed access to the views of the activity_chat_info layout through eleven final
 * fields, one for each view with an id. The protected constructor sets each field once, and it is
 * never reassigned. Callers get an instance from the static inflate overloads, which inflate the
 * layout resource and build the binding, or from bind, which attaches a binding to a view tree
 * already inflated from that layout. ActivityChatInfoBindingImpl supplies the views in the order
 * this constructor expects. The overloads without a component argument pass DataBindingUtil's
 * default component on to the ones that take it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityChatInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowV3;

  @NonNull
  public final ImageView ivArrowV4;

  @NonNull
  public final ImageView ivAvatarPersonal;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlCch;

  @NonNull
  public final RelativeLayout rlRch;

  @NonNull
  public final SwitchCompat swEcho;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvExtension;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout userInfoContainer;

  /**
   * Arguments after _localFieldCount come in alphabetical field order, not layout order. A
   * subclass must pass each view at the matching position, because swapping two ImageView
   * arguments still compiles but binds the wrong views.
   */
  protected ActivityChatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowV3, ImageView ivArrowV4, ImageView ivAvatarPersonal, ImageView ivPhoto,
      RelativeLayout rlCch, RelativeLayout rlRch, SwitchCompat swEcho, TitleView title,
      TextView tvExtension, TextView tvName, LinearLayout userInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowV3 = ivArrowV3;
    this.ivArrowV4 = ivArrowV4;
    this.ivAvatarPersonal = ivAvatarPersonal;
    this.ivPhoto = ivPhoto;
    this.rlCch = rlCch;
    this.rlRch = rlRch;
    this.swEcho = swEcho;
    this.title = title;
    this.tvExtension = tvExtension;
    this.tvName = tvName;
    this.userInfoContainer = userInfoContainer;
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_chat_info under root. When attachToRoot is false, root only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityChatInfoBinding>inflateInternal(inflater, R.layout.activity_chat_info, null, false, component);
  }

  public static ActivityChatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatInfoBinding)bind(component, view, R.layout.activity_chat_info);
  }
}
