/*
 * Gives typed access to the views of R.layout.activity_meeting_details, through inflate overloads
 * that build a new tree or bind overloads that attach to an existing one. Overloads without a
 * component forward to their deprecated counterparts using DataBindingUtil.getDefaultComponent(),
 * and only those counterparts call ViewDataBinding with the layout id. The four view fields,
 * including the app's own TitleView, are fixed at construction.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_meeting_details: name, member grid and the action button.
 */
public abstract class ActivityMeetingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartConference;

  @NonNull
  public final GridView gvMeetingSubUser;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvMeetingSubMeetingName;

  protected ActivityMeetingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartConference, GridView gvMeetingSubUser, TitleView title,
      TextView tvMeetingSubMeetingName) {
    // ViewDataBinding receives the observable field count first; the views are then kept in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartConference = btnStartConference;
    this.gvMeetingSubUser = gvMeetingSubUser;
    this.title = title;
    this.tvMeetingSubMeetingName = tvMeetingSubMeetingName;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached and only borrows root's
    // layout parameters when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree whose root has no parent layout parameters
    // yet.
    return ViewDataBinding.<ActivityMeetingDetailsBinding>inflateInternal(inflater, R.layout.activity_meeting_details, null, false, component);
  }

  public static ActivityMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a tree inflated from this layout; otherwise the cast cannot
    // hold.
    return (ActivityMeetingDetailsBinding)bind(component, view, R.layout.activity_meeting_details);
  }
}
