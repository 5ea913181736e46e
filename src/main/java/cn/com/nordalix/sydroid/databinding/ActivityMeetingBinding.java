/*
 * Gives typed access to the meeting screen's views, either by inflating R.layout.activity_meeting
 * afresh through the inflate overloads or by attaching to an already inflated tree through the
 * bind overloads. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and only the twins call into ViewDataBinding with the
 * layout id. The eight view fields are set once in the constructor and never reassigned, so they
 * can be read as soon as inflate or bind returns.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Binding for R.layout.activity_meeting: own seat, timer, member grid and call controls.
 */
public abstract class ActivityMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMeetingExit;

  @NonNull
  public final Chronometer chmVoiceTimer;

  @NonNull
  public final GridView gvMeetingSubUser;

  @NonNull
  public final ImageView ivHostImg;

  @NonNull
  public final ImageButton ivMeetingSpeak;

  @NonNull
  public final ImageButton ivMeetingVoice;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostName;

  protected ActivityMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMeetingExit, Chronometer chmVoiceTimer, GridView gvMeetingSubUser,
      ImageView ivHostImg, ImageButton ivMeetingSpeak, ImageButton ivMeetingVoice, TextView tvHost,
      TextView tvHostName) {
    // Passes the count of observable local fields on to ViewDataBinding before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeetingExit = btnMeetingExit;
    this.chmVoiceTimer = chmVoiceTimer;
    this.gvMeetingSubUser = gvMeetingSubUser;
    this.ivHostImg = ivHostImg;
    this.ivMeetingSpeak = ivMeetingSpeak;
    this.ivMeetingVoice = ivMeetingVoice;
    this.tvHost = tvHost;
    this.tvHostName = tvHostName;
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false a non-null root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view gets no layout parameters until a caller
    // adds it to a container.
    return ViewDataBinding.<ActivityMeetingBinding>inflateInternal(inflater, R.layout.activity_meeting, null, false, component);
  }

  public static ActivityMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from this layout.
    return (ActivityMeetingBinding)bind(component, view, R.layout.activity_meeting);
  }
}
