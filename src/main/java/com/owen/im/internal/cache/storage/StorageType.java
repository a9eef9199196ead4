/*
 * Maps each attachment category to a relative directory segment and a minimum storage size, which
 * the cache helpers use to build per-type paths.
 */
package com.owen.im.internal.cache.storage;

public enum StorageType {
    TYPE_LOG(DirectoryName.LOG_DIRECTORY_NAME),
    TYPE_IMAGE(DirectoryName.IMAGE_DIRECTORY_NAME),
    TYPE_VIDEO(DirectoryName.VIDEO_DIRECTORY_NAME),
    TYPE_VOICE(DirectoryName.VOICE_DIRECTORY_NAME),
    TYPE_FILE(DirectoryName.FILE_DIRECTORY_NAME),
    TYPE_OTHERS(DirectoryName.OTHERS_DIRECTORY_NAME);

    private long storageMinSize;
    private DirectoryName storageDirectoryName;

    /**
     * Every constant uses this constructor, so each gets 20 * 1024 * 1024 = 20,971,520 bytes as
     * its minimum size.
     */
    StorageType(DirectoryName storageDirName) {
        this(storageDirName, 20 * 1024 * 1024L);
    }

    StorageType(DirectoryName storageDirName, long storageMinSize) {
        this.storageDirectoryName = storageDirName;
        this.storageMinSize = storageMinSize;
    }

    public long getStorageMinSize() {
        return storageMinSize;
    }

    /**
     * Returns only the relative segment with its trailing slash, such as "image/", not a full
     * path.
     */
    public String getStoragePath() {
        return storageDirectoryName.getPath();
    }

    public enum DirectoryName {
        LOG_DIRECTORY_NAME("log/"),
        IMAGE_DIRECTORY_NAME("image/"),
        VIDEO_DIRECTORY_NAME("video/"),
        VOICE_DIRECTORY_NAME("voice/"),
        FILE_DIRECTORY_NAME("file/"),
        OTHERS_DIRECTORY_NAME("others/");

        private String path;

        DirectoryName(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
