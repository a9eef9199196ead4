/*
 * Reads the boot configuration text saved under the key "bootInfo" and hands it out through one
 * lazily created instance.
 */
package com.owen.im.utils;

import com.blankj.utilcode.util.SPUtil;

/**
 * 读取启动时保存的服务配置 (key "bootInfo")
 */
public class BootInfoSpUtil {

    private static final String BOOT_INFO = "bootInfo";

    /**
     * Volatile so that double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    private static volatile BootInfoSpUtil instance;

    public static BootInfoSpUtil getInstance() {
        if (instance == null) {
            synchronized (BootInfoSpUtil.class) {
                if (instance == null) {
                    instance = new BootInfoSpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @return 保存的 json, 没有时为 ""
     */
    public String getBootInfo() {
        String bootInfo = SPUtil.getInstance().getString(BOOT_INFO);
        // A missing value is turned into the empty string, so callers of this method never receive
        // null.
        return bootInfo == null ? "" : bootInfo;
    }
}
