/*
 * Bundles an OSS result entity, an HTTP result entity, a TCP address, a list of TCP strings and a
 * user-id flag, storing whatever the setters are given without checks; toString renders each part
 * through its own toString.
 */
package com.ab.jimsdk.model;

import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also requires both entities and the list to be serializable.
 */
public class BootInfo implements Serializable {

    private RaceOssResultEntity mOssInfo;

    private RaceHttpResultEntity mConfigInfo;

    private String mTcpAddress;

    /**
     * Holds the caller's list reference as given, so later changes to that list show through the
     * getter; it is null until set.
     */
    private List<String> mTcpList;

    /**
     * 是否存在用户id
     */
    private boolean idExist = false;

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public RaceOssResultEntity getOssInfo() {
        return mOssInfo;
    }

    public String getTcpAddress() {
        return mTcpAddress;
    }

    public List<String> getTcpList() {
        return mTcpList;
    }

    public boolean isIdExist() {
        return idExist;
    }

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        mConfigInfo = configInfo;
    }

    public void setIdExist(boolean idExist) {
        this.idExist = idExist;
    }

    public void setOssInfo(RaceOssResultEntity ossInfo) {
        mOssInfo = ossInfo;
    }

    public void setTcpAddress(String tcpAddress) {
        mTcpAddress = tcpAddress;
    }

    public void setTcpList(List<String> tcpList) {
        mTcpList = tcpList;
    }

    @Override
    public String toString() {
        return "BootInfo{" +
            "mOssInfo=" + mOssInfo +
            ", mConfigInfo=" + mConfigInfo +
            ", mTcpAddress='" + mTcpAddress + '\'' +
            ", mTcpList=" + mTcpList +
            ", idExist=" + idExist +
            '}';
    }
}
