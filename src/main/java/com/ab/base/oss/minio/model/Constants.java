/*
 * Maps a numeric message type to the storage directory prefix for its upload.
 */
package com.ab.base.oss.minio.model;

import android.text.format.DateFormat;

/**
 * 常量定义类
 */
public class Constants {

    /**
     * Types 1, 2, 3 and 10 have fixed folders, and 11 gives an empty prefix. Every other value
     * gets a dated folder whose name comes from the inner switch: 5 to 8 are named there, and all
     * others, such as 4 or 9, fall to image.
     */
    public static String getPathByType(int messageType) {
        String sesPath;
        switch (messageType) {
            case 1:
                sesPath = "/zim/avatar/";
                break;

            case 2:
                sesPath = "/zim/avatar_group/";
                break;

            case 3:
                sesPath = "/zim/background/";
                break;

            case 10:
                sesPath = "/zim/universal/";
                break;

            case 11:
                sesPath = "";
                break;

            default:
                String commonPath = "/zim/{date}/%s/";

                switch (messageType) {
                    case 5:
                        sesPath = "shortvideo";
                        break;

                    case 6:
                        sesPath = "voice/mp3";
                        break;

                    case 7:
                        sesPath = "file";
                        break;

                    case 8:
                        sesPath = "stickers";
                        break;

                    default:
                        sesPath = "image";
                        break;
                }

                commonPath = String.format(commonPath, sesPath);
                // Example: type 6 formats to /zim/{date}/voice/mp3/, then {date} becomes today's
                // date as yyyyMMdd.
                sesPath = resolveDatePath(commonPath);
                break;
        }

        return sesPath;
    }

    /**
     * 将路径中的 {date} 替换为当前日期
     */
    public static String resolveDatePath(String generalPath) {
        String dateRegex = "{date}";
        // String.replace treats "{date}" literally, so the braces need no regex escaping, and it
        // replaces every occurrence; the date uses the device's local time zone.
        return generalPath.replace(dateRegex, DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString());
    }
}
