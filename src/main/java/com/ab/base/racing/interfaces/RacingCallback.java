/*
 * Receives the final outcome in one call: a BootInfo, the list of BootErrorInfo records, a message
 * and an ErrorCodeBuilder.ErrorCodeInfo.
 */
package com.ab.base.racing.interfaces;

import com.ab.base.racing.models.BootErrorInfo;
import com.ab.jimsdk.model.BootInfo;
import com.drasano.code.ErrorCodeBuilder;

import java.util.List;

/**
 * 线路回调
 */
public interface RacingCallback {
    void onRacingFinished(BootInfo bootInfo, List<BootErrorInfo> errorInfos,String errorMessage, ErrorCodeBuilder.ErrorCodeInfo error);
}
