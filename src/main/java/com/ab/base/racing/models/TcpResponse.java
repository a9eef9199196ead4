/*
 * Holds a list of strings together with one BootErrorInfo; both are null after construction and
 * change only through their setters.
 */
package com.ab.base.racing.models;

import java.util.List;

public class TcpResponse {

    private BootErrorInfo bootErrorInfo;
    private List<String> list;

    public TcpResponse() {
    }

    public BootErrorInfo getBootErrorInfo() {
        return this.bootErrorInfo;
    }

    public List<String> getList() {
        return this.list;
    }

    public void setBootErrorInfo(BootErrorInfo bootErrorInfo) {
        this.bootErrorInfo = bootErrorInfo;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
