package com.owen.im.internal.cache.storage;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;

/**
 * 消息附件的存储目录. init 设定根目录, 每种 StorageType 占一个子目录.
 */
public class StorageUtil {

    private static String rootPath;

    /**
     * @param rootDir 根目录; 为空时使用应用外部文件目录下的 "im"
     */
    public static void init(Context context, String rootDir) {
        if (TextUtils.isEmpty(rootDir)) {
            rootDir = ExternalStorage.getDirPath(context, "im");
        }
        rootPath = rootDir.endsWith("/") ? rootDir : rootDir + "/";
        for (StorageType type : StorageType.values()) {
            File dir = new File(rootPath + type.getStoragePath());
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    public static String getRootPath() {
        if (rootPath == null) {
            init(com.blankj.utilcode.util.Utils.getApp(), null);
        }
        return rootPath;
    }

    /**
     * 某类文件的目录, 以 "/" 结尾
     */
    public static String getDirectoryByType(StorageType storageType) {
        return getRootPath() + storageType.getStoragePath();
    }

    /**
     * 某类文件下的写入路径, 上级目录不存在时创建
     */
    public static String getWritePath(String fileName, StorageType storageType) {
        String path = getDirectoryByType(storageType) + fileName;
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    /**
     * 下载文件的保存路径: 已有本地文件时用它, 否则放在文件目录下
     */
    public static String getDownloadFilePath(String fileName, String filePath) {
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
            return filePath;
        }
        return getWritePath(fileName, StorageType.TYPE_FILE);
    }

    /**
     * 根目录所在分区的可用空间是否不少于 size 字节
     */
    public static boolean hasEnoughSpace(long size) {
        try {
            File root = new File(getRootPath());
            StatFs statFs = new StatFs(root.exists() ? root.getAbsolutePath() : "/");
            return statFs.getAvailableBytes() >= size;
        } catch (Exception e) {
            return false;
        }
    }
}
