/*
 * Checks whether a URL answers through an optional proxy. testProxy hands the work to the shared
 * IO pool, where a SOCKS5 config is placed in ThreadLocalAuthenticator, an OkHttp client with
 * 10-second timeouts is wrapped by ProxyManager and one GET is executed. The thread-local is
 * cleared in every case, and the boolean result is posted to the main thread.
 */
package com.ab.base.racing.test;

import android.text.TextUtils;

import com.ab.base.racing.interfaces.TestCallback;
import com.blankj.utilcode.util.ThreadUtils;

import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 企业版域名测试管理类
 */
public class EnterpriseTestManager {



    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public volatile static EnterpriseTestManager instance;

    public static EnterpriseTestManager getInstance() {
        if (instance == null) {
            synchronized (EnterpriseTestManager.class) {
                if (instance == null) {
                    instance = new EnterpriseTestManager();
                }
            }
        }
        return instance;
    }

    /**
     * 通过代理发起请求，检测域名是否可用，结果在主线程回调
     *
     * @param proxyConfig 代理配置，可为空
     * @param url         测试地址
     * @param callback    结果回调
     */
    public void testProxy(ProxyConfig proxyConfig,String url, TestCallback callback) {

        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                boolean reault = false;
                try {
                    try {

                        // Only SOCKS5 configs go through the thread-local authenticator; other
                        // types, or a null config, are handled by getOkHttpClientWithProxy alone.
                        if (proxyConfig != null && proxyConfig.type == ProxyManager.ProxyType.SOCKS5) {
                            ThreadLocalAuthenticator.setThreadProxyConfig(proxyConfig);
                        }
                        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

                        // 10*1000 ms gives 10 seconds each for read, write and connect.
                        clientBuilder.readTimeout(10*1000, TimeUnit.MILLISECONDS);
                        clientBuilder.writeTimeout(10*1000, TimeUnit.MILLISECONDS);
                        clientBuilder.connectTimeout(10*1000, TimeUnit.MILLISECONDS);

                        OkHttpClient okHttpClient = ProxyManager.getInstance().getOkHttpClientWithProxy(clientBuilder.build(), proxyConfig);
                        Request request = new Request.Builder()
                                .url(url)
                                .get()
                                .build();
                        Call call = okHttpClient.newCall(request);
                        Response response = call.execute();
                        // Success needs an HTTP 2xx status and a non-empty body, so a 200 with an
                        // empty body counts as failure.
                        if (response.isSuccessful() && !TextUtils.isEmpty(response.body().string())) {
                            reault = true;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } finally {
                    // Pool threads are reused, so clearing here keeps one test's proxy config from
                    // carrying into the next task on the same thread, even after an exception.
                    ThreadLocalAuthenticator.clearThreadProxyConfig();
                }
                boolean finalReault = reault;
                ThreadUtils.getMainHandler().post(()-> { notifyCallback(callback, finalReault);});
            }
        });
    }

    /**
     * A null callback is skipped, and the message passed is always empty.
     */
    private static void notifyCallback(TestCallback callback, boolean isSuccess) {
        if (callback != null) {
            callback.onTestResult(isSuccess, "");
        }
    }
}
