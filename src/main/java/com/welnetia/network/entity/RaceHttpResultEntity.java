/*
 * Result of an HTTP race: the config type ConfigInfo, plus a captcha channel and the node that
 * produced it.
 */
package com.welnetia.network.entity;

import com.ab.jimsdk.model.ConfigInfo;

/**
 * HTTP 测速结果：胜出节点返回的系统配置（getSystemConfig）与该节点
 */
public class RaceHttpResultEntity extends ConfigInfo {
    private String captchaChannel;
    private NetRaceEntity urlEntity;

    public String getCaptchaChannel() {
        return captchaChannel;
    }

    public NetRaceEntity getUrlEntity() {
        return urlEntity;
    }

    public void setUrlEntity(NetRaceEntity urlEntity) {
        // No other code in this class sets urlEntity, so it stays null until this is called.
        this.urlEntity = urlEntity;
    }

    @Override
    public String toString() {
        return "RaceHttpResultEntity{captchaChannel='" + captchaChannel + "', urlEntity=" + urlEntity + ", " + super.toString() + '}';
    }
}
