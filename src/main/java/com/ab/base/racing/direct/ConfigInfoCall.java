/*
 * Fetches the system configuration from one base URL as a Callable meant to run on an executor,
 * and reports the outcome as a BootErrorInfo. call() builds a fresh OkHttpClient with 15-second
 * timeouts and posts a signed JSON body to the getSystemConfig path under the url. It then copies
 * the HTTP status, and later the server's own code and message, onto the result. The data field is
 * accepted either as a JSON object or as a string that LatM turns into JSON first. Any parsed
 * entity is tagged with the base url and whether that url is an IP, and is wrapped in a BootInfo.
 */
package com.ab.base.racing.direct;

import android.text.TextUtils;

import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.NetUtils;
import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.LatMHttpUtils;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.https.HttpsManager;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

import java.net.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ConfigInfoCall implements Callable<BootErrorInfo> {

    /**
     * Base address with scheme and no path, copied into the parsed entity so callers know which
     * address answered.
     */
    public String url;
    /**
     * Sent as the ZTID header and copied into the BootErrorInfo, so a published status can be
     * matched to its request.
     */
    public String traceId;

    public ConfigInfoCall(String url, String traceId){
        this.url = url;
        this.traceId = traceId;
    }

    @Override
    public BootErrorInfo call() throws Exception {
        String httpUrl = url + "/biz/system/v2/getSystemConfig";

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        //设置超时
        okhttpBuilder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        okhttpBuilder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        okhttpBuilder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        // 判断是否是ip
        boolean isIp = NetUtils.isIp(url);
        // In FLAG_ON_COPY builds, requests bypass any system proxy.
        if (BuildConfig.FLAG_ON_COPY) {
            okhttpBuilder.proxy(Proxy.NO_PROXY);//抓包代理
        }
        // Applied before build() so the client created below carries the manager's HTTPS settings.
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(okhttpBuilder);
        // 创建执行的 Request
        OkHttpClient okHttpClient = okhttpBuilder.build();
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        JSONObject jsonObject = new JSONObject();

        // The body sent is {"projectId":""}.
        jsonObject.put("projectId", "");

        RequestBody requestBody = RequestBody.create(String.valueOf(jsonObject), mediaType);

        // One timestamp feeds both the header and the signature, which covers the path without its
        // "/biz/" prefix, so the two must come from the same value.
        long timestamp = TimeUtils.getServerTime();
        Request request = new Request.Builder()
                .addHeader("ZTID", traceId)
                .addHeader("timestamp", timestamp + "")
                .addHeader("signature", LatMHttpUtils.getInstance().signRequest("system/v2/getSystemConfig", timestamp))
                .url(httpUrl)
                .post(requestBody)
                .build();

        // 执行
        Response response = okHttpClient.newCall(request).execute();

        // Code starts as the HTTP status and is overwritten by the envelope's code once the body
        // parses.
        BootErrorInfo info = new BootErrorInfo()
                .setType("2")
                .setCode(response.code() + "")
                .setTraceId(traceId)
                .setServerMsg(response.message())
                .setUrl(httpUrl);

        // On a non-2xx status the result has success false and no data, so DirectManager.getConfig
        // yields null for this address.
        if (!response.isSuccessful()) {
            response.close();
            Logger.logHttpRaw("ConfigInfoCall failed, url= " + httpUrl + ", response= " + response);
            info.setSuccess(false);
            return info;
        }

        // Network, body-reading and JSON errors are not caught here; they leave call() and reach
        // the caller as an ExecutionException from Future.get().
        String responseStr = response.body().string();
        JSONObject resultJson = new JSONObject(responseStr);
        String dataStr = resultJson.optString("data", "");
        RaceHttpResultEntity resultEntity;
        // The string branch is taken only when data is a non-empty string not starting with "{".
        // {"data":"abc"} goes here, while {"data":{...}} (opt returns a JSONObject) and
        // {"data":"{...}"} go to the else branch.
        if (!TextUtils.isEmpty(dataStr) && resultJson.opt("data") instanceof String && !dataStr.startsWith("{")) {
            HttpData<String> configEntity = GsonUtils.getGson().fromJson(responseStr, new TypeToken<HttpData<String>>() {}.getType());
            info.setCode(configEntity.getCode() + "");
            info.setServerMsg(configEntity.getMessage());
            String encrypt = configEntity.getData();
            // If the LatM step or parsing fails, the result reports failure but keeps the
            // envelope's code and message set just above.
            try {
                // 解密
                String realData = LatM.getInstance().dis(Utils.getApp(), encrypt);
                resultEntity = GsonUtils.getGson().fromJson(realData, RaceHttpResultEntity.class);
            } catch (Exception e) {
                Logger.logHttpRaw("system/getSystemConfig \u89e3\u5bc6\u62a5\u9519: " + e.getMessage());
                info.setSuccess(false);
                return info;
            }
        }else {
            HttpData<RaceHttpResultEntity> configEntity = GsonUtils.getGson().fromJson(responseStr, new TypeToken<HttpData<RaceHttpResultEntity>>() {}.getType());
            info.setCode(configEntity.getCode() + "");
            info.setServerMsg(configEntity.getMessage());
            resultEntity = configEntity.getData();
        }

        // The entity is null when the envelope had no data; the result is still marked successful,
        // with a null config.
        if (resultEntity != null) {
            resultEntity.setUrl(url);
            resultEntity.setUrlEntity(new NetRaceEntity(url, isIp ? "ip" : "dns"));
        }
        BootInfo bootInfo = new BootInfo();
        bootInfo.setConfigInfo(resultEntity);

        // Success here means a 2xx reply was parsed, not that a config exists; callers check the
        // config and its url.
        info.setSuccess(true);
        info.setData(bootInfo);

        return info;
    }

}
