/*
 * Keeps candidate domains per server, hands out a usable one when reconnecting, and runs a timer
 * task over the node list. setContext must be called before the first getInstance, or the
 * constructor throws. updateNodes drops stored nodes when the domain set changed and restarts the
 * timer, while pickDomain ranks cached nodes and returns each address once until clearUsed.
 */
package com.ab.jimsdk.dynamic;

import android.content.Context;

import com.ab.jimsdk.dynamic.cache.IDNodeCacheManage;
import com.ab.jimsdk.dynamic.callback.RefreshNodeCallback;
import com.ab.jimsdk.dynamic.model.ConcurrentHashSet;
import com.ab.jimsdk.dynamic.model.NodeModel;
import com.ab.jimsdk.dynamic.schedule.ScheduleTask;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.stream.Collectors;

public class IDNodeCache {

    /**
     * Double-checked locking; volatile makes a fully built instance visible to threads that skip
     * the synchronized block.
     */
    public volatile static IDNodeCache instance;
    public static Object instanceLock = new Object();
    public Timer timer;
    public static Context context;

    public IDNodeCacheManage cacheManage = null;

    public RefreshNodeCallback refreshCallback;

    /**
     * One set for all servers, so an address handed out for one server is also skipped for any
     * other until clearUsed.
     */
    public ConcurrentHashSet<String> usedDomains = new ConcurrentHashSet<>();

    public IDNodeCache(){
        if(context == null){
            throw new IllegalArgumentException("context is null");
        }
        cacheManage = new IDNodeCacheManage(context);
    }

    public static IDNodeCache getInstance(){
        if(instance == null){
            synchronized (instanceLock){
                if(instance == null){
                    instance = new IDNodeCache();
                }
            }
        }
        return instance;
    }

    public static void setContext(Context con){
        context = con;
    }

    public static boolean isAvailable(NodeModel node){
        // A node needs at least one success and isRecentAvailable true, so a fresh node with zero
        // successes is never picked.
        if(node.getSuccessTimes() > 0 && node.isRecentAvailable()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * 判断两个list 是否相等
     */
    public final <T> boolean sameElements(List<T> a, List<T> b) {
        // 检查集合长度
        if (a.size() != b.size()) {
            return false;
        }

        // 比较每个元素的出现次数
        for (T element : a) {
            // Per-element counts make order irrelevant but duplicates matter: [a,a,b] against
            // [a,b,b] has equal sizes, yet a occurs 2 times against 1, so the result is false.
            int frequencyA = Collections.frequency(a, element);
            int frequencyB = Collections.frequency(b, element);
            if (frequencyA != frequencyB) {
                return false;
            }
        }
        return true;
    }

    /**
     * 清除已使用域名
     */
    public void clearUsed(){
        usedDomains.clear();
    }

    /**
     * 取域名
     * @param serverId 服务器 ID
     * @param curDomain 当前域名
     * @return 未使用过的可用域名，没有则返回 null
     */
    public String pickDomain(String serverId, String curDomain){
        List<NodeModel> nodes = getAvailableNodes(serverId);
        if(nodes.isEmpty()){
            return null;
        }
        for (NodeModel node : nodes){
            String ipAddress = node.getNodeAddress();
            // Skips the domain in use and any already returned; the first remaining node in ranked
            // order wins.
            if(!usedDomains.contains(ipAddress) && !ipAddress.equals(curDomain)){
                usedDomains.add(ipAddress);
                return ipAddress;
            }
        }
        return null;
    }

    public final List<NodeModel> getAvailableNodes(String serverId){
        List<NodeModel> nodes = cacheManage.getNodes(serverId);
        if(nodes.isEmpty()){
            return Collections.emptyList();
        }
        // Most successes first, ties broken by lower total time: (8, 2000), (5, 300), (5, 900) is
        // the resulting order.
        return nodes.stream()
                .filter(IDNodeCache::isAvailable)
                .sorted(Comparator.comparingInt(NodeModel::getSuccessTimes).reversed()
                        .thenComparingLong(NodeModel::getTotalTime))
                .collect(Collectors.toList());
    }

    public void setRefreshCallback(RefreshNodeCallback cb){
        this.refreshCallback = cb;
    }

    /**
     * 更新域名
     */
    public void updateNodes(String serverId, List<String> domains, int refreshInterval){
        List<String> oldDomains = cacheManage.queryDomains(serverId);
        // Compared as a multiset, so the same domains in another order keep the stored nodes and
        // their counters.
        if(!sameElements(oldDomains, domains)){
            // 数据库中存储的域名与当前拿到的域名不一致需要移除。
            cacheManage.removeNodes(serverId);
        }
        List<NodeModel> nodes = cacheManage.getNodes(serverId);
        // getNodes returns a copy, so nodes built here are not stored by this method; they only go
        // to the scheduled task.
        if(nodes.isEmpty()){
            // 没有已缓存的节点时，按传入的域名新建节点
            for(String domain : domains){
                NodeModel model = new NodeModel();
                model.setServerId(serverId);
                model.setNodeAddress(domain);
                nodes.add(model);
            }
        }
        scheduleRefresh(nodes, refreshInterval);
    }

    /**
     * 定时检测域名可用状态
     * @param refreshInterval 间隔秒数，不大于 0 时使用 5 分钟
     */
    public final void scheduleRefresh(List<NodeModel> nodes, int refreshInterval){
        // Cancelling first leaves one timer per instance, so the previous node list stops being
        // refreshed.
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        ScheduleTask task = new ScheduleTask(nodes, cacheManage);
        // Milliseconds: refreshInterval 30 gives 30000, and 0 or less falls back to 300000; the
        // first run starts immediately.
        long interval = 5*60*1000;
        if(refreshInterval > 0){
            interval = refreshInterval * 1000;
        }
        timer.schedule(task, 0, interval);
    }

}
