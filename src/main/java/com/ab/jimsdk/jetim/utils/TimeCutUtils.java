/*
 * Drops the sub-second part by integer division, which rounds toward zero, so -1500 becomes -1000.
 */
package com.ab.jimsdk.jetim.utils;

/**
 * 同步时间戳处理
 */
public class TimeCutUtils {

    /**
     * 去掉毫秒部分，例如 1700000000123 变为 1700000000000
     */
    public static Long format(long time) {
        return time / 1000 * 1000;
    }
}
