/*
 * Result of a TCP race: the winning address in ip:port form and the list of raced addresses, both
 * set through setters; RaceTcpTask sets only url.
 */
package com.welnetia.network.entity;

import java.io.Serializable;
import java.util.List;

/**
 * TCP 测速结果：胜出的地址（ip:port）与参与测速的全部地址
 */
public class RaceTcpResultEntity implements Serializable {
    private String url;
    private List<String> urlList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public String toString() {
        return "RaceTcpResultEntity{url='" + url + "', urlList=" + urlList + '}';
    }
}
