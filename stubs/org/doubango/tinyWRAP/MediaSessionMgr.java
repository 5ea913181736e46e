// Stand-in for the Doubango NGN engine (tinyWRAP): the media defaults that the settings screens hand
// to the native media layer. The stand-in plays no media, so it accepts them and does nothing.
package org.doubango.tinyWRAP;

public class MediaSessionMgr {

    public static boolean defaultsSetIceEnabled(boolean enabled) {
        // Every setter here returns true whatever its argument, where the native layer returns its
        // own result.
        return true;
    }

    public static boolean defaultsSetIceStunEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetStunEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetStunServer(String server, int port) {
        return true;
    }

    public static boolean defaultsSetEchoSuppEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetEchoTail(long echoTail) {
        return true;
    }

    public static boolean defaultsSetVadEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetNoiseSuppEnabled(boolean enabled) {
        return true;
    }

    public static boolean defaultsSetVideoZeroArtifactsEnabled(boolean enabled) {
        return true;
    }
}
