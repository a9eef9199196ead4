/*
 * Resolves a domain's AAAA records from an HTTP resolve endpoint and returns them as the String
 * array decoded from a JSON body. execute builds a signed query URL and sends it through either a
 * Netty client or OkHttp, chosen by useNetty. Both paths apply the same checks in the same order:
 * a status from 200 to 299, a non-empty body, then a JSON array with at least one element. Every
 * failure becomes an exception from updateConnectError with code "00". cancel stops whichever
 * transport the task uses, through the shared flag and client, or through the stored OkHttp call.
 */
package com.welnetia.network.race;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.https.HttpsManager;
import com.welnetia.network.netty.CustomHttpResponse;
import com.welnetia.network.netty.NettyHttpClient;
import com.welnetia.network.netty.RequestCancelledException;
import com.welnetia.network.race.base.BaseRaceTask;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.util.DecoderUtil;

import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.channels.ClosedChannelException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取 DNS 任务
 */
public class RaceDNSTask extends BaseRaceTask<String[]> {
    public final String uid;
    public final String accessKey;
    public final String secret;
    public final String baseUrl;
    public final String domain;
    public final boolean useNetty;
    /**
     * Assigned by executeOkHttp just before the request runs, so cancel() can reach it; null until
     * then.
     */
    public Call call;
    /**
     * Assigned by executeNetty for the same reason; a new client is created on each call.
     */
    public NettyHttpClient nettyClient;
    /**
     * Handed to the Netty client; set only by cancel and never reset in this class.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);

    public RaceDNSTask(String uid, String accessKey, String secret, String baseUrl, String domain, boolean useNetty, int priority, ConnectErrorEntity connectError) {
        super(priority, connectError);
        this.uid = uid;
        this.accessKey = accessKey;
        this.secret = secret;
        this.baseUrl = baseUrl;
        this.domain = domain;
        this.useNetty = useNetty;
    }

    @Override
    public String[] execute() throws Exception {
        // Seconds since the epoch; the same value goes into the signed string and the ts
        // parameter, so the two always match.
        long timestamp = System.currentTimeMillis() / 1000;
        StringBuilder sb = new StringBuilder();
        sb.append(uid);
        sb.append(secret);
        sb.append(timestamp);
        sb.append(domain);
        sb.append(accessKey);
        // SHA-256 hex of uid, secret, timestamp, domain and accessKey joined in that order with no
        // separators. Changing the order or the timestamp unit changes the key. The secret is used
        // only here and never placed in the URL.
        String key = DecoderUtil.sha256Hex(sb.toString());
        // Values are inserted by String.format without URL encoding, so they must already be safe
        // inside a query string.
        String url = String.format("%s/resolve?name=%s&type=AAAA&uid=%s&ak=%s&key=%s&ts=%s&short=1", baseUrl, domain, uid, accessKey, key, timestamp);
        if (useNetty) {
            return executeNetty(url);
        } else {
            return executeOkHttp(url);
        }
    }

    /**
     * 发起 OkHttp
     */
    public final String[] executeOkHttp(String url) throws Exception {
        // A fresh client is built for every request, with 15-second read and connect timeouts.
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder.readTimeout(15000, TimeUnit.MILLISECONDS);
        httpBuilder.connectTimeout(15000, TimeUnit.MILLISECONDS);
        HttpsManager.getInstance().ignoreOkHttpHttpsVerify(httpBuilder);
        OkHttpClient client = httpBuilder.build();
        Request request = new Request.Builder().url(url).get().build();
        Response response;
        try {
            // call is stored before the blocking execute so that cancel() on another thread can
            // abort it.
            call = client.newCall(request);
            response = call.execute();
        } catch (InterruptedIOException e) {
            // An interrupted I/O, or an exception whose message contains cancel, Canceled, Socket
            // closed or stream was reset, is reported as a cancellation by the three-argument
            // updateConnectError with false. Any other exception uses the two-argument form and
            // includes the exception text.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (Exception e) {
            if (e.getMessage() != null && (e.getMessage().contains("cancel") || e.getMessage().contains("Canceled") || e.getMessage().contains("Socket closed") || e.getMessage().contains("stream was reset"))) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }
        // isSuccessful covers codes 200 to 299; the response is closed before throwing.
        if (!response.isSuccessful()) {
            response.close();
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        if (response.body() == null) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        // string() reads the whole body into memory and closes it.
        String responseStr = response.body().string();
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response);
        }
        try {
            // The body must be a JSON array of strings such as ["a","b"]; null or [] falls to the
            // else branch.
            String[] result = GsonUtils.fromJson(responseStr, String[].class);
            if (result != null && result.length > 0) {
                return result;
            } else {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + response + ", result= " + Arrays.toString(result));
            }
        } catch (Exception e) {
            // The exception thrown by the empty-result branch above is also caught here. So for a
            // body of [] the error that escapes is this one, with the first message carried as e.
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + response + ", responseStr= " + responseStr);
        }
    }

    /**
     * 发起 Netty请求
     */
    public final String[] executeNetty(String url) throws Exception {
        int statusCode;
        String statusMessage;
        String responseStr;
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            // getPort() is -1 when the URL has none, so https then defaults to 443 and any other
            // scheme to 80.
            int port = uri.getPort() > 0 ? uri.getPort() : ("https".equals(scheme) ? 443 : 80);
            // Raw path and raw query keep the query exactly as it was formatted, without decoding
            // it again.
            String path = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
            // The client gets this task's cancelled flag and is stored in the field so cancel()
            // can reach it.
            nettyClient = new NettyHttpClient(15000, 15000, 15000, cancelled);
            nettyClient.setUseSsl("https".equals(scheme));
            CustomHttpResponse response = nettyClient.sendGetRequest(host, port, path);
            statusCode = response.getStatusCode();
            statusMessage = response.getStatusMessage();
            responseStr = response.getContent();
        } catch (RequestCancelledException | ClosedChannelException | InterruptedException | RejectedExecutionException e) {
            // Cancellation-type exceptions, a rejected executor among them, are reported with
            // false, as on the OkHttp path.
            throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
        } catch (IllegalStateException e) {
            // An IllegalStateException counts as a cancellation only when its message says the
            // executor is not accepting a task.
            if (e.getMessage() != null && e.getMessage().contains("executor not accepting a task")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        } catch (Exception e) {
            // Any other exception counts as a cancellation only when its message contains cancel.
            if (e.getMessage() != null && e.getMessage().contains("cancel") && e.getMessage().contains("cancel")) {
                throw updateConnectError("00", "RaceDNSTask failed, call is canceled, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty, false);
            }
            throw updateConnectError("00", "RaceDNSTask failed, call is throw exception, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e);
        }
        // The same 200 to 299 window as OkHttp's isSuccessful, so both transports accept the same
        // codes.
        if (statusCode < 200 || statusCode >= 300) {
            throw updateConnectError("00", "RaceDNSTask failed, request failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr + ", statusMessage= " + statusMessage);
        }
        // isEmpty treats null and "" alike, so a missing body and an empty one both fail here.
        if (TextUtils.isEmpty(responseStr)) {
            throw updateConnectError("00", "RaceDNSTask failed, body is null or empty, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr);
        }
        try {
            String[] result = GsonUtils.fromJson(responseStr, String[].class);
            if (result != null && result.length > 0) {
                return result;
            } else {
                throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", response= " + responseStr + ", result= " + Arrays.toString(result));
            }
        } catch (Exception e) {
            // As on the OkHttp path, the empty-result error thrown just above is caught here and
            // wrapped again.
            throw updateConnectError("00", "RaceDNSTask failed, decode failed, url= " + url + ", domain= " + domain + ", useNetty= " + useNetty + ", e= " + e + ", response= " + responseStr);
        }
    }

    @Override
    public void cancel() {
        if (useNetty) {
            // The flag is set before nettyClient is checked, so it is already true even when the
            // client has not been created yet.
            cancelled.set(true);
            if (nettyClient != null) {
                nettyClient.cancel();
            }
        } else {
            // A null call means executeOkHttp has not reached newCall yet; isCanceled keeps the
            // same call from being cancelled twice.
            if (call != null && !call.isCanceled()) {
                call.cancel();
            }
        }
    }

    @Override
    public List<RaceFailure> getFailureList() {
        // Failures are read from the list that getOssFailure returns on the shared
        // ConnectErrorEntity.
        return connectError.getOssFailure();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public String getTag() {
        // Transport name plus base URL, as in netty-<baseUrl>, so two tasks for one endpoint
        // differ only by transport.
        return (useNetty ? "netty" : "http") + "-" + baseUrl;
    }
}
