/*
 * Gives the call-details screen typed access to its six id'd views: the title, the number's icon
 * and text, a message icon, the call-history list and a show-more text view. It holds no
 * variables. The static inflate overloads hand R.layout.activity_call_details to
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent().
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_call_details: one number's header and its call history.
 */
public abstract class ActivityCallDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallDetailsShowMore;

  @NonNull
  public final ImageView ivCallDetailsMsg;

  @NonNull
  public final ImageView ivCallDetailsNumber;

  @NonNull
  public final ListView lvCallDetailsCallHistory;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCallDetailsNumber;

  /**
   * Parameter order matches the field order above, and the Impl follows it when casting its slots,
   * not the slot numbers.
   */
  protected ActivityCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallDetailsShowMore, ImageView ivCallDetailsMsg, ImageView ivCallDetailsNumber,
      ListView lvCallDetailsCallHistory, TitleView title, TextView tvCallDetailsNumber) {
    // _localFieldCount sizes the library's observer array; the Impl passes 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallDetailsShowMore = btnCallDetailsShowMore;
    this.ivCallDetailsMsg = ivCallDetailsMsg;
    this.ivCallDetailsNumber = ivCallDetailsNumber;
    this.lvCallDetailsCallHistory = lvCallDetailsCallHistory;
    this.title = title;
    this.tvCallDetailsNumber = tvCallDetailsNumber;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller adds
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCallDetailsBinding>inflateInternal(inflater, R.layout.activity_call_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the deprecated two-argument form does.
   */
  @NonNull
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCallDetailsBinding>inflateInternal(inflater, R.layout.activity_call_details, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_call_details rather than inflating a new one.
   */
  public static ActivityCallDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCallDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCallDetailsBinding)bind(component, view, R.layout.activity_call_details);
  }
}
