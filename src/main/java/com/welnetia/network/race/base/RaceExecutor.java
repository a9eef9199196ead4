package com.welnetia.network.race.base;

import com.welnetia.network.exception.RaceException;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Runs tasks in parallel and reports the first success. Use each instance once, because
 * executeRace shuts its pool down.
 */
public class RaceExecutor<T> {

    private final String tag;
    private final List<RaceTask<T>> tasks;
    private final ExecutorService priorityThreadPool;
    private final long timeout;
    private final TimeUnit timeUnit;

    private final Map<String, Long> taskStartTimes = new ConcurrentHashMap<>();

    private final List<RaceFailure> raceFailures;

    public RaceExecutor(String name, List<RaceTask<T>> raceTasks, long timeout, TimeUnit timeUnit, List<RaceFailure> raceFailures) {
        this.tag = "NetWork->" + name;
        // Sorted by descending priority. cancelOtherTasks walks this copy, not the caller's list.
        this.tasks = raceTasks.stream()
                .sorted((t1, t2) -> Integer.compare(t2.getPriority(), t1.getPriority()))
                .collect(Collectors.toList());

        // Fixed pool of one thread per core, so extra tasks wait in the queue, highest priority
        // first. The comparator casts to PriorityFuture, so nothing else may be submitted.
        this.priorityThreadPool = new ThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors(),
                0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(raceTasks.size(),
                        (r1, r2) -> Integer.compare(
                                ((PriorityFuture<?>) r2).task.getPriority(),
                                ((PriorityFuture<?>) r1).task.getPriority()
                        ))
        );
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.raceFailures = raceFailures;
    }

    // 取消除成功任务之外的其他任务
    private void cancelOtherTasks(RaceTask<T> successTask) {
        tasks.forEach(task -> {
            if (task != successTask) {
                task.cancel();
            }
        });
    }

    /**
     * A RaceException is skipped because BaseRaceTask.updateConnectError creates it and records it
     * there unless told not to.
     */
    private void updateConnectError(String tag, Exception e) {
        if (e instanceof RaceException) return;
        Logger.logHttpTagged(this.tag, e.getMessage());
        RaceFailure failure = new RaceFailure(tag, e);
        synchronized (raceFailures) {
            raceFailures.add(failure);
        }
    }

    /**
     * Blocks until the first success, until every task has failed, or until the timeout. The
     * result's value is null unless some task completed. Failures here go to a local list,
     * separate from raceFailures.
     */
    public EnhancedRaceResult<T> executeRace() {
        final AtomicReference<T> fastestResult = new AtomicReference<>();
        final AtomicBoolean protocolSwitched = new AtomicBoolean(false);
        final List<RaceFailure> failures = Collections.synchronizedList(new ArrayList<>());
        final Map<String, TaskMetrics> metrics = new ConcurrentHashMap<>();
        final CountDownLatch latch = new CountDownLatch(1);

        // 提交任务时保存任务引用,绑定 Future 与任务
        List<PriorityFuture<T>> futures = tasks.stream().map(task -> {
            Runnable runnable = () -> {
                long startTime = System.currentTimeMillis();
                taskStartTimes.put(task.getTag(), startTime);
                try {
                    T result = task.execute();
                    long duration = System.currentTimeMillis() - startTime;
                    metrics.put(task.getTag(), new TaskMetrics(task.getTag(), duration, true));
                    // Only the first task to complete wins; later successes keep their metrics but
                    // their results are dropped. A winner that returned null still ends the race
                    // with a null result.
                    if (protocolSwitched.compareAndSet(false, true)) {
                        fastestResult.set(result);
                        cancelOtherTasks(task); // 精准取消
                        latch.countDown();
                    }
                } catch (Exception e) {
                    // Runs on the worker thread itself, before that thread may take another queued
                    // task.
                    ThreadLocalAuthenticator.clearThreadProxyConfig();
                    long duration = System.currentTimeMillis() - startTime;
                    metrics.put(task.getTag(), new TaskMetrics(task.getTag(), duration, false));
                    failures.add(new RaceFailure(task.getTag(), e));
                    updateConnectError(task.getTag(), e);
                    // Releases the wait once every task has failed, so the caller does not sit out
                    // the full timeout.
                    if (failures.size() == tasks.size()) {
                        latch.countDown();
                    }
                }
            };
            return new PriorityFuture<>(runnable, null, task);
        }).collect(Collectors.toList());

        futures.forEach(priorityThreadPool::execute);

        try {
            // On timeout the result carries the failures seen so far plus one GlobalTimeout entry.
            if (!latch.await(timeout, timeUnit)) {
                failures.add(new RaceFailure("GlobalTimeout", new TimeoutException()));
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag; whatever was collected is still returned.
            Thread.currentThread().interrupt();
        } finally {
            // Interrupts running tasks and drops queued ones, which leaves this executor unusable
            // afterwards.
            futures.forEach(f -> f.cancel(true));
            priorityThreadPool.shutdownNow();
        }
        return new EnhancedRaceResult<>(
                fastestResult.get(),
                failures,
                new ArrayList<>(metrics.values())
        );
    }

    public static class PriorityFuture<T> extends FutureTask<Void> {
        final RaceTask<T> task;

        public PriorityFuture(Runnable runnable, Void result, RaceTask<T> task) {
            super(runnable, result);
            this.task = task;
        }
    }
}
