/*
 * Exposes conversation operations to the app and turns IMCore conversation events into listener
 * updates. Most operations hand a task to the shared thread pool, while getConversation and
 * getDraft query the database directly on the caller's thread. Results reach each
 * ConversationUpdateListener through postUpdateOnMain, which posts to the core's callback handler
 * with a code. Code 2 marks a sync's preloaded list, and code 3 marks completed lists and
 * single-conversation changes.
 */
package com.owen.im.internal;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.ConversationGetAllUnReadCountTask;
import com.owen.im.internal.connect.http.task.ConversationGetListTask;
import com.owen.im.internal.connect.http.task.ConversationSetDndTask;
import com.owen.im.internal.connect.http.task.ConversationSetReadTagTask;
import com.owen.im.internal.connect.http.task.ConversationSetTopTask;
import com.owen.im.internal.connect.http.task.ConversationSyncTask;
import com.owen.im.internal.connect.http.task.ReadAllMessageTask;
import com.owen.im.internal.connect.http.task.RecentConversationTask;
import com.owen.im.internal.connect.http.task.UpdateDraftTask;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.manager.ThreadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 会话管理类<br/>
 * 处理 {@link IEventCallback.ConversationEventCallback} 回调, 并对外部业务层提供会话操作.
 */

public class ConversationManager {

    /**
     * 保存 {@link ConversationUpdateListener} 的集合
     */
    public List<ConversationUpdateListener> listeners = new ArrayList<>();
    /**
     * 注册到 IMCore 的会话事件回调
     */
    public IEventCallback.ConversationEventCallback eventCallback = new IEventCallback.ConversationEventCallback() {

        @Override
        public void onFail(final int code, final String message) {
            // Failures go to every listener on the callback handler. The anonymous class reads
            // imCore only when called, which is after the constructor has set it.
            imCore.getCallbackHandler().post(() -> notifyFail(code, message));
        }

        @Override
        public void onConversationChanged(final int code, final ConversationEntity conversation) {
            // A null conversation is ignored; otherwise it is wrapped in a one-element list so
            // listeners always receive a list.
            if (null != conversation) {
                List<ConversationEntity> update = new ArrayList<>();
                update.add(conversation);
                postUpdateOnMain(code, update);
            }
        }

        @Override
        public void onConversationFlagChanged(final String targetId, final Boolean isGroup) {
            // Runs ConversationCreateTask on the thread pool; createConversation reaches the task
            // through this method.
            ThreadManager.getThreadPool().execute(new ConversationCreateTask(imCore, targetId, isGroup));
        }

        private void notifyFail(final int code, final String message) {
            for (ConversationUpdateListener listener : listeners) {
                listener.onFail(code, message);
            }
        }

    };

    public IMCore imCore;

    public ConversationManager(final IMCore imCore) {
        this.imCore = imCore;
        // Registering here works because eventCallback is a field initializer and is built before
        // this constructor body runs.
        this.imCore.setConversationCallback(eventCallback);
    }

    public void addListener(final ConversationUpdateListener listener) {
        listeners.add(listener);
    }

    public final void postUpdateOnMain(final int code, final List<ConversationEntity> conversations) {
        // Listeners run on the callback handler, so pool threads may call this.
        imCore.getCallbackHandler().post(() -> notifyUpdate(code, conversations));
    }

    /**
     * 创建会话
     *
     * @param targetId 会话目标 id
     */
    public void createConversation(final String targetId) {
        // Ids shorter than 9 characters are treated as groups: "12345678" gives true and
        // "123456789" gives false; a null id gives false.
        boolean isGroup = targetId != null && targetId.length() < 9;
        eventCallback.onConversationFlagChanged(targetId, isGroup);
    }

    /**
     * @param uid  uid
     * @param type 会话类型
     */
    public void deleteConversation(final String uid, final int type) {
        ThreadManager.getThreadPool().execute(new ConversationDelTask(imCore, uid, type));
    }

    public void getAllUnreadCount(final ConversationGeAllUnReadCountListener listener) {
        ThreadManager.getThreadPool().execute(new ConversationGetAllUnReadCountTask(imCore, listener));
    }

    public ConversationEntity getConversation(final String targetId) {
        // Reads straight from the database on the calling thread.
        return imCore.getDbManager().getSqlConversation().getConversation(targetId);
    }

    /**
     * 加载会话列表
     */
    public void loadConversations() {
        // Only the completed list reaches listeners, as code 3; preloaded lists are dropped here,
        // unlike in syncFromServer.
        Thread getTask =
                new ConversationGetListTask(
                        imCore,
                        new ConversationCallback() {

                            @Override
                            public void onComplete(final List<ConversationEntity> conversations) {
                                postUpdateOnMain(3, conversations);
                            }

                            @Override
                            public void onPreload(final List<ConversationEntity> conversations) {
                            }
                        });
        getTask.setPriority(Thread.MAX_PRIORITY);
        ThreadManager.getThreadPool().execute(getTask);
    }

    /**
     * 获取草稿 从数据库
     */
    public String getDraft(final String targetId) {
        return imCore.getDbManager().getSqlConversation().getDraft(targetId);
    }

    public void getRecentConversations(final boolean topFlag,
                                       final int maxCount,
                                       final ConversationGetListener listener) {
        ThreadManager.getThreadPool()
                .execute(new RecentConversationTask(imCore, topFlag, maxCount, listener));
    }

    public void readAllMessages(final ReadAllMessageTask.ReadFailListener listener) {
        ThreadManager.getThreadPool().execute(new ReadAllMessageTask(imCore, listener));
    }

