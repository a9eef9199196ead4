package com.owen.im.internal.connect.core.factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 长连接使用的线程池: boss 池执行连接/重连任务, work 池处理收到的消息
 */
public class ExecutorServiceFactory {

    private ExecutorService bossPool;
    private ExecutorService workPool;

    public synchronized void init() {
        initBossLoopGroup();
        initWorkLoopGroup();
    }

    public synchronized void initBossLoopGroup() {
        if (bossPool == null || bossPool.isShutdown()) {
            bossPool = Executors.newSingleThreadExecutor();
        }
    }

    public synchronized void initWorkLoopGroup() {
        if (workPool == null || workPool.isShutdown()) {
            workPool = Executors.newSingleThreadExecutor();
        }
    }

    /**
     * 连接任务; 关闭后再次使用时重新创建线程池
     */
    public synchronized void execute(Runnable runnable) {
        initBossLoopGroup();
        bossPool.execute(runnable);
    }

    /**
     * 消息处理任务, 按到达顺序执行
     */
    public synchronized void executeWork(Runnable runnable) {
        initWorkLoopGroup();
        workPool.execute(runnable);
    }

    public synchronized void shutdown() {
        if (bossPool != null) {
            bossPool.shutdownNow();
            bossPool = null;
        }
        if (workPool != null) {
            workPool.shutdownNow();
            workPool = null;
        }
    }
}
