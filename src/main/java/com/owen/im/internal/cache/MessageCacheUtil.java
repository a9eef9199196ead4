/*
 * Copies chat attachments (files, images, videos, voice clips) into per-user storage directories.
 * It then points the message at the copies and inserts it through the IMCore database manager. New
 * names come from generateStoredFileInfo, which adds a caller prefix and the current time. Paths
 * are built by buildStoragePath and buildFilePath on top of StorageUtil, which prepareStorage
 * initialises. isInStorage tells whether a path already lies under a user's directory, which
 * decides both prefix stripping and deletion of source files. clearMessageAttachments and the
 * delete helpers remove copies again, and errors are printed and swallowed, so callers get no
 * failure signal.
 */
package com.owen.im.internal.cache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.cache.file.AttachmentStore;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.cache.storage.StorageUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.FileMessage;

import java.io.File;
import java.io.FileFilter;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageCacheUtil {
    /**
     * Accepts only non-null entries that are regular files, so directories are left out of
     * listings.
     */
    public static FileFilter fileFilter = file -> isRegularFile(file);
    /**
     * Orders newest first: with first modified at 100 and second at 200, Long.compare(200, 100) is
     * positive, so second sorts ahead of first.
     */
    public static Comparator<File> fileComparator = (first, second) -> compareModified(first, second);

    /**
     * Copies a generic file into the user's file directory. Only when the copy does not return -1
     * are the bean's name, path and content updated and the message inserted, so a failed copy
     * stores nothing.
     */
    public static void saveFileMessage(String userId, String prefix, MsgBean bean, IMCore im) {
        try {
            Pair storedFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFilePath(), StorageType.TYPE_FILE, MessageCacheType.TYPE_SEND);
            if (AttachmentStore.copy(bean.getLocalFilePath(), (String) storedFileInfo.second) != -1) {
                bean.setFileName((String) storedFileInfo.first);
                bean.setLocalFilePath((String) storedFileInfo.second);
                try {
                    // The content is re-encoded so the protobuf name matches the new stored name
                    // while path, type and size are kept; if parsing fails, the old content is
                    // inserted unchanged.
                    FileMessage message = FileMessage.parseFrom(bean.getContentByte());
                    bean.setContent(FileMessage.newBuilder().setName((String) storedFileInfo.first).setPath(message.getPath()).setType(message.getType()).setSize(message.getSize()).build().toByteArray());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                im.getDbManager().getSqlMessage().insertMsg(bean, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the image and its thumbnail separately. The message is inserted even if either copy
     * returns -1, in which case that path keeps its original value.
     */
    public static void saveImageMessage(String userId, String prefix, MsgBean bean, IMCore im) {
        try {
            Pair storedFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFilePath(), StorageType.TYPE_IMAGE, MessageCacheType.TYPE_SEND);
            if (AttachmentStore.copy(bean.getLocalFilePath(), (String) storedFileInfo.second) != -1) {
                bean.setLocalFilePath((String) storedFileInfo.second);
            }
            final Pair thumbFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFileThumbPath(), StorageType.TYPE_IMAGE, MessageCacheType.TYPE_THUMB);
            if (AttachmentStore.copy(bean.getLocalFileThumbPath(), (String) thumbFileInfo.second) != -1) {
                // A source thumbnail outside the user's image directory is deleted after copying,
                // while one already in storage is kept.
                if (!isInStorage(userId, bean.getLocalFileThumbPath(), StorageType.TYPE_IMAGE)) {
                    deleteFile(bean.getLocalFileThumbPath());
                }
                bean.setLocalFileThumbPath((String) thumbFileInfo.second);
            }
            im.getDbManager().getSqlMessage().insertMsg(bean, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as saveImageMessage but under the video directory; here the main copy is accepted
     * for any result above -1.
     */
    public static void saveVideoMessage(String userId, String prefix, MsgBean bean, IMCore im) {
        try {
            Pair storedFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFilePath(), StorageType.TYPE_VIDEO, MessageCacheType.TYPE_SEND);
            if (AttachmentStore.copy(bean.getLocalFilePath(), (String) storedFileInfo.second) > -1) {
                bean.setLocalFilePath((String) storedFileInfo.second);
            }
            final Pair thumbFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFileThumbPath(), StorageType.TYPE_VIDEO, MessageCacheType.TYPE_THUMB);
            if (AttachmentStore.copy(bean.getLocalFileThumbPath(), (String) thumbFileInfo.second) != -1) {
                if (!isInStorage(userId, bean.getLocalFileThumbPath(), StorageType.TYPE_VIDEO)) {
                    deleteFile(bean.getLocalFileThumbPath());
                }
                bean.setLocalFileThumbPath((String) thumbFileInfo.second);
            }
            im.getDbManager().getSqlMessage().insertMsg(bean, userId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The voice clip is moved: the copy replaces the path and a source outside the user's voice
     * directory is deleted. The message is inserted only after a successful copy.
     */
    public static void saveVoiceMessage(String userId, String prefix, MsgBean bean, IMCore im) {
        try {
            Pair storedFileInfo = generateStoredFileInfo(userId, prefix, bean.getLocalFilePath(), StorageType.TYPE_VOICE, MessageCacheType.TYPE_SEND);
            if (AttachmentStore.copy(bean.getLocalFilePath(), (String) storedFileInfo.second) != -1) {
                if (!isInStorage(userId, bean.getLocalFilePath(), StorageType.TYPE_VOICE)) {
                    deleteFile(bean.getLocalFilePath());
                }
                bean.setLocalFilePath((String) storedFileInfo.second);
                im.getDbManager().getSqlMessage().insertMsg(bean, userId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the user's file, image, video and voice directories; the log and others directories
     * are not touched.
     */
    public static void clearAllAttachments(String userId) {
        deleteAttachmentDir(userId, StorageType.TYPE_FILE);
        deleteAttachmentDir(userId, StorageType.TYPE_IMAGE);
        deleteAttachmentDir(userId, StorageType.TYPE_VIDEO);
        deleteAttachmentDir(userId, StorageType.TYPE_VOICE);
    }

    /**
     * A null cache type gives the user's root for the storage type, so every cache-type
     * subdirectory beneath it is removed too.
     */
    public static void deleteAttachmentDir(String userId, StorageType storageType) {
        try {
            AttachmentStore.deleteDir(buildStoragePath(userId, storageType, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(String path) {
        try {
            AttachmentStore.delete(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only messages sent by this user are cleared; for a null bean or a received message it
     * returns without touching files or the database.
     */
    public static void clearMessageAttachments(String userId, MsgBean bean, IMCore im) {
        if (bean == null || !bean.isMeSend()) {
            return;
        }
        boolean cleared = true;
        String emptyPath = "";
        // Types 1, 2 and 5 delete a path only when isInStorage finds it under the user's
        // directory, while type 4 deletes its path with no such check.
        switch (bean.getMessageType()) {
            case 1://图片消息
                if (isInStorage(userId, bean.getLocalFilePath(), StorageType.TYPE_IMAGE)) {
                    deleteFile(bean.getLocalFilePath());
                }
                if (isInStorage(userId, bean.getLocalFileThumbPath(), StorageType.TYPE_IMAGE)) {
                    deleteFile(bean.getLocalFileThumbPath());
                }
                break;
            case 2://视频消息
                if (isInStorage(userId, bean.getLocalFilePath(), StorageType.TYPE_VIDEO)) {
                    deleteFile(bean.getLocalFilePath());
                }
                if (isInStorage(userId, bean.getLocalFileThumbPath(), StorageType.TYPE_VIDEO)) {
                    deleteFile(bean.getLocalFileThumbPath());
                }
                break;
            case 4:
                deleteFile(bean.getLocalFilePath());
                break;
            case 5:
                if (isInStorage(userId, bean.getLocalFilePath(), StorageType.TYPE_FILE)) {
                    deleteFile(bean.getLocalFilePath());
                }
                break;
            // Unknown types leave cleared false, so the paths in the bean and in the database stay
            // as they are.
            default:
                cleared = false;
                break;
        }
        // Both paths are blanked in memory and in the database, keyed by the message's client
        // sequence.
        if (cleared) {
            bean.setLocalFilePath("");
            bean.setLocalFileThumbPath("");
            im.getDbManager().getSqlMessage().updateMsgLocalFilePath(userId, bean.getClientSeq(), emptyPath);
            im.getDbManager().getSqlMessage().updateMsgLocalThumbFilePath(userId, bean.getClientSeq(), emptyPath);
        }
    }

    /**
     * Joins the type's directory from StorageUtil, the user id, a slash and the cache type name.
     * With a null cache type, user "42" gives the type directory followed by "42/".
     */
    public static String buildStoragePath(String userId, StorageType storageType, MessageCacheType cacheType) {
        String type = cacheType == null ? "" : cacheType.getType();
        return StorageUtil.getDirectoryByType(storageType) + userId + "/" + type;
    }

    /**
     * 去除本地文件路径的前缀
     */
    public static String stripFilePrefix(String localFilePath) {
        if (TextUtils.isEmpty(localFilePath)) {
            return "";
        }
        // Keeps the text after the first dash, so "img1700-a-b.jpg" becomes "a-b.jpg"; a name with
        // no dash is returned unchanged.
        int position = localFilePath.indexOf("-");
        if (position > -1) {
            localFilePath = localFilePath.substring(position + 1);
        }
        return localFilePath;
    }

    /**
     * The first argument becomes the owner directory and s the file name. The cache type's string
     * is joined straight onto the name with no separator, and StorageUtil.getWritePath resolves
     * the result for the storage type.
     */
    public static String buildFilePath(String fileName, String s, StorageType storageType, MessageCacheType type) {
        return StorageUtil.getWritePath(fileName + "/" + type.getType() + s, storageType);
    }

    public static Pair<String, String> createStoredFileInfo(String ownerId, String prefix, String localFilePath, StorageType storageType, MessageCacheType s) {
        String newFileName;
        // Strips through the first dash unconditionally and works on the whole given string, not
        // an extracted file name. With no dash, indexOf gives -1 and substring(0) keeps
        // everything.
        String fileName = localFilePath.substring(localFilePath.indexOf("-") + 1);
        newFileName = prefix + System.currentTimeMillis() + "-" + fileName;
        String filePath = buildFilePath(ownerId, newFileName, storageType, s);
        return new Pair<>(newFileName, filePath);
    }

    /**
     * Returns the new stored name as first and its full write path as second.
     */
    public static Pair<String, String> generateStoredFileInfo(String userId, String prefix, String localFilePath, StorageType storageType, MessageCacheType type) {
        String newFileName;
        String fileName = FileUtil.getFileName(localFilePath);
        // The old prefix is stripped only for files already in storage, so re-saving
        // "img1699-cat.png" starts again from "cat.png" instead of stacking prefixes. An outside
        // file keeps its full name even if it contains a dash.
        if (isInStorage(userId, localFilePath, storageType)) {
            fileName = fileName.substring(fileName.indexOf("-") + 1);
        }
        // Example: prefix "img" at time 1700000000000 with "cat.png" gives
        // "img1700000000000-cat.png".
        newFileName = prefix + System.currentTimeMillis() + "-" + fileName;
        String filePath = buildFilePath(userId, newFileName, storageType, type);
        return new Pair<>(newFileName, filePath);
    }

    public static List<File> listFiles(String userId, StorageType type) {
        return listTypedFiles(userId, type, null);
    }

    /**
     * Returns an empty list for an empty user id or a null storage type. Otherwise it lists the
     * user's type directory, or its cache-type subdirectory, through fileFilter and
     * fileComparator.
     */
    public static List<File> listTypedFiles(String userId, StorageType storageType, MessageCacheType type) {
        if (TextUtils.isEmpty(userId)) {
            return Collections.emptyList();
        }
        if (storageType == null) {
            return Collections.emptyList();
        } else {
            return FileUtil.listFiles(buildStoragePath(userId, storageType, type), fileFilter, true, fileComparator);
        }
    }

    /**
     * Initialises StorageUtil, on which every path built here depends.
     */
    public static void prepareStorage(Context context, String s) {
        StorageUtil.init(context, s);
    }

    /**
     * A plain substring test against the user's root for the type; an empty or null name never
     * counts as stored.
     */
    public static boolean isInStorage(String userId, String fileName, StorageType storageType) {
        String dirPath = buildStoragePath(userId, storageType, null);
        return !TextUtils.isEmpty(fileName) && fileName.contains(dirPath);
    }

    public static boolean isRegularFile(File file) {
        return file != null && file.isFile();
    }

    public static int compareModified(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
