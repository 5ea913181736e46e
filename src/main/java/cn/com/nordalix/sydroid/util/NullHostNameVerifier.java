/*
 * Checks host names with the default HttpsURLConnection verifier, logs whether each certificate
 * was approved or rejected, and returns that verifier's answer unchanged.
 */
package cn.com.nordalix.sydroid.util;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的hostname验证
 */
public class NullHostNameVerifier implements HostnameVerifier {
    private static final String TAG = NullHostNameVerifier.class.getCanonicalName();
    /**
     * Captured once at class load, so a default verifier installed later is not used.
     */
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostName, SSLSession session) {
        boolean verified = DEFAULT_VERIFIER.verify(hostName, session);
        Log.i(TAG, (verified ? "Approving" : "Rejecting") + " certificate for " + hostName);
        return verified;
    }
}
