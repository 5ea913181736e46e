/*
 * Shows the SIP identity, network and NAT traversal settings held by the configuration service in
 * a form, and writes them back when the screen pauses. init fills the widgets from stored values,
 * using fixed defaults. It then attaches change listeners, registers a receiver for the native
 * service state event and hides the host, realm and port rows. onPause saves the form only while
 * mComputeConfiguration is set and commits it. On a successful commit it also pushes the ICE and
 * STUN choices into MediaSessionMgr, then clears the flag. The receiver registered in init is
 * released in onDestroy.
 */
package cn.com.nordalix.sydroid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import cn.com.nordalix.sydroid.databinding.ActivitySettingBinding;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.tinyWRAP.MediaSessionMgr;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements
        AdapterView.OnItemClickListener {

    /**
     * Fetched once in the constructor. init reads from it and onPause writes to it.
     */
    private final INgnConfigurationService mConfigurationService;
    /**
     * Created and registered in init. onDestroy unregisters it and sets it to null.
     */
    private BroadcastReceiver mBroadCastRecv;
    private static String TAG = SettingActivity.class.getCanonicalName();

    /**
     * The values stored under NETWORK_TRANSPORT. Index 0 evaluates to "UDP". onPause only ever
     * writes one of these three, so the saved value always matches one of the switch cases in
     * init.
     */
    private final static String[] sSpinnerTransportItems = new String[]{
            "udp".toUpperCase(),
            "TCP",
            "TLS",
    };
    /**
     * The values stored under NETWORK_PCSCF_DISCOVERY, and the exact strings that init's switch
     * compares against.
     */
    private final static String[] sSpinnerProxydiscoveryItems = new String[]{
            "None",
            "DNS NAPTR+SRV"
    };

    /**
     * Runs before the activity is created, so getEngine from the base class must already be usable
     * at construction time.
     */
    public SettingActivity() {
        mConfigurationService = getEngine().getConfigurationService();
    }

    @Override
    public void init() {
        dataBinding.title.setTitle("选项");
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Transport
        String transport = mConfigurationService.getString(NgnConfigurationEntry.NETWORK_TRANSPORT,
                sSpinnerTransportItems[0]);
        // Clearing first means an unrecognised stored value, such as lowercase "udp", leaves no
        // transport selected. onPause then saves "UDP", because neither TLS nor TCP is checked.
        dataBinding.radioGroupTransport.clearCheck();
        switch (transport) {
            case "UDP":
                dataBinding.radioButtonTransportUdp.setChecked(true);
                break;
            case "TCP":
                dataBinding.radioButtonTransportTcp.setChecked(true);
                break;
            case "TLS":
                dataBinding.radioButtonTransportTls.setChecked(true);
                break;
            default:
                break;
        }

        // Proxy-CSCF discovery
        String dicovery =
                mConfigurationService.getString(NgnConfigurationEntry.NETWORK_PCSCF_DISCOVERY,
                        sSpinnerProxydiscoveryItems[0]);
        // Same pattern as transport: an unknown stored value leaves both buttons unchecked, and
        // onPause then saves "None".
        dataBinding.radioGroupDicovery.clearCheck();
        switch (dicovery) {
            case "None":
                dataBinding.radioButtonDicoveryNone.setChecked(true);
                break;
            case "DNS NAPTR+SRV":
                dataBinding.radioButtonDicoveryDns.setChecked(true);
                break;
            default:
                break;
        }

        // Identity
        dataBinding.displayname.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME,
                NgnConfigurationEntry.DEFAULT_IDENTITY_DISPLAY_NAME));
        dataBinding.impi.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_IMPI, "normal"));
        dataBinding.password.setText(mConfigurationService.getString(NgnConfigurationEntry.IDENTITY_PASSWORD,
                NgnStringUtils.emptyValue()));
        dataBinding.realm.setText(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_REALM,
                "realm.example"));
        dataBinding.sw3gpp.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NETWORK_USE_EARLY_IMS,
                false));

        // register timeout
        dataBinding.registerTime.setText(Integer.toString(mConfigurationService.getInt(NgnConfigurationEntry.NETWORK_REGISTRATION_TIMEOUT,
                180)));

        // host name
        if (TextUtils.isEmpty(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST,
                "203.0.113.10"))) {
            // Taken only when the stored host is an empty string. The realm field has already been
            // filled above, so the host shows the stored realm. Moving this before the realm line
            // would copy an empty field.
            dataBinding.pcscfHost.setText(dataBinding.realm.getText());
        } else {
            dataBinding.pcscfHost.setText(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_PCSCF_HOST,
                    "203.0.113.10"));
        }
        dataBinding.pcscfPort.setText(Integer.toString(mConfigurationService.getInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT,
                5060)));

        dataBinding.swSigcomp.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NETWORK_USE_SIGCOMP,
                false));

        dataBinding.swWifi.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NETWORK_USE_WIFI,
                true));

        dataBinding.sw4g.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NETWORK_USE_3G,
                true));

        // The comparison ignores case. Any other stored value, for example "ipv6" or "x", leaves
        // IPv4 unchecked, and the next line then selects IPv6.
        dataBinding.radioButtonIpv4.setChecked(mConfigurationService.getString(NgnConfigurationEntry.NETWORK_IP_VERSION,
                "ipv4").equalsIgnoreCase("ipv4"));
        dataBinding.radioButtonIpv6.setChecked(!dataBinding.radioButtonIpv4.isChecked());

        dataBinding.swIce.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_USE_ICE,
                false));
        dataBinding.swDiscoverStun.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_STUN_DISCO,
                false));
        dataBinding.swHackTheAor.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_HACK_AOR,
                true));
        dataBinding.swStunForSip.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_SIP,
                true));
        dataBinding.swStunForIce.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_ICE,
                false));
        dataBinding.swTurnForIce.setChecked(mConfigurationService.getBoolean(NgnConfigurationEntry.NATT_USE_TURN_FOR_ICE,
                false));

        dataBinding.stunName.setText(mConfigurationService.getString(NgnConfigurationEntry.NATT_STUN_SERVER,
                "stun.example"));
        dataBinding.stunPort.setText(Integer.toString(mConfigurationService.getInt(NgnConfigurationEntry.NATT_STUN_PORT,
                3478)));

        // This runs before the STUN listeners are attached at the end of init, so it does not set
        // mComputeConfiguration while the form is being loaded.
        dataBinding.swThisStun.setChecked(!dataBinding.swDiscoverStun.isChecked());
        dataBinding.stunUsername.setText(mConfigurationService.getString(NgnConfigurationEntry.NATT_STUN_USERNAME,
                ""));
        dataBinding.stunPassword.setText(mConfigurationService.getString(NgnConfigurationEntry.NATT_STUN_PASSWORD,
                ""));

        // add events listeners
        super.addConfigurationListener(dataBinding.radioButtonDicoveryNone);
        super.addConfigurationListener(dataBinding.radioButtonDicoveryDns);
        super.addConfigurationListener(dataBinding.radioButtonTransportUdp);
        super.addConfigurationListener(dataBinding.radioButtonTransportTcp);
        super.addConfigurationListener(dataBinding.radioButtonTransportTls);
        super.addConfigurationListener(dataBinding.registerTime);
        super.addConfigurationListener(dataBinding.pcscfHost);
        super.addConfigurationListener(dataBinding.pcscfPort);

        super.addConfigurationListener(dataBinding.swSigcomp);
        super.addConfigurationListener(dataBinding.swWifi);
        super.addConfigurationListener(dataBinding.sw4g);
        super.addConfigurationListener(dataBinding.radioButtonIpv4);
        super.addConfigurationListener(dataBinding.radioButtonIpv6);
        super.addConfigurationListener(dataBinding.displayname);
        super.addConfigurationListener(dataBinding.impi);
        super.addConfigurationListener(dataBinding.password);
        super.addConfigurationListener(dataBinding.realm);
        super.addConfigurationListener(dataBinding.sw3gpp);
        super.addConfigurationListener(dataBinding.stunName);
        super.addConfigurationListener(dataBinding.stunPort);
        super.addConfigurationListener(dataBinding.stunUsername);
        super.addConfigurationListener(dataBinding.stunPassword);

        super.addConfigurationListener(dataBinding.swIce);
        super.addConfigurationListener(dataBinding.swHackTheAor);
        super.addConfigurationListener(dataBinding.swStunForSip);
        super.addConfigurationListener(dataBinding.swStunForIce);
        super.addConfigurationListener(dataBinding.swTurnForIce);

        // The two listeners keep these switches opposite to each other. Each one also marks the
        // configuration as changed.
        dataBinding.swThisStun.setOnCheckedChangeListener(mRbSetStun_OnCheckedChangeListener);
        dataBinding.swDiscoverStun.setOnCheckedChangeListener(mRbDiscoverStun_OnCheckedChangeListener);

        // Closes this screen once the native service reports that it has started. Finishing passes
        // through onPause, which saves any pending changes first.
        this.mBroadCastRecv = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();

                if (NativeService.ACTION_STATE_EVENT.equals(action)) {
                    if (intent.getBooleanExtra("started", false)) {
                        Log.d(TAG, "finish()");
                        finish();
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NativeService.ACTION_STATE_EVENT);
        registerReceiver(mBroadCastRecv, intentFilter);

        //隐藏高级选项
        dataBinding.linerHost.setVisibility(View.GONE);
        dataBinding.linerRealm.setVisibility(View.GONE);
        dataBinding.linerPcscfPort.setVisibility(View.GONE);
        // Hiding these rows only changes what is visible. The host, realm and port fields still
        // hold their loaded text, and onPause still saves it.
        dataBinding.linerHostTextview.setVisibility(View.GONE);
        dataBinding.linerRealmTextview.setVisibility(View.GONE);
        dataBinding.linerPcscfPortTextview.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause()");
        // Nothing is written unless the flag is set. The STUN listeners in this class set it, and
        // the end of this block clears it.
        if (mComputeConfiguration) {
            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_DISPLAY_NAME, dataBinding.displayname.getText().toString().trim());
            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPU, "sip:" + dataBinding.impi.getText().toString().trim() + "@" + dataBinding.realm.getText().toString().trim());
            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_IMPI, dataBinding.impi.getText().toString().trim());
            mConfigurationService.putString(NgnConfigurationEntry.IDENTITY_PASSWORD, dataBinding.password.getText().toString().trim());
            mConfigurationService.putString(NgnConfigurationEntry.NETWORK_REALM, dataBinding.realm.getText().toString().trim());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_EARLY_IMS, dataBinding.sw3gpp.isChecked());

            // ICE
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_ICE, dataBinding.swIce.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_STUN_DISCO, dataBinding.swDiscoverStun.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_HACK_AOR, dataBinding.swHackTheAor.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_SIP, dataBinding.swStunForSip.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_STUN_FOR_ICE, dataBinding.swStunForIce.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NATT_USE_TURN_FOR_ICE, dataBinding.swTurnForIce.isChecked());

            // host name
            if (TextUtils.isEmpty(dataBinding.pcscfHost.getText().toString().trim())) {
                // This mirrors init: a blank host, including one that is only whitespace, saves
                // the realm as the P-CSCF host.
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, dataBinding.realm.getText().toString().trim());
            } else {
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_HOST, dataBinding.pcscfHost.getText().toString().trim());
            }

            // register timeout
            mConfigurationService.putInt(NgnConfigurationEntry.NETWORK_REGISTRATION_TIMEOUT, NgnStringUtils.parseInt(dataBinding.registerTime.getText().toString().trim(), 180));
            // The registration timeout above and the port here are parsed from trimmed text. They
            // pass the same defaults that init uses, 180 and 5060, as the fallback argument.
            mConfigurationService.putInt(NgnConfigurationEntry.NETWORK_PCSCF_PORT, NgnStringUtils.parseInt(dataBinding.pcscfPort.getText().toString().trim(), 5060));

            // Transport
            if (dataBinding.radioButtonTransportTls.isChecked()) {
                // TLS is tested first and TCP second. If no transport button is checked, the final
                // branch saves "UDP".
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_TRANSPORT, sSpinnerTransportItems[2]);
            } else if (dataBinding.radioButtonTransportTcp.isChecked()) {
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_TRANSPORT, sSpinnerTransportItems[1]);
            } else {
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_TRANSPORT, sSpinnerTransportItems[0]);
            }
            // P-CSCF discovery
            if (dataBinding.radioButtonDicoveryDns.isChecked()) {
                // Only the DNS button selects NAPTR+SRV. Any other state, including no button
                // checked, saves "None".
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_DISCOVERY,
                        sSpinnerProxydiscoveryItems[1]);
            } else {
                mConfigurationService.putString(NgnConfigurationEntry.NETWORK_PCSCF_DISCOVERY, sSpinnerProxydiscoveryItems[0]);
            }

            mConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_SIGCOMP, dataBinding.swSigcomp.isChecked());

            mConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_WIFI, dataBinding.swWifi.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.NETWORK_USE_3G, dataBinding.sw4g.isChecked());
            // Exactly one of "ipv4" and "ipv6" is written, matching the case-insensitive check in
            // init.
            mConfigurationService.putString(NgnConfigurationEntry.NETWORK_IP_VERSION, dataBinding.radioButtonIpv4.isChecked() ? "ipv4" : "ipv6");

            // STUN
            mConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_SERVER, dataBinding.stunName.getText().toString());
            // Only the port text is trimmed. The server name, username and password are saved
            // exactly as typed.
            mConfigurationService.putInt(NgnConfigurationEntry.NATT_STUN_PORT, NgnStringUtils.parseInt(dataBinding.stunPort.getText().toString().trim(), 3478));
            mConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_USERNAME, dataBinding.stunUsername.getText().toString());
            mConfigurationService.putString(NgnConfigurationEntry.NATT_STUN_PASSWORD, dataBinding.stunPassword.getText().toString());

            // Commit changes
            if (!mConfigurationService.commit()) {
                // When the commit fails, the MediaSessionMgr defaults are left as they were. The
                // flag is still cleared below, so another save needs a new change that sets it
                // again.
                Log.e(TAG, "Failed to Commit() configuration");
            } else {
                // ICE
                MediaSessionMgr.defaultsSetIceEnabled(dataBinding.swIce.isChecked());

                // ICE/STUN
                MediaSessionMgr.defaultsSetIceStunEnabled(dataBinding.swStunForIce.isChecked());

                // STUN for SIP
                MediaSessionMgr.defaultsSetStunEnabled(dataBinding.swStunForSip.isChecked());

                // STUN Server
                MediaSessionMgr.defaultsSetStunServer(
                        dataBinding.stunName.getText().toString(),
                        NgnStringUtils.parseInt(dataBinding.stunPort.getText().toString().trim(), 3478));

            }

            // Reset so that a later pause with no further changes writes nothing.
            mComputeConfiguration = false;
        }


        // Called after saving, so the base class pauses only once the values are committed.
        super.onPause();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private CompoundButton.OnCheckedChangeListener mRbDiscoverStun_OnCheckedChangeListener = (buttonView, isChecked) -> {
        mComputeConfiguration = true;
        // CompoundButton notifies only on a real change. The other switch's listener therefore
        // sets this switch back to the value it already has, and the exchange stops after one
        // round.
        dataBinding.swThisStun.setChecked(!isChecked);
    };

    private CompoundButton.OnCheckedChangeListener mRbSetStun_OnCheckedChangeListener = (buttonView, isChecked) -> {
        mComputeConfiguration = true;
        dataBinding.swDiscoverStun.setChecked(!isChecked);
    };

    @Override
    protected void onDestroy() {
        // The null check, together with clearing the field, stops a second unregister of the same
        // receiver.
        if (this.mBroadCastRecv != null) {
            this.unregisterReceiver(this.mBroadCastRecv);
            this.mBroadCastRecv = null;
        }
        super.onDestroy();
    }

}
