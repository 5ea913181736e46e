/*
 * Shows and edits the call and media options kept by the engine's configuration service. init
 * fills three label-to-enum maps and binds each picker row to a dialog whose choice is written and
 * committed at once. It then shows the stored values; the volume bar, switches and timeout field
 * only mark the screen through mComputeConfiguration. onPause writes all of those marked values in
 * one commit and, if it succeeds, pushes the echo, silence, noise and zero-artifact settings to
 * the MediaSessionMgr defaults. The getLabel overloads turn a stored enum back into its map label
 * for display.
 */
package cn.com.nordalix.sydroid.setting;

import android.util.Log;
import android.widget.SeekBar;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityOptionsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.ngn.utils.NgnStringUtils;
import org.doubango.tinyWRAP.MediaSessionMgr;
import org.doubango.tinyWRAP.tmedia_pref_video_size_t;
import org.doubango.tinyWRAP.tmedia_qos_strength_t;
import org.doubango.tinyWRAP.tmedia_qos_stype_t;

public class OptionActivity extends BaseActivity<ActivityOptionsBinding> {

    private static String TAG = "cn.com.nordalix.sydroid.setting.OptionActivity";
    /**
     * Fetched from the engine in init. Every read, write and commit on this screen goes through
     * it, so init must have run before onPause can save anything.
     */
    private INgnConfigurationService mConfigurationService;
    /**
     * Maps each video size label to its enum. Being public static, one map is shared by every
     * instance and refilled on each init, where put with an existing key replaces the value rather
     * than adding a second entry.
     */
    public   static HashMap<String, tmedia_pref_video_size_t> videoSizeHashMap = new HashMap<>();
	/**
	 * Keys come from string resources, so they follow the app's language. The "none" label is a
	 * key here and in typeHashMap, which is a separate map, so the two don't clash.
	 */
	public   static HashMap<String, tmedia_qos_strength_t> strengthHashMap = new HashMap<>();
	public   static HashMap<String, tmedia_qos_stype_t> typeHashMap = new HashMap<>();

    @Override
    public int getLayout() {
        return R.layout.activity_options;
    }

