// Stand-in for Aria (com.arialyy.aria, AriaLyy/Aria downloader): downloads over OkHttp.
package com.arialyy.aria.core.config;

import com.arialyy.aria.core.common.QueueMod;

public class DownloadConfig {
    /**
     * Nothing in this stub reads useHeadRequest, useBlock, threadNum or convertSpeed; each
     * download here is one sequential request on one thread. In Aria, threadNum sets how many
     * threads a download uses.
     */
    private boolean useHeadRequest = true;
    private int maxSpeed;
    private boolean useBlock;
    private int threadNum = 3;
    private int maxTaskNum = 2;
    private int reTryNum = 10;
    private int reTryInterval = 2000;
    private int connectTimeOut = 5000;
    private int ioTimeOut = 20000;
    private int buffSize = 8192;
    private boolean convertSpeed = true;
    private String queueMod = QueueMod.WAIT.getTag();
    private long updateInterval = 1000;

    public DownloadConfig setUseHeadRequest(boolean useHeadRequest) { this.useHeadRequest = useHeadRequest; return this; }
    public DownloadConfig setMaxSpeed(int maxSpeed) { this.maxSpeed = maxSpeed; return this; }
    public DownloadConfig setUseBlock(boolean useBlock) { this.useBlock = useBlock; return this; }
    public DownloadConfig setThreadNum(int threadNum) { this.threadNum = threadNum; return this; }
    public DownloadConfig setMaxTaskNum(int maxTaskNum) { this.maxTaskNum = maxTaskNum; return this; }
    public DownloadConfig setReTryNum(int reTryNum) { this.reTryNum = reTryNum; return this; }
    public DownloadConfig setReTryInterval(int reTryInterval) { this.reTryInterval = reTryInterval; return this; }
    public DownloadConfig setConnectTimeOut(int connectTimeOut) { this.connectTimeOut = connectTimeOut; return this; }
    public DownloadConfig setIOTimeOut(int ioTimeOut) { this.ioTimeOut = ioTimeOut; return this; }
    public DownloadConfig setBuffSize(int buffSize) { this.buffSize = buffSize; return this; }
    public DownloadConfig setConvertSpeed(boolean convertSpeed) { this.convertSpeed = convertSpeed; return this; }
    public DownloadConfig setQueueMod(String queueMod) { this.queueMod = queueMod; return this; }
    public DownloadConfig setUpdateInterval(long updateInterval) { this.updateInterval = updateInterval; return this; }

    /** Bytes per second in KB, 0 for no limit. */
    public int getMaxSpeed() { return maxSpeed; }
    public int getMaxTaskNum() { return maxTaskNum; }
    public int getReTryNum() { return reTryNum; }
    public int getReTryInterval() { return reTryInterval; }
    public int getConnectTimeOut() { return connectTimeOut; }
    public int getIOTimeOut() { return ioTimeOut; }
    public int getBuffSize() { return buffSize; }
    public String getQueueMod() { return queueMod; }
    public long getUpdateInterval() { return updateInterval; }
}
