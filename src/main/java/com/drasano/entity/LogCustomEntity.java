/*
 * A log entry with the fixed logType custom and no added fields.
 */
package com.drasano.entity;

/**
 * 自定义日志
 */
public class LogCustomEntity extends LogBaseEntity {
    private final String logType = "custom";
}
