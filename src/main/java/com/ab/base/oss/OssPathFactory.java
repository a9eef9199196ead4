/*
 * Builds the object-storage folder for an upload from its upload type and the storage config type,
 * and fills a {date} placeholder with the current local day.
 */
package com.ab.base.oss;

import android.text.format.DateFormat;

/**
 * 上传路径工厂类
 */
public class OssPathFactory {

    /**
     * 解析路径占位符, 当前仅支持 {date} -> 当天 yyyyMMdd
     */
    public static String resolveDatePlaceholder(String template) {
        // android.text.format.DateFormat formats the time in the device's default time zone, so
        // the dated folder changes at local midnight.
        String date = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        // Every occurrence of {date} is replaced, and a template without it comes back unchanged.
        return template.replace("{date}", date);
    }

    /**
     * 按上传类型取对应的存储目录
     *
     * @param type 上传类型 (OssUploadType.Type)
     */
    public static String getFolderForType(int type) {
        // Types 1, 2, 3, 10 and 11 map to fixed folders, and 5 to 8 get a dated chat subfolder;
        // any other value, including 4 and 9, falls through to the dated image folder.
        switch (type) {
            case 1:
                return "avatar/";
            case 2:
                return "avatar_group/";
            case 3:
                return "background/";
            case 5:
                return resolveDatePlaceholder("chat/{date}/shortvideo/");
            case 6:
                return resolveDatePlaceholder("chat/{date}/voice/mp3/");
            case 7:
                return resolveDatePlaceholder("chat/{date}/file/");
            case 8:
                return resolveDatePlaceholder("chat/{date}/stickers/");
            case 10:
                return "universal/";
            case 11:
                return "tag/";
            default:
                return resolveDatePlaceholder("chat/{date}/image/");
        }
    }

    /**
     * 返回文件的上传目录
     *
     * @param configType oss 配置的类型
     * @param type       上传类型 (OssUploadType.Type)
     */
    public static String getUploadPath(String configType, int type) {
        // 设置上传路径
        // 根据type不一样,设置文件路径
        String filePath = "2".equals(configType) ? "attachment" : "";
        // The prefix is joined with no separator: config "2" with type 1 gives
        // "attachmentavatar/", while any other config with type 3 gives "background/".
        filePath = filePath + getFolderForType(type);

        return filePath;
    }

}
