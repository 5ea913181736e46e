/*
 * Holds direct references to the views of the video call layout, so screen code can drive them as
 * fields rather than through id lookups. An instance comes from a static inflate method, which
 * builds a new tree from R.layout.activity_video_call, or from bind, which wraps an existing tree.
 * In both cases the data binding library creates the concrete subclass and hands each matched view
 * to the protected constructor. The fields are final and assigned once, so each one stays tied to
 * the tree the binding was made for.
 */
package cn.com.nordalix.sydroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.nordalix.sydroid.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityVideoCallBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton callTryingAnswer;

    @NonNull
    public final ImageView callTryingBg;

    @NonNull
    public final ImageButton callTryingHangup;

    @NonNull
    public final LinearLayout callTryingLinear;

    @NonNull
    public final ImageButton callTryingMore;

    @NonNull
    public final TextView callTryingName;

    @NonNull
    public final ImageView callTryingPortrait;

    @NonNull
    public final RelativeLayout callTryingRelative;

    @NonNull
    public final TextView callTryingState;

    /**
     * A Chronometer shows the time elapsed since its base only after start is called. This one and
     * chmVideoTimer are separate widgets, each with its own base.
     */
    @NonNull
    public final Chronometer callTryingTimer;

    @NonNull
    public final Chronometer chmVideoTimer;

    /**
     * Draws one dot per page of the ViewPager2 it is linked to, so it shows pages only after being
     * linked, for example to vp2Function.
     */
    @NonNull
    public final CircleIndicator3 indicator;

    @NonNull
    public final ImageButton ivEarOn;

    @NonNull
    public final ImageButton ivHangup;

    @NonNull
    public final ImageButton ivMicOn;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout sfvRelative;

    /**
     * The binding only holds these FrameLayout containers and adds no children to them.
     */
    @NonNull
    public final FrameLayout sfvUserCall;

    @NonNull
    public final FrameLayout sfvVideoCall;

    @NonNull
    public final TextView tvVideoUserName;

    /**
     * A ViewPager2 shows pages from an adapter and displays nothing until one is set on it.
     */
    @NonNull
    public final ViewPager2 vp2Function;

    /**
     * Takes views already matched by id and assigns each to its field. Many parameters share a
     * type, such as the several ImageButtons and the two Chronometers, so a swapped argument
     * compiles yet binds the wrong widget.
     */
    protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton callTryingAnswer, ImageView callTryingBg, ImageButton callTryingHangup,
        LinearLayout callTryingLinear, ImageButton callTryingMore, TextView callTryingName,
        ImageView callTryingPortrait, RelativeLayout callTryingRelative, TextView callTryingState,
        Chronometer callTryingTimer, Chronometer chmVideoTimer, CircleIndicator3 indicator,
        ImageButton ivEarOn, ImageButton ivHangup, ImageButton ivMicOn, LinearLayout rlBottom,
        RelativeLayout sfvRelative, FrameLayout sfvUserCall, FrameLayout sfvVideoCall,
        TextView tvVideoUserName, ViewPager2 vp2Function) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callTryingAnswer = callTryingAnswer;
        this.callTryingBg = callTryingBg;
        this.callTryingHangup = callTryingHangup;
        this.callTryingLinear = callTryingLinear;
        this.callTryingMore = callTryingMore;
        this.callTryingName = callTryingName;
        this.callTryingPortrait = callTryingPortrait;
        this.callTryingRelative = callTryingRelative;
        this.callTryingState = callTryingState;
        this.callTryingTimer = callTryingTimer;
        this.chmVideoTimer = chmVideoTimer;
        this.indicator = indicator;
        this.ivEarOn = ivEarOn;
        this.ivHangup = ivHangup;
        this.ivMicOn = ivMicOn;
        this.rlBottom = rlBottom;
        this.sfvRelative = sfvRelative;
        this.sfvUserCall = sfvUserCall;
        this.sfvVideoCall = sfvVideoCall;
        this.tvVideoUserName = tvVideoUserName;
        this.vp2Function = vp2Function;
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Builds the tree from activity_video_call with the given component. attachToRoot true
        // adds the tree to root; false uses root only to create layout parameters.
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCallBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Returns the binding already stored on view's tag, or builds one from the tree. view
        // should be the root of an activity_video_call tree.
        return (ActivityVideoCallBinding)bind(bindingComponent, view, R.layout.activity_video_call);
    }
}
