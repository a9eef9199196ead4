/*
 * Receives the free byte count when DeviceStorageManager finds it at or below its threshold.
 */
package com.ab.base.store;

public interface StorageSizeChangeListener {

    void onSizeChanged(long space);
}
