// Stand-in for the Doubango NGN engine: the configuration keys and defaults that the app names.
package org.doubango.ngn.utils;

import org.doubango.tinyWRAP.tdav_codec_id_t;

/**
 * Keys of INgnConfigurationService. Each key is its own name; the value type is the one the app
 * reads and writes it with.
 */
public class NgnConfigurationEntry {
    // App state (phone sign-in, permission prompts shown, privacy notice agreed)
    public static final String AUTH_PHONE_NUMBER = "AUTH_PHONE_NUMBER";
    public static final String BATTERY_POWER_VALUE = "BATTERY_POWER_VALUE";
    public static final String FLOATWINDOW_POWER_VALUE = "FLOATWINDOW_POWER_VALUE";
    public static final String NOTIFICATION_POWER_VALUE = "NOTIFICATION_POWER_VALUE";
    public static final String PRIVACY_VALUE = "PRIVACY_VALUE";

    // Personal info
    public static final String PERSON_NAME_VALUE = "PERSON_NAME_VALUE";
    public static final String PERSON_LAST_NAME_VALUE = "PERSON_LAST_NAME_VALUE";
    public static final String PERSON_PHONENUM_VALUE = "PERSON_PHONENUM_VALUE";
    public static final String PERSON_MAIL_VALUE = "PERSON_MAIL_VALUE";

    // General and media
    public static final String GENERAL_AEC = "GENERAL_AEC";
    public static final String GENERAL_AUDIO_PLAY_LEVEL = "GENERAL_AUDIO_PLAY_LEVEL";
    public static final String GENERAL_AUTOSTART = "GENERAL_AUTOSTART";
    public static final String GENERAL_ECHO_TAIL = "GENERAL_ECHO_TAIL";
    public static final String GENERAL_FULL_SCREEN_VIDEO = "GENERAL_FULL_SCREEN_VIDEO";
    public static final String GENERAL_INTERCEPT_OUTGOING_CALLS = "GENERAL_INTERCEPT_OUTGOING_CALLS";
    public static final String GENERAL_NR = "GENERAL_NR";
    public static final String GENERAL_USE_FFC = "GENERAL_USE_FFC";
    public static final String GENERAL_VAD = "GENERAL_VAD";

    // Identity and login token
    public static final String IDENTITY_DISPLAY_NAME = "IDENTITY_DISPLAY_NAME";
    public static final String IDENTITY_IMPI = "IDENTITY_IMPI";
    public static final String IDENTITY_IMPU = "IDENTITY_IMPU";
    public static final String IDENTITY_PASSWORD = "IDENTITY_PASSWORD";
    public static final String IDENTITY_TOKEN = "IDENTITY_TOKEN";

    // Codecs (a mask of tdav_codec_id_t values)
    public static final String MEDIA_CODECS = "MEDIA_CODECS";

    // NAT traversal
    public static final String NATT_HACK_AOR = "NATT_HACK_AOR";
    public static final String NATT_STUN_DISCO = "NATT_STUN_DISCO";
    public static final String NATT_STUN_PASSWORD = "NATT_STUN_PASSWORD";
    public static final String NATT_STUN_PORT = "NATT_STUN_PORT";
    public static final String NATT_STUN_SERVER = "NATT_STUN_SERVER";
    public static final String NATT_STUN_USERNAME = "NATT_STUN_USERNAME";
    public static final String NATT_USE_ICE = "NATT_USE_ICE";
    public static final String NATT_USE_STUN_FOR_ICE = "NATT_USE_STUN_FOR_ICE";
    public static final String NATT_USE_STUN_FOR_SIP = "NATT_USE_STUN_FOR_SIP";
    public static final String NATT_USE_TURN_FOR_ICE = "NATT_USE_TURN_FOR_ICE";

    // Network
    public static final String NETWORK_IP_VERSION = "NETWORK_IP_VERSION";
    public static final String NETWORK_PCSCF_DISCOVERY = "NETWORK_PCSCF_DISCOVERY";
    public static final String NETWORK_PCSCF_HOST = "NETWORK_PCSCF_HOST";
    public static final String NETWORK_PCSCF_PORT = "NETWORK_PCSCF_PORT";
    public static final String NETWORK_REALM = "NETWORK_REALM";
    public static final String NETWORK_REGISTRATION_TIMEOUT = "NETWORK_REGISTRATION_TIMEOUT";
    public static final String NETWORK_TRANSPORT = "NETWORK_TRANSPORT";
    public static final String NETWORK_USE_3G = "NETWORK_USE_3G";
    public static final String NETWORK_USE_EARLY_IMS = "NETWORK_USE_EARLY_IMS";
    public static final String NETWORK_USE_SIGCOMP = "NETWORK_USE_SIGCOMP";
    public static final String NETWORK_USE_WIFI = "NETWORK_USE_WIFI";

    // QoS
    public static final String QOS_PRECOND_STRENGTH = "QOS_PRECOND_STRENGTH";
    public static final String QOS_PRECOND_TYPE = "QOS_PRECOND_TYPE";
    public static final String QOS_PREF_VIDEO_SIZE = "QOS_PREF_VIDEO_SIZE";
    public static final String QOS_SIP_CALLS_TIMEOUT = "QOS_SIP_CALLS_TIMEOUT";
    public static final String QOS_USE_SESSION_TIMERS = "QOS_USE_SESSION_TIMERS";
    public static final String QOS_USE_ZERO_VIDEO_ARTIFACTS = "QOS_USE_ZERO_VIDEO_ARTIFACTS";

    // Defaults the app passes to the getters
    public static final String DEFAULT_AUTH_PHONE_NUMBER = "";
    public static final String DEFAULT_IDENTITY_DISPLAY_NAME = "";
    public static final String DEFAULT_IDENTITY_TOKEN = "";
    public static final int DEFAULT_MEDIA_CODECS =
            tdav_codec_id_t.tdav_codec_id_pcma.getValue()
            | tdav_codec_id_t.tdav_codec_id_pcmu.getValue()
            | tdav_codec_id_t.tdav_codec_id_g722.getValue()
            | tdav_codec_id_t.tdav_codec_id_gsm.getValue()
            | tdav_codec_id_t.tdav_codec_id_opus.getValue()
            | tdav_codec_id_t.tdav_codec_id_h264_bp.getValue()
            | tdav_codec_id_t.tdav_codec_id_vp8.getValue();
    /** Names of tmedia_qos_strength_t, tmedia_qos_stype_t and tmedia_pref_video_size_t values (read back with valueOf). */
    public static final String DEFAULT_QOS_PRECOND_STRENGTH = "tmedia_qos_strength_none";
    public static final String DEFAULT_QOS_PRECOND_TYPE = "tmedia_qos_stype_none";
    public static final String DEFAULT_QOS_PREF_VIDEO_SIZE = "tmedia_pref_video_size_vga";
}
