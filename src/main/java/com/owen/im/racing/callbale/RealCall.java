/*
 * Probes one host and port with an HTTP GET to its /health path. call() checks the domain field,
 * which must be set beforehand. It builds an OkHttp client with 5-second connect and read
 * timeouts, no proxy and the TLS settings from HttpsUtil, and returns "host:port" on a 200
 * response. Any other status or any exception is logged with the time elapsed since startTime and
 * yields null, so the method returns instead of throwing.
 */
package com.owen.im.racing.callbale;

import android.text.TextUtils;

import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.HttpsUtil;
import com.owen.im.racing.model.Domain;

import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RealCall implements Callable {

    /**
     * Reset at the start of each call and used only for the elapsed times in the log lines.
     */
    public long startTime;

    /**
     * Target of the probe; it must be set before call(), since it is not passed in.
     */
    public Domain domain;

    @Override
    public String call() throws Exception {
        startTime = System.currentTimeMillis();
        try {

            if (domain == null) {
                SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain is null");
                // Thrown only to reach the catch below, which logs and makes call() return null.
                throw new IllegalArgumentException();
            }
            if (TextUtils.isEmpty(domain.getHost())) {
                SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain.getHost() is null or empty");
                throw new IllegalArgumentException();
            }
            if (TextUtils.isEmpty(domain.getPort())) {
                SDKLogger.e("判断长连接是否可用: ----->请求出错了, mDomain.getPort() is null or empty");
                throw new IllegalArgumentException();
            }

            final String HEALTH = "/health";

            String url = String.format("%s:%s%s", domain.getHost(), domain.getPort(), HEALTH);
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
                    okBuilder.connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .followRedirects(true);

            // Bypassing any system proxy means the probe measures direct reachability of the node.
            okBuilder.proxy(Proxy.NO_PROXY);
            // 设置https证书和主机名校验
            HttpsUtil.getInstance().ignoreOkHttpHttpsVerify(okBuilder);

            Request request = new Request.Builder()
                    .url(url)
                    .get().build();


            // try-with-resources closes the response, which releases its connection.
            try (Response response = okBuilder.build().newCall(request).execute()) {
                // Only 200 counts as healthy; other 2xx codes fall to the failure log and a null
                // result.
                if (response.code() == 200) {
                    SDKLogger.i(String.format("判断长连接是否可用: ----->请求成功, host：%s, 任务耗时：%s, 当前线程：%s", domain.getHost() + ":" + domain.getPort(), System.currentTimeMillis() - startTime, Thread.currentThread().getName()));
                    return domain.getHost() + ":" + domain.getPort();
                } else {
                    SDKLogger.i(String.format("判断长连接是否可用: ----->请求出错了, host: %s, code：%s, 任务耗时：%s", domain.getHost() + ":" + domain.getPort(), response.code(), System.currentTimeMillis() - startTime));
                }
            }


        } catch (Exception e) {
            // The domain may be null here when the first check threw, so it is tested before use.
            String hostAndPort = domain == null ? null : domain.getHost() + ":" + domain.getPort();
            SDKLogger.e("判断长连接是否可用: ----->请求出错, " + " host：" + hostAndPort + ", 请求耗时：" + (System.currentTimeMillis() - startTime) +
                    ", 错误信息：" + e.getLocalizedMessage());
        }

        return null;
    }
}
