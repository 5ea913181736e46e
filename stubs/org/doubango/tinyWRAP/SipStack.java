// Stand-in for the Doubango NGN engine (tinyWRAP): the native SIP stack's static settings. There is
// no native stack; the codec mask is kept, and getCodecs() lets runs and tests read it back.
package org.doubango.tinyWRAP;

public class SipStack {
    private static long sCodecs;

    /**
     * Enables the codecs of the mask (tdav_codec_id_t values).
     */
    public static synchronized boolean setCodecs_2(long codecs) {
        sCodecs = codecs;
        return true;
    }

    public static synchronized long getCodecs() {
        return sCodecs;
    }
}
