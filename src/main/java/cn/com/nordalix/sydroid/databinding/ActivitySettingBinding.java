/*
 * Gives typed access to every id'd view of R.layout.activity_setting, created by inflating that
 * layout or by binding an existing tree of it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, and only those
 * versions reach ViewDataBinding with the layout id. The views fall into text fields, radio groups
 * with their buttons, switches, LinearLayout and TextView pairs, and the app's TitleView. All are
 * final and set only by the constructor, so readers never see them change.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.TitleView;

/**
 * Binding for R.layout.activity_setting: the SIP identity, network and NAT settings.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText displayname;

  @NonNull
  public final EditText impi;

  /**
   * Each of linerHost, linerPcscfPort and linerRealm has a TextView field whose name adds
   * Textview; both are plain views held separately.
   */
  @NonNull
  public final LinearLayout linerHost;

  @NonNull
  public final TextView linerHostTextview;

  @NonNull
  public final LinearLayout linerPcscfPort;

  @NonNull
  public final TextView linerPcscfPortTextview;

  @NonNull
  public final LinearLayout linerRealm;

  @NonNull
  public final TextView linerRealmTextview;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText pcscfHost;

  @NonNull
  public final EditText pcscfPort;

  /**
   * The binding keeps each radio button and each radio group as a separate reference; which
   * buttons belong to which group is defined in the layout, not here.
   */
  @NonNull
  public final RadioButton radioButtonDicoveryDns;

  @NonNull
  public final RadioButton radioButtonDicoveryNone;

  /**
   * radioButtonIpv4 and radioButtonIpv6 have no RadioGroup field of their own in this binding.
   */
  @NonNull
  public final RadioButton radioButtonIpv4;

  @NonNull
  public final RadioButton radioButtonIpv6;

  @NonNull
  public final RadioButton radioButtonTransportTcp;

  @NonNull
  public final RadioButton radioButtonTransportTls;

  @NonNull
  public final RadioButton radioButtonTransportUdp;

  @NonNull
  public final RadioGroup radioGroupDicovery;

  @NonNull
  public final RadioGroup radioGroupTransport;

  /**
   * The EditText fields are bound as raw inputs; nothing here parses or checks their contents, so
   * entries such as pcscfPort and stunPort are read as text by callers.
   */
  @NonNull
  public final EditText realm;

  @NonNull
  public final EditText registerTime;

  @NonNull
  public final EditText stunName;

  @NonNull
  public final EditText stunPassword;

  @NonNull
  public final EditText stunPort;

  @NonNull
  public final EditText stunUsername;

  /**
   * The eleven SwitchCompat fields from sw3gpp to swWifi come from the AndroidX AppCompat library
   * and are independent references; no field here links one switch to another.
   */
  @NonNull
  public final SwitchCompat sw3gpp;

  @NonNull
  public final SwitchCompat sw4g;

  @NonNull
  public final SwitchCompat swDiscoverStun;

  @NonNull
  public final SwitchCompat swHackTheAor;

  @NonNull
  public final SwitchCompat swIce;

  @NonNull
  public final SwitchCompat swSigcomp;

  @NonNull
  public final SwitchCompat swStunForIce;

  @NonNull
  public final SwitchCompat swStunForSip;

  @NonNull
  public final SwitchCompat swThisStun;

  @NonNull
  public final SwitchCompat swTurnForIce;

  @NonNull
  public final SwitchCompat swWifi;

  /**
   * TitleView is a class of this app, not a platform widget.
   */
  @NonNull
  public final TitleView title;

  /**
   * Takes 38 views after the field count, in the same order as the field declarations; many share
   * a type, such as the EditText and SwitchCompat runs, so swapping two arguments would still
   * compile yet put the wrong view in a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText displayname, EditText impi, LinearLayout linerHost, TextView linerHostTextview,
      LinearLayout linerPcscfPort, TextView linerPcscfPortTextview, LinearLayout linerRealm,
      TextView linerRealmTextview, EditText password, EditText pcscfHost, EditText pcscfPort,
      RadioButton radioButtonDicoveryDns, RadioButton radioButtonDicoveryNone,
      RadioButton radioButtonIpv4, RadioButton radioButtonIpv6, RadioButton radioButtonTransportTcp,
      RadioButton radioButtonTransportTls, RadioButton radioButtonTransportUdp,
      RadioGroup radioGroupDicovery, RadioGroup radioGroupTransport, EditText realm,
      EditText registerTime, EditText stunName, EditText stunPassword, EditText stunPort,
      EditText stunUsername, SwitchCompat sw3gpp, SwitchCompat sw4g, SwitchCompat swDiscoverStun,
      SwitchCompat swHackTheAor, SwitchCompat swIce, SwitchCompat swSigcomp,
      SwitchCompat swStunForIce, SwitchCompat swStunForSip, SwitchCompat swThisStun,
      SwitchCompat swTurnForIce, SwitchCompat swWifi, TitleView title) {
    // The observable field count is handed to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.displayname = displayname;
    this.impi = impi;
    this.linerHost = linerHost;
    this.linerHostTextview = linerHostTextview;
    this.linerPcscfPort = linerPcscfPort;
    this.linerPcscfPortTextview = linerPcscfPortTextview;
    this.linerRealm = linerRealm;
    this.linerRealmTextview = linerRealmTextview;
    this.password = password;
    this.pcscfHost = pcscfHost;
    this.pcscfPort = pcscfPort;
    this.radioButtonDicoveryDns = radioButtonDicoveryDns;
    this.radioButtonDicoveryNone = radioButtonDicoveryNone;
    this.radioButtonIpv4 = radioButtonIpv4;
    this.radioButtonIpv6 = radioButtonIpv6;
    this.radioButtonTransportTcp = radioButtonTransportTcp;
    this.radioButtonTransportTls = radioButtonTransportTls;
    this.radioButtonTransportUdp = radioButtonTransportUdp;
    this.radioGroupDicovery = radioGroupDicovery;
    this.radioGroupTransport = radioGroupTransport;
    this.realm = realm;
    this.registerTime = registerTime;
    this.stunName = stunName;
    this.stunPassword = stunPassword;
    this.stunPort = stunPort;
    this.stunUsername = stunUsername;
    this.sw3gpp = sw3gpp;
    this.sw4g = sw4g;
    this.swDiscoverStun = swDiscoverStun;
    this.swHackTheAor = swHackTheAor;
    this.swIce = swIce;
    this.swSigcomp = swSigcomp;
    this.swStunForIce = swStunForIce;
    this.swStunForSip = swStunForSip;
    this.swThisStun = swThisStun;
    this.swTurnForIce = swTurnForIce;
    this.swWifi = swWifi;
    this.title = title;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree joins root; with false it stays detached and a non-null root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from R.layout.activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