    @Override
    public void init() {
        // Must come first: the reads below and the writes in the dialog callbacks and onPause all
        // use this service.
        mConfigurationService = getEngine().getConfigurationService();
        // Every label the picker dialog can offer must be a key here, or videoSizeHashMap.get(str) returns
        // null and the toString() in the click callback throws.
        videoSizeHashMap.put("SQCIF (128 x 98)", tmedia_pref_video_size_t.tmedia_pref_video_size_sqcif );
        videoSizeHashMap.put("QCIF (176 x 144)", tmedia_pref_video_size_t.tmedia_pref_video_size_qcif );
        videoSizeHashMap.put("QVGA (320 x 240)", tmedia_pref_video_size_t.tmedia_pref_video_size_qvga );
        videoSizeHashMap.put("CIF (352 x 288)", tmedia_pref_video_size_t.tmedia_pref_video_size_cif );
        videoSizeHashMap.put("HVGA (480 x 320)", tmedia_pref_video_size_t.tmedia_pref_video_size_hvga );
        videoSizeHashMap.put("VGA (640 x 480)", tmedia_pref_video_size_t.tmedia_pref_video_size_vga );
        videoSizeHashMap.put("4CIF (704 x 576)", tmedia_pref_video_size_t.tmedia_pref_video_size_4cif );
        videoSizeHashMap.put("SVGA (800 x 600)", tmedia_pref_video_size_t.tmedia_pref_video_size_svga );
        videoSizeHashMap.put("480P (852 x 480)", tmedia_pref_video_size_t.tmedia_pref_video_size_480p );
        videoSizeHashMap.put("720P (1280 x 720)", tmedia_pref_video_size_t.tmedia_pref_video_size_720p );
        videoSizeHashMap.put("16CIF (1408 x 1152)", tmedia_pref_video_size_t.tmedia_pref_video_size_16cif );
        videoSizeHashMap.put("1080P (1920 x 1080)", tmedia_pref_video_size_t.tmedia_pref_video_size_1080p );

        strengthHashMap.put(getString(R.string.string_qos_none), tmedia_qos_strength_t.tmedia_qos_strength_none);
		strengthHashMap.put(getString(R.string.string_qos_optional), tmedia_qos_strength_t.tmedia_qos_strength_optional);
		strengthHashMap.put(getString(R.string.string_qos_mandatory), tmedia_qos_strength_t.tmedia_qos_strength_mandatory);

		typeHashMap.put(getString(R.string.string_qos_none), tmedia_qos_stype_t.tmedia_qos_stype_none);
		typeHashMap.put(getString(R.string.string_qos_segmented), tmedia_qos_stype_t.tmedia_qos_stype_segmented);
		typeHashMap.put(getString(R.string.string_qos_e2e), tmedia_qos_stype_t.tmedia_qos_stype_e2e);
        dataBinding.title.setTitle("选项");
        // The callback saves the chosen size straight away with its own commit; it does not depend
        // on mComputeConfiguration or on onPause.
        dataBinding.rlRes.setOnClickListener(v -> {

            // This list is shorter than videoSizeHashMap: SQCIF and QCIF can be shown as the current value
            // but not picked again.
            CommonDialogFragment dialogFragment = new CommonDialogFragment("分辨率", new ArrayList<String>() {{
                add("QVGA (320 x 240)");
                add("CIF (352 x 288)");
                add("HVGA (480 x 320)");
                add("VGA (640 x 480)");
                add("4CIF (704 x 576)");
                add("SVGA (800 x 600)");
                add("480P (852 x 480)");
                add("720P (1280 x 720)");
                add("16CIF (1408 x 1152)");
                add("1080P (1920 x 1080)");
            }}, str -> {
                dataBinding.tvRes.setText(str);
                // Stores the enum's toString() text, which the read below hands to valueOf at the
                // next init. For example, picking "VGA (640 x 480)" stores the text of
                // tmedia_pref_video_size_vga.
                mConfigurationService.putString(NgnConfigurationEntry.QOS_PREF_VIDEO_SIZE, videoSizeHashMap.get(str).toString());
                mConfigurationService.commit();
            });
            dialogFragment.show(getSupportFragmentManager(), "res");
        });
        // If the stored text is not a constant name, valueOf throws. If the enum has no key in the
        // map, videoSize is null and videoSize.equals below throws.
        String videoSize = getLabel(tmedia_pref_video_size_t.valueOf(mConfigurationService.getString(NgnConfigurationEntry.QOS_PREF_VIDEO_SIZE,
                NgnConfigurationEntry.DEFAULT_QOS_PREF_VIDEO_SIZE)), videoSizeHashMap);
        // getLabel already returned the matching key; this scan stops at the first entry whose key
        // equals it and shows that label. For example, a stored tmedia_pref_video_size_cif ends up
        // as "CIF (352 x 288)" in tvRes.
        videoSizeHashMap.entrySet().stream().anyMatch(p -> {
            if (videoSize.equals(p.getKey())) {
                dataBinding.tvRes.setText(p.getKey());
                return true;
            }
            return false;
        });

        // Same pattern as the resolution row, for QoS precondition strength: the chosen label is
        // looked up in strengthHashMap and its enum is saved and committed at once.
        dataBinding.rlMass.setOnClickListener(v -> {
            CommonDialogFragment dialogFragment = new CommonDialogFragment("强度", new ArrayList<String>() {{
                add(getString(R.string.string_qos_none));
                add(getString(R.string.string_qos_optional));
                add(getString(R.string.string_qos_mandatory));
            }}, str -> {
                dataBinding.tvMass.setText(str);
                mConfigurationService.putString(NgnConfigurationEntry.QOS_PRECOND_STRENGTH, strengthHashMap.get(str).toString());
                mConfigurationService.commit();
            });
            dialogFragment.show(getSupportFragmentManager(), "mass");
        });
        // Reads the stored strength, or DEFAULT_QOS_PRECOND_STRENGTH when none is stored, and
        // shows its label the same way as the video size above.
        String strength = getLabel(tmedia_qos_strength_t.valueOf(mConfigurationService.getString(NgnConfigurationEntry.QOS_PRECOND_STRENGTH,
                NgnConfigurationEntry.DEFAULT_QOS_PRECOND_STRENGTH)), strengthHashMap);
        strengthHashMap.entrySet().stream().anyMatch(p -> {
            if (strength.equals(p.getKey())) {
                dataBinding.tvMass.setText(p.getKey());
                return true;
            }
            return false;
        });

        // Same pattern again for the QoS precondition type, backed by typeHashMap.
        dataBinding.rlType.setOnClickListener(v -> {
            CommonDialogFragment dialogFragment = new CommonDialogFragment("类型", new ArrayList<String>() {{
                add(getString(R.string.string_qos_none));
                add(getString(R.string.string_qos_segmented));
                add(getString(R.string.string_qos_e2e));
            }}, str -> {
                dataBinding.tvType.setText(str);
                mConfigurationService.putString(NgnConfigurationEntry.QOS_PRECOND_TYPE, typeHashMap.get(str).toString());
                mConfigurationService.commit();
            });
            dialogFragment.show(getSupportFragmentManager(), "type");
        });
        String type = getLabel(tmedia_qos_stype_t.valueOf(mConfigurationService.getString(NgnConfigurationEntry.QOS_PRECOND_TYPE,
                NgnConfigurationEntry.DEFAULT_QOS_PRECOND_TYPE)), typeHashMap);
        typeHashMap.entrySet().stream().anyMatch(p -> {
            if (type.equals(p.getKey())) {
                dataBinding.tvType.setText(p.getKey());
                return true;
            }
            return false;
        });

        // The level is stored as a float and cut to an int for the bar, so 50.0f shows as 50.
        // onPause writes the int progress back with putFloat.
        dataBinding.sbVolume.setProgress((int) mConfigurationService.getFloat(NgnConfigurationEntry.GENERAL_AUDIO_PLAY_LEVEL, 50.0f));
        // Only the end of a drag marks the screen; progress changes during the drag are only
        // logged.
        dataBinding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(TAG,"onProgressChanged()=" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e(TAG,"onStartTrackingTouch()="+ seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e(TAG,"onStopTrackingTouch()="+ seekBar.getProgress());
                // The switches and the timeout mark the settings through addConfigurationListener.
                mComputeConfiguration = true;
            }
        });

