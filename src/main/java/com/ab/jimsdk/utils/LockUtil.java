/*
 * One shared monitor object for code that synchronizes on it.
 */
package com.ab.jimsdk.utils;

/**
 * 线程锁对象
 */
public class LockUtil {
    public static final Object LOCK = new Object();
}
