/*
 * Bundles the nav config with the winning HTTP and TCP race results and the error-code builder
 * from the run that produced them. The fields are final, and the class offers only getters and
 * toString.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;

/**
 * 企业号连接配置：导航配置与 HTTP、TCP 测速胜出的节点
 */
public class ConnectConfigEntity {
    private final RaceOssResultEntity raceOssResult;
    private final RaceHttpResultEntity racHttpResult;
    private final RaceTcpResultEntity racTcpResult;
    private final ErrorCodeBuilder errorCodeBuilder;

    /**
     * No null checks are made here. ConnectConfigManager builds this object only after it has
     * confirmed that the nav config, the HTTP result and the TCP result are all non-null.
     */
    public ConnectConfigEntity(RaceOssResultEntity raceOssResult, RaceHttpResultEntity racHttpResult,
                               RaceTcpResultEntity racTcpResult, ErrorCodeBuilder errorCodeBuilder) {
        this.raceOssResult = raceOssResult;
        this.racHttpResult = racHttpResult;
        this.racTcpResult = racTcpResult;
        this.errorCodeBuilder = errorCodeBuilder;
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    @Override
    public String toString() {
        // Each part is printed through its own toString, so the text is only as detailed as those
        // classes make it.
        return "ConnectConfigEntity{raceOssResult=" + raceOssResult + ", racHttpResult=" + racHttpResult
                + ", racTcpResult=" + racTcpResult + ", errorCode=" + errorCodeBuilder + '}';
    }
}