        // Each switch shows its stored value, or the default given here when nothing is stored.
        // onPause writes them back under the same keys.
        dataBinding.swFullScreen.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_FULL_SCREEN_VIDEO,
                true));
        dataBinding.swStopCallOut.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_INTERCEPT_OUTGOING_CALLS,
                true));
        dataBinding.swFrontCamera.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_USE_FFC,
                true));
        dataBinding.swEcho.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_AEC,
                true));
        dataBinding.swDetectSlience.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_VAD,
                false));
        dataBinding.swRemoveNoise.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.GENERAL_NR,
                true));
        dataBinding.swSessionTimer.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.QOS_USE_SESSION_TIMERS,
                false));
        dataBinding.swZeroDelay.setChecked(mConfigurationService.getBoolean(
                NgnConfigurationEntry.QOS_USE_ZERO_VIDEO_ARTIFACTS,
                false));
        // The timeout is shown as text, 300 when nothing is stored; onPause parses it back with
        // the same 300 passed as the default.
        dataBinding.etTimeout.setText(Integer.toString(mConfigurationService.getInt(
                NgnConfigurationEntry.QOS_SIP_CALLS_TIMEOUT,
                300)));
        // Set after the stored values are shown, so that only the user's changes mark the screen.
        addConfigurationListener(dataBinding.swFullScreen);
        addConfigurationListener(dataBinding.swStopCallOut);
        addConfigurationListener(dataBinding.swFrontCamera);
        addConfigurationListener(dataBinding.swEcho);
        addConfigurationListener(dataBinding.swDetectSlience);
        addConfigurationListener(dataBinding.swRemoveNoise);
        addConfigurationListener(dataBinding.swSessionTimer);
        addConfigurationListener(dataBinding.swZeroDelay);
        addConfigurationListener(dataBinding.etTimeout);

    }

    /**
     * Saves the marked values only when something set mComputeConfiguration; the picker rows were
     * already committed in their own callbacks. All puts go into one commit, and the
     * MediaSessionMgr defaults change only after that commit returns true.
     */
    @Override
    protected void onPause() {
        if(mComputeConfiguration){
            Log.e(TAG,"commit() configuration");
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_FULL_SCREEN_VIDEO,
                    dataBinding.swFullScreen.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_INTERCEPT_OUTGOING_CALLS,
                    dataBinding.swStopCallOut.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_USE_FFC,
                    dataBinding.swFrontCamera.isChecked());
            mConfigurationService.putFloat(NgnConfigurationEntry.GENERAL_AUDIO_PLAY_LEVEL,
                    dataBinding.sbVolume.getProgress());
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_AEC,
                    dataBinding.swEcho.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_VAD,
                    dataBinding.swDetectSlience.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.GENERAL_NR,
                    dataBinding.swRemoveNoise.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.QOS_USE_SESSION_TIMERS,
                    dataBinding.swSessionTimer.isChecked());
            mConfigurationService.putBoolean(NgnConfigurationEntry.QOS_USE_ZERO_VIDEO_ARTIFACTS,
                    dataBinding.swZeroDelay.isChecked());
            // The text is trimmed before parsing so that surrounding spaces don't reach parseInt,
            // and 300 is given as its default.
            mConfigurationService.putInt(NgnConfigurationEntry.QOS_SIP_CALLS_TIMEOUT,
                    NgnStringUtils.parseInt(dataBinding.etTimeout.getText().toString().trim(),
                            300));
            if(!mConfigurationService.commit()){
                Log.e(TAG, "Failed to commit() configuration");
            }
            else{
                // Read again from the switches, which hold the same values that were just
                // committed.
                final boolean aec = dataBinding.swEcho.isChecked();
                final boolean vad = dataBinding.swDetectSlience.isChecked();
                final boolean ns = dataBinding.swRemoveNoise.isChecked();
                // The echo tail is not edited on this screen; it comes from the stored setting, or
                // 100 when absent.
                final int echo_tail = mConfigurationService.getInt(NgnConfigurationEntry.GENERAL_ECHO_TAIL, 100);

                Log.d(TAG, "Configure AEC["+ aec +"/"+echo_tail+"] NoiseSuppression["+ ns +"], Voice activity detection["+ vad+"]");

                // With AEC off, the tail is set to 0 along with turning suppression off.
                if(aec){
                    MediaSessionMgr.defaultsSetEchoSuppEnabled(true);
                    MediaSessionMgr.defaultsSetEchoTail(echo_tail);
                }
                else{
                    MediaSessionMgr.defaultsSetEchoSuppEnabled(false);
                    MediaSessionMgr.defaultsSetEchoTail(0L);
                }
                // Full screen, call interception and front camera are only stored; they are not
                // pushed to MediaSessionMgr here.
                MediaSessionMgr.defaultsSetVadEnabled(vad);
                MediaSessionMgr.defaultsSetNoiseSuppEnabled(ns);
                MediaSessionMgr.defaultsSetVideoZeroArtifactsEnabled(dataBinding.swZeroDelay.isChecked());
            }
            // Cleared even when the commit failed, so the next pause writes nothing unless
            // something sets the flag again.
            mComputeConfiguration = false;
        }
        // super.onPause() runs in every case, after any save.
        super.onPause();
    }

    /**
     * Reverse lookup: scans the entries and returns the first key whose value is the same constant
     * (== is enough for enum constants), or null when none matches. init puts each value under one
     * label, so the result is that label.
     */
    protected String getLabel(tmedia_pref_video_size_t value, HashMap<String, tmedia_pref_video_size_t> hashMap ) {
        for(Map.Entry<String, tmedia_pref_video_size_t> entry : hashMap.entrySet()){
            if(entry.getValue() == value){
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Same reverse lookup, for precondition strength.
     */
    protected String getLabel(tmedia_qos_strength_t value, HashMap<String, tmedia_qos_strength_t> hashMap ) {
        for(Map.Entry<String, tmedia_qos_strength_t> entry : hashMap.entrySet()){
            if(entry.getValue() == value){
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Same reverse lookup, for precondition type.
     */
    protected String getLabel(tmedia_qos_stype_t value, HashMap<String, tmedia_qos_stype_t> hashMap ) {
        for(Map.Entry<String, tmedia_qos_stype_t> entry : hashMap.entrySet()){
            if(entry.getValue() == value){
                return entry.getKey();
            }
        }
        return null;
    }
}
