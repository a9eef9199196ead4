/*
 * Connection kinds reported by NetworkUtils.getNetType; NONE means no active network.
 */
package com.owen.im.net.listener.util;

/**
 * 网络类型
 */
public enum NetType {
    NONE,
    WIFI,
    MOBILE,
    ETHERNET,
    OTHER
}
