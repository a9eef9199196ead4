/*
 * Builds an enterprise connection config for a host. It takes a given nav config or fetches one,
 * races the HTTP endpoints group by group until one returns a result, then races the TCP
 * endpoints. One ConnectErrorEntity gathers the failures from all three steps and travels inside
 * the ConnectException thrown when any step fails. Only the last successful host and its config
 * are kept, so asking for a different host or passing clearCache runs the races again.
 */
package com.welnetia.network;

import com.drasano.Logger;
import com.welnetia.network.entity.ConnectConfigEntity;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.ConnectException;
import com.welnetia.network.race.RaceHttpTask;
import com.welnetia.network.race.RaceWithTcp;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.race.base.RaceTask;
import com.welnetia.network.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 企业号连接配置：导航配置（给定或经 {@link NavHttpConfigManager} 获取），HTTP 节点按分组竞速取系统配置，
 * TCP 节点按分组竞速取长连接地址；结果按企业号缓存在内存中。
 */
public class ConnectConfigManager {

    public static final String TAG = "NetWork->ConnectConfigManager";
    /**
     * Volatile so that double-checked locking in getInstance never exposes a partly built manager.
     */
    private static volatile ConnectConfigManager instance;
    /**
     * Together with cachedConfig this forms a one-entry cache guarded by the instance lock; both
     * are set together and cleared together.
     */
    private String cachedHost;
    private ConnectConfigEntity cachedConfig;
    /**
     * Volatile because it is written outside the lock in freshConnectConfig and read without a
     * lock in getCurrentOssResult.
     */
    private volatile RaceOssResultEntity currentOssResult;

    public static ConnectConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConnectConfigManager.class) {
                if (instance == null) {
                    instance = new ConnectConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * After this call the next getConnectConfig misses the cache and runs a full refresh.
     */
    public synchronized void clearCache() {
        cachedHost = null;
        cachedConfig = null;
        currentOssResult = null;
    }

    /**
     * 最近一次使用的导航配置
     */
    public RaceOssResultEntity getCurrentOssResult() {
        return currentOssResult;
    }

    public ConnectConfigEntity getConnectConfig(String host, RaceOssResultEntity ossResult, boolean clearCache) throws ConnectException {
        // The lock covers only the cache lookup. The races run unlocked, so concurrent misses each
        // run a full refresh and the last one to finish stays cached.
        synchronized (this) {
            // host must not be null, because equals is called on it.
            if (!clearCache && cachedConfig != null && host.equals(cachedHost)) {
                return cachedConfig;
            }
        }
        return freshConnectConfig(host, ossResult);
    }

    public ConnectConfigEntity freshConnectConfig(String host, RaceOssResultEntity ossResult) throws ConnectException {
        // One error object for the whole run, shared by the nav fetch, the HTTP race and the TCP
        // race.
        ConnectErrorEntity connectError = new ConnectErrorEntity();
        RaceOssResultEntity oss = ossResult != null ? ossResult : NavHttpConfigManager.getInstance().getOssConfig(host, connectError);
        if (oss == null) {
            throw new ConnectException("get nav config failed, host= " + host, connectError);
        }
        // Set before the races, so it keeps this nav config even if a later race fails.
        currentOssResult = oss;
        RaceWithTcp raceWithTcp = new RaceWithTcp(host, oss, connectError);
        // The HTTP race runs before the TCP race; a failure here throws before any TCP endpoint is
        // tried.
        RaceHttpResultEntity httpResult = raceHttp(raceWithTcp, oss, connectError);
        if (httpResult == null) {
            throw new ConnectException("http race failed, host= " + host, connectError);
        }
        RaceTcpResultEntity tcpResult = raceWithTcp.raceTcp();
        if (tcpResult == null) {
            throw new ConnectException("tcp race failed, host= " + host, connectError);
        }
        ConnectConfigEntity config = new ConnectConfigEntity(oss, httpResult, tcpResult, connectError.getErrorCodeBuilder());
        // The cache is written only on success; a thrown failure leaves the earlier host and
        // config in place.
        synchronized (this) {
            cachedHost = host;
            cachedConfig = config;
        }
        return config;
    }

    /**
     * HTTP 节点按 sort 分组依次竞速，组内并行，最先取得系统配置的节点胜出
     */
    public final RaceHttpResultEntity raceHttp(RaceWithTcp raceWithTcp, RaceOssResultEntity oss, ConnectErrorEntity connectError) {
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        // Example: HTTP endpoints with sort values 1, 1 and 2 form two groups. The two sort-1
        // endpoints race together, and the sort-2 endpoint is tried only if neither of them wins.
        List<List<NetRaceEntity>> groups = raceWithTcp.groupBySort(raceWithTcp.collectEndpoints(oss.getEndpoints().getHttp()));
        for (List<NetRaceEntity> group : groups) {
            List<RaceTask<RaceHttpResultEntity>> tasks = new ArrayList<>();
            for (NetRaceEntity entity : group) {
                tasks.add(new RaceHttpTask("HttpRace", entity, 1, connectError));
            }
            // Each group runs under the executor with a 10-second limit, so several failing groups
            // add their waits one after another.
            EnhancedRaceResult<RaceHttpResultEntity> result = new RaceExecutor<>("HttpRace", tasks, 10, TimeUnit.SECONDS, connectError.getHttpFailure()).executeRace();
            // The first group that produces a fastest result ends the method; later groups are
            // never started.
            if (result.getFastestResult() != null) {
                return result.getFastestResult();
            }
            // A failed group records its metrics as a failure, and the loop moves on to the next
            // group.
            connectError.getHttpFailure().add(new RaceFailure(TAG, new RuntimeException("http race failed, Metrics= " + Utils.formatMetrics(TAG, result.getMetrics()))));
        }
        // With no HTTP endpoints the loop body never runs, and only this failure is recorded.
        if (groups.isEmpty()) {
            Logger.logHttpTagged(TAG, "http list is empty");
            connectError.getHttpFailure().add(new RaceFailure(TAG, new IllegalArgumentException("http list is empty")));
        }
        // Type "10" is set only when nothing earlier in the run set an error type code.
        if ("".equals(connectError.getErrorCodeBuilder().getErrorTypeCode())) {
            connectError.getErrorCodeBuilder().withInitializationErrorType("10");
        }
        // A null result tells freshConnectConfig to throw a ConnectException carrying the
        // collected failures.
        return null;
    }
}
