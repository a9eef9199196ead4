/*
 * Picks a reachable server address from a list of nodes by TCP racing. startRacing parses each
 * node's address into host and port. It returns at once when exactly one node with a port results.
 * Otherwise it groups nodes by their sort value, ascending, and races the groups in turn,
 * returning the winner of the first group that has a reachable node. The shared singleton also
 * keeps a cached thread pool, which ensureExecutor recreates after shutdown, and a start-time
 * field that startRacing sets.
 */
package com.owen.im.racing;

import android.text.TextUtils;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.RaceTcpTask;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.owen.im.logger.SDKLogger;
import com.owen.im.racing.model.Domain;
import com.owen.im.racing.model.NodeInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class RacingCache {

    /**
     * Thread pool kept on the shared instance; ensureExecutor replaces it when it is null or shut
     * down.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    public static volatile RacingCache instance;

    public static Object lock = new Object();
    /**
     * Set at the start of every startRacing call; since the instance is shared, concurrent callers
     * overwrite each other's value.
     */
    public long startTime;

    public static RacingCache getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RacingCache();
                }
            }
        }
        return instance;
    }

    /**
     * 竞速连接，按组依次竞速
     *
     * @return 最快可连接的地址，全部失败时为 null
     */
    public final String raceFirstUrl(List<List<Domain>> nodeInfoList) {
        ConnectErrorEntity connectErrorInstance = new ConnectErrorEntity();
        // One list is reused and cleared for each group, so each race sees only that group's
        // tasks.
        List raceTasks = new ArrayList<>();
        for (List<Domain> domains : nodeInfoList) {
            raceTasks.clear();

            for (Domain node : domains) {
                // A node given without a port parses to an empty port string and is never raced.
                if (TextUtils.isEmpty(node.getHost()) || TextUtils.isEmpty(node.getPort())) {
                    continue;
                }
                // Each task targets "host:port", and the same error entity is passed to every task
                // and to the executor.
                raceTasks.add(new RaceTcpTask("", String.format("%s:%s", node.getHost(), node.getPort()), 1, connectErrorInstance));
            }
            // Each group gets a 10-second limit, so with three groups that all fail the call can
            // take about 30 seconds.
            EnhancedRaceResult enhancedRaceResult = new RaceExecutor<>("SDK RacingCache", raceTasks, 10L, TimeUnit.SECONDS, connectErrorInstance.getTcpFailure()).executeRace();
            // A group without a fastest result falls through to the next group; if every group
            // fails, the method returns null.
            if (enhancedRaceResult.getFastestResult() != null) {
                return ((RaceTcpResultEntity) enhancedRaceResult.getFastestResult()).getUrl();
            }
        }
        return null;
    }

    /**
     * Grouping keeps input order within a group, and groups are ordered by key. For sorts 2, 1, 2
     * the result is [[the sort-1 node], [both sort-2 nodes]].
     */
    public final List<List<NodeInfo>> groupBySort(List<NodeInfo> nodeInfoList) {
        return nodeInfoList.stream()
                .collect(Collectors.groupingBy(NodeInfo::getSort))
                .entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map(Map.Entry::getValue)
                .collect(Collectors.toList());
    }

    public final String raceGroups(List<List<Domain>> nodeInfoList) {
        // An empty input gives "" while all groups failing gives null, so callers can see two
        // distinct "no result" values.
        if (nodeInfoList == null || nodeInfoList.isEmpty()) {
            return "";
        }
        return raceFirstUrl(nodeInfoList);
    }

    public final List<Domain> toDomains(List<NodeInfo> nodeInfos) {
        List<Domain> domains = new ArrayList<>();
        for (NodeInfo nodeInfo : nodeInfos) {
            String ip = nodeInfo.getIp();
            // Adds a scheme so URL can parse a bare "host:port". Entries already starting with
            // "http", including "https" ones, are left as they are.
            if (!ip.startsWith("http")) {
                ip = "http://" + ip;
            }
            try {
                URL url = new URL(ip);
                // getPort() is -1 when no port is given; the port string is then left empty.
                Domain domain = new Domain(url.getHost(), url.getPort() == -1 ? "" : String.valueOf(url.getPort()));
                domains.add(domain);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                SDKLogger.e("parseDomain: " + e.getLocalizedMessage());
            }
        }
        return domains;
    }

    public final List<List<Domain>> toDomainGroups(List<List<NodeInfo>> nodeInfoList) {
        List<List<Domain>> domainGroups = new ArrayList<>();
        for (List<NodeInfo> nodeInfos : nodeInfoList) {
            // Group order is kept; a group whose entries all fail to parse stays in the list as an
            // empty group.
            domainGroups.add(toDomains(nodeInfos));
        }
        return domainGroups;
    }

    public final void ensureExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
    }

    /**
     * 请用户传递的接口信息进行竞速行为
     *
     * @param nodeInfoList 原生接口返回的节点组
     * @return 竞速后得到的可用节点
     */
    public String startRacing(List<NodeInfo> nodeInfoList) {
        startTime = System.currentTimeMillis();

        ensureExecutor();

        /**
         * 检查一下，是否只有一个，如果只有一个就不需要竞速了
         */
        List<Domain> domainList = toDomains(nodeInfoList);
        // With exactly one parseable node that has a port, racing is skipped and that node is
        // returned even if unreachable.
        if (domainList.size() == 1 && !TextUtils.isEmpty(domainList.get(0).getPort())) {
            Domain domain = domainList.get(0);
            return domain.getHost() + ":" + domain.getPort();
        }

        // Reached for zero nodes, for several nodes, or for one node without a port. An empty
        // input produces no groups, and raceGroups returns "".
        List<List<NodeInfo>> sortedGroups = groupBySort(nodeInfoList);

        List<List<Domain>> domainGroups = toDomainGroups(sortedGroups);

        String raceNodes = raceGroups(domainGroups);
        SDKLogger.i("startRacing result: " + raceNodes);
        return raceNodes;
    }
}
