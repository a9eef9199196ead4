/*
 * Holds three separate, lazily created worker pools: a general pool of 5 threads, and group and IO
 * pools of 10 threads each. Each getter creates its pool once, using double-checked locking on the
 * ThreadManager class. Each pool builds its own ThreadPoolExecutor only on its first execute call,
 * so the pools never share threads.
 */
package com.owen.im.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    // 普通工作线程池
    public static ThreadPool threadPool;
    public static GroupThreadPool groupThreadPool;

    // IO工作线程池
    public static IOThreadPool ioThreadPool;

    /**
     * The check outside the lock keeps repeat calls lock-free. The second check inside the lock
     * stops two threads that both saw null from creating two pools.
     */
    public static ThreadPool getThreadPool() {
        if (null == threadPool) {
            synchronized (ThreadManager.class) {
                if (null == threadPool) {
                    threadPool = new ThreadPool(5, 5, 1L);
                }
            }
        }
        return threadPool;
    }

    /**
     * Uses the same creation pattern as getThreadPool, sized at 10 core and 10 maximum threads.
     */
    public static GroupThreadPool getGroupThreadPool() {
        if (null == groupThreadPool) {
            synchronized (ThreadManager.class) {
                if (null == groupThreadPool) {
                    groupThreadPool = new GroupThreadPool(10, 10, 1L);
                }
            }
        }
        return groupThreadPool;
    }

    public static IOThreadPool getIOThreadPool() {
        if (null == ioThreadPool) {
            synchronized (ThreadManager.class) {
                if (null == ioThreadPool) {
                    ioThreadPool = new IOThreadPool(10, 10, 1L);
                }
            }
        }
        return ioThreadPool;
    }

    /**
     * Holds the sizes until first use; executor stays null until execute runs.
     */
    public static class ThreadPool {
        public int corePoolSize; // 核心线程数

        public int maxPoolSize; // 最大线程数

        public long keepAliveTime; // 存活时间

        public ThreadPoolExecutor executor;

        private ThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * With an unbounded LinkedBlockingQueue, extra threads beyond the core count would start
         * only when the queue is full, which never happens. Core and max are equal here anyway, so
         * at most 5 tasks run and the rest wait in the queue. AbortPolicy therefore throws
         * RejectedExecutionException only after the executor has been shut down. The 1-second
         * keep-alive applies only to threads above the core count, so idle core threads stay
         * alive.
         */
        public void execute(Runnable runnable) {
            // corePoolSize:线程池创建后默认线程个数 maxPoolSize:线程池最大线程的个数 keepAliveTime:线程没有任务执行时最多保持多久时间会终止
            if (null == executor) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                        keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            // 将当前Runnable对象放到线程池中执行
            executor.execute(runnable);
            // 收集当前线程池的状态信息
            int activeCount = executor.getActiveCount();
            // 完成工作总数
            long completedTaskCount = executor.getCompletedTaskCount();
            // 总的工作数
            long taskCount = executor.getTaskCount();
            // 队列中的工作数
            int queueSize = executor.getQueue().size();
            String logTips = String.format(
                    "当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }


    /**
     * Same structure as ThreadPool, sized by getGroupThreadPool; its executor is separate from the
     * other pools.
     */
    public static class GroupThreadPool {
        public int corePoolSize; // 核心线程数

        public int maxPoolSize; // 最大线程数

        public long keepAliveTime; // 存活时间

        public ThreadPoolExecutor executor;

        private GroupThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Lazy creation and queueing work as in ThreadPool.execute, except that up to 10 tasks run
         * at once before the rest queue.
         */
        public void execute(Runnable runnable) {
            // corePoolSize:线程池创建后默认线程个数 maxPoolSize:线程池最大线程的个数 keepAliveTime:线程没有任务执行时最多保持多久时间会终止
            if (null == executor) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                        keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }

            // 将当前Runnable对象放到线程池中执行
            executor.execute(runnable);
            // 收集当前线程池的状态信息
            int activeCount = executor.getActiveCount();
            // 完成工作总数
            long completedTaskCount = executor.getCompletedTaskCount();
            // 总的工作数
            long taskCount = executor.getTaskCount();
            // 队列中的工作数
            int queueSize = executor.getQueue().size();
            String logTips = String.format(
                    "IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }

    /**
     * Same structure as ThreadPool, sized by getIOThreadPool; its executor is separate from the
     * other pools.
     */
    public static class IOThreadPool {
        public int corePoolSize; // 核心线程数

        public int maxPoolSize; // 最大线程数

        public long keepAliveTime; // 存活时间

        public ThreadPoolExecutor executor;

        private IOThreadPool(int corePoolSize, int maxPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        /**
         * Behaves like GroupThreadPool.execute: at most 10 concurrent tasks, and the rest wait in
         * the unbounded queue.
         */
        public void execute(Runnable runnable) {
            // corePoolSize:线程池创建后默认线程个数 maxPoolSize:线程池最大线程的个数 keepAliveTime:线程没有任务执行时最多保持多久时间会终止
            if (null == executor) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                        keepAliveTime, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        Executors.defaultThreadFactory(),
                        new ThreadPoolExecutor.AbortPolicy());
            }
            // 将当前Runnable对象放到线程池中执行
            executor.execute(runnable);
            // 收集当前线程池的状态信息
            int activeCount = executor.getActiveCount();
            // 完成工作总数
            long completedTaskCount = executor.getCompletedTaskCount();
            // 总的工作数
            long taskCount = executor.getTaskCount();
            // 队列中的工作数
            int queueSize = executor.getQueue().size();
            String logTips = String.format(
                    "IO===========当前线程池状态， 【taskCount: %s】 【activeCount: %s】 【completedTaskCount：%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, queueSize, runnable);
        }
    }
}
