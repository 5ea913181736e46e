/*
 * Binds the settings screen layout to typed view references without any data variables. The static
 * table gives each view id a slot. The public constructor has mapBindings fill an array of 39
 * views by those slots, and the private constructor casts each slot to its widget type and passes
 * them to the superclass in that class's parameter order. Construction ends by marking the binding
 * dirty and asking for a rebind. executeBindings then only clears the flag, since no expression
 * updates any view, and every read or write of that flag is synchronized on the binding instance.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

/**
 * Concrete binding with no variables; maps the id'd views under the root ScrollView.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array; built once when the class
     * loads and shared by every instance.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run 1 to 38 and the array size is 39.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.displayname, 2);
        sViewsWithIds.put(R.id.impi, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.liner_realm_textview, 5);
        sViewsWithIds.put(R.id.liner_realm, 6);
        sViewsWithIds.put(R.id.realm, 7);
        sViewsWithIds.put(R.id.liner_host_textview, 8);
        sViewsWithIds.put(R.id.liner_host, 9);
        sViewsWithIds.put(R.id.pcscf_host, 10);
        sViewsWithIds.put(R.id.liner_pcscf_port_textview, 11);
        sViewsWithIds.put(R.id.liner_pcscf_port, 12);
        sViewsWithIds.put(R.id.pcscf_port, 13);
        sViewsWithIds.put(R.id.register_time, 14);
        sViewsWithIds.put(R.id.sw_3gpp, 15);
        sViewsWithIds.put(R.id.radio_group_transport, 16);
        sViewsWithIds.put(R.id.radio_button_transport_udp, 17);
        sViewsWithIds.put(R.id.radio_button_transport_tcp, 18);
        sViewsWithIds.put(R.id.radio_button_transport_tls, 19);
        sViewsWithIds.put(R.id.radio_group_dicovery, 20);
        sViewsWithIds.put(R.id.radio_button_dicovery_none, 21);
        sViewsWithIds.put(R.id.radio_button_dicovery_dns, 22);
        sViewsWithIds.put(R.id.sw_sigcomp, 23);
        sViewsWithIds.put(R.id.sw_wifi, 24);
        sViewsWithIds.put(R.id.sw_4g, 25);
        sViewsWithIds.put(R.id.radio_button_ipv4, 26);
        sViewsWithIds.put(R.id.radio_button_ipv6, 27);
        sViewsWithIds.put(R.id.sw_ice, 28);
        sViewsWithIds.put(R.id.sw_hack_the_aor, 29);
        sViewsWithIds.put(R.id.sw_stun_for_sip, 30);
        sViewsWithIds.put(R.id.sw_stun_for_ice, 31);
        sViewsWithIds.put(R.id.sw_turn_for_ice, 32);
        sViewsWithIds.put(R.id.sw_discover_stun, 33);
        sViewsWithIds.put(R.id.sw_this_stun, 34);
        sViewsWithIds.put(R.id.stun_name, 35);
        sViewsWithIds.put(R.id.stun_port, 36);
        sViewsWithIds.put(R.id.stun_username, 37);
        sViewsWithIds.put(R.id.stun_password, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at that id's slot, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the first view is
        // slot 2, the displayname EditText, and the last is slot 1, the TitleView. The 0 is the
        // number of observed local fields, so nothing is ever watched. A view whose type in the
        // layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (cn.com.nordalix.sydroid.TitleView) bindings[1]
            );
        // The root has no entry in the id table, so it is read from slot 0 and kept only in this
        // field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag after mapBindings has run.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that looking up a binding from that view
        // returns this instance.
        setRootTag(root);
        // Java applies the mDirtyFlags initializer as soon as super() returns, before this body
        // runs, so this call leaves the flag at 1 rather than all bits set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the instance lock with hasPendingBindings and executeBindings; without it, a
        // write to a long is not guaranteed atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later; only the lowest bit is ever used, so 1
        // simply means a rebind is pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is kept; the method returns true whatever id or value it receives.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable reaches this method, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to an expression, so executing bindings only clears the dirty flag,
        // after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
