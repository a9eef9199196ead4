/*
 * Timer task that, on each run, probes a fixed snapshot of nodes through its own ThreadPool, which
 * has one thread per node.
 */
package com.ab.jimsdk.dynamic.schedule;

import com.ab.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.ab.jimsdk.dynamic.model.NodeModel;
import com.ab.jimsdk.dynamic.thread.pool.ThreadPool;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class ScheduleTask extends TimerTask {

    public List<NodeModel> nodes;

    public ThreadPool threadPool;

    public ScheduleTask(List<NodeModel> list, IDNodeCacheManage cacheManage) {
        // The list is copied, but the NodeModel objects are shared, so counters built up on one
        // run carry over to the next.
        nodes = new ArrayList<>();
        if (list != null) {
            nodes.addAll(list);
        }

        // Uses at least one thread, because Executors rejects a fixed pool of zero threads when no
        // nodes are given.
        threadPool = new ThreadPool(Math.max(1, nodes.size()), cacheManage);
    }

    @Override
    public void run() {
        threadPool.executeRequests(nodes);
    }
}
