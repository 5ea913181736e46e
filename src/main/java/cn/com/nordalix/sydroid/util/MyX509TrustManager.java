/*
 * Wraps the platform's default X.509 trust manager and hands every client and server certificate
 * check, and the accepted-issuer list, straight to it, so trust decisions follow the system trust
 * store. The delegate is looked up once in the constructor and kept for the object's lifetime.
 */
package cn.com.nordalix.sydroid.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书管理
 */
public class MyX509TrustManager implements X509TrustManager {
    @SuppressWarnings("unused")
    private static final String TAG = MyX509TrustManager.class.getCanonicalName();

    private final X509TrustManager mDefaultTrustManager;

    public MyX509TrustManager()
    {
        mDefaultTrustManager = findDefaultTrustManager();
    }

    /**
     * Initializing the factory with a null KeyStore makes it use the default trust store, and the
     * first X509TrustManager among its managers is returned. A lookup or init failure, or having
     * no X.509 manager at all, becomes an IllegalStateException, so construction fails instead of
     * producing an object without a delegate.
     */
    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }


    @Override
    public void checkClientTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        mDefaultTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain,
                                   String authType) throws CertificateException {
        mDefaultTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDefaultTrustManager.getAcceptedIssuers();
    }

}
