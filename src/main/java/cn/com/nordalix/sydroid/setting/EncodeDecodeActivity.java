/*
 * Lets the user switch media codecs on and off, keeping the choice as one integer bitmask in which
 * each codec owns a bit. Taps change only the in-memory mask and refresh the switch list. The mask
 * is written to configuration and applied to the SIP stack in onPause, and only if something
 * changed.
 */
package cn.com.nordalix.sydroid.setting;

import android.util.Log;

import cn.com.nordalix.sydroid.BaseActivity;
import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ActivityEncodeDecodeBinding;

import org.doubango.ngn.services.INgnConfigurationService;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.doubango.tinyWRAP.SipStack;

public class EncodeDecodeActivity extends BaseActivity<ActivityEncodeDecodeBinding> {
    private static String TAG = EncodeDecodeActivity.class.getName();
    private SwitchItemAdapter itemAdapter;
    private INgnConfigurationService mConfigurationService;
    private int mCodecs;

    @Override
    public void init() {
        mConfigurationService = getEngine().getConfigurationService();
        // Loads the saved mask, or the default codec set when none is stored yet.
        mCodecs = mConfigurationService.getInt(NgnConfigurationEntry.MEDIA_CODECS, NgnConfigurationEntry.DEFAULT_MEDIA_CODECS);
        dataBinding.title.setTitle("编解码");
        itemAdapter = new SwitchItemAdapter(mCodecs);
        dataBinding.lvSwitch.setAdapter(itemAdapter);
        dataBinding.lvSwitch.setOnItemClickListener((parent, view, position, id) -> {
            Log.e(TAG, "onItemClick()");
            final SwitchItemAdapter.CodecsItem item = (SwitchItemAdapter.CodecsItem) parent.getItemAtPosition(position);
            if (item != null) {
                // Toggle the codec's bit in the mask
                if ((mCodecs & item.getId()) == item.getId()) {
                    // Example: mask 0b0110 with codec id 0b0010 has the bit set, so and-not clears
                    // it and leaves 0b0100; with the bit clear, the or below sets it instead.
                    mCodecs &= ~item.getId();
                } else {
                    mCodecs |= item.getId();
                }
                // Redraws the switches from the new mask; the flag set next tells onPause that the
                // mask must be persisted.
                itemAdapter.updateView(mCodecs);

                mComputeConfiguration = true;
            }
        });
    }

    @Override
    protected void onPause() {
        Log.e(TAG, "onPause()=" + mComputeConfiguration);
        // Saving on pause covers every way of leaving the screen, and SipStack.setCodecs_2 applies
        // the mask to the stack even if the commit fails, which is only logged.
        if (mComputeConfiguration) {
            Log.e(TAG, "commit() configuration");
            mConfigurationService.putInt(NgnConfigurationEntry.MEDIA_CODECS, mCodecs);
            SipStack.setCodecs_2(mCodecs);
            if (!mConfigurationService.commit()) {
                Log.e(TAG, "Failed to commit() configuration");
            }
            // Clearing the flag keeps a later pause from rewriting an unchanged mask.
            mComputeConfiguration = false;
        }
        super.onPause();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_encode_decode;
    }
}
