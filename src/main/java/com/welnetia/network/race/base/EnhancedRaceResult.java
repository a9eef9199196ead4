/*
 * Outcome of one race: the winning result, or null when no task succeeded, the failures, and a
 * timing entry per task. All three are fixed at construction, and the lists are kept as passed in.
 */
package com.welnetia.network.race.base;

import java.util.List;

/**
 * 竞速结果：最快的成功结果（全部失败时为 null）、失败与各任务耗时
 */
public class EnhancedRaceResult<T> {
    private final T fastestResult;
    private final List<RaceFailure> failures;
    private final List<TaskMetrics> metrics;

    public EnhancedRaceResult(T fastestResult, List<RaceFailure> failures, List<TaskMetrics> metrics) {
        this.fastestResult = fastestResult;
        this.failures = failures;
        this.metrics = metrics;
    }

    public T getFastestResult() {
        return fastestResult;
    }

    public List<RaceFailure> getFailures() {
        return failures;
    }

    public List<TaskMetrics> getMetrics() {
        return metrics;
    }
}
