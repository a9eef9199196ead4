/*
 * An http log entry. On top of the shared fields it records the request url, method, host and
 * resolved host ip, plus the response text or an error message, with logType fixed to http.
 */
package com.drasano.entity;

/**
 * http日志
 */
public class LogHttpEntity extends LogBaseEntity {
    private final String logType = "http";
    private String url;
    private String method;
    private String host;
    private String hostIp;
    private String httpResponse;
    private String errorMessage;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setHostIp(String hostIp) {
        this.hostIp = hostIp;
    }

    public void setHttpResponse(String httpResponse) {
        this.httpResponse = httpResponse;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
