/*
 * Returns the application Context held by utilcode's Utils, so image loading code needs no Context
 * passed in.
 */
package com.ab.jimsdk.imageloader;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 图片加载用的全局 Context
 */
public class LoaderUtils {

    public static Context getContext() {
        return Utils.getApp();
    }
}
