/*
 * One failed race task: its tag, the error, and the wall-clock time in milliseconds taken when the
 * object is created, which only toString shows.
 */
package com.welnetia.network.race.base;

/**
 * 一次失败：任务标识与原因
 */
public class RaceFailure {
    private final String tag;
    private final Throwable error;
    private final long time = System.currentTimeMillis();

    public RaceFailure(String tag, Throwable error) {
        this.tag = tag;
        this.error = error;
    }

    public String getTag() {
        return tag;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public String toString() {
        return "RaceFailure{tag='" + tag + "', error=" + error + ", time=" + time + '}';
    }
}
