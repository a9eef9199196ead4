/*
 * Collects, for one connection start, the failures of each stage (navigation, HTTP and TCP races)
 * in three lists, plus an error-code builder fixed to module "01". The getters hand out the live
 * lists and builder, so callers add to them directly. toString builds the code afresh on each
 * call.
 */
package com.welnetia.network.entity;

import com.drasano.code.ErrorCodeBuilder;
import com.welnetia.network.race.base.RaceFailure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一次启动连接各阶段（导航、HTTP、TCP）的失败记录与启动错误码
 */
public class ConnectErrorEntity {
    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create().withModule("01");
    /**
     * Single calls such as add are synchronized by the wrapper, but a caller that loops over a
     * list must lock on the list itself.
     */
    private final List<RaceFailure> ossFailure = Collections.synchronizedList(new ArrayList<>());
    private final List<RaceFailure> httpFailure = Collections.synchronizedList(new ArrayList<>());
    private final List<RaceFailure> tcpFailure = Collections.synchronizedList(new ArrayList<>());

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    @Override
    public String toString() {
        return "ConnectErrorEntity{code=" + errorCodeBuilder.build() + ", ossFailure=" + ossFailure
                + ", httpFailure=" + httpFailure + ", tcpFailure=" + tcpFailure + '}';
    }
}
