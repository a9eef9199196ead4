/*
 * Drains a shared cache of domain-to-address entries and reports each one to a server through
 * DnsReportApi, resolving AAAA records over a signed HTTP query when the entry holds no address
 * list. run walks the map from NavHttpConfigManager.getBucketCache, calls reportDnsResult for each
 * key, then removes that entry through the iterator. reportDnsResult tags the report "sdk" when
 * addresses were supplied and "api" when it called resolveIpv6Hosts itself, which signs its query
 * with sha256Hex. The report is posted asynchronously, and a failed post is only logged.
 */
package com.ab.base.httpdns;

import android.text.TextUtils;
import android.util.Pair;

import com.ab.base.http.api.DnsReportApi;
import com.ab.base.utils.GsonUtils;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.AppUtils;
import com.welnetia.network.NavHttpConfigManager;
import com.google.gson.JsonSyntaxException;
import com.drasano.Logger;
import com.owen.im.OIM;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class UpHttpDnsTask implements Runnable {

    /**
     * 解析域名
     */
    public final String[] resolveIpv6Hosts(String domains) {
        // 当前时间（秒）
        long timestamp = System.currentTimeMillis() / 1000;

        // HTTP DNS 解析请求参数配置
        String ak = "YOUR_ACCOUNT_ID" + "_" + "YOUR_ACCESS_KEY_ID";
        // The signed string joins the account id, the secret, the second-resolution timestamp, the
        // domains and the ak value; the same timestamp goes out as ts so the server can rebuild
        // the signature.
        String hex = "YOUR_ACCOUNT_ID" + "YOUR_SECRET_KEY" + timestamp + domains + ak;
        String sign = sha256Hex(hex);
        // The query asks for AAAA records with short=1, and domains is inserted into the URL
        // exactly as given.
        String urlString = String.format(
                NavHttpConfigManager.getInstance().getResolveUrl() + "?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1",
                domains,
                "YOUR_ACCOUNT_ID",
                ak,
                sign,
                timestamp
        );

        try {
            URL url = new URL(urlString);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // Connect and read are each capped at 5000 ms, so one lookup can block the calling
            // thread for several seconds.
            con.setConnectTimeout(5000);
            con.setReadTimeout(5000);
            con.setRequestMethod("GET");
            con.connect();
            BufferedReader br;
            int responseCode = con.getResponseCode();
            // Only an HTTP 200 body is read; any other status falls through to return null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                br = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8));
                StringBuilder response = new StringBuilder();
                String responseLine = null;
                while ((responseLine = br.readLine()) != null) {
                    response.append(responseLine);
                }
                br.close();
                // The body must be a JSON array of strings such as ["2001:db8::1"]; malformed JSON
                // is logged and ends in null.
                try {
                    // 解析返回结果
                    return GsonUtils.getGson().fromJson(String.valueOf(response), String[].class);
                } catch (JsonSyntaxException e) {
                    // 解析异常
                    Logger.logHttpRaw(String.format("httpDns gson 解析异常, 解析的内容: %s , 异常原因 %s ", response, e));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // null covers a non-200 status, an I/O failure and a parse failure alike; callers pass it
        // to Arrays.toString, which prints "null".
        return null;
    }

    /**
     * SHA-256 数字签名
     *
     * @param text 需要进行签名的文本
     * @return 十六进制字符串（数字签名）
     */
    public final String sha256Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));

            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff"); the next line
                // pads a single digit, so 10 becomes "0a", giving 64 hex characters for the
                // 32-byte digest.
                String temp = Integer.toHexString(b & 0xFF);
                if (temp.length() == 1) sb.append('0');
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The empty string is returned only when SHA-256 is unavailable.
        return "";
    }

    /**
     * 上报服务器解析结果
     */
    public final void reportDnsResult(String host, String[] iPsV6ByHost, String v6ToString) {
        DnsReportApi reportApi = new DnsReportApi();
        // For an empty host, beforeTime stays 0 and appears as start:0 in the publicIp text.
        long beforeTime = 0;
        String type = "";
        if (!TextUtils.isEmpty(host)) {
            reportApi.setRequestedDomain(host);
            beforeTime = System.currentTimeMillis();
            long time = System.currentTimeMillis();
            // A null address list means nothing usable was cached, so the lookup happens here and
            // the type is "api".
            if (iPsV6ByHost == null) {
                type = "api";
                beforeTime = System.currentTimeMillis();
                // 调用解析方法
                iPsV6ByHost = resolveIpv6Hosts(host);
            } else {
                type = "sdk";
            }
            try {
                // time is taken before the optional lookup, so for "api" the duration includes the
                // HTTP call, while for "sdk" it is close to zero.
                reportApi.setResolutionDuration(System.currentTimeMillis() - time);
                // 解析结果
                reportApi.setReturnRecord(Arrays.toString(iPsV6ByHost));
                // 初始ip
                reportApi.setDecodedContent(v6ToString);
                // 1 成功  0 失败
                reportApi.setIsResolvedSuccess(0);
                Logger.logHttpRaw(v6ToString + " =======iPsV6ByHost= " + Arrays.toString(iPsV6ByHost));
            } catch (Exception e) {
                long duration = System.currentTimeMillis() - time;
                // 失败原因
                reportApi.setResolutionFailureReason(e + "");
                // 解析时长
                reportApi.setResolutionDuration(duration);
                // 1 成功  0 失败
                reportApi.setIsResolvedSuccess(0);
                Logger.logHttpRaw("解析失败 =======iPsV6ByHost=" + Arrays.toString(iPsV6ByHost) + "==========time=" + duration + "===============异常原因" + e);
            }
        } else {
            // An empty host skips resolution entirely, leaving type empty and no duration set.
            reportApi.setResolutionFailureReason("httpDns获取异常 httpDns请求解析的域名为空");
        }
        // 客户端类型:0 安卓
        reportApi.setClientType(0);

        // ip is never filled in, so publicIp always begins "ip:未知IP", for example
        // "ip:未知IP-start:0-…-type:" for an empty host.
        String ip = "";
        // 封装了本机ip及请求解析时间等数据
        reportApi.setPublicIp(String.format("ip:%s-start:%s-version:%s-type:%s", TextUtils.isEmpty(ip) ? "未知IP" : ip, beforeTime, AppUtils.getAppVersionName(), type));
        // Copied into an effectively final local so the anonymous callback can capture it.
        String finalHost = host;
        // 上报服务端
        HttpEngine.post(reportApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                Logger.logHttpRaw("上报DNS解析结果失败 =======请求解析的域名=" + finalHost + "===============异常原因" + e);
            }

            @Override
            public void onSucceed(HttpData<String> result) {

            }
        });
    }

    @Override
    public void run() {
        try {
            Map<String, Pair<String[], String>> bucketCache = NavHttpConfigManager.getInstance().getBucketCache();
            // Removing through the iterator, not through the map, lets the loop delete entries
            // while iterating without a ConcurrentModificationException.
            Iterator<Map.Entry<String, Pair<String[], String>>> iterator = bucketCache.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Pair<String[], String>> entry = iterator.next();
                Pair<String[], String> value = entry.getValue();
                String[] httpHost = new String[]{};
                String v6ToString = "";
                // A null pair becomes an empty, non-null array and so is reported as "sdk" with no
                // lookup; only a pair whose first element is null triggers resolveIpv6Hosts.
                if (value != null) {
                    httpHost = value.first;
                    v6ToString = value.second;
                }
                Logger.logHttpRaw("解析失败======= 上传" + entry.getKey() + "==============httpHost=" + httpHost + "=========v6ToString=" + v6ToString);
                reportDnsResult(entry.getKey(), httpHost, v6ToString);
                iterator.remove(); // 安全移除当前条目
                Logger.logHttp("解析失败======= 移除" + entry.getKey() + "剩余:" + bucketCache.size());
            }
        } catch (Exception e) {
            // An exception ends the whole pass, so entries not yet reached stay in the cache for
            // the next run.
            Logger.logHttpRaw("UpHttpDnsTask 解析或上传出现错误=======" + e);
        }
    }
}
