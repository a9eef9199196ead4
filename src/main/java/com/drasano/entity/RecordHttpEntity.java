/*
 * An http request record. It holds the method, url, request and response bodies, and a status kept
 * as a string, on top of the shared country code, time and stack trace.
 */
package com.drasano.entity;

/**
 * http请求记录
 */
public class RecordHttpEntity extends RecordBaseEntity {
    private String method;
    private String url;
    private String requestBody;
    private String responseBody;
    private String status;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
