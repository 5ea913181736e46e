/*
 * Gives the main screen typed access to three buttons, the portrait image, the title text, a frame
 * container and a tab grid. The binding is created by inflating R.layout.activity_main or by
 * binding a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call into ViewDataBinding.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for R.layout.activity_main: header, fragment container and tab grid.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMainAdd;

  @NonNull
  public final Button btnMainAddMeet;

  @NonNull
  public final Button btnMainFind;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final GridView gvTab;

  @NonNull
  public final ImageView ivMainUserPortrait;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Parameters run in alphabetical order by field name, from btnMainAdd to tvMainTitle, and the
   * subclass must pass views in that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMainAdd, Button btnMainAddMeet, Button btnMainFind, FrameLayout flMain,
      GridView gvTab, ImageView ivMainUserPortrait, TextView tvMainTitle) {
    // The base class sizes its observed-field tracking from _localFieldCount, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMainAdd = btnMainAdd;
    this.btnMainAddMeet = btnMainAddMeet;
    this.btnMainFind = btnMainFind;
    this.flMain = flMain;
    this.gvTab = gvTab;
    this.ivMainUserPortrait = ivMainUserPortrait;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; if false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base bind builds, so view should be the root of an
    // activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
