/*
 * Fetches the list of TCP node addresses from one base address as a Callable, using the same
 * client settings and signed headers as ConfigInfoCall. It posts an empty JSON object to the
 * Api.getNodeInfo path and records the HTTP status, message and trace id in a BootErrorInfo. It
 * returns that info together with the list inside a TcpResponse. When data is a plain string, it
 * is replaced in the raw body by LatMHttpUtils.transformData before Gson reads the envelope as a
 * list of strings.
 */
package com.ab.base.racing.direct;

import android.text.TextUtils;

import com.ab.base.http.api.Api;
import com.ab.base.racing.models.BootErrorInfo;
import com.ab.base.racing.models.TcpBean;
import com.ab.base.racing.models.TcpResponse;
import com.ab.base.utils.GsonUtils;
import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.utils.LatMHttpUtils;
import com.welnetia.network.https.HttpsManager;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;
import com.owen.im.internal.tool.TimeUtils;

import java.net.Proxy;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class TcpInfoCall implements Callable<TcpResponse> {

    /**
     * Supplies the base address that the node-info path is appended to.
     */
    public TcpBean tcpBean;
    public String traceId;

    public TcpInfoCall(TcpBean tcpBean, String traceId){
        this.tcpBean = tcpBean;
        this.traceId = traceId;
    }

    @Override
    public TcpResponse call() throws Exception {
        // Unlike ConfigInfoCall, the same Api.getNodeInfo value serves as both the URL suffix and
        // the path that is signed.
        String httpUrl = tcpBean.getAddress() + Api.getNodeInfo;

        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        //设置超时
        okhttpBuilder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        okhttpBuilder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        okhttpBuilder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        if (BuildConfig.FLAG_ON_COPY) {
            okhttpBuilder.proxy(Proxy.NO_PROXY);//抓包代理
        }
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(okhttpBuilder);
        // 创建执行的 Request
        OkHttpClient okHttpClient = okhttpBuilder.build();

        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");

        // The body sent is "{}".
        RequestBody requestBody = RequestBody.create(String.valueOf(new JSONObject()), mediaType);

        long timestamp = TimeUtils.getServerTime();
        Request request = new Request.Builder()
                .addHeader("ZTID", traceId)
                .addHeader("timestamp", timestamp + "")
                .addHeader("signature", LatMHttpUtils.getInstance().signRequest(Api.getNodeInfo, timestamp))
                .url(httpUrl)
                .post(requestBody)
                .build();

        // Created before the request so both the failure and the success path return the same
        // holder.
        TcpResponse tcpResponse = new TcpResponse();

        // 执行
        Response response = okHttpClient.newCall(request).execute();

        BootErrorInfo info = new BootErrorInfo();
        // 错误信息
        info.setType("2").setCode(response.code() + "").setTraceId(traceId).setServerMsg(response.message()).setUrl(httpUrl);

        // On a non-2xx status the list stays unset; DirectManager.getTcpInfo turns that into an
        // empty list.
        if (!response.isSuccessful()) {
            response.close();
            String error = "TcpInfoCall failed, url= "+ httpUrl + ", response= " + response;
            Logger.logNettyAlt(error);

            info.setSuccess(false);
            tcpResponse.setBootErrorInfo(info);

            return tcpResponse;
        }

        String responseStr = response.body().string();

        // 转换数据
        JSONObject resultJson = new JSONObject(responseStr);
        String dataStr = resultJson.optString("data", "");
        // Same string-data test as ConfigInfoCall: a non-empty string value not starting with "{".
        if (!TextUtils.isEmpty(dataStr) && resultJson.opt("data") instanceof String && !dataStr.startsWith("{")) {
            String encrypt = dataStr;
            // The replacement targets the value as it appears quoted in the raw text, so
            // "data":"X" becomes "data": followed by the transformData output, which Gson then
            // reads as JSON.
            String origin = "\"" + encrypt + "\"";
            // 解析返回数据
            responseStr = responseStr.replace(origin, LatMHttpUtils.getInstance().transformData(encrypt));
        }

        // Parse errors propagate out of call() and reach DirectManager as an ExecutionException.
        HttpData<List<String>> httpData = GsonUtils.getGson().fromJson(responseStr, new TypeToken<HttpData<List<String>>>() {}.getType());

        // Marked successful even when the envelope has no data, in which case the list is null.
        info.setSuccess(true);
        tcpResponse.setBootErrorInfo(info);
        tcpResponse.setList(httpData.getData());
        return tcpResponse;
    }

}
