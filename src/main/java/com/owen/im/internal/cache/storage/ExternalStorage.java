package com.owen.im.internal.cache.storage;

import android.content.Context;

import java.io.File;

/**
 * 应用专属的外部存储目录
 */
public class ExternalStorage {

    /**
     * 应用外部文件目录下的子目录(不可用时使用内部文件目录), 以 "/" 结尾
     */
    public static String getDirPath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }
}
