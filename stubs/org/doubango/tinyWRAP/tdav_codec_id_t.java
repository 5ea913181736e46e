// Stand-in for the Doubango NGN engine (tinyWRAP): the codecs that the codec screen lists, each one
// bit of the MEDIA_CODECS mask that SipStack.setCodecs_2 takes.
package org.doubango.tinyWRAP;

public enum tdav_codec_id_t {
    tdav_codec_id_pcma(1),
    tdav_codec_id_pcmu(1 << 1),
    tdav_codec_id_g722(1 << 2),
    tdav_codec_id_g729ab(1 << 3),
    tdav_codec_id_gsm(1 << 4),
    tdav_codec_id_ilbc(1 << 5),
    tdav_codec_id_opus(1 << 6),
    tdav_codec_id_speex_nb(1 << 7),
    tdav_codec_id_speex_wb(1 << 8),
    tdav_codec_id_amr_nb(1 << 9),
    tdav_codec_id_h263(1 << 10),
    tdav_codec_id_h264_bp(1 << 11),
    tdav_codec_id_h264_mp(1 << 12),
    tdav_codec_id_vp8(1 << 13);

    private final int mValue;

    tdav_codec_id_t(int value) {
        mValue = value;
    }

    /**
     * The codec's bit in the mask.
     */
    public int getValue() {
        return mValue;
    }
}
