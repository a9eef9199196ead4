/*
 * Central registry of app-supplied callbacks: group info updates, incoming notifications and HTTP
 * request exceptions. It also holds a shared tagMap, all reached through one lazily created
 * singleton. Fields are public and also exposed through getters and setters. A callback that was
 * never set is read back as null, so callers must check before invoking it.
 */
package com.ab.jimsdk.jetim;

import com.ab.jimsdk.http.OnHttpExceptionCallback;
import com.ab.jimsdk.jetim.callback.interfaces.NotificationCallback;
import com.ab.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;

import java.util.concurrent.ConcurrentHashMap;

/**
 * sdk中各种通知类回调的管理中心
 */
public class IMCenter {
    /**
     * volatile makes a fully constructed instance visible to other threads that see it as non-null
     * outside the lock.
     */
    public static volatile IMCenter instance;
    public UpdateGroupInfoCallback updateGroupInfoCallback;
    /**
     * app通知数据回调
     */
    public NotificationCallback notificationCallback;
    /**
     * http请求异常回调
     */
    public OnHttpExceptionCallback httpExceptionCallback;
    /**
     * A ConcurrentHashMap so threads can read and write tags without external locking.
     */
    public ConcurrentHashMap<String, String> tagMap = new ConcurrentHashMap<>();

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating an instance.
     */
    public static IMCenter getInstance() {
        if (instance == null) {
            synchronized (IMCenter.class) {
                if (instance == null)
                    instance = new IMCenter();
            }
        }
        return instance;
    }

    public UpdateGroupInfoCallback getUpdateGroupInfoCallback() {
        return updateGroupInfoCallback;
    }

    public NotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

    public OnHttpExceptionCallback getHttpExceptionCallback() {
        return httpExceptionCallback;
    }

    /**
     * app通知数据回调
     */
    public void setNotificationCallback(NotificationCallback notificationCallback) {
        this.notificationCallback = notificationCallback;
    }

    /**
     * 群信息回调类
     */
    public void setUpdateGroupInfoCallback(UpdateGroupInfoCallback updateGroupInfoCallback) {
        this.updateGroupInfoCallback = updateGroupInfoCallback;
    }

    /**
     * http请求异常回调
     */
    public void setHttpExceptionCallback(OnHttpExceptionCallback httpExceptionCallback) {
        this.httpExceptionCallback = httpExceptionCallback;
    }
}
