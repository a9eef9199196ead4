package com.ab.base.racing.interfaces;

import com.ab.jimsdk.model.BootInfo;

/**
 * 用于处理直接返回域名的回调
 */
public interface DirectCallback {

    /**
     * 线路信息回调
     */
    void onBootInfo(BootInfo bootInfo);


}
