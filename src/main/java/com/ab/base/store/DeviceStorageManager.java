/*
 * Watches for low device storage and notifies one StorageSizeChangeListener. init picks the
 * mechanism once: above API 26 a DetectionHandler polls free space every checkIntervalMs, and
 * otherwise a StorageReceiver is registered for the system's storage low and ok broadcasts. init
 * must come before startListening. stopListening clears the listener and stops whichever mechanism
 * exists.
 */
package com.ab.base.store;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class DeviceStorageManager {
    public StorageReceiver receiver;
    public StorageSizeChangeListener sizeChangeListener;
    public Context context;
    /**
     * 50 MiB, that is 52,428,800 bytes; notifyIfLow fires at or below this.
     */
    public long lowSizeThreshold = 50 * 1024 * 1024L;
    /**
     * Ten minutes. It is read when init creates the handler, so a later change does not affect an
     * existing handler.
     */
    public long checkIntervalMs = 10 * 60 * 1000L;
    public Handler handler;

    public static DeviceStorageManager instance;

    public static DeviceStorageManager getInstance() {
        if (instance == null) {
            synchronized (DeviceStorageManager.class) {
                if (instance == null) {
                    instance = new DeviceStorageManager();
                }
            }
        }
        return instance;
    }

    public DeviceStorageManager init(Context context) {
        this.context = context;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // The handler binds to the calling thread's Looper, so init must run on a thread that
            // has one, such as the main thread.
            handler = new DetectionHandler(checkIntervalMs);
        } else {
            this.receiver = new StorageReceiver();
        }
        return this;
    }

    public void startListening(StorageSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            checkAvailableSize();
            // 5 * 1000 is the message code the handler matches, not a delay; the first repeat
            // comes checkIntervalMs after the immediate check.
            handler.sendEmptyMessageDelayed(5 * 1000, checkIntervalMs);
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
            context.registerReceiver(receiver, filter);
        }

    }

    public void stopListening() {
        // Cleared first, so notifyIfLow drops any async size result still in flight.
        this.sizeChangeListener = null;
        if (this.receiver != null) {
            context.unregisterReceiver(receiver);
        }
        if (this.handler != null) {
            // Removing the pending message ends the loop, since each check is scheduled by the
            // previous one.
            handler.removeMessages(5 * 1000);
        }
    }

    public void checkAvailableSize() {
        AvailableSizeUtil.getAvailableSizeAsync(context, DeviceStorageManager.this::notifyIfLow);
    }

    private void notifyIfLow(long space) {
        // With the default threshold, 40 MiB free notifies and 60 MiB does not; a failed lookup
        // reports 0 and so also notifies.
        if (space <= lowSizeThreshold && sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(space);
        }
    }

    public static class DetectionHandler extends Handler {
        public long intervalMs;

        public DetectionHandler(long intervalMs) {
            this.intervalMs = intervalMs;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 5 * 1000) {
                // Goes through the singleton and then reposts itself, giving one check per
                // interval until its messages are removed.
                DeviceStorageManager.getInstance().checkAvailableSize();
                sendEmptyMessageDelayed(5 * 1000, intervalMs);
            }
        }
    }
}
