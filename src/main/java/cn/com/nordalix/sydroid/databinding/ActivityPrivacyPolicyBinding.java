/*
 * Binds the privacy-policy layout without data binding. It finds each required child by id once,
 * checks that none is missing, and keeps direct typed references together with the root
 * LinearLayout. inflate always inflates detached, attaches afterwards if asked, and then delegates
 * to bind, so both paths share the same lookup and failure handling.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nordalix.sydroid.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * getRoot returns this view, and the layout's root must be a LinearLayout for the cast in bind
   * to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BtnView;

  @NonNull
  public final Button privacyBtnEnter;

  @NonNull
  public final Button privacyBtnExit;

  @NonNull
  public final LinearLayout privacyLiner;

  @NonNull
  public final TextView privacyTvContent;

  @NonNull
  public final TextView privacyTvTitle;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BtnView, @NonNull Button privacyBtnEnter,
      @NonNull Button privacyBtnExit, @NonNull LinearLayout privacyLiner,
      @NonNull TextView privacyTvContent, @NonNull TextView privacyTvTitle) {
    this.rootView = rootView;
    this.BtnView = BtnView;
    this.privacyBtnEnter = privacyBtnEnter;
    this.privacyBtnExit = privacyBtnExit;
    this.privacyLiner = privacyLiner;
    this.privacyTvContent = privacyTvContent;
    this.privacyTvTitle = privacyTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the inflated root as
    // the value passed to bind, rather than the parent. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // on the first absent view. For example, a missing privacy_btn_exit skips the remaining
    // lookups with id still equal to R.id.privacy_btn_exit.
    missingId: {
      id = R.id.BtnView;
      LinearLayout BtnView = ViewBindings.findChildViewById(rootView, id);
      if (BtnView == null) {
        break missingId;
      }

      id = R.id.privacy_btn_enter;
      Button privacyBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtnEnter == null) {
        break missingId;
      }

      id = R.id.privacy_btn_exit;
      Button privacyBtnExit = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtnExit == null) {
        break missingId;
      }

      id = R.id.privacy_liner;
      LinearLayout privacyLiner = ViewBindings.findChildViewById(rootView, id);
      if (privacyLiner == null) {
        break missingId;
      }

      id = R.id.privacy_tv_content;
      TextView privacyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyTvContent == null) {
        break missingId;
      }

      id = R.id.privacy_tv_title;
      TextView privacyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTvTitle == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((LinearLayout) rootView, BtnView, privacyBtnEnter,
          privacyBtnExit, privacyLiner, privacyTvContent, privacyTvTitle);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    // Any missing view makes bind throw instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
