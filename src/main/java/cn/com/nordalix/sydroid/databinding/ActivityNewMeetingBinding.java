/*
 * Holds typed, non-null references to the views of the new-meeting screen layout and offers the
 * static ways to obtain them. Callers either inflate R.layout.activity_new_meeting through the
 * inflate overloads or wrap an already inflated view with bind. Both routes go through
 * ViewDataBinding, which builds the concrete subclass and passes the views it found into the
 * protected constructor. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityNewMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNewMeetingStartConference;

  @NonNull
  public final GridView gvNewMeetingSubUser;

  @NonNull
  public final TitleView newMeetingTitle;

  @NonNull
  public final RelativeLayout rlNewMeetingSubMeetingName;

  @NonNull
  public final EditText tvNewMeetingSubMeetingName;

  @NonNull
  public final EditText tvNewMeetingSubMeetingPassword;

  /**
   * The class is abstract, so this runs only from a subclass that has already located the views.
   * Each view argument is stored in the field of the same name, so callers must pass them in
   * exactly this parameter order.
   */
  protected ActivityNewMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNewMeetingStartConference, GridView gvNewMeetingSubUser,
      TitleView newMeetingTitle, RelativeLayout rlNewMeetingSubMeetingName,
      EditText tvNewMeetingSubMeetingName, EditText tvNewMeetingSubMeetingPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewMeetingStartConference = btnNewMeetingStartConference;
    this.gvNewMeetingSubUser = gvNewMeetingSubUser;
    this.newMeetingTitle = newMeetingTitle;
    this.rlNewMeetingSubMeetingName = rlNewMeetingSubMeetingName;
    this.tvNewMeetingSubMeetingName = tvNewMeetingSubMeetingName;
    this.tvNewMeetingSubMeetingPassword = tvNewMeetingSubMeetingPassword;
  }

  @NonNull
  public static ActivityNewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<ActivityNewMeetingBinding>inflateInternal(inflater, R.layout.activity_new_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated tree gets no container layout parameters and is
    // attached nowhere, so the caller must place the returned root.
    return ViewDataBinding.<ActivityNewMeetingBinding>inflateInternal(inflater, R.layout.activity_new_meeting, null, false, component);
  }

  public static ActivityNewMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_new_meeting layout; the shared
    // ViewDataBinding.bind result is cast to this type.
    return (ActivityNewMeetingBinding)bind(component, view, R.layout.activity_new_meeting);
  }
}
