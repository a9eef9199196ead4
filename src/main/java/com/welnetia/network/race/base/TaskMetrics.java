/*
 * Immutable timing record of one task: its tag, duration and success. toString prints, for
 * example, tag "a" with duration 120 as "a(120ms, success)".
 */
package com.welnetia.network.race.base;

/**
 * 任务耗时与结果
 */
public class TaskMetrics {
    private final String tag;
    private final long duration;
    private final boolean success;

    public TaskMetrics(String tag, long duration, boolean success) {
        this.tag = tag;
        this.duration = duration;
        this.success = success;
    }

    public String getTag() {
        return tag;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return tag + "(" + duration + "ms, " + (success ? "success" : "failed") + ")";
    }
}
