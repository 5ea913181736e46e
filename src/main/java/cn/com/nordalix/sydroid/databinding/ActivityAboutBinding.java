/*
 * Exposes the three id'd views of the about screen as typed final fields and offers the static
 * factories that build the binding. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_about, and bind attaches to a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, so every path ends in one of
 * two library calls.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_about: title, version text and the more-rows list.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvAboutMore;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAboutAppVersion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0
   * because nothing is observed.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvAboutMore, TitleView title, TextView tvAboutAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAboutMore = lvAboutMore;
    this.title = title;
    this.tvAboutAppVersion = tvAboutAppVersion;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * binding's root view itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_about instead of inflating a new one.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
