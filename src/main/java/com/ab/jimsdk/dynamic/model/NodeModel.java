/*
 * Mutable record of one ID node: its address, a server id, and counters that health-check rounds
 * add to. ThreadPool ranks nodes by these counters.
 */
package com.ab.jimsdk.dynamic.model;

/**
 * des: 动态Id节点模型
 */
public class NodeModel {

    public String serverId;

    public String nodeAddress;

    /**
     * Number of probes answered with code 200 or 911; RequestCall adds one per such probe.
     */
    public int successTimes;

    /**
     * Sum of the durations of successful probes, in milliseconds. Failed probes add nothing, so
     * dividing by successTimes gives the mean time of good probes only.
     */
    public long totalTime;

    /**
     * 最近一次节点的有效性
     */
    public boolean recentAvailable;

    public String getNodeAddress() {
        return nodeAddress;
    }

    public String getServerId() {
        return serverId;
    }

    public int getSuccessTimes() {
        return successTimes;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public boolean isRecentAvailable() {
        return recentAvailable;
    }

    public void setNodeAddress(String nodeAddress) {
        this.nodeAddress = nodeAddress;
    }

    public void setRecentAvailable(boolean recentAvailable) {
        this.recentAvailable = recentAvailable;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setSuccessTimes(int successTimes) {
        this.successTimes = successTimes;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        return "NodeModel{" +
                "serverId='" + serverId + '\'' +
                ", nodeAddress='" + nodeAddress + '\'' +
                ", successTimes=" + successTimes +
                ", totalTime=" + totalTime +
                ", recentAvailable=" + recentAvailable +
                '}';
    }
}
