/*
 * Watches responses for the token-expired code and recovers before the caller sees the response.
 * The body is read into a string, and the rest runs under LockUtil.LOCK. If the sent token differs
 * from the stored one, the request is retried with the stored token. Otherwise an expired token is
 * refreshed through RefreshTokenApi, saved, put into EasyConfig and the connection manager, and
 * the request is retried. A refresh that fails for network reasons is ignored, any other refresh
 * failure calls the logout listener, and paths without a retry return a rebuilt response carrying
 * the buffered body.
 */
package com.ab.jimsdk.http.interceptor;

import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.jimsdk.api.RefreshTokenApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.utils.LockUtil;
import com.ab.jimsdk.utils.LoginUtils;
import com.ab.jimsdk.utils.SpManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.hjq.http.exception.CancelException;
import com.hjq.http.exception.NetworkException;
import com.hjq.http.exception.ServerException;
import com.hjq.http.exception.TimeoutException;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.tool.TimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenExpireInterceptor implements Interceptor {

    /**
     * Marks an expired token; it is compared against both the HTTP status code and the code field
     * in the JSON body.
     */
    public static final int CODE_TOKEN_EXPIRATION = 40035;
    public static final int AUTH_TOKEN_DESTROY = 40061;
    private static final String TAG = "\u300eIM-BUSINESS\u300f";
    /**
     * Sentinel that refreshToken returns for transport-level failures, so intercept can tell them
     * apart from a rejected refresh, which returns the empty string.
     */
    private static final String TOKEN_FRESH_NET_ERROR = "token_fresh_net_error";

    private Object lock = new Object();

    /**
     * Posts synchronously with the current token and user id. On CODE_SUCCESS with non-empty data
     * it stores the new token in entry, persists the login info and returns it. Cancel, server,
     * network and timeout exceptions return TOKEN_FRESH_NET_ERROR; any other exception, a null
     * result or a non-success code returns the empty string.
     */
    public final synchronized String refreshToken(LoginModel entry) {
        HttpData<String> httpData;
        try {
            httpData = HttpEngine.postSync(new RefreshTokenApi()
                    .setToken(entry.getToken())
                    .setUserUid(entry.getUserUID()), new ResponseClass<HttpData<String>>() {
            });
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logHttpTagged(TAG, "intercept: 刷新token错误, 错误信息= " + e.toString());
            if (e instanceof CancelException
                    || e instanceof ServerException
                    || e instanceof NetworkException
                    || e instanceof TimeoutException) {
                return TOKEN_FRESH_NET_ERROR;
            }
            return "";
        }

        if (httpData == null) {
            Logger.logHttpTagged(TAG, "intercept: 刷新token错误, data为空");
            return "";
        }

        // The server time difference is saved from any non-null refresh result, including one
        // whose code is not a success.
        TimeUtils.saveServerTimeDifference(Utils.getApp().getApplicationContext(), httpData.getServerTime());
        Logger.logHttpTagged(TAG, "intercept: 刷新token，服务器响应信息: code= " + httpData.getCode() + ", data= " + httpData.getData());
        String token = "";
        if (httpData.getCode() == HttpData.CODE_SUCCESS) {
            token = httpData.getData();
        }

        if (!TextUtils.isEmpty(token)) {
            entry.setToken(token);
            SpManager.getInstance().saveLoginInfo(entry);
        }

        return token;
    }

    public final boolean isTokenExpired(int httpCode, String res) {
        try {
            // A body that fails to parse, or parses to null, throws into the catch and yields
            // false, even when httpCode alone equals CODE_TOKEN_EXPIRATION.
            HttpData httpData = GsonUtils.fromJson(res, HttpData.class);
            return httpCode == CODE_TOKEN_EXPIRATION
                    || httpData.getCode() == CODE_TOKEN_EXPIRATION;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int httpCode = response.code();
        // string() consumes the body, so every path that returns this response rebuilds it from
        // res.
        String res = response.body().string();

        // The shared lock lets only one request at a time check and refresh, so a request that
        // waited here sees the token an earlier request already stored.
        synchronized (LockUtil.LOCK) {
            LoginModel entry = SpManager.getInstance().getLoginInfo();
            if (entry == null) {
                // Without stored login info there is nothing to refresh; a null media type leaves
                // the rebuilt body without the original content type.
                return response.newBuilder()
                        .body(ResponseBody.create(res, null))
                        .code(httpCode).build();
            }

            String token = request.header("token");
            String tokenCache = entry.getToken();
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(tokenCache)) {
                // A sent token that differs from the stored one means another request already
                // refreshed it, so the request is retried once with the stored token and no
                // refresh. The retried response goes to the next interceptor and is returned
                // without this check.
                if (!token.equals(tokenCache) && isTokenExpired(httpCode, res)) {
                    Logger.logHttpTagged(TAG, "intercept: token不一致，重试请求, request= " + request.url());
                    Request.Builder builder = chain.request().newBuilder();
                    builder.removeHeader("token");
                    builder.addHeader("token", tokenCache);
                    request = builder.build();
                    return chain.proceed(request);
                }
            }

            if (isTokenExpired(httpCode, res)) {
                Logger.logHttpTagged(TAG, "intercept: token失效，准备刷新token, request= " + request.url());
                EasyConfig webConfig = EasyConfig.getInstance();
                // The refresh call below goes through EasyConfig, so the config is set up first
                // from the boot config URL when it is missing.
                if (webConfig == null) {
                    ContextWrapper context = Utils.getApp();
                    HttpEngine.init(context != null ? context : ActivityUtils.getTopActivity(),
                            SpManager.getInstance().getBootInfo().getConfigInfo().getUrl());
                }
                String newToken = refreshToken(entry);
                // After a network failure the original expired response, with its buffered body,
                // is returned at the end.
                if (TOKEN_FRESH_NET_ERROR.equals(newToken)) {
                    Logger.logHttpTagged(TAG, "intercept: 刷新token失败，网络原因导致，不做处理");
                } else if (!TextUtils.isEmpty(newToken)) {
                    Logger.logHttpTagged(TAG, "intercept: 刷新token成功，重试请求");
                    Request.Builder builder = chain.request().newBuilder();
                    builder.removeHeader("token");
                    builder.addHeader("token", newToken);
                    request = builder.build();
                    // Replacing the global header means later requests pick up the new token
                    // through HeaderInterceptor, which copies the token from EasyConfig headers.
                    EasyConfig.getInstance().removeHeader("token");
                    EasyConfig.getInstance().addHeader("token", newToken);
                    OIM.getInstance().getConnectionManager().setToken(newToken);
                    return chain.proceed(request);
                } else {
                    Logger.logHttpTagged(TAG, "intercept: 刷新token失败，退出到登录页面");
                    // After the logout callback, the original expired response is still returned
                    // below.
                    LoginUtils.getInstance().getLoginListener().onLogout(ActivityUtils.getTopActivity());
                }
            }
        }

        return response.newBuilder()
                .body(ResponseBody.create(res, null))
                .code(httpCode)
                .build();
    }
}
