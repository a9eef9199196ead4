/*
 * Keeps a process-wide list of online user ids and tells registered OnlineStatusCallback listeners
 * on the UI thread when an id is added or removed. getInstance lazily builds the one shared
 * instance. updateOnlineStatus, called directly or through setOnline, edits the list; only on a
 * real change with notify true does dispatchStatus post notifyCallbacks to the UI thread.
 */
package com.ab.base.utils;

import com.ab.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线状态
 */
public class OnlineStatusHelper {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a reference
     * before its construction is visible to other threads.
     */
    public volatile static OnlineStatusHelper instance;

    public static OnlineStatusHelper getInstance(){
        if (instance == null){
            synchronized (OnlineStatusHelper.class){
                if (instance == null){
                    instance = new OnlineStatusHelper();
                }
            }
        }
        return instance;
    }

    public final List<String> onlineUsers = new ArrayList<>();
    public final List<OnlineStatusCallback> callbacks = new ArrayList<>();

    public boolean isOnline(String userId) {
        return onlineUsers.contains(userId);
    }

    /**
     * Dispatches only on a real change: marking an id online twice adds it once and notifies once,
     * and marking an absent id offline does nothing. With notify false the list changes silently.
     */
    public void updateOnlineStatus(boolean online, String userId, boolean notify) {
        if (online) {
            if (!onlineUsers.contains(userId)) {
                onlineUsers.add(userId);
                if (notify) {
                    dispatchStatus(true, userId);
                }
            }
        } else {
            if (onlineUsers.remove(userId)) {
                if (notify) {
                    dispatchStatus(false, userId);
                }
            }
        }
    }

    public void setOnline(boolean online, String userId) {
        updateOnlineStatus(online, userId, true);
    }

    public void addCallback(OnlineStatusCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(OnlineStatusCallback callback) {
        callbacks.remove(callback);
    }

    public final void dispatchStatus(boolean online, String userId) {
        ThreadUtils.runOnUiThread(() -> notifyCallbacks(online,userId));
    }

    private void notifyCallbacks(boolean online, String userId) {
        for (OnlineStatusCallback callback : callbacks) {
            callback.onStatusChanged(online, userId);
        }
    }
}
