/*
 * Keeps per-conversation client state in one shared instance. For each target id it holds the
 * newest and oldest cached messages by local send time, the callback waiting on a history fetch,
 * and a non-empty alias. Callers update the message pair through updateFirstMessage and
 * updateSecondMessage and read it back with getLastMessages.
 */
package com.owen.im;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.concurrent.ConcurrentHashMap;

public class OIMCenter {
    public static volatile OIMCenter instance;

    /**
     * 每个会话缓存的两条消息<br/>
     * first: 本地发送时间最新的消息<br/>
     * second: 本地发送时间最早的消息
     */
    public ArrayMap<String, Pair<MsgBean, MsgBean>> lastMessages = new ArrayMap<>();

    /**
     * 存储每个会话正在获取历史记录的回调
     */
    public ArrayMap<String, HistoryMessageCallback> historyCallbacks = new ArrayMap<>();

    /**
     * targetId 到备注名的缓存, 只保存非空值
     */
    public ConcurrentHashMap<String, String> aliases = new ConcurrentHashMap<>();

    /**
     * Same double-checked locking as OIM: the volatile field and the second check under the lock
     * keep it to a single instance.
     */
    public static OIMCenter getInstance() {
        if (null == instance) {
            synchronized (OIMCenter.class) {
                if (null == instance) {
                    instance = new OIMCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Holds one callback per target id; registering again replaces the earlier callback.
     */
    public void registerHistoryCallback(final String targetId, final HistoryMessageCallback callback) {
        this.historyCallbacks.put(targetId, callback);
    }

    public Pair<MsgBean, MsgBean> getLastMessages(final String targetId) {
        return this.lastMessages.get(targetId);
    }

    public HistoryMessageCallback getHistoryCallback(final String targetId) {
        return this.historyCallbacks.get(targetId);
    }

    /**
     * An empty target id and a missing entry both give an empty string, and putAlias stores only
     * non-empty aliases.
     */
    public String getAlias(final String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return "";
        }
        if (aliases.containsKey(targetId)) {
            return aliases.get(targetId);
        }
        return "";
    }

    public void removeHistoryCallback(final String targetId) {
        this.historyCallbacks.remove(targetId);
    }

    public void putAlias(final String targetId, final String alias) {
        if (TextUtils.isEmpty(targetId) || TextUtils.isEmpty(alias)) {
            return;
        }
        aliases.put(targetId, alias);
    }

    /**
     * Pair is immutable, so each change puts a new pair in place of the old one. The first slot is
     * replaced only when it is empty or msg is strictly newer: a cached time of 100 and a msg time
     * of 150 replaces it, while a msg time of 100 keeps the cached message.
     */
    public void updateFirstMessage(final String targetId, final MsgBean msg) {
        Pair<MsgBean, MsgBean> optMsg = this.lastMessages.get(targetId);
        if (null == optMsg) {
            Pair<MsgBean, MsgBean> lastMessage = new Pair<>(msg, null);
            this.lastMessages.put(targetId, lastMessage);
        } else if (null == optMsg.first || optMsg.first.getLocalSendTime() < msg.getLocalSendTime()) {
            Pair<MsgBean, MsgBean> lastMessage = new Pair<>(msg, optMsg.second);
            this.lastMessages.put(targetId, lastMessage);
        }
    }

    /**
     * Mirrors updateFirstMessage for the oldest slot. The second message is replaced only when the
     * slot is empty or msg is strictly older: cached 100 with msg 80 replaces it, but msg 120 does
     * not. The first slot is carried over unchanged.
     */
    public void updateSecondMessage(final String targetId, final MsgBean msg) {
        Pair<MsgBean, MsgBean> optMsg = this.lastMessages.get(targetId);
        if (null == optMsg) {
            Pair<MsgBean, MsgBean> lastMessage = new Pair<>(null, msg);
            this.lastMessages.put(targetId, lastMessage);
        } else if (null == optMsg.second || optMsg.second.getLocalSendTime() > msg.getLocalSendTime()) {
            Pair<MsgBean, MsgBean> lastMessage = new Pair<>(optMsg.first, msg);
            this.lastMessages.put(targetId, lastMessage);
        }
    }
}
