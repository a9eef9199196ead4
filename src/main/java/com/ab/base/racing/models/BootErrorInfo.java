/*
 * Mutable record holding a type code, url, server message, trace id, result code and success flag,
 * plus local fields for an original url, an index, an elapsed time and a BootInfo. Every setter
 * except setData returns this, so values can be chained, for example new
 * BootErrorInfo().setType(HTTP).setUrl(u).setSuccess(false).
 */
package com.ab.base.racing.models;

import com.ab.jimsdk.model.BootInfo;
import com.google.gson.annotations.Expose;

public class BootErrorInfo {

    /**
     * Type codes are kept as strings, and setType accepts any String, so nothing here limits type
     * to these three values.
     */
    public final static String TCP = "1";
    public final static String HTTP = "2";
    public final static String UNKNOWN = "-1";

    @Expose(deserialize = true, serialize = true)
    private String type;
    @Expose(deserialize = true, serialize = true)
    private String url;
    private String originUrl;
    @Expose(deserialize = true, serialize = true)
    private String serverMsg;
    @Expose(deserialize = true, serialize = true)
    private String traceId;
    @Expose(deserialize = true, serialize = true)
    private String code;
    @Expose(deserialize = true, serialize = true)
    private boolean success;
    private int index;

    private long elapsedTime;
    private BootInfo data;

    public String getCode() {
        return this.code;
    }

    public BootInfo getData() {
        return data;
    }

    public long getElapsedTime() {
        return this.elapsedTime;
    }

    public int getIndex() {
        return this.index;
    }

    public String getOriginUrl() {
        return this.originUrl;
    }

    public String getServerMsg() {
        return this.serverMsg;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public String getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isSuccess() {
        return success;
    }

    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setData(BootInfo bootInfo) {
        this.data = bootInfo;
    }

    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public BootErrorInfo setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
        return this;
    }

    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }

    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }
}
