/*
 * Runs the request, then replaces a JSON or text response body with the result of
 * LatMHttpUtils.decryptResponse, which receives the request URL and the body text.
 */
package com.ab.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.ab.jimsdk.utils.LatMHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 解密响应体中的 data 字段
 */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        if (body == null) {
            return response;
        }
        MediaType contentType = body.contentType();
        if (contentType != null && !contentType.subtype().contains("json") && !"text".equals(contentType.type())) {
            return response;
        }
        // Reading consumes the body, so a new response is built below around the decrypted text
        // with the same content type.
        String content = body.string();
        String decrypted = LatMHttpUtils.getInstance().decryptResponse(request.url().toString(), content);
        return response.newBuilder()
                .body(ResponseBody.create(decrypted, contentType))
                .build();
    }

    /**
     * 退出登录时清除解密用的租户码
     */
    public void release() {
        LatMHttpUtils.getInstance().resetTenantCode();
    }
}
