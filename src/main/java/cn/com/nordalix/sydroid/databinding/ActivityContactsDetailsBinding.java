/*
 * Exposes typed, final references to the twelve views with ids in the activity_contacts_details
 * layout. These include four ImageButtons, a call-history ListView, and the TextViews around that
 * list. The protected constructor assigns each field exactly once, and a subclass must supply the
 * views in parameter order. The static inflate overloads create a view tree from the layout
 * resource and wrap it, while bind wraps a view tree already inflated from the same layout. Each
 * overload without a component argument forwards DataBindingUtil's default component to its
 * counterpart.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityContactsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallDetailsShowMore;

  @NonNull
  public final ImageButton ibIntercom;

  @NonNull
  public final ImageButton ibText;

  @NonNull
  public final ImageButton ibVideoCall;

  @NonNull
  public final ImageButton ibVoiceCall;

  @NonNull
  public final ImageView ivContactPortrait;

  @NonNull
  public final ImageView ivContactState;

  @NonNull
  public final LinearLayout llFunctions;

  @NonNull
  public final ListView lvCallDetailsCallHistory;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvCallDetailsCallHistory;

  @NonNull
  public final TextView tvContactName;

  /**
   * Parameters follow alphabetical field order, so btnCallDetailsShowMore comes first even though
   * the Impl's id table gives it the last slot. Position matters because several parameters share
   * a type.
   */
  protected ActivityContactsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCallDetailsShowMore, ImageButton ibIntercom,
      ImageButton ibText, ImageButton ibVideoCall, ImageButton ibVoiceCall,
      ImageView ivContactPortrait, ImageView ivContactState, LinearLayout llFunctions,
      ListView lvCallDetailsCallHistory, TitleView title, TextView tvCallDetailsCallHistory,
      TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallDetailsShowMore = btnCallDetailsShowMore;
    this.ibIntercom = ibIntercom;
    this.ibText = ibText;
    this.ibVideoCall = ibVideoCall;
    this.ibVoiceCall = ibVoiceCall;
    this.ivContactPortrait = ivContactPortrait;
    this.ivContactState = ivContactState;
    this.llFunctions = llFunctions;
    this.lvCallDetailsCallHistory = lvCallDetailsCallHistory;
    this.title = title;
    this.tvCallDetailsCallHistory = tvCallDetailsCallHistory;
    this.tvContactName = tvContactName;
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the layout id. root is optional, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityContactsDetailsBinding>inflateInternal(inflater, R.layout.activity_contacts_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a container or set it as content.
    return ViewDataBinding.<ActivityContactsDetailsBinding>inflateInternal(inflater, R.layout.activity_contacts_details, null, false, component);
  }

  public static ActivityContactsDetailsBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactsDetailsBinding)bind(component, view, R.layout.activity_contacts_details);
  }
}
