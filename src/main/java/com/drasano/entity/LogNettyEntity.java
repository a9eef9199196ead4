/*
 * A long-connection log entry holding a message and an int code that stays 0 unless set.
 */
package com.drasano.entity;

/**
 * 长连接日志
 */
public class LogNettyEntity extends LogBaseEntity {
    private final String logType = "netty";
    private String message;
    private int code;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
