/*
 * Serializable holder for a node address and an integer sort value; the constructor sets only the
 * address, so sort stays 0 until setSort is called.
 */
package com.ab.jimsdk.race.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NodeInfo implements Serializable {

    private String ip;
    private int sort;

    public NodeInfo(String ip) {
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

    public int getSort() {
        return sort;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public String toString() {
        // Gives text such as NodeInfo{ip='x', sort=0}, with the address in single quotes.
        return "NodeInfo{" +
                "ip='" + ip + '\'' +
                ", sort=" + sort +
                '}';
    }
}
