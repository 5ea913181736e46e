/*
 * Exposes every identified view of the options screen as a public non-null field: switches, a
 * volume seek bar, a timeout field, row layouts with their texts and arrow images, and the title
 * bar. Instances come only from the static inflate and bind methods. These route through
 * ViewDataBinding to build the concrete subclass for R.layout.activity_options, which fills the
 * fields through the protected constructor. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityOptionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTimeout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrowV3;

  @NonNull
  public final ImageView ivRefresherV3;

  @NonNull
  public final TextView ivTimeout;

  @NonNull
  public final RelativeLayout rlMass;

  @NonNull
  public final RelativeLayout rlRes;

  @NonNull
  public final RelativeLayout rlTimeout;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final SwitchCompat swDetectSlience;

  @NonNull
  public final SwitchCompat swEcho;

  @NonNull
  public final SwitchCompat swFrontCamera;

  @NonNull
  public final SwitchCompat swFullScreen;

  @NonNull
  public final SwitchCompat swRemoveNoise;

  @NonNull
  public final SwitchCompat swSessionTimer;

  @NonNull
  public final SwitchCompat swStopCallOut;

  @NonNull
  public final SwitchCompat swZeroDelay;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvMass;

  @NonNull
  public final TextView tvRefresher;

  @NonNull
  public final TextView tvRes;

  @NonNull
  public final TextView tvType;

  /**
   * Twenty-five views arrive in this parameter list, which is sorted by field name rather than by
   * any layout slot. Each view is stored once in the matching final field, so a subclass must pass
   * every view in the position of its name.
   */
  protected ActivityOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTimeout, ImageView ivArrow, ImageView ivArrow2, ImageView ivArrowV3,
      ImageView ivRefresherV3, TextView ivTimeout, RelativeLayout rlMass, RelativeLayout rlRes,
      RelativeLayout rlTimeout, RelativeLayout rlTimer, RelativeLayout rlType, SeekBar sbVolume,
      SwitchCompat swDetectSlience, SwitchCompat swEcho, SwitchCompat swFrontCamera,
      SwitchCompat swFullScreen, SwitchCompat swRemoveNoise, SwitchCompat swSessionTimer,
      SwitchCompat swStopCallOut, SwitchCompat swZeroDelay, TitleView title, TextView tvMass,
      TextView tvRefresher, TextView tvRes, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTimeout = etTimeout;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrowV3 = ivArrowV3;
    this.ivRefresherV3 = ivRefresherV3;
    this.ivTimeout = ivTimeout;
    this.rlMass = rlMass;
    this.rlRes = rlRes;
    this.rlTimeout = rlTimeout;
    this.rlTimer = rlTimer;
    this.rlType = rlType;
    this.sbVolume = sbVolume;
    this.swDetectSlience = swDetectSlience;
    this.swEcho = swEcho;
    this.swFrontCamera = swFrontCamera;
    this.swFullScreen = swFullScreen;
    this.swRemoveNoise = swRemoveNoise;
    this.swSessionTimer = swSessionTimer;
    this.swStopCallOut = swStopCallOut;
    this.swZeroDelay = swZeroDelay;
    this.title = title;
    this.tvMass = tvMass;
    this.tvRefresher = tvRefresher;
    this.tvRes = tvRes;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters, and attachToRoot decides whether the new
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOptionsBinding>inflateInternal(inflater, R.layout.activity_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated tree takes no layout parameters from a container and is not
    // attached anywhere; the caller must place the returned root.
    return ViewDataBinding.<ActivityOptionsBinding>inflateInternal(inflater, R.layout.activity_options, null, false, component);
  }

  public static ActivityOptionsBinding bind(@NonNull View view) {
    // Nothing is inflated here. The view must already be the root of an inflated activity_options
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared ViewDataBinding.bind resolves the binding for this layout id, and the cast
    // narrows its result to this type.
    return (ActivityOptionsBinding)bind(component, view, R.layout.activity_options);
  }
}
