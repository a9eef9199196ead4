package com.ab.base.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Before Android 8 the system announces low storage by broadcast; on that, the free space is
 * measured and reported to the storage listener.
 */
public class StorageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the low-storage action triggers a check. Any other action is ignored.
        if (Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction())) {
            DeviceStorageManager.getInstance().checkAvailableSize();
        }
    }
}
