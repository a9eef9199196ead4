/*
 * Network kinds: Wi-Fi, 2G to 5G, AUTO and NONE.
 */
package com.ab.jimsdk.utils;

/**
 * 网络类型
 */
public enum NetType {
    AUTO,
    WIFI,
    TYPE2G,
    TYPE3G,
    TYPE4G,
    TYPE5G,
    NONE
}