    /**
     * 会话免打扰设置
     *
     * @param type 会话类型
     * @param flag 标志位，true 设置免打扰; false 取消免打扰
     */
    public void setDoNotDisturb(final String targetId, final int type, final boolean flag) {
        setDoNotDisturb(targetId, type, flag, null);
    }

    /**
     * 会话免打扰设置
     *
     * @param type 会话类型
     * @param flag 标志位，true 设置免打扰; false 取消免打扰
     */
    public void setDoNotDisturb(final String targetId,
                                final int type,
                                final boolean flag,
                                final GroupOperateListener listener) {
        ThreadManager.getThreadPool()
                .execute(new ConversationSetDndTask(imCore, targetId, type, flag, listener));
    }

    public void setTop(final String targetId, final int type, final boolean top) {
        setTop(targetId, type, top, null);
    }

    public void setTop(final String targetId,
                       final int type,
                       final boolean top,
                       final GroupOperateListener listener) {
        ThreadManager.getThreadPool()
                .execute(new ConversationSetTopTask(imCore, targetId, type, top, listener));
    }

    /**
     * @param conversation conversationBean
     * @param type         消息类型
     * @param tag          红点标识
     */
    public void setReadTag(
            final ConversationEntity conversation, final int type, final boolean tag) {
        ThreadManager.getThreadPool()
                .execute(new ConversationSetReadTagTask(imCore, conversation, type, tag));
    }

    /**
     * 标记会话已读或未读, 结果通过 {@link ConversationUpdateListener} 回调
     *
     * @param conversation conversationBean
     * @param readTag      1 标为未读; 0 标为已读并清空未读数
     * @param notify       变更总会回调给 {@link ConversationUpdateListener}
     */
    public void setUnreadMark(final ConversationEntity conversation, final int readTag, final boolean notify) {
        // readTag is passed as the type argument, and the tag flag is true only when readTag is 1;
        // for example, readTag 0 gives setReadTag(conversation, 0, false).
        setReadTag(conversation, readTag, readTag == 1);
    }

    /**
     * 同步会话, 结果通过 {@link ConversationUpdateListener} 回调
     */
    public void syncFromServer() {
        ThreadManager.getThreadPool()
                .execute(
                        new ConversationSyncTask(
                                imCore,
                                new ConversationCallback() {

                                    @Override
                                    public void onComplete(final List<ConversationEntity> conversations) {
                                        // The final list is posted as code 3 even when it is
                                        // empty.
                                        postUpdateOnMain(3, conversations);
                                    }

                                    @Override
                                    public void onPreload(final List<ConversationEntity> conversations) {
                                        // Null or empty preload lists are skipped, so listeners
                                        // see a code-2 update only when it carries conversations.
                                        if (null != conversations && !conversations.isEmpty()) {
                                            postUpdateOnMain(
                                                    2, conversations);
                                        }
                                    }
                                }));
    }

    /**
     * 保存草稿
     */
    public void saveDraft(
            final String targetId,
            final String content,
            final ArrayList<HashMap<String, Object>> atUsers) {

        // The draft stays an empty string when both the content and the mentions are empty, and
        // that empty string is what gets written; otherwise the content and mentions are
        // serialized with Gson.
        String draftJson = "";
        if (!TextUtils.isEmpty(content) || !atUsers.isEmpty()) {
            TextMsgContent msgContent = TextMsgContent.obtain(content, atUsers);
            draftJson = new Gson().toJson(msgContent);
        }
        // Nothing is saved while the database is closed, for example before connect opens it.
        if (!imCore.getDbManager().isOpen()) {
            return;
        }
        // 先尝试修改一次会话表
        ConversationEntity conversation = imCore.getDbManager().getSqlConversation().updateDraft(targetId, draftJson);
        // A non-null result from updateDraft is announced at once as code 3. On null, the draft
        // goes to UpdateDraftTask only when content is non-empty, so a draft holding only mentions
        // is not passed on.
        if (null != conversation) {
            eventCallback.onConversationChanged(3, conversation);
        } else {
            if (!TextUtils.isEmpty(content)) {
                // Uses the same group test as createConversation: ids under 9 characters count as
                // groups.
                boolean isGroup = targetId != null && targetId.length() < 9;
                ThreadManager.getThreadPool().execute(new UpdateDraftTask(imCore, targetId, draftJson, isGroup));
            }
        }
    }

    /**
     * 更新会话列表中最后一条消息
     *
     * @param msg 最后一条消息
     */
    public void updateWithMessage(final MsgBean msg) {
        if (null == msg) {
            return;
        }
        // The message is attached to the database's current conversation; if there is none, the
        // message is ignored.
        ConversationEntity conversation = imCore.getDbManager().getSqlConversation().getCurrentConversation();
        if (null == conversation) {
            return;
        }
        // The local send time becomes the message id (time 42 gives "42"), and the target is taken
        // from the conversation's peer uid, overwriting whatever msg held.
        msg.setsMsgId(String.valueOf(msg.getLocalSendTime()));
        msg.setTargetId(conversation.getPeerUid());
        // The database write and the code-3 notification run on the pool; msg has already been
        // changed on the caller's thread before that.
        ThreadManager.getThreadPool().execute(() -> saveAndNotify(conversation, msg));
    }

    private void saveAndNotify(final ConversationEntity conversation, final MsgBean lastMsg) {
        imCore.getDbManager().setLastMessage(conversation, lastMsg);
        eventCallback.onConversationChanged(3, conversation);
    }

    private void notifyUpdate(final int code, final List<ConversationEntity> conversations) {
        // Runs on the callback handler thread, because it is only called from runnables posted by
        // postUpdateOnMain.
        for (ConversationUpdateListener conversationUpdateListener : listeners) {
            conversationUpdateListener.onConversationsUpdated(code, conversations);
        }
    }
}
