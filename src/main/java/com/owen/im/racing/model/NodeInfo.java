/*
 * Serializable node entry made of an address string and an integer sort value that groups and
 * orders racing. The one-argument constructor leaves sort at 0, so the node is raced in the
 * earliest group unless some sort value is negative.
 */
package com.owen.im.racing.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class NodeInfo implements Serializable {

    private String ip;

    private int sort;

    public NodeInfo(String ip) {
        this.ip = ip;
    }

    public NodeInfo(String ip, int sort) {
        this.ip = ip;
        this.sort = sort;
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




}
