/*
 * Holds a Gson-mapped record made of a ping interval in seconds, a merge flag, version and app
 * strings, client certificate strings, a URL, an id flag and nested endpoints. EndpointsBean
 * splits the endpoints into http and tcp sets, and each EndpointBean holds dnsList and ipList
 * entries of NodeInfo. Every class carries @Keep so code shrinking leaves its names intact for
 * reflective mapping, and toString reports the certificate strings only as empty or not-empty.
 */
package com.ab.jimsdk.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ab.jimsdk.race.model.NodeInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class OssInfo {
    /**
     * 代表单位为秒
     */
    @SerializedName("ping_interval_second")
    private int interval;

    /**
     * Like interval above, which Gson fills from ping_interval_second, this field reads the JSON
     * key is_merge_version; absent keys leave 0 and false.
     */
    @SerializedName("is_merge_version")
    private boolean isMerge;

    private String version;
    private String appKey;
    private String appName;
    /**
     * clientCer, clientP12 and clientKey are stored exactly as given; only toString hides their
     * contents.
     */
    private String clientCer;
    private String clientP12;
    private String clientKey;
    private EndpointsBean endpoints;
    private String url;
    private boolean idExist;

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public String getClientCer() {
        return clientCer;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getClientP12() {
        return clientP12;
    }

    public EndpointsBean getEndpoints() {
        return endpoints;
    }

    public int getInterval() {
        return interval;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public boolean isMerge() {
        return isMerge;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setClientCer(String clientCer) {
        this.clientCer = clientCer;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientP12(String clientP12) {
        this.clientP12 = clientP12;
    }

    public void setEndpoints(EndpointsBean endpoints) {
        this.endpoints = endpoints;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMerge(boolean merge) {
        isMerge = merge;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Groups the http and tcp endpoint sets; either is null when it was never set or the JSON
     * lacks it.
     */
    @Keep
    public static class EndpointsBean implements Serializable {

        private EndpointBean http;
        private EndpointBean tcp;

        public EndpointBean getHttp() {
            return http;
        }

        public EndpointBean getTcp() {
            return tcp;
        }

        public void setHttp(EndpointBean http) {
            this.http = http;
        }

        public void setTcp(EndpointBean tcp) {
            this.tcp = tcp;
        }

        @Override
        public String toString() {
            return "EndpointsBean{" +
                "http=" + http +
                ", tcp=" + tcp +
                '}';
        }

        @Keep
        public static class EndpointBean {
            /**
             * Both lists keep NodeInfo entries in the order given and are null until set or
             * mapped.
             */
            private List<NodeInfo> dnsList;
            private List<NodeInfo> ipList;

            public List<NodeInfo> getDnsList() {
                return dnsList;
            }

            public List<NodeInfo> getIpList() {
                return ipList;
            }

            public void setDnsList(List<NodeInfo> dnsList) {
                this.dnsList = dnsList;
            }

            public void setIpList(List<NodeInfo> ipList) {
                this.ipList = ipList;
            }

            @Override
            public String toString() {
                // Prints ipList before dnsList, the reverse of declaration order.
                return "EndpointBean{" +
                    "ipList=" + ipList +
                    ", dnsList=" + dnsList +
                    '}';
            }
        }
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so clientCer, clientP12
        // and clientKey print only as empty or not-empty and their content never appears in the
        // output.
        return "OssInfo{" +
            "version='" + version + '\'' +
            ", appKey='" + appKey + '\'' +
            ", appName='" + appName + '\'' +
            ", clientCer='" + (TextUtils.isEmpty(clientCer) ? "empty" : "not-empty") + '\'' +
            ", clientP12='" + (TextUtils.isEmpty(clientP12) ? "empty" : "not-empty") + '\'' +
            ", clientKey='" + (!TextUtils.isEmpty(clientKey) ? "not-empty" : "empty") + '\'' +
            ", url='" + url + '\'' +
            ", idExist=" + idExist +
            ", endpoints=" + endpoints +
            '}';
    }
}
