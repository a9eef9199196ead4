package com.welnetia.network.race;

import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.NetRaceEntity;
import com.welnetia.network.entity.RaceOssResultEntity;
import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.race.base.EnhancedRaceResult;
import com.welnetia.network.race.base.RaceExecutor;
import com.welnetia.network.race.base.RaceFailure;
import com.welnetia.network.race.base.RaceTask;
import com.welnetia.network.util.Utils;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Races the TCP endpoints from the OSS result one sort group at a time, and records every failure
 * in the shared connectError.
 */
public class RaceWithTcp {

    public final String host;
    public final RaceOssResultEntity ossResult;
    public final ConnectErrorEntity connectError;

    public RaceWithTcp(String host, RaceOssResultEntity ossResult, ConnectErrorEntity connectError) {
        this.host = host;
        this.ossResult = ossResult;
        this.connectError = connectError;
    }

    /**
     * Groups are tried in ascending sort order, and the first success in a group is returned with
     * urlList holding every endpoint from all groups. If every group fails, this returns null and
     * sets error type "20".
     */
    public RaceTcpResultEntity raceTcp() {
        // Cleared first so that an error type left by an earlier run does not stay set after a
        // success.
        connectError.getErrorCodeBuilder().clearInitializationErrorType();
        List<NetRaceEntity> list = collectEndpoints(ossResult.getEndpoints().getTcp());
        List<String> urlList = new ArrayList<>();
        for (NetRaceEntity netRace : list) {
            urlList.add(netRace.getUrl());
        }
        List<List<NetRaceEntity>> listList = groupBySort(list);
        List<RaceTask<RaceTcpResultEntity>> tasks = new ArrayList<>();
        for (List<NetRaceEntity> netRaces : listList) {
            // Reusing this list is fine because RaceExecutor copies the tasks into its own sorted
            // list.
            tasks.clear();
            for (NetRaceEntity netRace : netRaces) {
                tasks.add(new RaceTcpTask(host, netRace.getUrl(), 1, connectError));
            }
            // RaceExecutor cannot take an empty task list, since its PriorityBlockingQueue rejects
            // a capacity of zero.
            if (tasks.isEmpty()) {
                Logger.logHttpWithTag("NetWork->RaceWithTcp", "executeRace failed, race task is empty");
                connectError.getTcpFailure().add(new RaceFailure("NetWork->RaceWithTcp", new RuntimeException("executeRace failed, race task is empty")));
                continue;
            }
            // Each group gets its own executor and a 10-second window. The next group starts only
            // after this one has succeeded, failed or timed out.
            RaceExecutor<RaceTcpResultEntity> raceExecutor = new RaceExecutor<>("TcpRace", tasks, 10, TimeUnit.SECONDS, connectError.getTcpFailure());
            EnhancedRaceResult<RaceTcpResultEntity> result = raceExecutor.executeRace();
            if (result.getFastestResult() != null) {
                result.getFastestResult().setUrlList(urlList);
                return result.getFastestResult();
            }
            // Reached when no task in the group succeeded, whether they all failed or the window
            // expired.
            connectError.getTcpFailure().add(new RaceFailure("NetWork->RaceWithTcp", new RuntimeException("executeRace failed, all tasks are timeout. Metrics= " + Utils.formatMetrics("NetWork->RaceWithTcp", result.getMetrics()))));
        }
        // Only an empty endpoint list produces no groups, so this records why the loop never ran.
        if (listList.isEmpty()) {
            Logger.logHttpTagged("NetWork->RaceWithTcp", "tcp list is empty");
            connectError.getTcpFailure().add(new RaceFailure("RaceWithTcp", new IllegalArgumentException("tcp list is empty")));
        }
        connectError.getErrorCodeBuilder().withInitializationErrorType("20");
        return null;
    }

    /**
     * Groups keep input order inside and are ordered by ascending sort key. For example, sorts 2,
     * 1, 2 give [[1], [2, 2]].
     */
    public final List<List<NetRaceEntity>> groupBySort(List<NetRaceEntity> list) {
        return list.stream().collect(Collectors.groupingBy(NetRaceEntity::getSort)).entrySet().stream().sorted(Map.Entry.comparingByKey()).map(Map.Entry::getValue).collect(Collectors.toList());
    }

    /**
     * DNS nodes come before IP nodes. A null or empty list on either side is skipped.
     */
    public final List<NetRaceEntity> collectEndpoints(RaceOssResultEntity.EndpointBean endpointBean) {
        List<NetRaceEntity> netRaces = new ArrayList<>();
        List<RaceOssResultEntity.NodeInfo> dnsList = endpointBean.getDnsList();
        if (dnsList != null && !dnsList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo nodeInfo : dnsList) {
                NetRaceEntity entity = new NetRaceEntity(nodeInfo.getIp(), "dns", nodeInfo.getSort());
                netRaces.add(entity);
            }
        }
        List<RaceOssResultEntity.NodeInfo> ipList = endpointBean.getIpList();
        if (ipList != null && !ipList.isEmpty()) {
            for (RaceOssResultEntity.NodeInfo nodeInfo : ipList) {
                NetRaceEntity raceEntity = new NetRaceEntity(nodeInfo.getIp(), "ip", nodeInfo.getSort());
                netRaces.add(raceEntity);
            }
        }
        return netRaces;
    }


}
