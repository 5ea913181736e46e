/*
 * Holds direct references to the views of the voice call layout, so screen code can reach them as
 * fields. An instance comes from a static inflate method, which builds a new tree from
 * R.layout.activity_voice_call, or from bind, which wraps an existing tree. In both cases the data
 * binding library makes the concrete subclass and passes each matched view to the protected
 * constructor. The fields are final and set only there, so each stays tied to the tree the
 * instance was made for.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.nordalix.sydroid.R;

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {
    /**
     * The timer counts only after start is called, measured from its base.
     */
    @NonNull
    public final Chronometer chmVoiceTimer;

    /**
     * Six of the seven ImageButtons named ib have a TextView of matching name, such as ibAdd with
     * tvAdd; ibMore has none. The binding keeps them as separate fields and links nothing, so
     * updating one leaves the other unchanged.
     */
    @NonNull
    public final ImageButton ibAdd;

    @NonNull
    public final ImageButton ibBlindSwitch;

    @NonNull
    public final ImageButton ibMore;

    @NonNull
    public final ImageButton ibPad;

    @NonNull
    public final ImageButton ibPause;

    @NonNull
    public final ImageButton ibRecorder;

    @NonNull
    public final ImageButton ibSwitch;

    @NonNull
    public final ImageButton ivVoiceAnswer;

    @NonNull
    public final ImageView ivVoiceBg;

    @NonNull
    public final ImageView ivVoiceCallPortrait;

    @NonNull
    public final ImageButton ivVoiceCancel;

    @NonNull
    public final ImageButton ivVoiceHangup;

    @NonNull
    public final LinearLayout ivVoiceLinear;

    @NonNull
    public final ImageButton ivVoiceMicOn;

    @NonNull
    public final ImageButton ivVoiceSpeakOff;

    @NonNull
    public final LinearLayout linearCenter;

    @NonNull
    public final LinearLayout linearLeft;

    @NonNull
    public final LinearLayout linearRight;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBlindSwitch;

    @NonNull
    public final TextView tvPad;

    @NonNull
    public final TextView tvPause;

    @NonNull
    public final TextView tvRecorder;

    @NonNull
    public final TextView tvSwitch;

    @NonNull
    public final TextView tvVoiceCallState;

    @NonNull
    public final TextView tvVoiceName;

    /**
     * Receives views already matched by id and assigns each to its field in parameter order. Many
     * ImageButtons and TextViews sit in a row, so a swapped pair of arguments compiles cleanly but
     * binds the wrong widgets. The order here and in the subclass call must agree.
     */
    protected ActivityVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Chronometer chmVoiceTimer, ImageButton ibAdd, ImageButton ibBlindSwitch,
        ImageButton ibMore, ImageButton ibPad, ImageButton ibPause, ImageButton ibRecorder,
        ImageButton ibSwitch, ImageButton ivVoiceAnswer, ImageView ivVoiceBg,
        ImageView ivVoiceCallPortrait, ImageButton ivVoiceCancel, ImageButton ivVoiceHangup,
        LinearLayout ivVoiceLinear, ImageButton ivVoiceMicOn, ImageButton ivVoiceSpeakOff,
        LinearLayout linearCenter, LinearLayout linearLeft, LinearLayout linearRight, TextView tvAdd,
        TextView tvBlindSwitch, TextView tvPad, TextView tvPause, TextView tvRecorder,
        TextView tvSwitch, TextView tvVoiceCallState, TextView tvVoiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chmVoiceTimer = chmVoiceTimer;
        this.ibAdd = ibAdd;
        this.ibBlindSwitch = ibBlindSwitch;
        this.ibMore = ibMore;
        this.ibPad = ibPad;
        this.ibPause = ibPause;
        this.ibRecorder = ibRecorder;
        this.ibSwitch = ibSwitch;
        this.ivVoiceAnswer = ivVoiceAnswer;
        this.ivVoiceBg = ivVoiceBg;
        this.ivVoiceCallPortrait = ivVoiceCallPortrait;
        this.ivVoiceCancel = ivVoiceCancel;
        this.ivVoiceHangup = ivVoiceHangup;
        this.ivVoiceLinear = ivVoiceLinear;
        this.ivVoiceMicOn = ivVoiceMicOn;
        this.ivVoiceSpeakOff = ivVoiceSpeakOff;
        this.linearCenter = linearCenter;
        this.linearLeft = linearLeft;
        this.linearRight = linearRight;
        this.tvAdd = tvAdd;
        this.tvBlindSwitch = tvBlindSwitch;
        this.tvPad = tvPad;
        this.tvPause = tvPause;
        this.tvRecorder = tvRecorder;
        this.tvSwitch = tvSwitch;
        this.tvVoiceCallState = tvVoiceCallState;
        this.tvVoiceName = tvVoiceName;
    }

    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot true adds the new tree to root;
        // false uses root only to create layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_voice_call through the library, which also creates the concrete
        // binding for the new tree.
        return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent: the returned root is detached and carries no parent layout parameters.
        return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVoiceCallBinding bind(@NonNull View view) {
        // Same lookup as the overload below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVoiceCallBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding stored on view if there is one, and otherwise builds it from the
        // tree. view should be the root of an activity_voice_call tree.
        return (ActivityVoiceCallBinding)bind(bindingComponent, view, R.layout.activity_voice_call);
    }
}
