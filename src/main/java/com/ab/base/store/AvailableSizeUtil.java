/*
 * Reports free storage bytes, either directly or through a listener after running on Blankj's IO
 * thread pool. From API 26 it asks StorageStatsManager about the default internal volume; earlier
 * versions read StatFs on the external storage directory. An IOException on the API 26 path and
 * any failure of the async task both report 0.
 */
package com.ab.base.store;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

public class AvailableSizeUtil {

    public static long getAvailableSize(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            try {
                return storageStatsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
                // 0 doubles as the error value, so a caller cannot tell it apart from a full
                // volume.
                return 0L;
            }
        } else {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Counts bytes available to the app, not every free block.
            return stat.getAvailableBytes();
        }
    }

    public static void getAvailableSizeAsync(Context context, OnGetStorageSpaceListener storageListener) {
        // getAvailableSize runs off the calling thread, and its result or failure arrives in the
        // callbacks below.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                return getAvailableSize(context);
            }

            @Override
            public void onSuccess(Long result) {
                // A null listener simply discards the result.
                if (storageListener != null) {
                    storageListener.onSpaceResult(result);
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (storageListener != null) {
                    // A failed lookup is reported as 0 bytes, so a low-space check treats it as no
                    // space left.
                    storageListener.onSpaceResult(0L);
                }
            }
        });
    }

    public interface OnGetStorageSpaceListener {
        void onSpaceResult(long space);
    }
}
