/*
 * Supplies one shared task pool. getInstance lazily creates a single ThreadPool with 10 core and
 * 10 maximum threads. Each ThreadPool builds its ThreadPoolExecutor only on its first execute call
 * and then hands every task to that executor.
 */
package com.ab.jimsdk.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    public static ThreadPool instance;

    /**
     * Checks for null before taking the class lock and again inside it, so concurrent first
     * callers build one pool and later calls take no lock.
     */
    public static ThreadPool getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    int threadNum = Runtime.getRuntime().availableProcessors();
                    // Core and maximum are both 10 with a 1-second keep-alive. The pool never
                    // grows past its core size, so by default the keep-alive never retires a
                    // thread.
                    instance = new ThreadPool(10, 10, 1);
                }
            }
        }
        return instance;
    }

    public static class IOThreadPool {

    }

    public static class ThreadPool {

        public int corePoolSize;

        public int maximumPoolSize;

        public long keepAliveTime;

        public ThreadPoolExecutor executor;

        private ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;

        }

        /**
         * 往线程池中添加任务。
         */
        public void execute(Runnable r) {
            // The executor is built from the fields as they stand at this first call, so later
            // changes to them do not resize the pool. Once 10 tasks are running, further tasks
            // wait in the queue instead of starting new threads. Because that queue does not fill
            // in practice, AbortPolicy mainly rejects tasks after shutdown.
            if (executor == null)
                executor = new ThreadPoolExecutor(
                        corePoolSize,    /* coolPoolSize：核心池中的线程数，即使是空闲的，也不能被回收，除非设置allowCoreThreadTimeOut参数为true */
                        maximumPoolSize,     /* 最大线程数 */
                        keepAliveTime, TimeUnit.SECONDS,      /* 线程终止空闲时间 */
                        new LinkedBlockingQueue<Runnable>(), /*
                                                              * 阻塞队列，没有容量
                                                              * 限制
                                                              */
                        Executors.defaultThreadFactory(),      /*
                                                               * 默认使用的线程工厂
                                                               */
                        new ThreadPoolExecutor.AbortPolicy());   /*
                                                                * 当队列满了的时候
                                                                * ，拒绝
                                                                */
            executor.execute(r);
            int activeCount = executor.getActiveCount();        //获得活动线程数
            long completedTaskCount = executor.getCompletedTaskCount();   //获得已完成任务数
            long taskCount = executor.getTaskCount();           //获得总的任务数
            int count = executor.getQueue().size();              //获得等待的任务数

            String.format(
                    "当前线程池状态，"
                            + " 【taskCount: %s】 【activeCount: %s】 【completedTaskCount："
                            + "%s】 【queueSize:%s】 [run:%s]",
                    taskCount, activeCount, completedTaskCount, count, r);
        }
    }


}
