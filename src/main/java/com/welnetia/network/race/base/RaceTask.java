/*
 * Contract for a raced job: work in execute, plus cancel, priority and tag.
 */
package com.welnetia.network.race.base;

/**
 * 竞速任务：先成功者胜出，其余被取消
 */
public interface RaceTask<T> {
    T execute() throws Exception;

    void cancel();

    int getPriority();

    String getTag();
}
