/*
 * Exposes the chat screen's views as typed fields: the title, message list, emoji and more
 * buttons, text box and send button. It also holds llChatRoot, which is the layout's root view
 * itself rather than a child. Only the static factories add behaviour: the inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.activity_chat_details, and bind wraps a
 * view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_chat_details; llChatRoot is the root, where the chat screen adds
 * its emoji and file panels.
 */
public abstract class ActivityChatDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChatSend;

  @NonNull
  public final EditText etChatMessagebox;

  @NonNull
  public final Button ibChatEmoji;

  @NonNull
  public final Button ibChatMore;

  /**
   * Same view as getRoot(), typed as LinearLayout so children can be added without a cast.
   */
  @NonNull
  public final LinearLayout llChatRoot;

  @NonNull
  public final RecyclerView rcvChatList;

  @NonNull
  public final TitleView title;

  /**
   * Parameter order is the field order above, which the Impl follows when casting slots.
   */
  protected ActivityChatDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChatSend, EditText etChatMessagebox, Button ibChatEmoji, Button ibChatMore,
      LinearLayout llChatRoot, RecyclerView rcvChatList, TitleView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatSend = btnChatSend;
    this.etChatMessagebox = etChatMessagebox;
    this.ibChatEmoji = ibChatEmoji;
    this.ibChatMore = ibChatMore;
    this.llChatRoot = llChatRoot;
    this.rcvChatList = rcvChatList;
    this.title = title;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both no-parent overloads inflate unattached, so the root's layout parameters stay unset until
   * it is added to a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatDetailsBinding>inflateInternal(inflater, R.layout.activity_chat_details, null, false, component);
  }

  public static ActivityChatDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_chat_details view instead of inflating a new one.
   */
  @Deprecated
  public static ActivityChatDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatDetailsBinding)bind(component, view, R.layout.activity_chat_details);
  }
}
