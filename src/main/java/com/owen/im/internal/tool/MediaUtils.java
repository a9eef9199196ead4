/*
 * Reads a local audio or video file's duration through MediaMetadataRetriever and converts it to
 * whole seconds; every failure yields 0.
 */
package com.owen.im.internal.tool;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

/**
 * 读取本地音视频文件的时长
 */
public class MediaUtils {

    /**
     * @return 视频时长(秒), 读取失败返回 0
     */
    public static long getVideoDuration(String path) {
        return getDuration(path);
    }

    /**
     * @return 语音时长(秒), 读取失败返回 0
     */
    public static int getVoiceDuration(String path) {
        return (int) getDuration(path);
    }

    private static long getDuration(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is in milliseconds and integer division truncates, e.g. 2999
            // ms gives 2 s; missing metadata gives 0.
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration) / 1000;
        } catch (Exception e) {
            return 0;
        } finally {
            // Release runs on every path, and its own exceptions are swallowed so they cannot
            // replace the returned value.
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
    }
}
