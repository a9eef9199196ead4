/*
 * A log entry with the fixed logType exception and no added fields.
 */
package com.drasano.entity;

/**
 * 异常日志
 */
public class LogExceptionEntity extends LogBaseEntity {
    private final String logType = "exception";
}
