/*
 * Fields shared by the typed log entries, filled only through setters and never read back here.
 * time is stamped once, in milliseconds, when the entry is constructed.
 */
package com.drasano.entity;

/**
 * 日志公共字段
 */
public class LogBaseEntity {
    private String tag;
    private String content;
    private String extraInfo;
    private String ip;
    private String networkType;
    private final long time = System.currentTimeMillis();

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
