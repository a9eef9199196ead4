// Stand-in for EasyHttp (com.hjq.http): builds a request from an api object and sends it through OkHttp.
package com.hjq.http.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyUtils;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.body.JsonBody;
import com.hjq.http.config.ILogStrategy;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestCache;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.exception.CancelException;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final String TAG = "EasyHttp";

    private final LifecycleOwner mLifecycleOwner;
    private final EasyConfig mConfig;
    private IRequestApi mRequestApi;
    private IRequestServer mRequestServer;
    private IRequestInterceptor mRequestInterceptor;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        mConfig = EasyConfig.getInstance();
        mRequestServer = mConfig.getServer();
        mRequestInterceptor = mConfig.getInterceptor();
    }

    @NonNull
    public abstract String getRequestMethod();

    @SuppressWarnings("unchecked")
    public T api(@NonNull IRequestApi api) {
        mRequestApi = api;
        if (api instanceof IRequestServer) {
            mRequestServer = (IRequestServer) api;
        }
        if (api instanceof IRequestInterceptor) {
            mRequestInterceptor = (IRequestInterceptor) api;
        }
        return (T) this;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sends the request in the background; the listener hears onStart, then onSucceed or onFail,
     * then onEnd, on the main thread, unless its lifecycle owner is destroyed first.
     */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        if (!isLifecycleActive()) {
            return;
        }
        OnHttpListener<Object> httpListener = (OnHttpListener<Object>) listener;
        IRequestHandler handler = mConfig.getHandler();
        Type type = handler.getType(listener);
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            Exception failure = fail(null, e);
            EasyUtils.runOnMainThread(() -> {
                if (httpListener != null && isLifecycleActive()) {
                    httpListener.onFail(failure);
                }
            });
            return;
        }
        CallCanceller canceller = new CallCanceller(call);
        bindLifecycle(canceller);
        EasyUtils.runOnMainThread(() -> {
            if (httpListener != null && isLifecycleActive()) {
                httpListener.onStart(call);
            }
        });
        enqueue(call, httpListener, type, canceller, mConfig.getRetryCount());
    }

    /**
     * Sends the request on the calling thread and returns the result the handler makes of it, in
     * the type the response class names.
     */
    @SuppressWarnings("unchecked")
    public <Bean> Bean execute(ResponseClass<Bean> responseClass) throws Exception {
        IRequestHandler handler = mConfig.getHandler();
        Type type = handler.getType(responseClass);
        Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            throw fail(null, e);
        }
        CallCanceller canceller = new CallCanceller(call);
        bindLifecycle(canceller);
        int retries = mConfig.getRetryCount();
        try {
            while (true) {
                canceller.call = call;
                try {
                    return (Bean) succeed(call.execute(), type);
                } catch (SocketTimeoutException e) {
                    if (retries > 0 && !call.isCanceled()) {
                        retries--;
                        log("Retrying after timeout: " + call.request().url());
                        call = call.clone();
                        continue;
                    }
                    Object cache = readCacheAfterFailure(type);
                    if (cache != null) {
                        return (Bean) cache;
                    }
                    throw fail(call, e);
                } catch (Exception e) {
                    Object cache = readCacheAfterFailure(type);
                    if (cache != null) {
                        return (Bean) cache;
                    }
                    throw fail(call, e);
                }
            }
        } finally {
            unbindLifecycle(canceller);
        }
    }

    private void enqueue(Call call, OnHttpListener<Object> listener, Type type, CallCanceller canceller, int retries) {
        canceller.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call failedCall, @NonNull IOException e) {
                // This stub sends a timed-out call again at once, whereas EasyHttp waits the
                // configured retry time before each new attempt.
                if (e instanceof SocketTimeoutException && retries > 0 && !failedCall.isCanceled()) {
                    log("Retrying after timeout: " + failedCall.request().url());
                    enqueue(failedCall.clone(), listener, type, canceller, retries - 1);
                    return;
                }
                deliverFailure(failedCall, e, listener, type, canceller);
            }

            @Override
            public void onResponse(@NonNull Call okCall, @NonNull Response response) {
                Object result;
                try {
                    result = succeed(response, type);
                } catch (Exception e) {
                    deliverFailure(okCall, e, listener, type, canceller);
                    return;
                }
                EasyUtils.runOnMainThread(() -> {
                    unbindLifecycle(canceller);
                    if (listener == null || !isLifecycleActive()) {
                        return;
                    }
                    listener.onSucceed(result, false);
                    listener.onEnd(okCall);
                });
            }
        });
    }

    private void deliverFailure(Call call, Exception e, OnHttpListener<Object> listener, Type type, CallCanceller canceller) {
        Object cache = readCacheAfterFailure(type);
        Exception failure = cache == null ? fail(call, e) : null;
        EasyUtils.runOnMainThread(() -> {
            unbindLifecycle(canceller);
            if (listener == null || !isLifecycleActive()) {
                return;
            }
            if (cache != null) {
                listener.onSucceed(cache, true);
            } else {
                listener.onFail(failure);
            }
            listener.onEnd(call);
        });
    }

    /** Hands the response to the request handler, writing the result to the cache when the mode asks for it. */
    private Object succeed(Response response, Type type) throws Exception {
        Response handled = response;
        try {
            if (mRequestInterceptor != null) {
                handled = mRequestInterceptor.interceptResponse(this, response);
            }
            IRequestHandler handler = mConfig.getHandler();
            Object result = handler.requestSuccess(this, handled, type);
            if (getCacheMode() != CacheMode.DEFAULT) {
                handler.writeCache(this, handled, result);
            }
            return result;
        } finally {
            handled.close();
            if (handled != response) {
                response.close();
            }
        }
    }

    private Exception fail(Call call, Exception e) {
        Exception cause = e;
        if (call != null && call.isCanceled() && e instanceof IOException) {
            cause = new CancelException("The request was cancelled", e);
        }
        if (mConfig.isLogEnabled()) {
            ILogStrategy logStrategy = mConfig.getLogStrategy();
            logStrategy.printError(TAG, getRequestMethod() + " " + (mRequestApi != null ? mRequestApi.getApi() : "") + " failed: " + cause);
        }
        return mConfig.getHandler().requestFail(this, cause);
    }

    private Object readCacheAfterFailure(Type type) {
        if (getCacheMode() != CacheMode.USE_CACHE_AFTER_FAILURE) {
            return null;
        }
        return mConfig.getHandler().readCache(this, type, getCacheTime());
    }

    private CacheMode getCacheMode() {
        return mRequestApi instanceof IRequestCache ? ((IRequestCache) mRequestApi).getCacheMode() : mRequestServer.getCacheMode();
    }

    private long getCacheTime() {
        return mRequestApi instanceof IRequestCache ? ((IRequestCache) mRequestApi).getCacheTime() : mRequestServer.getCacheTime();
    }

    private Call newCall() throws IllegalAccessException {
        String url = mRequestServer.getHost() + mRequestApi.getApi();
        OkHttpClient client = mRequestApi instanceof IRequestClient ? ((IRequestClient) mRequestApi).getOkHttpClient() : mRequestServer.getOkHttpClient();
        BodyType bodyType = mRequestApi instanceof IRequestType ? ((IRequestType) mRequestApi).getBodyType() : mRequestServer.getBodyType();

        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> header : mConfig.getHeaders().entrySet()) {
            headers.put(header.getKey(), header.getValue());
        }
        // Each non-static, non-synthetic, non-null field becomes a parameter or header under its
        // own field name here, unlike EasyHttp, where @HttpIgnore leaves a field out and
        // @HttpRename sends it under another key.
        for (Class<?> clazz = mRequestApi.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(mRequestApi);
                if (value == null) {
                    continue;
                }
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    headers.put(field.getName(), toText(value));
                } else {
                    params.put(field.getName(), value);
                }
            }
        }
        if (mRequestInterceptor != null) {
            mRequestInterceptor.interceptArguments(this, params, headers);
        }

        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if ("GET".equals(getRequestMethod())) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                for (String text : toTexts(param.getValue())) {
                    urlBuilder.addQueryParameter(param.getKey(), text);
                }
            }
            builder.url(urlBuilder.build()).get();
        } else if (bodyType == BodyType.JSON) {
            builder.url(url).method(getRequestMethod(), new JsonBody(GsonFactory.getSingletonGson().toJson(params.getParams())));
        } else {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                for (String text : toTexts(param.getValue())) {
                    formBuilder.add(param.getKey(), text);
                }
            }
            builder.url(url).method(getRequestMethod(), formBuilder.build());
        }

        Request request = builder.build();
        if (mRequestInterceptor != null) {
            request = mRequestInterceptor.interceptRequest(this, request);
        }
        log(request.method() + " " + request.url());
        return client.newCall(request);
    }

    /** A list or array parameter repeats its key once per element. */
    private static List<String> toTexts(Object value) {
        List<String> texts = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                if (item != null) {
                    texts.add(toText(item));
                }
            }
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                Object item = Array.get(value, i);
                if (item != null) {
                    texts.add(toText(item));
                }
            }
        } else {
            texts.add(toText(value));
        }
        return texts;
    }

    private static String toText(Object value) {
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            return String.valueOf(value);
        }
        Gson gson = GsonFactory.getSingletonGson();
        return gson.toJson(value);
    }

    private void log(String message) {
        if (mConfig.isLogEnabled()) {
            mConfig.getLogStrategy().print(TAG, message);
        }
    }

    private boolean isLifecycleActive() {
        return mLifecycleOwner != null
                && mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private void bindLifecycle(CallCanceller canceller) {
        EasyUtils.runOnMainThread(() -> mLifecycleOwner.getLifecycle().addObserver(canceller));
    }

    private void unbindLifecycle(CallCanceller canceller) {
        EasyUtils.runOnMainThread(() -> mLifecycleOwner.getLifecycle().removeObserver(canceller));
    }

    /** Cancels the request's current call when its lifecycle owner is destroyed. */
    private static final class CallCanceller implements LifecycleEventObserver {

        volatile Call call;

        CallCanceller(Call call) {
            this.call = call;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
