/*
 * Resolves an enterprise id to its node configuration in two stages, using navigation endpoints
 * and HTTP-DNS credentials stored in the "network_nav" preferences by setNavConfig. getOssConfig
 * reads that stored state and races two DNS tasks per endpoint. It decodes the fastest record set
 * into a navigation address and hands it to requestNav. requestNav does a signed protobuf exchange
 * and decrypts the returned configuration. Every failure path goes through fail, which logs,
 * appends a RaceFailure and sets the error type on the shared ConnectErrorEntity. A failed lookup
 * that got as far as DNS records also leaves those records and the decoded address in bucketCache.
 */
package com.welnetia.network;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drasano.Logger;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.proto.Nav;
import com.welnetia.network.race.RaceDNSTask;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.race.base.RaceTask;
import com.welnetia.network.util.DecoderUtil;
import com.welnetia.network.util.DeviceIdUtil;
import com.welnetia.network.util.Utils;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 企业号导航。导航服务的地址与 HTTP-DNS 账号来自设置（{@link #setNavConfig}），没有内置地址。
 * 1. 向每个导航服务并行发起 HTTP-DNS 解析（OkHttp 与 Netty 两种方式同时竞速），域名为企业号，
 *    最快返回的 AAAA 记录按序号拼接解码（{@link DecoderUtil#ipv6Decode}）得到该企业的导航地址；
 * 2. 向导航地址 POST "/nav" 一个 Nav.NavMessage(navAuth)，回复 Nav.NavMessage(navAuthAck)：
 *    code 为 0 时 data.navEncryptStr 以请求的 nonce 加 secret 为密钥解密（{@link DecoderUtil#decryptAes}）得到
 *    企业的节点配置 JSON（{@link RaceOssResultEntity}）；code 非 0 表示企业号不存在。
 * 错误类型：00 解析失败，01 企业号不存在，02 导航未设置或请求失败，03 配置无法解密或解析。
 */
public class NavHttpConfigManager {

    public static final String TAG = "NetWork->NavHttpConfigManager";
    /**
     * Volatile is what makes the double-checked locking in getInstance sound: without it another
     * thread could see a non-null reference to a partly built instance.
     */
    private static volatile NavHttpConfigManager instance;
    /**
     * Endpoints and credentials live in this preferences file rather than in fields, so a
     * configuration set once is read again by every later getOssConfig call and survives process
     * restarts.
     */
    private final SPUtils sp = SPUtils.getInstance("network_nav");
    /**
     * 已解析但未能取得导航配置的域名：解析记录与解码内容，等待上报
     */
    private final Map<String, Pair<String[], String>> bucketCache = new ConcurrentHashMap<>();

    /**
     * The first null check skips the lock once the instance exists; the second, under the class
     * lock, stops two threads that both saw null from each building one.
     */
    public static NavHttpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavHttpConfigManager.class) {
                if (instance == null) {
                    instance = new NavHttpConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live concurrent map, not a copy, so a reader sees entries added by getOssConfig
     * on other threads, and anything it removes is gone for every caller.
     */
    public Map<String, Pair<String[], String>> getBucketCache() {
        return bucketCache;
    }

    /**
     * 设置导航服务地址（如 http://host:port）与 HTTP-DNS 签名用的账号
     */
    public void setNavConfig(List<String> endpoints, String uid, String accessKey, String secret) {
        sp.put("endpoints", TextUtils.join(",", endpoints));
        sp.put("uid", uid);
        sp.put("accessKey", accessKey);
        sp.put("secret", secret);
    }

    public List<String> getNavEndpoints() {
        List<String> list = new ArrayList<>();
        // When nothing is stored, the default "" splits into one empty element, which the trim
        // check drops. The result is then an empty list, which callers treat as "not configured";
        // blank pieces from ",," are dropped the same way.
        for (String endpoint : sp.getString("endpoints", "").split(",")) {
            if (!TextUtils.isEmpty(endpoint.trim())) list.add(Utils.normalizeUrl(endpoint));
        }
        return list;
    }

    /**
     * 第一个导航服务的 HTTP-DNS 解析地址
     */
    public String getResolveUrl() {
        // Unlike getOssConfig, which reports an unset configuration as error type 02, this throws
        // IllegalStateException, so setNavConfig must have run first.
        List<String> endpoints = getNavEndpoints();
        if (endpoints.isEmpty()) {
            throw new IllegalStateException("nav endpoint is not set");
        }
        return endpoints.get(0) + "/resolve";
    }

    /**
     * 获取企业号的节点配置，失败时返回 null，原因记入 connectError
     */
    public RaceOssResultEntity getOssConfig(String enterpriseId, ConnectErrorEntity connectError) {
        // The error type is reset at the start of each attempt, so after this call the object
        // carries only the type set by this attempt's fail, or none on success.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        List<String> endpoints = getNavEndpoints();
        if (endpoints.isEmpty()) {
            return fail(connectError, "02", "nav endpoint is not set");
        }
        String uid = sp.getString("uid", "");
        String accessKey = sp.getString("accessKey", "");
        String secret = sp.getString("secret", "");
        List<RaceTask<String[]>> tasks = new ArrayList<>();
        for (String endpoint : endpoints) {
            // Each endpoint gets two tasks that differ only in the boolean flag and the number
            // passed, so two endpoints put four tasks into the race.
            tasks.add(new RaceDNSTask(uid, accessKey, secret, endpoint, enterpriseId, false, 2, connectError));
            tasks.add(new RaceDNSTask(uid, accessKey, secret, endpoint, enterpriseId, true, 1, connectError));
        }
        // All tasks run under one 15-second limit. Each task failure is collected into
        // connectError's oss failure list. getFastestResult is null when no task produced records,
        // which is reported as type 00.
        EnhancedRaceResult<String[]> result = new RaceExecutor<>("DnsRace", tasks, 15, TimeUnit.SECONDS, connectError.getOssFailure()).executeRace();
        String[] records = result.getFastestResult();
        if (records == null) {
            return fail(connectError, "00", "dns race failed, " + Utils.formatMetrics(TAG, result.getMetrics()));
        }
        // Starting from "" means a decode exception is only logged; it then takes the same type 02
        // path as a decode that yields nothing, instead of escaping the method.
        String navAddress = "";
        try {
            navAddress = DecoderUtil.ipv6Decode(Arrays.asList(records));
        } catch (Exception e) {
            Logger.logHttpTagged(TAG, "decode dns records failed, records= " + Arrays.toString(records) + ", e= " + e);
        }
        RaceOssResultEntity ossResult = TextUtils.isEmpty(navAddress)
                ? fail(connectError, "02", "dns records hold no nav address, records= " + Arrays.toString(records))
                : requestNav(enterpriseId, navAddress, secret, connectError);
        // Only lookups that reached DNS records are cached, keyed by enterprise id, so a later
        // failure for the same id overwrites the earlier entry. A DNS failure returns before this
        // point and leaves nothing.
        if (ossResult == null) {
            bucketCache.put(enterpriseId, new Pair<>(records, navAddress));
        }
        return ossResult;
    }

    public final RaceOssResultEntity requestNav(String enterpriseId, String navAddress, String secret, ConnectErrorEntity connectError) {
        String url = Utils.buildUrl(navAddress, false) + "/nav";
        // The nonce is fresh per call, and it appears both in the signed request and in the AES
        // key below. A reply can therefore only be decrypted with the nonce of the request that
        // produced it.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis();
        String sn = DeviceIdUtil.getDeviceId(com.blankj.utilcode.util.Utils.getApp());
        // The sign is the SHA-256 hex of appkey, timestamp in decimal milliseconds, sn, nonce and
        // secret concatenated in that order. Changing the order or any part changes the signature.
        Nav.NavMessage request = Nav.NavMessage.newBuilder()
                .setDataType(Nav.NavMessage.DataType.navAuth)
                .setAuth(Nav.Auth.newBuilder()
                        .setAppkey(enterpriseId)
                        .setTimestamp(timestamp)
                        .setSn(sn)
                        .setNonce(nonce)
                        .setAppType(1)
                        .setSign(DecoderUtil.sha256Hex(enterpriseId + timestamp + sn + nonce + secret)))
                .build();
        // A new client is built for every call, each timeout being 10 seconds, so settings applied
        // to this builder affect only this request.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        Nav.AuthAck ack;
        // Try-with-resources closes the response on every path, including the early returns inside
        // the block, before the ack is examined.
        try (Response response = builder.build().newCall(new Request.Builder().url(url)
                .post(RequestBody.create(request.toByteArray(), MediaType.parse("application/x-protobuf"))).build()).execute()) {
            // A non-2xx status or a missing body counts as a failed request, type 02, the same as
            // a network exception.
            if (!response.isSuccessful() || response.body() == null) {
                return fail(connectError, "02", "nav request failed, url= " + url + ", response= " + response);
            }
            Nav.NavMessage reply = Nav.NavMessage.parseFrom(response.body().bytes());
            // Both the declared data type and the presence of the auth-ack field are checked. A
            // reply of another type therefore never reaches getAuthAck.
            if (reply.getDataType() != Nav.NavMessage.DataType.navAuthAck || !reply.hasAuthAck()) {
                return fail(connectError, "02", "nav reply is not an auth ack, url= " + url + ", type= " + reply.getDataType());
            }
            ack = reply.getAuthAck();
        } catch (Exception e) {
            return fail(connectError, "02", "nav request failed, url= " + url + ", e= " + e);
        }
        // A non-zero ack code is the only case reported as 01. The code and server message are
        // kept in the failure text.
        if (ack.getCode() != 0) {
            return fail(connectError, "01", "nav refused, enterpriseId= " + enterpriseId + ", code= " + ack.getCode() + ", message= " + ack.getMessage());
        }
        try {
            // The key is this call's nonce followed by the stored secret, matching what the
            // request signed.
            String json = DecoderUtil.decryptAes(ack.getData().getNavEncryptStr(), nonce + secret);
            RaceOssResultEntity ossResult = GsonUtils.fromJson(json, RaceOssResultEntity.class);
            // A JSON that parses but has no endpoints list is treated like one that cannot be
            // decrypted, type 03, so a returned entity always has endpoints.
            if (ossResult == null || ossResult.getEndpoints() == null) {
                return fail(connectError, "03", "nav config has no endpoints, enterpriseId= " + enterpriseId);
            }
            Logger.logHttpWithTag(TAG, "nav success, enterpriseId= " + enterpriseId + ", url= " + url + ", config= " + ossResult);
            return ossResult;
        } catch (Exception e) {
            return fail(connectError, "03", "nav config decrypt failed, enterpriseId= " + enterpriseId + ", e= " + e);
        }
    }

    /**
     * This always returns null so callers can write "return fail(...)". It locks on connectError
     * because the same object is also handed to the race tasks, so its failure list and error code
     * may be touched from their threads.
     */
    private RaceOssResultEntity fail(ConnectErrorEntity connectError, String errorType, String message) {
        Logger.logHttpTagged(TAG, message);
        synchronized (connectError) {
            connectError.getOssFailure().add(new RaceFailure(TAG, new IllegalStateException(message)));
            connectError.getErrorCodeBuilder().withInitializationErrorType(errorType);
        }
        return null;
    }
}
