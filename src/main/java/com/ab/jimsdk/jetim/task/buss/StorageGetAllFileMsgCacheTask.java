/*
 * Runnable that scans the file-type message cache of one chat, builds a FileEntity per file and
 * hands the list to the listener on the main thread.
 */
package com.ab.jimsdk.jetim.task.buss;

import com.ab.jimsdk.jetim.callback.interfaces.StorageGetCacheListListener;
import com.ab.jimsdk.jetim.utils.Utils;
import com.owen.im.internal.cache.FileEntity;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;

import java.io.File;
import java.util.ArrayList;

/**
 * 读取一个会话在本地缓存的全部文件消息附件，完成后在主线程回调
 */
public class StorageGetAllFileMsgCacheTask implements Runnable {
    public final String chatId;
    public final StorageGetCacheListListener listener;

    public StorageGetAllFileMsgCacheTask(String chatId, StorageGetCacheListListener listener) {
        this.chatId = chatId;
        this.listener = listener;
    }

    @Override
    public void run() {
        ArrayList<FileEntity> list = new ArrayList<>();
        for (File file : MessageCacheUtil.listFiles(chatId, StorageType.TYPE_FILE)) {
            File parent = file.getParentFile();
            // Each entry records name, path, size in bytes and the parent folder name, or an empty
            // string for a file with no parent.
            list.add(new FileEntity(file.getName(), file.getPath(), file.length(), parent == null ? "" : parent.getName()));
        }
        if (listener != null) {
            // Utils.runOnUiThread runs this inline when the task already runs on the main thread;
            // with no listener the scan result is dropped.
            Utils.runOnUiThread(() -> listener.onCacheListLoaded(list));
        }
    }
}
