/*
 * Holds typed references to the twenty-five views with ids in the activity_edit_contacts form.
 * These are five EditText fields, two Spinners, seven ImageViews, six RelativeLayout rows, three
 * TextViews, a TitleView and a Button. Each field is final and is set once by the protected
 * constructor from views the subclass found. The static inflate overloads build the view tree from
 * the layout and wrap it, and bind wraps a tree already inflated from the same layout. Overloads
 * without a component argument pass DataBindingUtil's default component on.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

public abstract class ActivityEditContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTips;

  /**
   * A Button, not an ImageButton, despite the ib prefix. Text and click listeners apply to it as
   * to any Button.
   */
  @NonNull
  public final Button ibDelete;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ImageView ivMailIcon;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final ImageView ivPhoneIcon;

  @NonNull
  public final ImageView ivProfilePortrait;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlContent2;

  @NonNull
  public final RelativeLayout rlContentMail;

  @NonNull
  public final RelativeLayout rlContentMore;

  @NonNull
  public final RelativeLayout rlContentPhone;

  @NonNull
  public final RelativeLayout rlContentTip;

  @NonNull
  public final Spinner spMail;

  @NonNull
  public final Spinner spPhone;

  @NonNull
  public final TitleView title;

  /**
   * Declared as EditText despite the tv prefix, so its entered text is read with getText, as with
   * the et fields.
   */
  @NonNull
  public final EditText tvContactName;

  /**
   * An ImageView despite the tv prefix, so it has no setText.
   */
  @NonNull
  public final ImageView tvContactNameIcon;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSaveTips1;

  @NonNull
  public final TextView tvTips;

  /**
   * The twenty-five view parameters come in alphabetical field order. Many share the EditText,
   * ImageView or RelativeLayout type, so a shifted argument compiles yet binds the wrong view.
   */
  protected ActivityEditContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCompanyName, EditText etMail, EditText etPhone,
      EditText etTips, Button ibDelete, ImageView ivCompanyIcon, ImageView ivMailIcon,
      ImageView ivMoreIcon, ImageView ivPhoneIcon, ImageView ivProfilePortrait, ImageView ivTipIcon,
      RelativeLayout rlContent1, RelativeLayout rlContent2, RelativeLayout rlContentMail,
      RelativeLayout rlContentMore, RelativeLayout rlContentPhone, RelativeLayout rlContentTip,
      Spinner spMail, Spinner spPhone, TitleView title, EditText tvContactName,
      ImageView tvContactNameIcon, TextView tvMore, TextView tvSaveTips1, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etTips = etTips;
    this.ibDelete = ibDelete;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivMailIcon = ivMailIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.ivPhoneIcon = ivPhoneIcon;
    this.ivProfilePortrait = ivProfilePortrait;
    this.ivTipIcon = ivTipIcon;
    this.rlContent1 = rlContent1;
    this.rlContent2 = rlContent2;
    this.rlContentMail = rlContentMail;
    this.rlContentMore = rlContentMore;
    this.rlContentPhone = rlContentPhone;
    this.rlContentTip = rlContentTip;
    this.spMail = spMail;
    this.spPhone = spPhone;
    this.title = title;
    this.tvContactName = tvContactName;
    this.tvContactNameIcon = tvContactNameIcon;
    this.tvMore = tvMore;
    this.tvSaveTips1 = tvSaveTips1;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_edit_contacts and returns the binding created for
    // it. With attachToRoot false, the view stays out of root but still uses root's layout
    // parameters.
    return ViewDataBinding.<ActivityEditContactsBinding>inflateInternal(inflater, R.layout.activity_edit_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment, so the caller decides where the
    // returned root goes.
    return ViewDataBinding.<ActivityEditContactsBinding>inflateInternal(inflater, R.layout.activity_edit_contacts, null, false, component);
  }

  public static ActivityEditContactsBinding bind(@NonNull View view) {
    // The default-component form of bind, matching what the component-free inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditContactsBinding)bind(component, view, R.layout.activity_edit_contacts);
  }
}
