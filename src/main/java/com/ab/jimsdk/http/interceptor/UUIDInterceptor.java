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
    public void a(@NonNull HttpRequest<?> httpRequest, @NonNull HttpParams httpParams, @NonNull HttpHeaders httpHeaders) {
        httpHeaders.d("ZTID", generateZtid());
    }

    @Override
    public Request b(HttpRequest httpRequest, Request request) {
        return IRequestInterceptor.super.b(httpRequest, request);
    }

    @Override
    public Response c(HttpRequest httpRequest, Response response) {
        return IRequestInterceptor.super.c(httpRequest, response);
    }

    public final String generateZtid() {
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }
}
