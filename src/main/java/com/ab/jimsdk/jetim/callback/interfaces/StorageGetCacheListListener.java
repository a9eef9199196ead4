/*
 * Callback delivering a loaded list of cached FileEntity records.
 */
package com.ab.jimsdk.jetim.callback.interfaces;

import com.owen.im.internal.cache.FileEntity;

import java.util.ArrayList;

public interface StorageGetCacheListListener {
    void onCacheListLoaded(ArrayList<FileEntity> list);
}
