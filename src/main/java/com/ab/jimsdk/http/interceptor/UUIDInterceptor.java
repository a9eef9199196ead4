/*
 * Puts a fresh ZTID value into the headers of each request built through the EasyHttp request
 * pipeline; the request and response hooks simply defer to the interface defaults.
 */
package com.ab.jimsdk.http.interceptor;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

import java.util.UUID;

import okhttp3.Request;
import okhttp3.Response;

public class UUIDInterceptor implements IRequestInterceptor {

    @Override
    public void interceptArguments(@NonNull HttpRequest<?> httpRequest, @NonNull HttpParams httpParams, @NonNull HttpHeaders httpHeaders) {
        // A new value is generated on each call, in the same 32-character lowercase hex format as
        // HeaderInterceptor.createTraceId.
        httpHeaders.put("ZTID", generateZtid());
    }

    @Override
    public Request interceptRequest(HttpRequest httpRequest, Request request) {
        return IRequestInterceptor.super.interceptRequest(httpRequest, request);
    }

    @Override
    public Response interceptResponse(HttpRequest httpRequest, Response response) {
        return IRequestInterceptor.super.interceptResponse(httpRequest, response);
    }

    public final String generateZtid() {
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }
}
