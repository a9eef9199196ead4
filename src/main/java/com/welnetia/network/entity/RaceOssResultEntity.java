/*
 * Navigation config filled by Gson from JSON: a refresh interval, a merge flag, certificate
 * material and, under endpoints, HTTP and TCP node lists, each split into domain-name and IP
 * entries with a sort group. Fields are filled by their names, or by @SerializedName where the
 * JSON key differs, and there are no setters. toString replaces the three certificate fields with
 * "empty" or "not-empty", so their contents stay out of the log.
 */
package com.welnetia.network.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 企业号的导航配置：HTTP / TCP 节点列表、节点刷新间隔与双向 TLS 证书
 */
public class RaceOssResultEntity implements Serializable {
    /**
     * 单位为秒
     */
    @SerializedName("ping_interval_second")
    private int interval;
    /**
     * The JSON key is is_merge_version; the field name alone would not match it.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;
    private String version;
    private String appKey;
    private String appName;
    /**
     * HttpsManager reads clientCer as trusted server certificates (PEM text or Base64), clientP12
     * as a Base64 PKCS#12 client key store, and clientKey as that store's password.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;
    /**
     * Gson leaves this null when the key is absent, as it does the node lists below, so readers
     * must check before walking them.
     */
    private Endpoints endpoints;

    public int getInterval() {
        return interval;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public String getClientCer() {
        return clientCer;
    }

    public String getClientP12() {
        return clientP12;
    }

    public String getClientKey() {
        return clientKey;
    }

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public static class Endpoints implements Serializable {
        private EndpointBean http;
        private EndpointBean tcp;

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        @Override
        public String toString() {
            return "Endpoints{http=" + http + ", tcp=" + tcp + '}';
        }
    }

    public static class EndpointBean implements Serializable {
        private List<NodeInfo> dnsList;
        private List<NodeInfo> ipList;

        public List<NodeInfo> getDnsList() {
            return dnsList;
        }

        public List<NodeInfo> getIpList() {
            return ipList;
        }

        @Override
        public String toString() {
            return "EndpointBean{dnsList=" + dnsList + ", ipList=" + ipList + '}';
        }
    }

    public static class NodeInfo implements Serializable {
        private String ip;
        /**
         * An int, so a node without sort in the JSON reads as 0.
         */
        private int sort;

        public String getIp() {
            return ip;
        }

        public int getSort() {
            return sort;
        }

        @Override
        public String toString() {
            return "NodeInfo{ip='" + ip + "', sort=" + sort + '}';
        }
    }

    @Override
    public String toString() {
        // 证书内容不写入日志
        return "RaceOssResultEntity{interval=" + interval + ", isMerge=" + isMerge + ", version='" + version
                + "', appKey='" + appKey + "', appName='" + appName
                + "', clientCer=" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty")
                + ", clientP12=" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty")
                + ", clientKey=" + (TextUtils.isEmpty(clientKey) ? "empty" : "not-empty")
                + ", endpoints=" + endpoints + '}';
    }
}
