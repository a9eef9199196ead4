package com.ab.base.utils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Size limits above which a picked picture or video is sent as a plain file message.
 */
public class MessageMediaUtil {
    /**
     * 20 MiB is 20,971,520 bytes; 100 MiB is 104,857,600 bytes.
     */
    public static final long IMAGE_MAX_SIZE = 20L * 1024 * 1024;
    public static final long VIDEO_MAX_SIZE = 100L * 1024 * 1024;

    /**
     * A GIF keeps its animation only as a file, and very large pictures go as files too.
     */
    public static boolean shouldSendImageAsFile(LocalMedia media, long length) {
        String mimeType = media == null ? null : media.getMimeType();
        // GIFs go as files above a quarter of the picture limit, 5 MiB (5,242,880 bytes). A null
        // media or mime type uses the plain limit.
        if (mimeType != null && mimeType.toLowerCase().contains("gif")) {
            return length > IMAGE_MAX_SIZE / 4;
        }
        return length > IMAGE_MAX_SIZE;
    }

    public static boolean shouldSendVideoAsFile(long length) {
        return isVideoTooLarge(length);
    }

    public static boolean isVideoTooLarge(long length) {
        // A length equal to the limit still counts as fitting.
        return length > VIDEO_MAX_SIZE;
    }
}
