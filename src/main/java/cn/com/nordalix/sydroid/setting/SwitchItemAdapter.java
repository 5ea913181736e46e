package cn.com.nordalix.sydroid.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import cn.com.nordalix.sydroid.R;
import cn.com.nordalix.sydroid.databinding.ItemSwitchBinding;

import java.util.Arrays;
import java.util.List;

import org.doubango.tinyWRAP.tdav_codec_id_t;

/**
 * Codec list of EncodeDecodeActivity: one row (item_switch) per codec, its switch on when the
 * codec's bit is set in the MEDIA_CODECS mask. The switch only shows the state; the ListView's
 * item click toggles it.
 */
public class SwitchItemAdapter extends BaseAdapter {

    /**
     * The codecs, each with its bit of the mask that the SIP stack takes (SipStack.setCodecs_2).
     */
    private static final List<CodecsItem> CODECS = Arrays.asList(
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_pcma.getValue(), "PCMA"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_pcmu.getValue(), "PCMU"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_g722.getValue(), "G.722"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_g729ab.getValue(), "G.729"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_gsm.getValue(), "GSM"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_ilbc.getValue(), "iLBC"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_opus.getValue(), "Opus"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_speex_nb.getValue(), "Speex-NB"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_speex_wb.getValue(), "Speex-WB"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_amr_nb.getValue(), "AMR-NB"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_h263.getValue(), "H.263"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_h264_bp.getValue(), "H.264 BP"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_h264_mp.getValue(), "H.264 MP"),
            new CodecsItem(tdav_codec_id_t.tdav_codec_id_vp8.getValue(), "VP8")
    );

    private int mCodecs;

    public SwitchItemAdapter(int codecs) {
        mCodecs = codecs;
    }

    public void updateView(int codecs) {
        mCodecs = codecs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CODECS.size();
    }

    @Override
    public Object getItem(int position) {
        return CODECS.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemSwitchBinding binding;
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_switch, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemSwitchBinding) view.getTag();
        }
        CodecsItem item = CODECS.get(position);
        binding.tvName.setText(item.getName());
        // Not clickable or focusable, so the row's click reaches the ListView.
        binding.swSwitch.setClickable(false);
        binding.swSwitch.setFocusable(false);
        binding.swSwitch.setChecked((mCodecs & item.getId()) == item.getId());
        return view;
    }

    public static class CodecsItem {
        private final int id;
        private final String name;

        public CodecsItem(int id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * The codec's bit in the MEDIA_CODECS mask.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
