/*
 * Common record fields: the device locale's country code and the creation time, both fixed when
 * the record is constructed.
 */
package com.drasano.entity;

import android.util.Log;

import java.util.Locale;

/**
 * 记录公共字段，异常只保存其堆栈文本
 */
public class RecordBaseEntity {
    private final String countryCode = Locale.getDefault().getCountry();
    private final long time = System.currentTimeMillis();
    private String throwable;

    public String getCountryCode() {
        return countryCode;
    }

    public void setThrowable(Throwable throwable) {
        // Keeps the stack trace text rather than the Throwable itself; passing null clears it.
        this.throwable = throwable == null ? null : Log.getStackTraceString(throwable);
    }
}
