/*
 * Wraps the activity_encode_decode layout with two typed, final view references, a ListView and a
 * TitleView, which the protected constructor assigns once. The static inflate overloads create the
 * view tree from the layout resource and return its binding. bind attaches to a tree already
 * inflated from that layout. Overloads without a component argument forward DataBindingUtil's
 * default component.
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

public abstract class ActivityEncodeDecodeBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvSwitch;

  @NonNull
  public final TitleView title;

  /**
   * A subclass passes the ListView first and the TitleView second, matching the field order.
   */
  protected ActivityEncodeDecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvSwitch, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvSwitch = lvSwitch;
    this.title = title;
  }

  @NonNull
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityEncodeDecodeBinding>inflateInternal(inflater, R.layout.activity_encode_decode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEncodeDecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEncodeDecodeBinding>inflateInternal(inflater, R.layout.activity_encode_decode, null, false, component);
  }

  public static ActivityEncodeDecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEncodeDecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets a binding for view through ViewDataBinding.bind with this layout id and casts it to
    // this type.
    return (ActivityEncodeDecodeBinding)bind(component, view, R.layout.activity_encode_decode);
  }
}
