/*
 * Builds one set of TLS settings from the platform's default trust store and default hostname
 * verifier, and applies them to OkHttp client builders. A lazily created singleton builds the
 * settings once in its constructor and keeps them in a field. Each call to ignoreOkHttpHttpsVerify
 * first retries the build if that earlier attempt failed. It then sets the socket factory, trust
 * manager and hostname verifier on the given builder.
 */
package com.owen.im.racing;

import android.annotation.SuppressLint;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class HttpsUtil {

    /**
     * Holds the settings built by the constructor; it is null when that build failed, and
     * ignoreOkHttpHttpsVerify then tries the build again.
     */
    private SSLParams ignoreSSLParams = null;//https证书校验参数
    private static HttpsUtil mInstance;

    /**
     * 单例模式，获取HttpsUtil对象
     *
     * @return HttpsUtil
     */
    public static HttpsUtil getInstance() {
        // The check outside the lock skips locking once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (HttpsUtil.class) {
                if (mInstance == null) {
                    mInstance = new HttpsUtil();
                }
            }
        }
        return mInstance;
    }

    private HttpsUtil() {
        ignoreSSLParams = getSSLParamIgnore();
    }

    /**
     * 获取https校验证书参数（使用系统默认校验）
     *
     * @return https校验证书的参数对象，创建失败时为 null
     */
    private SSLParams getSSLParamIgnore() {
        SSLParams sslParams = new SSLParams();
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory fall back to the platform's default set of
            // trusted CA certificates.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // The first X509 manager is taken because OkHttp's sslSocketFactory overload needs it
            // together with the factory. If there is none, the exception below lands in the catch
            // and the method returns null.
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager available");
            }
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered during the handshake.
            sslContext.init(null, trustManagers, new SecureRandom());
            // Create an ssl socket factory with the platform default trust manager
            sslParams.socketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            // Host names are checked with the same default verifier that HttpsURLConnection uses.
            sslParams.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in provider lookup or init gives null rather than a half-filled
            // SSLParams.
            return null;
        }
        return sslParams;
    }

    /**
     * 为okhttp设置https验证证书参数
     *
     * @param builder
     */
    public void ignoreOkHttpHttpsVerify(OkHttpClient.Builder builder) {
        try {
            //ssl校验部分
            if (ignoreSSLParams == null) {
                // Retries the build, so a failure at construction time is not permanent.
                ignoreSSLParams = getSSLParamIgnore();
            }
            // If the retry also returned null, the dereference throws here and the empty catch
            // swallows it. The builder then keeps its own TLS defaults, and the hostname verifier
            // line is skipped too.
            builder.sslSocketFactory(ignoreSSLParams.socketFactory, ignoreSSLParams.trustManager);
            //hostname校验部分
            builder.hostnameVerifier(ignoreSSLParams.hostnameVerifier);

        } catch (Exception e) {

        }
    }

    /**
     * https校验证书的参数
     */
    public static class SSLParams {
        /**
         * All three fields are filled together by getSSLParamIgnore and are passed to OkHttp as a
         * set.
         */
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
        public HostnameVerifier hostnameVerifier;
    }

    /**
     * 信任任何证书的TrustManager，不做任何校验
     */
    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager"})
    public static class UnSafeTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        private UnSafeTrustManager() {
        }
    }

    /**
     * 接受任何主机名的HostnameVerifier
     */
    @SuppressLint("BadHostnameVerifier")
    public static class UnSafeHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }

        private UnSafeHostnameVerifier() {
        }
    }


}
