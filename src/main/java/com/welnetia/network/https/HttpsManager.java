/*
 * Builds the TLS settings for HTTP clients from the certificates in the current navigation config,
 * behind one shared instance. initRemoteCertificate reads that config and stores new SSLParams, or
 * null when there is no certificate. It then tells every registered callback whether certificates
 * were found. ignoreOkHttpHttpsVerify later copies the stored params into an OkHttp builder, so
 * clients built before a rebuild keep the old settings. Server certificates go into their own
 * trust store, combined with the platform trust manager, while the PKCS#12 store supplies the
 * client key for mutual TLS.
 */
package com.welnetia.network.https;

import android.text.TextUtils;
import android.util.Base64;

import com.welnetia.network.ConnectConfigManager;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * HTTPS 参数：企业号导航配置带有证书时（clientCer 服务端证书，clientP12 + clientKey 客户端证书与密码），
 * 在系统信任的证书之外信任 clientCer，并以 clientP12 做双向认证；没有证书时使用系统默认校验。
 */
public class HttpsManager {

    /**
     * valid tells whether the config held a server or client certificate; if building fails, an
     * exception is thrown before any callback runs.
     */
    public interface ResetThirdPartHttpsCallback {
        void onReset(boolean valid);
    }

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
        public HostnameVerifier verifier;
    }

    private static volatile HttpsManager instance;
    private final List<ResetThirdPartHttpsCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so a rebuild on one thread is seen by readers on others; this class only ever
     * replaces it whole.
     */
    private volatile SSLParams currentParams;

    /**
     * Double-checked locking; the volatile instance field makes the published object visible to
     * other threads.
     */
    public static HttpsManager getInstance() {
        if (instance == null) {
            synchronized (HttpsManager.class) {
                if (instance == null) {
                    instance = new HttpsManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registering during a rebuild is allowed by the copy-on-write list. There is no removal, and
     * a callback added twice is called twice.
     */
    public void registerResetCallback(ResetThirdPartHttpsCallback callback) {
        callbacks.add(callback);
    }

    /**
     * 当前企业号证书的参数，没有证书时为 null
     */
    public SSLParams getCurrentHttpsVerifySSLParam() {
        return currentParams;
    }

    /**
     * 按当前导航配置的证书重建 HTTPS 参数，并通知第三方客户端重置
     */
    public void initRemoteCertificate() throws Exception {
        RaceOssResultEntity oss = ConnectConfigManager.getInstance().getCurrentOssResult();
        // Only clientCer or clientP12 decide; a config with just clientKey counts as having no
        // certificate.
        boolean hasCert = oss != null && (!TextUtils.isEmpty(oss.getClientCer()) || !TextUtils.isEmpty(oss.getClientP12()));
        // If buildParams throws, currentParams keeps its previous value and no callback is told.
        currentParams = hasCert ? buildParams(oss) : null;
        for (ResetThirdPartHttpsCallback callback : callbacks) {
            callback.onReset(hasCert);
        }
    }

    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        // The volatile is read once, so the factory and trust manager both come from the same
        // params; with null the builder keeps its default checks.
        SSLParams params = currentParams;
        if (params != null) {
            builder.sslSocketFactory(params.sSLSocketFactory, params.trustManager);
            builder.hostnameVerifier(params.verifier);
        }
    }

    private SSLParams buildParams(RaceOssResultEntity oss) throws Exception {
        // A null key store makes the factory use the platform's default trusted CAs.
        X509TrustManager system = trustManagerOf(null);
        X509TrustManager remote = null;
        if (!TextUtils.isEmpty(oss.getClientCer())) {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) creates an empty store; setCertificateEntry fails on a store that
            // was never loaded.
            trustStore.load(null, null);
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            int index = 0;
            // generateCertificates reads every certificate in the input, so a bundle of several
            // blocks is stored as remote0, remote1 and so on.
            for (Certificate cert : factory.generateCertificates(new ByteArrayInputStream(certBytes(oss.getClientCer())))) {
                trustStore.setCertificateEntry("remote" + index++, cert);
            }
            remote = trustManagerOf(trustStore);
        }
        KeyManager[] keyManagers = null;
        if (!TextUtils.isEmpty(oss.getClientP12())) {
            // A null clientKey becomes an empty password, and the same password opens both the
            // store and its key.
            char[] password = oss.getClientKey() == null ? new char[0] : oss.getClientKey().toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            // clientP12 is always Base64-decoded here, unlike clientCer, which may be raw PEM.
            keyStore.load(new ByteArrayInputStream(Base64.decode(oss.getClientP12(), Base64.DEFAULT)), password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            keyManagers = kmf.getKeyManagers();
        }
        // Without clientCer only the platform trust manager is used, although a client key from
        // clientP12 may still be presented.
        X509TrustManager trustManager = remote == null ? system : new CombinedTrustManager(system, remote);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers, new TrustManager[]{trustManager}, new SecureRandom());
        SSLParams params = new SSLParams();
        params.sSLSocketFactory = context.getSocketFactory();
        params.trustManager = trustManager;
        // Host names are still checked by the platform's default verifier, even with the widened
        // trust.
        params.verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        return params;
    }

    /**
     * PEM 文本或其 Base64 编码
     */
    private static byte[] certBytes(String cert) {
        // Text containing -----BEGIN is used as its ASCII bytes; anything else is Base64-decoded
        // first, and invalid Base64 makes decode throw IllegalArgumentException.
        if (cert.contains("-----BEGIN")) return cert.getBytes(StandardCharsets.US_ASCII);
        return Base64.decode(cert, Base64.DEFAULT);
    }

    /**
     * Returns the first X509TrustManager the default-algorithm factory gives for the store; a null
     * store means the platform CAs.
     */
    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * 系统或企业证书任一认可即通过
     */
    private static class CombinedTrustManager implements X509TrustManager {
        private final X509TrustManager system;
        private final X509TrustManager remote;

        CombinedTrustManager(X509TrustManager system, X509TrustManager remote) {
            this.system = system;
            this.remote = remote;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // Client chains are checked only against the platform CAs.
            system.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // The config's certificates are tried first. Only if they reject the chain is the
            // platform asked, and then the platform's exception is the one thrown.
            try {
                remote.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                system.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Platform issuers come first, then the config's; for example, 3 platform and 1 remote
            // issuer give an array of 4 with the remote one at index 3.
            X509Certificate[] a = system.getAcceptedIssuers();
            X509Certificate[] b = remote.getAcceptedIssuers();
            X509Certificate[] all = new X509Certificate[a.length + b.length];
            System.arraycopy(a, 0, all, 0, a.length);
            System.arraycopy(b, 0, all, a.length, b.length);
            return all;
        }
    }
}
