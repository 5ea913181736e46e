package cn.com.nordalix.sydroid.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.doubango.ngn.NgnEngine;
import org.doubango.ngn.utils.NgnConfigurationEntry;
import org.json.JSONObject;

/**
 * Posts the app's JSON requests to the company server. Called on worker threads only.
 */
public class HttpUtils {
    private static final String TAG = HttpUtils.class.getCanonicalName();
    private static final int TIMEOUT_MS = 10000;

    public HttpUtils() {
    }

    /**
     * POSTs the JSON to http://host/ (host may carry a port, e.g. "127.0.0.1:18080"), or to
     * https://host/ when the network transport setting is TLS; HTTPS checks the server through
     * MyX509TrustManager and NullHostNameVerifier.
     *
     * @return the reply body, or null on any failure (including a non-2xx status)
     */
    public String sendHttpOrHttpsPostMsg(JSONObject body, String host) {
        HttpURLConnection connection = null;
        try {
            String transport = NgnEngine.getInstance().getConfigurationService().getString(NgnConfigurationEntry.NETWORK_TRANSPORT, "UDP");
            boolean https = "TLS".equalsIgnoreCase(transport);
            URL url = new URL((https ? "https://" : "http://") + host + "/");
            connection = (HttpURLConnection) url.openConnection();
            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{new MyX509TrustManager()}, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new NullHostNameVerifier());
            }
            byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setFixedLengthStreamingMode(data.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(data);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Log.e(TAG, "HTTP " + code + " from " + host);
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
                return new String(reply.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "POST to " + host + " failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
