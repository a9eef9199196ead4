/*
 * Measures and clears app cache storage on a background IO pool and hands results back on the main
 * thread. calculateCacheSize sums several cache and external files folders and formats the total
 * with formatFileSize. clearCache wipes PictureSelector's cache, the util-code cache, the Glide
 * folder, the apk folder and the external cache dir. Deletion goes through deleteRecursively and
 * sizing through getFolderSize, which both print and swallow exceptions.
 */
package com.ab.im.mine.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.manager.PictureCacheManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存工具
 */
public class CacheUtils {

    /**
     * Bound to the main looper, so listener callbacks posted here run on the UI thread even though
     * the work runs on the IO pool.
     */
    public static Handler mainHandler =
            new Handler(Looper.getMainLooper());

    public interface ClearCacheListener { void onCleared(); }
    public interface CalculationListener { void onResult(String size); }

    /* ========= 公共入口 ========= */
    public static Long getCacheSize(Context context) { return getTotalCacheSize(context); }
    public static String formatSize(double fileSize) { return formatFileSize(fileSize); }
    public static Handler getMainHandler() { return mainHandler; }
    /**
     * The flag decides whether the path itself is removed; children of a directory are deleted
     * either way.
     */
    public static void deleteFileOrDir(String path, boolean recursive) { deleteRecursively(path, recursive); }

    /* ========= 清理缓存 ========= */
    public static void clearCache(final Context context, final ClearCacheListener listener) {
        // Runs on ThreadUtils' IO pool, so the call returns at once and the listener fires only
        // after every step below finishes.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override public void run() {
                // 1. PictureSelector 的磁盘缓存
                PictureCacheManager.deleteAllCacheDirFile(context);
                // 2. Util-code 缓存
                CacheDiskUtils.getInstance().clear();
                // 3. Glide 缓存
                String glideCachePath = context.getCacheDir() + "/image_manager_disk_cache";
                deleteFileOrDir(new File(glideCachePath).getPath(), true);

                //4. apk 目录
                File apkDir = context.getExternalFilesDir("apk");
                // getExternalFilesDir returns null when external storage is unavailable, so the
                // step is skipped then.
                if (apkDir != null) {
                    deleteFileOrDir(apkDir.getPath(), true);
                }
                // 5. 外部 cache
                String pathString = context.getExternalCacheDir() + "image_manager_disk_cache";
                File dir = context.getExternalCacheDir();
                if (dir != null) {
                    deleteFileOrDir(dir.getPath(), true);
                }
                deleteFileOrDir(pathString, true);
                if (listener != null) {
                    // Posted to the main thread so the listener may update views.
                    getMainHandler().post(() -> listener.onCleared());
                }
            }
        });
    }

    /* ========= 递归删除 ========= */
    public static void deleteRecursively(String path, boolean deleteSelf) {
        if (TextUtils.isEmpty(path)) return;
        try {
            File f = new File(path);
            // Children are removed first because File.delete fails on a directory that still has
            // entries.
            if (f.isDirectory()) {
                File[] files = f.listFiles();
                for (File item : files) {
                    deleteRecursively(item.getAbsolutePath(), true);
                }
            }
            if (deleteSelf) {
                if (!f.isDirectory()) {
                    f.delete();
                } else if (f.listFiles().length == 0) {
                    f.delete();
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    /* ========= 单位换算 ========= */
    public static String formatFileSize(double fileSize) {
        double kiloByte = fileSize / 1024;
        // Sizes under 1024 are returned unrounded, e.g. 512 gives "512.0B" since a double is
        // concatenated.
        if (kiloByte < 1) return fileSize + "B";
        double megaByte = kiloByte / 1024;
        // Example: 1536 bytes gives 1.5 KB and about 0.0015 MB, so this branch returns "1.50KB".
        if (megaByte < 1) return toScale(kiloByte) + "KB";
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) return toScale(megaByte) + "MB";
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) return toScale(gigaByte) + "GB";
        return new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
    private static String toScale(double value) {
        // Going through Double.toString makes the decimal match the printed double rather than its
        // exact binary value, before rounding half up to two places.
        BigDecimal b = new BigDecimal(Double.toString(value));
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /* ========= 计算大小 ========= */
    public static void calculateCacheSize(final Context context, final CalculationListener listener) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override public void run() {
                String size = formatSize(getCacheSize(context));
                if (listener != null) {
                    getMainHandler().post(() -> listener.onResult(size));
                }
            }
        });
    }

    /**
     * Adds up the sizes of each cached location; a null directory contributes 0 because
     * getFolderSize catches the resulting exception.
     */
    public static Long getTotalCacheSize(Context context) {
        long cacheSize = 0;
        long cacheSize1 = CacheDiskUtils.getInstance().getCacheSize();
        cacheSize += cacheSize1;
        long cacheSize2 = getGlideCacheSize(context);
        cacheSize += cacheSize2;
        long cacheSize3 = getFolderSize(context.getExternalCacheDir());
        cacheSize += cacheSize3;
        long cacheSize4 = getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        cacheSize += cacheSize4;
        long cacheSize5 = getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        cacheSize += cacheSize5;
        long cacheSize6 = getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC));
        cacheSize += cacheSize6;
        long cacheSize7 = getFolderSize(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        cacheSize += cacheSize7;
        File filesDir = context.getExternalFilesDir("");
        if (filesDir != null) {
            cacheSize += getFolderSize(new File(filesDir.getAbsolutePath(), "Sandbox"));
        }
        return cacheSize + getFolderSize(context.getExternalFilesDir("apk"));
    }

    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // A null file throws here and is caught, and listFiles returns null for a plain file
            // or unreadable folder, so both give 0.
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File f : fileList) {
                    // Recurses into subfolders and adds file lengths, so the result is the total
                    // bytes of all files beneath.
                    size += f.isDirectory() ? getFolderSize(f) : f.length();
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return size;
    }

    public static Long getGlideCacheSize(Context context) {
        try {
            File glideCacheDir = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFolderSize(glideCacheDir);
        } catch (Exception e) { e.printStackTrace(); return 0L; }
    }
}
