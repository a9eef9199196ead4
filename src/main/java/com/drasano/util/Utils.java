package com.drasano.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public class Utils {

    public static long getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 应用标识（applicationId）
     */
    public static String getAppId(Context context) {
        return context.getApplicationInfo().packageName;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static Date getYesterday() {
        return new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
    }

    /**
     * 记录内容以 Base64 保存
     */
    public static String encode(String content) {
        return content == null ? null : Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 写入导出的记录文件，返回文件路径
     */
    public static String writeToFile(String content, boolean append) throws Exception {
        Context context = com.blankj.utilcode.util.Utils.getApp();
        File dir = context.getExternalFilesDir("record");
        if (dir == null) dir = new File(context.getFilesDir(), "record");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        File file = new File(dir, "record_history.txt");
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file.getAbsolutePath();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
