/*
 * One node to be timed in a race: its address, node type, group number and a trace id. The trace
 * id is made once, at construction, from a prefix plus the current time in milliseconds.
 */
package com.welnetia.network.entity;

import com.welnetia.network.util.Utils;

import java.io.Serializable;

/**
 * 一个待测速的节点：地址、类型（"dns" 域名 / "ip"）、分组序号（小的先测）与请求追踪id
 */
public class NetRaceEntity implements Serializable {
    private String url;
    private final String nodeType;
    private final int sort;
    private final String traceId;

    public NetRaceEntity(String url, String nodeType) {
        // Uses group 0.
        this(url, nodeType, 0);
    }

    public NetRaceEntity(String url, String nodeType, int sort) {
        this.url = url;
        this.nodeType = nodeType;
        this.sort = sort;
        this.traceId = Utils.getTraceIdPrefix() + System.currentTimeMillis();
    }

    public String getUrl() {
        return url;
    }

    /**
     * url is the only field that can change; the trace id stays the one made at construction.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getNodeType() {
        return nodeType;
    }

    public int getSort() {
        return sort;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public String toString() {
        return "NetRaceEntity{url='" + url + "', nodeType='" + nodeType + "', sort=" + sort + ", traceId='" + traceId + "'}";
    }
}
