/*
 * A connection record for enterprise accounts that adds name, content, type and extra strings to
 * the shared country code, time and stack trace.
 */
package com.drasano.entity;

/**
 * 企业号连接记录
 */
public class RecordEnterpriseEntity extends RecordBaseEntity {
    private String name;
    private String content;
    private String type;
    private String extra;

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
