package com.ab.base.utils;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the ids of the message notifications posted per chat, so that opening a chat can clear
 * them; and relays a language change to the IM notification side through the registered callback.
 */
public class NotificationManager {
    /**
     * Maps a chat id to the notification ids posted for it. A repeated id is kept twice.
     */
    private final Map<String, List<Integer>> notificationIds = new HashMap<>();
    private Runnable imCallback;

    private NotificationManager() {
    }

    private static class Holder {
        private static final NotificationManager INSTANCE = new NotificationManager();
    }

    public static NotificationManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Notifications are posted with the chat id as tag and the given id.
     */
    public synchronized void addNotificationId(String chatId, int notifyId) {
        List<Integer> ids = notificationIds.get(chatId);
        if (ids == null) {
            ids = new ArrayList<>();
            notificationIds.put(chatId, ids);
        }
        ids.add(notifyId);
    }

    public synchronized void clearNotification(String chatId) {
        // The entry is removed first, so a second clear for the same chat does nothing.
        List<Integer> ids = notificationIds.remove(chatId);
        if (ids == null) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(Utils.getApp());
        for (Integer id : ids) {
            // The tag has to match the one used when posting, which is the chat id.
            manager.cancel(chatId, id);
        }
    }

    /**
     * Holds one callback only; setting another replaces it.
     */
    public void setImCallback(Runnable imCallback) {
        this.imCallback = imCallback;
    }

    /**
     * The callback is read into a local once, so a concurrent setImCallback can't swap it to null
     * between the check and the call.
     */
    public void triggerImCallback() {
        Runnable callback = imCallback;
        if (callback != null) {
            callback.run();
        }
    }
}
