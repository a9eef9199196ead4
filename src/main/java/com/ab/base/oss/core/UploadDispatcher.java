/*
 * Queues upload calls and runs them on a lazily created thread pool, with at most maxRequests
 * running at once. enqueue adds a call to the ready queue and promotes; each finishing call
 * removes itself from the running queue and promotes again, and when nothing is left running the
 * idleCallback fires. Queue changes happen under the dispatcher's lock, while submission to the
 * pool happens outside it.
 */
package com.ab.base.oss.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Policy on when async requests are executed.
 * 上传的任务调度，需要控制异步执行调度的最大数量。接着调度开始就执行任务
 */
public class UploadDispatcher {

    //最大异步上传任务线程数
    public int maxRequests = 64;
    //每个上传主体的最大异步上传任务线程数
    public int maxRequestsPerHost = 5;

    /**
     * Runs on the finishing thread when a finish leaves no calls running.
     */
    public Runnable idleCallback;
    //全局执行线程池
    public ExecutorService executorService;

    //异步任务准备队列
    public final Deque<RealBaseUploader.AsyncCall> readyAsyncCalls = new ArrayDeque<>();

    //异步任务进行队列
    public final Deque<RealBaseUploader.AsyncCall> runningAsyncCalls = new ArrayDeque<>();

    //带上传文件的上传任务队列
    public final Deque<RealBaseUploader> runningUploaders = new ArrayDeque<>();

    public UploadDispatcher() {
    }

    public synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            // Zero core threads, an unbounded maximum and a SynchronousQueue mean each submission
            // gets an idle thread or a new non-daemon one, and idle threads exit after 60 seconds.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), threadFactory("Uploader Dispatcher", false));
        }
        return executorService;
    }

    public final ThreadFactory threadFactory(final String name, final boolean daemon) {
        return runnable -> newThread(name, daemon, runnable);
    }

    public static Thread newThread(String name, boolean daemon, Runnable runnable) {
        Thread result = new Thread(runnable, name);
        result.setDaemon(daemon);
        return result;
    }

    public void enqueue(RealBaseUploader.AsyncCall call) {
        synchronized (this) {
            readyAsyncCalls.add(call);
        }
        // Called outside the lock, because promoteCalls takes the lock itself and then submits
        // work unlocked.
        promoteCalls();
    }

    /**
     * 依次取出异步上传准备队列，执行上传任务
     */
    public final boolean promoteCalls() {
        List<RealBaseUploader.AsyncCall> executableCalls = new ArrayList<>();
        boolean isRunning;
        synchronized (this) {
            //还有待执行的异步上传任务
            for (Iterator<RealBaseUploader.AsyncCall> i = readyAsyncCalls.iterator(); i.hasNext(); ) {
                RealBaseUploader.AsyncCall call = i.next();
                //异步上传任务进行队列已经装满
                if (runningAsyncCalls.size() >= maxRequests) break; // Max capacity.
                i.remove();
                executableCalls.add(call);
                runningAsyncCalls.add(call);
            }
            isRunning = runningCallsCount() > 0;
        }

        for (int i = 0, size = executableCalls.size(); i < size; i++) {
            RealBaseUploader.AsyncCall call = executableCalls.get(i);
            // Submitted after leaving the lock; if submission fails, the call is finished, which
            // re-enters promoteCalls.
            call.executeOn(getExecutorService());
        }

        return isRunning;
    }

    //队列的数量
    public synchronized int runningCallsCount() {
        // runningUploaders is counted too, so the dispatcher is idle only when both queues are
        // empty.
        return runningAsyncCalls.size() + runningUploaders.size();
    }

    /**
     * Used by {@code RealBaseUploader.AsyncCall#run} to signal completion.
     */
    public void asyncCallFinished(RealBaseUploader.AsyncCall call) {
        finish(runningAsyncCalls, call);
    }

    public final void finish(Deque<RealBaseUploader.AsyncCall> calls, RealBaseUploader.AsyncCall call) {
        Runnable idleCallback;
        synchronized (this) {
            // Removing a call twice, or removing one that was never promoted, throws
            // AssertionError.
            if (!calls.remove(call)) throw new AssertionError("Call wasn't in-flight!");
            idleCallback = this.idleCallback;
        }

        boolean isRunning = promoteCalls();
        if (!isRunning && idleCallback != null) {
            idleCallback.run();
        }
    }
}
