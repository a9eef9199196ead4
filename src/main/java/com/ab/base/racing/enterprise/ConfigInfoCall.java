/*
 * Fetches the system configuration from one race node and turns the reply into a
 * RaceHttpResultEntity. call() first rewrites the node entity's URL into its normalized,
 * scheme-qualified form. It then POSTs a signed JSON body through a freshly built OkHttpClient
 * with 10-second timeouts. Transport, HTTP-status, empty-body and parse failures are each turned
 * into a RaceException. The reply's data field is read in one of two ways: a non-JSON string is
 * passed through LatM.dis before parsing, and an object is parsed directly. Either way, the
 * returned entity carries the node URL and the node entity, so a caller can tell which node
 * answered.
 */
package com.ab.base.racing.enterprise;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.doo.lat.LatM;
import com.welnetia.network.BuildConfig;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.exception.RaceException;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ConfigInfoCall implements Callable<RaceHttpResultEntity> {
    public final NetRaceEntity netRaceEntity;
    public ConfigInfoCall(NetRaceEntity netRaceEntity) {
        this.netRaceEntity = netRaceEntity;
    }

    @Override
    public RaceHttpResultEntity call() throws Exception {
        // The node type decides between http and https. The normalized URL is written back into
        // the shared netRaceEntity, so the entity stamped on the result, and anyone else holding
        // it, sees the rewritten URL.
        boolean isHttps = Utils.isNodeSecure(netRaceEntity.getNodeType());
        String url = Utils.buildUrl(netRaceEntity.getUrl(), isHttps);
        netRaceEntity.setUrl(Utils.normalizeUrl(url));

        String baseUrl = netRaceEntity.getUrl();
        // The endpoint path is appended only to this local copy; the result is stamped with the
        // bare normalized node URL.
        baseUrl = baseUrl + "/biz/system/v2/getSystemConfig";

        // A new client is built on every call, so nothing is pooled between probes. Each phase is
        // capped at 10,000 ms, so a stalled node fails within about 10 s per phase.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                .connectTimeout(10000L, TimeUnit.MILLISECONDS);
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(builder);
        OkHttpClient client = builder.build();


        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        JSONObject jsonParams = new JSONObject();
        // The request body is always the single field projectId with an empty value.
        jsonParams.put("projectId", "");


        // One clock reading feeds both the signature and the timestamp header, so the two always
        // match. Reading the clock twice here could put them a millisecond apart.
        long currentTime = System.currentTimeMillis();
        long currentTimeLong = currentTime;
        String signature = LatM.getInstance().isv(com.blankj.utilcode.util.Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", currentTime);


        // The trace id takes its own clock reading and only tags the request, so it may differ
        // slightly from the timestamp header.
        String traceId = Utils.getTraceIdPrefix() + System.currentTimeMillis();
        RequestBody requestBody = RequestBody.create(String.valueOf(jsonParams), JSON);
        Request request = new Request.Builder()
                .addHeader("ZTID", traceId)
                .addHeader("timestamp", "" + currentTimeLong)
                .addHeader("signature", signature)
                .url(baseUrl)
                .post(requestBody)
                .build();

        final Response response;
        try {
            response = client.newCall(request).execute();
        } catch (InterruptedIOException ex) {
            throw createException("10", "ConfigInfoCall failed, call is canceled, " +
                    "url= " + baseUrl);
        } catch (Exception ex) {
            throw createException("10", "ConfigInfoCall failed, call is throw exception, " +
                    "url= " + baseUrl + ", e= " + ex);
        }

        if (!response.isSuccessful()) {
            // The response is closed before throwing so its connection is released; the success
            // path releases it instead when the body is read with string().
            response.close();
            throw createException("10", "ConfigInfoCall failed, request failed, " +
                    "response= " + response);
        }

        if (response.body() == null) {
            throw createException("10", "ConfigInfoCall failed, body is null, " +
                    "response= " + response);
        }

        // string() consumes the body, so it can be read only once; the later Gson calls reparse
        // responseResult instead.
        String responseResult = response.body().string();

        if (TextUtils.isEmpty(responseResult)) {
            throw createException("10", "ConfigInfoCall failed, body is empty, " +
                    "response= " + response);
        }

        Logger.logHttpWithTag("NetWork->ConfigInfoCall", "ConfigInfoCall success, " +
                "url= " + baseUrl + ", result= " + responseResult);

        try {
            JSONObject entity = new JSONObject(responseResult);
            String data = entity.optString("data", "");
            // data 为加密字符串时先解密再解析
            if (!TextUtils.isEmpty(data) && entity.opt("data") instanceof String && !data.startsWith("{")) {
                HttpDataEntity<String> baseHttpEntity = GsonUtils.fromJson(responseResult, new TypeToken<HttpDataEntity<String>>() {}.getType());
                try {
                    // The string returned by LatM.dis is parsed as RaceHttpResultEntity JSON. Any
                    // failure in this block is reported with code "11", and the outer catch then
                    // wraps that error again as a parse failure.
                    String dataDecrypt = LatM.getInstance().dis(com.blankj.utilcode.util.Utils.getApp(), baseHttpEntity.getData());
                    RaceHttpResultEntity entityDecrypt = GsonUtils.fromJson(dataDecrypt, RaceHttpResultEntity.class);
                    entityDecrypt.setUrl(netRaceEntity.getUrl());
                    entityDecrypt.setUrlEntity(netRaceEntity);
                    return entityDecrypt;
                } catch (Exception e) {
                    throw createException("11", "ConfigInfoCall response decrypt failed, url= " + baseUrl + ", e=" + e.getMessage());
                }
            } else {
                // Used when data is missing, empty or an object. If getData() comes back null, the
                // setUrl below throws and the outer catch reports a parse failure.
                HttpDataEntity<RaceHttpResultEntity> baseHttpEntity = GsonUtils.fromJson(responseResult, new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {}.getType());
                RaceHttpResultEntity raceHttpResultEntity = baseHttpEntity.getData();
                raceHttpResultEntity.setUrl(netRaceEntity.getUrl());
                raceHttpResultEntity.setUrlEntity(netRaceEntity);
                return raceHttpResultEntity;
            }
        } catch (Exception e) {
            throw createException("11", "ConfigInfoCall response parsed failed, url= " + baseUrl + ", e=" + e.getMessage());
        }
    }

    /**
     * Builds the exception and logs its message, then returns it unthrown so each caller can write
     * "throw createException(...)".
     */
    public final RaceException createException(String errorType, String message) {
        final RaceException exception = new RaceException(message);
        Logger.logHttpTagged("NetWork->ConfigInfoCall", exception.getMessage());
        return exception;
    }
}
