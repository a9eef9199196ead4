package com.ab.mediapick.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS settings for the media module's URL connections (video caching, downloads): the SSL
 * parameters given here become the defaults of every HttpsURLConnection opened afterwards.
 */
public class HttpsUtils {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile HttpsUtils instance;

    /**
     * Captured when the instance is first created, so reset restores the defaults in effect at
     * that moment.
     */
    private final SSLSocketFactory defaultSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    public static HttpsUtils getInstance() {
        if (instance == null) {
            synchronized (HttpsUtils.class) {
                if (instance == null) {
                    instance = new HttpsUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Restores the system's socket factory and host name verifier.
     */
    public synchronized void reset() {
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSocketFactory);
        HttpsURLConnection.setDefaultHostnameVerifier(defaultHostnameVerifier);
    }

    /**
     * The factory already carries the trust manager it was built with. A null factory or verifier
     * keeps the current default for that part.
     */
    public synchronized void setSslParams(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, HostnameVerifier hostnameVerifier) {
        // Connections opened before this call keep their settings; only later ones take the new
        // defaults.
        if (sslSocketFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
        }
        if (hostnameVerifier != null) {
            HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
        }
    }
}
