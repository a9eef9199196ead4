/*
 * A crash record that adds only a name to the shared fields.
 */
package com.drasano.entity;

/**
 * 崩溃记录
 */
public class RecordCrashEntity extends RecordBaseEntity {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
