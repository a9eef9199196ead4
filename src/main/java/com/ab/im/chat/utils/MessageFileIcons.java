/*
 * Maps lower-case file extensions to message file icon drawables; the table is filled once by the
 * static block. Both lookups lower-case the extension returned by FileUtil.getExtensionName, then
 * look it up in this map, so unmatched extensions get a placeholder label or a generic icon.
 */
package com.ab.im.chat.utils;

import com.ab.im.chat.R;
import com.owen.im.internal.cache.file.FileUtil;

import java.util.HashMap;
import java.util.Map;

public class MessageFileIcons {

    /**
     * Public and mutable. Keys are lower-case extensions without the dot, and several extensions
     * share one drawable per category.
     */
    public static final Map<String, Integer> iconByExtension = new HashMap<>();

    static {
        int docRes = R.drawable.ic_message_file_doc;
        iconByExtension.put("xls", docRes);
        iconByExtension.put("xlsx", docRes);
        iconByExtension.put("ppt", docRes);
        iconByExtension.put("pptx", docRes);
        iconByExtension.put("doc", docRes);
        iconByExtension.put("docx", docRes);
        iconByExtension.put("pdf", docRes);
        iconByExtension.put("txt", docRes);

        int zipRes = R.drawable.ic_message_file_zip;
        iconByExtension.put("zip", zipRes);
        iconByExtension.put("rar", zipRes);
        iconByExtension.put("7z", zipRes);

        int vidRes = R.drawable.ic_message_file_vid;
        iconByExtension.put("mp4", vidRes);
        iconByExtension.put("mov", vidRes);
        iconByExtension.put("avi", vidRes);

        int audRes = R.drawable.ic_message_file_aud;
        iconByExtension.put("mp3", audRes);
        iconByExtension.put("flac", audRes);
        iconByExtension.put("ape", audRes);
        iconByExtension.put("wav", audRes);

        int imgRes = R.drawable.ic_message_file_img;
        iconByExtension.put("png", imgRes);
        iconByExtension.put("jpg", imgRes);
        iconByExtension.put("jpeg", imgRes);
        iconByExtension.put("gif", imgRes);
        iconByExtension.put("heif", imgRes);
        iconByExtension.put("heic", imgRes);
    }

    public static String getFileTypeLabel(String fileName) {
        String extName = FileUtil.getExtensionName(fileName).toLowerCase();
        // Only listed extensions show as themselves: "Report.PDF" gives "pdf", which is found, so
        // the label is "PDF". An extension not in the table gives "?".
        String label = iconByExtension.get(extName) == null ? "?" : extName;
        return label.toUpperCase();
    }


    public static int getFileIconRes(String fileName) {
        String extName = FileUtil.getExtensionName(fileName).toLowerCase();
        Integer cachedIcon = iconByExtension.get(extName);
        // Any extension missing from the table, including an empty one, gets the unknown-file
        // icon.
        if (cachedIcon == null) {
            return R.drawable.ic_message_file_unknown;
        } else {
            return cachedIcon;
        }
    }
}
