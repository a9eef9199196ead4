/*
 * Static upload settings: a 100 MB file limit (104857600 bytes), 90 MB parts, and a 240-second URL
 * expiry.
 */
package com.ab.base.oss.minio.model;

public class Config {

    // 代表100MB
    public static long MAX_FILE_SIZE = 100 * 1024 * 1024L;

    public static long MULTIPART_PART_SIZE = 90 * 1024 * 1024L;

    public static int URL_EXPIRE_SECONDS = 4 * 60;

    public static String DEFAULT_ENDPOINT  = "";
}
