/*
 * Carries one request's path, parameter type, parameter map and optional preset body, and pools
 * spare instances for reuse. obtain takes an instance from the pool or creates one, then fills in
 * whichever arguments are non-null. recycle resets the instance and returns it to the pool unless
 * the pool already holds 100. The setters return this so calls can be chained.
 */
package com.owen.im.internal.connect.http.request;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

public class RequestParams implements RequestType {

    private static final int MAX_POOL_SIZE = 100;

    private static final ConcurrentLinkedQueue<RequestParams> pool = new ConcurrentLinkedQueue<>();

    public static RequestParams obtain(){
        return obtain(null, null, null);
    }
    public static RequestParams obtain(String endPoint, ParamType type, Map<String, Object> params) {
        // The lock makes poll here and the size check plus offer in recycle act as single steps
        // against each other.
        synchronized (pool) {
            RequestParams requestParams = pool.poll();
            if (requestParams == null) {
                requestParams = new RequestParams();
            } else {
                requestParams.reset();
            }

            if (endPoint != null) {
                requestParams.setPath(endPoint);
            }
            if (type != null) {
                requestParams.setParaType(type);
            }
            if (params != null) {
                // Copies the entries, so later changes to the caller's map do not reach this
                // request.
                requestParams.params.putAll(params);
            }

            return requestParams;
        }
    }

    private String path;

    private Map<String, Object> params;

    private ParamType type;

    private RequestBody body;

    public RequestParams() {
        params = new HashMap<>();
    }

    private void reset() {
        path = null;
        params.clear();
        type = null;
        body = null;
    }

    public RequestParams addParam(String key, Object value){
        params.put(key, value);
        return this;
    }

    public RequestBody getBody() {
        return body;
    }

    @Override
    public ParamType getParamType() {
        return type;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * A subclass instance enters the same pool and may later come back from obtain. When the pool
     * is full, the object is simply left for garbage collection.
     */
    public void recycle() {
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                reset();
                pool.offer(this);
            }
        }
    }

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public RequestParams setParaType(ParamType type) {
        this.type = type;
        return this;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }
}
