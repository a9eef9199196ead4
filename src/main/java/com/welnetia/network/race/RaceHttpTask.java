/*
 * Probes one server node by posting to its getSystemConfig endpoint and returns the parsed config
 * as a RaceHttpResultEntity tied to that node. execute first normalizes the node URL and writes it
 * back into the entity. It then signs the request with a timestamp through LatM.isv, sends it with
 * OkHttp and checks the response in stages. Failures before parsing use code "10" and parsing
 * failures use "11". The data field is either bound as an object directly, or is a string that is
 * first passed to LatM.dis and then parsed. cancel aborts the stored OkHttp call.
 */
package com.welnetia.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.doo.lat.LatM;
import com.welnetia.network.BuildConfig;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;

import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class RaceHttpTask extends BaseRaceTask<RaceHttpResultEntity> {

    public Call call;
    public final String requestTag;
    public final NetRaceEntity entity;

    public RaceHttpTask(String requestTag, NetRaceEntity entity, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.requestTag = requestTag;
        this.entity = entity;
    }

    @Override
    public RaceHttpResultEntity execute() throws Exception {
        boolean isHttps = Utils.isNodeSecure(entity.getNodeType());
        String urlStr = Utils.buildUrl(entity.getUrl(), isHttps);
        // The shared entity is changed here, so getTag and the returned result both see the
        // normalized URL from this point on.
        entity.setUrl(Utils.normalizeUrl(urlStr));
        // 请求地址
        String url = entity.getUrl() + "/biz/system/v2/getSystemConfig";
        // 构建 OK 请求客户端
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // 设置请求超时
        httpBuilder.readTimeout(10000, TimeUnit.MILLISECONDS);
        // Read, write and connect timeouts are all 10 seconds.
        httpBuilder.writeTimeout(10000, TimeUnit.MILLISECONDS);
        httpBuilder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        // 按配置禁用代理
        if (BuildConfig.DISABLE_PROXY) {
            httpBuilder.proxy(Proxy.NO_PROXY);
        }
        // 忽略 HTTPS 校验
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(httpBuilder);
        OkHttpClient client = httpBuilder.build();
        // 构建请求体
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        JSONObject jsonObject = new JSONObject();
        // The body is always the JSON {"projectId":""}.
        jsonObject.put("projectId", "");
        long timestamp = System.currentTimeMillis();
        // The same millisecond timestamp is passed to isv and sent in the timestamp header, so the
        // two must stay equal.
        String signature = LatM.getInstance().isv(com.blankj.utilcode.util.Utils.getApp(), "getSystemConfig", "system/v2/getSystemConfig", timestamp);
        RequestBody body = RequestBody.create(String.valueOf(jsonObject), mediaType);
        Request request = new Request.Builder().addHeader("ZTID", entity.getTraceId())
                .addHeader("timestamp", timestamp + "")
                .addHeader("signature", signature)
                .url(url).post(body).build();
        Response response;
        try {
            // Stored before the blocking execute so that cancel() can abort it.
            call = client.newCall(request);
            response = call.execute();
        } catch (InterruptedIOException e) {
            // Cancellation is detected as in RaceDNSTask: interrupted I/O, or a message containing
            // cancel, Canceled, Socket closed or stream was reset, reported with false.
            throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + url, false);
        } catch (Exception e) {
            if (e.getMessage() != null && (e.getMessage().contains("cancel") || e.getMessage().contains("Canceled") || e.getMessage().contains("Socket closed") || e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("10", "HttpRace failed, call is canceled, url= " + url, false);
            }
            throw updateConnectError("10", "HttpRace failed, call is throw exception, url= " + url + ", e= " + e);
        }
        if (!response.isSuccessful()) {
            // The response is closed before throwing, since its body will not be read.
            response.close();
            throw updateConnectError("10", "HttpRace failed, request failed, response= " + response);
        }
        if (response.body() == null) {
            throw updateConnectError("10", "HttpRace failed, body is null, response= " + response);
        }
        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("10", "HttpRace failed, body is empty, response= " + response);
        }
        try {
            JSONObject jsonData = new JSONObject(responseStr);
            String dataContent = jsonData.optString("data", "");
            // The string branch is taken only when data is a non-empty JSON string that does not
            // start with {. For example, data "abc" goes to LatM.dis, while a data object goes to
            // the else branch.
            if (!TextUtils.isEmpty(dataContent) && jsonData.opt("data") instanceof String && !dataContent.startsWith("{")) {
                HttpDataEntity<String> httpDataEntity = GsonUtils.fromJson(responseStr, new TypeToken<HttpDataEntity<String>>() {
                }.getType());
                // 解密处理
                try {
                    String dataJson = LatM.getInstance().dis(com.blankj.utilcode.util.Utils.getApp(), httpDataEntity.getData());
                    RaceHttpResultEntity raceHttpResultEntity = GsonUtils.fromJson(dataJson, RaceHttpResultEntity.class);
                    // The result is tied to the normalized URL and to the entity it came from.
                    raceHttpResultEntity.setUrl(entity.getUrl());
                    raceHttpResultEntity.setUrlEntity(entity);
                    Logger.logHttpWithTag(TAG, "HttpRace success, url= " + url + ", result= " + responseStr);
                    return raceHttpResultEntity;
                } catch (Exception e) {
                    throw updateConnectError("11", "HttpRace response decrypt failed, url= " + url + ", e=" + e.getMessage());
                }
            } else {
                HttpDataEntity<RaceHttpResultEntity> httpDataEntity = GsonUtils.fromJson(responseStr,
                        new TypeToken<HttpDataEntity<RaceHttpResultEntity>>() {
                        }.getType());
                RaceHttpResultEntity raceHttpResultEntity = httpDataEntity.getData();
                raceHttpResultEntity.setUrl(entity.getUrl());
                raceHttpResultEntity.setUrlEntity(entity);
                Logger.logHttpWithTag(TAG, "HttpRace success, url= " + url + ", result= " + responseStr);
                return raceHttpResultEntity;
            }
        } catch (Exception e) {
            // This also catches the code "11" error from the inner string branch, so that error
            // escapes wrapped as a parse failure carrying its message.
            throw updateConnectError("11", "HttpRace response parsed failed, url= " + url + ", e=" + e.getMessage());
        }
    }

    @Override
    public void cancel() {
        // A null call means execute has not reached newCall yet; isCanceled keeps the same call
        // from being cancelled twice.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures are read from the list that getHttpFailure returns on the shared
        // ConnectErrorEntity.
        return connectError.getHttpFailure();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getTag() {
        // Before execute runs this is the entity's original URL, and after it the normalized one.
        return entity.getUrl();
    }
}
