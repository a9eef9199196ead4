/*
 * Central message hub of the client: it installs itself in the core as the socket's dispatcher,
 * its event callback and its send-result listener, then turns incoming events, acks and send
 * failures into database updates, conversation callbacks and app listener calls. Outgoing messages
 * get sender fields, are stored, passed to the send listener registered for their target id, and
 * converted to protobuf for the socket. A failure that asks for it is resent over HTTP, and the
 * HTTP ack goes through the same path as a socket ack. Most reads and writes go to the core's
 * database manager. Longer jobs such as history fetches, searches, forwards and deletions run as
 * tasks on thread pools and report through callbacks.
 */
package com.owen.im.internal;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.blankj.utilcode.util.SDKSPUtils;
import com.drasano.RecordHelper;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.callback.interfaces.SearchResultCallback;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.cache.MessageCacheType;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.cache.storage.StorageType;
import com.owen.im.internal.connect.IEventCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;
import com.owen.im.internal.connect.http.api.SendMessageByApi;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.ClearMessageTask;
import com.owen.im.internal.connect.http.task.ConversationCreateTask;
import com.owen.im.internal.connect.http.task.ConversationDelTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryLocalTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageBackgroundTask;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.owen.im.internal.connect.http.task.GroupGetMemberListTask;
import com.owen.im.internal.connect.http.task.SearchHistoryTask;
import com.owen.im.internal.connect.http.task.SendDeleteMultiTask;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.connect.http.task.SendWithdrawTask;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.listener.ConfigUpdateListener;
import com.owen.im.internal.listener.DeleteGroupMemberMessageListener;
import com.owen.im.internal.listener.FriendStatusChangeListener;
import com.owen.im.internal.listener.GroupStatusChangedListener;
import com.owen.im.internal.listener.MessageReceiveListener;
import com.owen.im.internal.listener.NotifyPushMessageListener;
import com.owen.im.internal.listener.OnlineStatusChangedListener;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.ReadStatusChangedListener;
import com.owen.im.internal.listener.RefreshLocalMsgListener;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.SignalingRecListener;
import com.owen.im.internal.listener.SubsetUpdatedListener;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.model.message.call.ICallEvent;
import com.owen.im.internal.processor.IMMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.manager.ThreadManager;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.UserGroupUserEventMessage;
import com.owen.im.proto.message.UserGroupsEventMessage;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Meant to be built once per core, because the constructor installs its three handler fields in
 * the core and its client. Each app listener call made here is posted to the core's callback
 * handler, while conversation callbacks are called directly on the calling thread.
 */
public class MessageManager {

    /**
     * Pool of 20 threads that only fetchChatHistory uses; every other task in this class goes to
     * the ThreadManager pools.
     */
    public final ExecutorService executorService = Executors.newFixedThreadPool(20);
    /**
     * Single optional listeners, each set through its setter. Each one is read only after a null
     * check, made either in its notify method or before the event is posted.
     */
    public GroupStatusChangedListener groupStatusChangedListener;
    public AudioAndVideoCallListener audioAndVideoCallListener;
    public FriendStatusChangeListener friendStatusChangeListener;
    public SubsetUpdatedListener subsetUpdatedListener;
    public ConfigUpdateListener configUpdateListener;
    public ReadStatusChangedListener readStatusChangedListener;
    public NotifyPushMessageListener notifyPushMessageListener;
    public SignalingRecListener signalingRecListener;
    public RefreshLocalMsgListener refreshLocalMsgListener;
    public DeleteGroupMemberMessageListener deleteGroupMemberMessageListener;
    /**
     * Receives each decoded frame from the client. A null frame is dropped; otherwise the parser
     * chosen by the frame's data type handles it, with access to the core.
     */
    public ImClient.IDispatcher dispatcher = imMessage -> {
        if (imMessage == null) return;
        IMMessageParser.forType(imMessage.getDataType()).parse(imMessage, this.imCore);
    };
    public IMCore imCore;
    /**
     * Both are set in the constructor; groupMemberManager may be null, which onFailed allows for.
     */
    public GroupMemberManager groupMemberManager;

    /**
     * Handles the client's send outcomes. A failure marks the row as failed and may retry over
     * HTTP; an ack marks it as sent. Both then update the conversation and post to the
     * SendMessageListener stored under the message's target id.
     */
    public ImClient.ISendMessageListener sendMessageListener = new ImClient.ISendMessageListener() {

        // Does nothing when no send listener is registered for the message's target id.
        private void notifyListenerFailed(MsgBean msgBean, Throwable throwable) {
            SendMessageListener listener = sendListeners.get(msgBean.getTargetId());
            if (listener != null) {
                listener.onSendFailed(msgBean, throwable);
            }
        }

        // Takes the target id on its own because onAckReceived reads it from the protobuf. The
        // bean it passes may be null if the database lookup found no row.
        private void notifyListenerAck(String targetId, MsgBean msgBean) {
            SendMessageListener listener = sendListeners.get(targetId);
            if (listener != null) {
                listener.onSendSuccess(msgBean);
            }
        }

        @Override
        public void onSendFailed(Object object, Throwable th) {
            SDKLogger.e(String.format("消息发送失败，发送的消息：%s,失败原因: %s", object, th == null ? "th = null " : th));
            MsgBean msgBean = null;
            IMMessage imMessage = null;
            // The failed object is either the protobuf handed to the socket or a MsgBean from
            // notifySendFailed. A protobuf is matched to its stored row by recipient and msgId,
            // and a lookup error only leaves the bean null.
            if (object instanceof IMMessage) {
                imMessage = (IMMessage) object;
                try {
                    msgBean = imCore.getDbManager().getSqlMessage().getMsgByClientSeq(imMessage.getChatMessage().getTo(), imMessage.getChatMessage().getMsgId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (object instanceof MsgBean) {
                msgBean = (MsgBean) object;
            }

            // Recorded before the null check, so a failure with no stored row is still logged,
            // with a null uid.
            RecordHelper.getInstance().recordMessageSend(msgBean != null ? msgBean.getFromRealUid() : null, object, "消息发送失败, MessageManager sendFailed", th);

            // Without a stored row there is nothing to mark or report, so neither the HTTP retry
            // nor the listener runs.
            if (msgBean == null) return;
            // Status -1 is written to the row and mirrored on the bean before any retry, so a
            // later HTTP ack overwrites it through onAckReceived.
            int result = imCore.getDbManager().updateSendStatus(msgBean.getTargetId(), msgBean.getClientSeq(), -1);
            SDKLogger.e("消息发送失败,更新数据库是否成功：" + (result > 0));
            msgBean.setSendStatus(-1);

            // Only a SendErrorException that asks for an HTTP resend takes this branch. Every
            // other error, including a null one, goes straight to handleSendFailure.
            if (th != null && th instanceof SendErrorException && ((SendErrorException) th).isNeedHttpResend()) {
                // A failure reported as a MsgBean carries no protobuf yet, so one is built from
                // the stored bean.
                if (imMessage == null) {
                    imMessage = IMMessageFactory.toIMMessage(msgBean);
                }
                // The request body holds the message as raw protobuf bytes.
                RequestBody body = RequestBody.create(imMessage.toByteArray(), MediaType.parse("application/x-protobuf"));
                // The anonymous callback can only capture effectively final variables, hence these
                // copies.
                MsgBean finalMsgBean = msgBean;
                IMMessage finalImMessage = imMessage;
                HttpClient.enqueue(new SendMessageByApi(body), new HttpClient.Callback<SendMessageByApi.ResponseDTO>() {
                    @Override
                    public void onSuccess(SendMessageByApi.ResponseDTO response) {
                        // A response without an ack counts as a failure: the row stays at -1 and
                        // the listener receives a failure with no cause.
                        SendMessageByApi.ResponseDTO.ChatMessageAckDTO ackModel = response.getChatMessageAck();
                        if (ackModel != null) {
                            // The HTTP ack is rebuilt as the same IMChatMessageACK a socket ack
                            // carries, so onAckReceived treats both alike.
                            IMChatMessageACK imChatMessageACK = IMChatMessageACK.newBuilder().setMsgId(ackModel.getMsgId()).setAckMsgId(ackModel.getAckMsgId()).setSMsgId(ackModel.getSMsgId()).setSendTime(ackModel.getSendTime()).build();
                            onAckReceived(finalImMessage, imChatMessageACK);
                        } else {
                            handleSendFailure(finalMsgBean, null);

                            RecordHelper.getInstance().recordMessageSend(finalMsgBean == null ? null : finalMsgBean.getFromRealUid(), finalMsgBean, "SendMessageByApi onSuccess, but ackModel == null, response= " + response, null);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A transport or server error from the HTTP retry reaches the listener as
                        // the cause.
                        handleSendFailure(finalMsgBean, e);
                        RecordHelper.getInstance().recordMessageSend(finalMsgBean == null ? null : finalMsgBean.getFromRealUid(), finalMsgBean, "SendMessageByApi onFailure", e);
                    }
                });

            } else {
                handleSendFailure(msgBean, th);
            }
        }

        @Override
        public void onAckReceived(IMMessage imMessage, IMChatMessageACK imChatMessageACK) {
            // The recipient and msgId are taken from the sent protobuf, not from the ack. They key
            // both the row update and the listener lookup.
            IMChatMessage imChatMessage = imMessage.getChatMessage();
            String to = imChatMessage.getTo();
            String msgId = imChatMessage.getMsgId();
            // With an empty recipient the database and conversation are left alone, yet the row
            // lookup and listener post below still run, under the empty id.
            if (!TextUtils.isEmpty(to)) {
                SDKLogger.d(String.format("targetId:%s, msgId:%s ,smsgid:%s", to, msgId, imChatMessageACK.getSMsgId()));
                // 消息发送已确认,将发送成功写入数据库
                imCore.getDbManager().updateMsgStatusAndContent(to, msgId,
                        imChatMessageACK.getSendTime(), imChatMessageACK.getSMsgId(),
                        "", 2);
                ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation().getConversation(to);
                if (conversationEntity == null) {
                    // For a conversation that is not stored yet, the flag is whether the id is
                    // shorter than nine characters. Example: an 8-character id gives true and a
                    // 10-character id gives false.
                    imCore.getConversationCallback().onConversationFlagChanged(to, to.length() < 9);
                } else {
                    // the sent message, now with its server id, is the conversation's last one again
                    imCore.getDbManager().refreshLastMessage(conversationEntity);
                    imCore.getConversationCallback().onConversationChanged(3, conversationEntity);
                }
            }
            // Read after the status update, so the listener receives the row as it now stands, or
            // null if no row matches.
            MsgBean sendMsg = imCore.getDbManager().getSqlMessage().getMsgByClientSeq(to, msgId);
            // 回调发送成功
            imCore.getCallbackHandler().post(() -> notifyListenerAck(to, sendMsg));
        }

        // Shared by the socket failure path and both HTTP retry outcomes. A null bean is ignored,
        // so callers need no check.
        public final void handleSendFailure(MsgBean msgBean, Throwable th) {
            if (msgBean == null) return;
            String targetId = msgBean.getTargetId();
            // 先触发消息状态回调
            ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation().getConversation(targetId);
            // Mirrors the conversation handling in onAckReceived, except that the last message is
            // not refreshed.
            if (conversationEntity == null) {
                imCore.getConversationCallback().onConversationFlagChanged(targetId, targetId.length() < 9);
            } else {
                imCore.getConversationCallback().onConversationChanged(3, conversationEntity);
            }
            // The listener receives the bean, already marked -1, together with the cause, which
            // may be null.
            imCore.getCallbackHandler().post(() -> notifyListenerFailed(msgBean, th));
        }
    };

    /**
     * Receives pushed events from the core. Conversation bookkeeping runs directly on the calling
     * thread, and each app listener is reached through a post to the callback handler.
     */
    public IEventCallback eventCallback = new IEventCallback() {
        @Override
        public void onEventData(Object data) {
            // Both event types go to the same listener, so nothing is posted when it is absent.
            // Anything that is not a UserGroupsEventMessage is cast to UserGroupUserEventMessage,
            // so only these two types may be passed here.
            if (subsetUpdatedListener == null) {
                return;
            }
            if (data instanceof UserGroupsEventMessage) {
                UserGroupsEventMessage userGroupsEventMessage = (UserGroupsEventMessage) data;
                imCore.getCallbackHandler().post(() -> notifyUserGroupsEvent(userGroupsEventMessage));
            } else {
                UserGroupUserEventMessage userGroupUserEventMessage = (UserGroupUserEventMessage) data;
                imCore.getCallbackHandler().post(() -> notifyUserGroupUserEvent(userGroupUserEventMessage));
            }
        }

        @Override
        public void onConnected() {
            // On each connect, every conversation with unread messages is set to zero unread with
            // read tag 0, handed to updateAsync and reported with change code 1.
            List<ConversationEntity> unReadConversations = imCore.getDbManager().getSqlConversation().getAllUnReadList();
            unReadConversations.stream().forEach(unReadItem -> {
                ConversationEntity item = imCore.getDbManager().getSqlConversation().updateUnReadCount(unReadItem.getPeerUid(), 0);
                // A null result from updateUnReadCount is skipped and gets no callback.
                if (item != null) {
                    item.setReadTag(0);
                    item.setUnReadCount(0);
                    imCore.getDbManager().getSqlConversation().updateAsync(item);
                    // 状态发生变化
                    imCore.getConversationCallback().onConversationChanged(1, item);
                }
            });
        }

        @Override
        public void onStatusChanged(String userId, boolean online, String deviceModel) {
            imCore.getCallbackHandler().post(() -> notifyOnlineStatus(userId, online, deviceModel));
        }

        @Override
        public void onNotify(int type, String uid) {
            // All three notifications go to one listener, so a missing listener drops the event
            // before any work is done, including the message deletion of type 2.
            if (friendStatusChangeListener == null) {
                return;
            }
            switch (type) {
                case 1:
                    imCore.getCallbackHandler().post(() -> notifyFriendAdded(uid));
                    break;
                case 2:
                    // Type 2 deletes every stored message for that user before the listener hears
                    // of it, and only when a listener is set.
                    imCore.getDbManager().getSqlMessage().deleteAllMsg(uid);
                    imCore.getCallbackHandler().post(() -> notifyFriendRemoved(uid));
                    break;
                case 3:
                    imCore.getCallbackHandler().post(() -> notifyFriendChanged(uid));
                    break;
                default:
                    // Do nothing
            }
        }

        @Override
        public void onCallEvent(ICallEvent callEvent) {
            imCore.getCallbackHandler().post(() -> notifyCallEvent(callEvent));
        }

        @Override
        public void onCustomEvent(int type, Object data) {
            // Types 1 to 3 all go to configUpdateListener. For type 1 the data must be a
            // UserTranslateConfigUploadMessage, because notifyUserTranslateConfig casts it.
            if (configUpdateListener == null) {
                return;
            }

            switch (type) {
                case 1:
                    imCore.getCallbackHandler().post(() -> notifyUserTranslateConfig(data));
                    break;
                case 2:
                    imCore.getCallbackHandler().post(() -> notifyConfigReloaded());
                    break;
                case 3:
                    imCore.getCallbackHandler().post(() -> notifyConfigUpdated());
                    break;
                default:
                    //Do nothing
            }
        }

        @Override
        public void onMessageUpdated(MsgBean msgBean) {
            // Posted for every update; notifyMessageUpdated hands it to all receive listeners.
            imCore.getCallbackHandler().post(() -> notifyMessageUpdated(msgBean));
        }

        @Override
        public void onFailed(final String id) {
            // Resyncs the members of the given id without a callback. It is skipped when no
            // manager was given.
            if (groupMemberManager != null) {
                groupMemberManager.syncGroupMembers(id, null);
            }
        }

        @Override
        public void onMessageArrived(MsgBean msgBean, boolean isOnline) {
            // Conversation bookkeeping runs only for online arrivals; an offline arrival only
            // reaches the push listener below.
            if (isOnline) {
                String userId = msgBean.getTargetId();
                ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation().getConversation(userId);
                // A conversation with no last message takes any arrival as newer. Example: with a
                // stored last message at local time 1000, an arrival at 1000 leaves the
                // conversation untouched, while one at 1001 updates it.
                MsgBean lastMessage = conversationEntity == null ? null : conversationEntity.getLastMessage();
                // Message mode 1 selects the group conversation update below instead of the single
                // one, and it is also the flag given for a new conversation.
                boolean isTemp = msgBean.getMessage_mode() == 1;
                if (conversationEntity == null) { // 还没有会话
                    // 状态发生变化
                    imCore.getConversationCallback().onConversationFlagChanged(userId, isTemp);
                } else if (lastMessage == null || msgBean.getLocalSendTime() > lastMessage.getLocalSendTime()) { // 已经存在会话
                    // A message no newer than the last one is held already (a conversation sync
                    // stores the server's last message with a count of every message up to it): it
                    // is neither counted again nor made the last message.
                    boolean isMeSend = msgBean.getFromRealUid().equals(imCore.getServerHost()); // 是否是当前登录用户发送的消息
                    // The unread count rises only for messages from others whose send status is
                    // not 4. The logged-in user is found by comparing the sender's real uid with
                    // getServerHost().
                    boolean isAffectUnRead = !isMeSend && msgBean.getSendStatus() != 4;
                    conversationEntity = isTemp ?
                            imCore.getDbManager().getSqlConversation().updateGroupConversation(msgBean, msgBean.getTargetId(), "", "", isAffectUnRead) :
                            imCore.getDbManager().getSqlConversation().updateSingleConversation(msgBean, msgBean.getTargetId(), "", "", isAffectUnRead);
                    // The conversation returned by the update call is the one that gets the new
                    // last message and is passed to the callback.
                    imCore.getDbManager().setLastMessage(conversationEntity, msgBean);
                    // 状态发生变化
                    imCore.getConversationCallback().onConversationChanged(3, conversationEntity);
                }

            }

            // Posted for every arrival, online or offline, whether or not the conversation
            // changed. A null bean is dropped only inside notifyMessageArrived.
            imCore.getCallbackHandler().post(() -> notifyMessageArrived(msgBean, isOnline));
        }

        @Override
        public void onIdsUpdated(String[] ids) {
            imCore.getCallbackHandler().post(() -> notifyIdsUpdated(ids));
        }

        @Override
        public void onGroupCreated(GroupEntity groupEntity) {
            // The null check happens before posting here because notifyGroupCreated calls the
            // listener without one.
            if (groupStatusChangedListener != null) {
                imCore.getCallbackHandler().post(() -> notifyGroupCreated(groupEntity));
            }
        }

        @Override
        public void onGroupUpdated(GroupEntity groupEntity) {
            imCore.getCallbackHandler().post(() -> notifyGroupUpdated(groupEntity));
        }

        @Override
        public void onWarning(int warningType, String targetId) {
            // Warning type 1 queues a server task to create the conversation and reports the group
            // as off. Any other type removes the local conversation, reports change code 2 with
            // whatever the removal returned, and reports the group as on.
            if (warningType == 1) {
                ThreadManager.getThreadPool().execute(new ConversationCreateTask(imCore, targetId, true));
                imCore.getCallbackHandler().post(() -> notifyGroupStatusOff(targetId));
            } else {
                ConversationEntity item = imCore.getDbManager().getSqlConversation().deleteByPeerUid(targetId);
                imCore.getConversationCallback().onConversationChanged(2, item);
                imCore.getCallbackHandler().post(() -> notifyGroupStatusOn(targetId));
                // Called with isGroup true, so the member table, group row and stored list times
                // are cleared along with messages, attachments and the server-side conversation.
                deleteConversation(targetId, true);
            }
        }

        @Override
        public void onProgress(String targetId, String msgId, int progress, long soFarBytes, long totalBytes) {
            imCore.getCallbackHandler().post(() -> notifyProgress(targetId, msgId, progress, soFarBytes, totalBytes));
        }

        @Override
        public void onKickedOut(String token) {
            imCore.getCallbackHandler().post(() -> notifyKickedOut(token));
        }

        @Override
        public void onDisconnected() {
            imCore.getCallbackHandler().post(() -> notifyDisconnected());
        }

        private void notifyIdsUpdated(String[] data) {
            if (deleteGroupMemberMessageListener != null) {
                deleteGroupMemberMessageListener.onGroupMemberMessagesDeleted(data);
            }
        }

        private void notifyGroupStatusOff(String peerUid) {
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupStatusChanged(peerUid, false);
            }
        }

        private void notifyGroupStatusOn(String peerUid) {
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupStatusChanged(peerUid, true);
            }
        }

        private void notifyCallEvent(ICallEvent callEvent) {
            if (audioAndVideoCallListener != null) {
                audioAndVideoCallListener.onCallStatusChanged(callEvent);
            }
        }

        // No null check is needed here: onCustomEvent returns before posting when
        // configUpdateListener is null. The same holds for the two methods below.
        private void notifyConfigUpdated() {
            configUpdateListener.onConfigUpdated();
        }

        private void notifyUserTranslateConfig(Object data) {
            configUpdateListener.onUserTranslateConfig((UserTranslateConfigUploadMessage) data);
        }

        private void notifyConfigReloaded() {
            configUpdateListener.onConfigReloaded();
        }

        // No null check is needed here: onNotify returns before posting when
        // friendStatusChangeListener is null. The same holds for the two methods below.
        private void notifyFriendAdded(String uid) {
            friendStatusChangeListener.onFriendAdded(uid);
        }

        private void notifyFriendRemoved(String uid) {
            friendStatusChangeListener.onFriendRemoved(uid);
        }

        private void notifyFriendChanged(String uid) {
            friendStatusChangeListener.onFriendChanged(uid);
        }

        private void notifyGroupUpdated(GroupEntity groupEntity) {
            if (groupStatusChangedListener != null) {
                groupStatusChangedListener.onGroupUpdated(groupEntity);
            }
        }

        // A created group reaches the listener through onGroupUpdated, the same method used for
        // updates.
        private void notifyGroupCreated(GroupEntity groupEntity) {
            groupStatusChangedListener.onGroupUpdated(groupEntity);
        }

        private void notifyProgress(String targetId, String msgId, int progress, long soFarBytes, long totalBytes) {
            if (readStatusChangedListener != null) {
                readStatusChangedListener.onReadStatusChanged(targetId, msgId, progress, soFarBytes, totalBytes);
            }
        }

        private void notifyMessageArrived(MsgBean msgBean, boolean isOnline) {
            if (notifyPushMessageListener != null) {
                if (msgBean == null) {
                    return;
                }
                notifyPushMessageListener.onPushMessage(msgBean, isOnline);
            }
        }

        private void notifyDisconnected() {
            if (refreshLocalMsgListener != null) {
                refreshLocalMsgListener.onRefresh();
            }
        }

        private void notifyKickedOut(String token) {
            if (signalingRecListener != null) {
                signalingRecListener.onSignalingReceived(token);
            }
        }

        // Operate values -1, 1 and 2 become three booleans, at most one of them true. Example:
        // operate 1 gives false, true, false; any other value gives all false. No null check is
        // needed, since onEventData returns early without a listener.
        private void notifyUserGroupsEvent(UserGroupsEventMessage item) {
            subsetUpdatedListener.onUserGroupUpdated(item.getUgUuid(), item.getUgName(), item.getUgOrder(),
                    item.getUgType(), item.getOperate() == -1, item.getOperate() == 1, item.getOperate() == 2);
        }

        private void notifyUserGroupUserEvent(UserGroupUserEventMessage item) {
            subsetUpdatedListener.onUserGroupUserUpdated(item.getUguUserUid(), item.getUguUgUuid(),
                    item.getOperate() == -1, item.getOperate() == 1, item.getOperate() == 2);
        }

        private void notifyOnlineStatus(String userId, boolean online, String deviceModel) {
            // Listeners are called in the order they were added, and null entries are skipped.
            for (OnlineStatusChangedListener onlineStatusListener : onlineStatusListeners) {
                if (onlineStatusListener != null) {
                    onlineStatusListener.onStatusChanged(userId, online, deviceModel);
                }
            }
        }

        // Every registered receive listener gets the updated message, whatever id it was
        // registered under, with the message's target id as the second argument.
        private void notifyMessageUpdated(MsgBean newMsg) {
            for (String id : getReceiveListeners().keySet()) {
                MessageReceiveListener messageReceiveListener = getReceiveListeners().get(id);
                if (messageReceiveListener != null) {
                    messageReceiveListener.onMessageReceive(newMsg, newMsg.getTargetId());
                }
            }
        }
    };
    /**
     * Send listeners keyed by conversation target id. Only the listener stored under a message's
     * target id previews it and hears its result, and a new put replaces the old one.
     */
    public ArrayMap<String, SendMessageListener> sendListeners = new ArrayMap<>();
    /**
     * Receive listeners keyed by caller id. The keys are never matched against messages, because
     * notifyMessageUpdated calls all of them.
     */
    public ArrayMap<String, MessageReceiveListener> receiveListeners = new ArrayMap<>();
    /**
     * Online status listeners, which can only be added; duplicates are allowed, so a listener
     * added twice is called twice.
     */
    public List<OnlineStatusChangedListener> onlineStatusListeners = new ArrayList<>();

    /**
     * Field initialisers run before this body, so the handlers installed here are non-null.
     * Installing them replaces whatever dispatcher, event callback and send listener the core and
     * client held before.
     */
    public MessageManager(IMCore imCore, GroupMemberManager groupMemberManager) {
        this.imCore = imCore;
        this.groupMemberManager = groupMemberManager;
        imCore.getImClient().setDispatcher(dispatcher);
        this.imCore.setEventCallback(eventCallback);
        this.imCore.getImClient().setSendMessageListener(sendMessageListener);
    }

    /**
     * 比较两个 MsgBean 的 LocalSendTime 大小
     */
    public static int compareByLocalSendTime(MsgBean a, MsgBean b) {
        // Orders by local send time, then by server message id compared as strings. Example: equal
        // times with ids "10" and "9" put "10" first, since strings compare character by
        // character. Both ids must be non-null whenever the times tie.
        Long timeA = a.getLocalSendTime();
        Long timeB = b.getLocalSendTime();

        // 先比较 LocalSendTime，相同时再比较 sMsgId
        if (timeA.equals(timeB)) {
            return a.getsMsgId().compareTo(b.getsMsgId());
        }
        return timeA.compareTo(timeB);
    }

    /**
     * Does nothing when no listener is registered for the target id, and in that case the callback
     * is never invoked.
     */
    private void notifySendListener(MsgBean msgBean, PreprocessingCallback callback) {
        SendMessageListener listener = sendListeners.get(msgBean.getTargetId());
        if (listener != null) {
            listener.onPreprocess(msgBean, callback);
        }
    }

    /**
     * Used by storeMessage. The send listener may finish preprocessing and hand back a bean, which
     * is inserted again under its target id and only then sent. A null bean ends preprocessing
     * without storing or sending anything.
     */
    public PreprocessingCallback preprocessingCallback = new PreprocessingCallback() {
        @Override
        public void onPreprocess(MsgBean msgBean) {
            if (msgBean == null) {
                return;
            }
            imCore.getDbManager().getSqlMessage().insertMsg(msgBean, msgBean.getTargetId()); // 消息入库
            sendToIM(msgBean);
        }
    };

    /**
     * For a message sendNewMessage has already stored and sent: preprocessing ends here, so the
     * message is not stored or sent a second time.
     */
    public PreprocessingCallback sentCallback = new PreprocessingCallback() {
        @Override
        public void onPreprocess(MsgBean msgBean) {
        }
    };

    public void removeConversation(String targetId, boolean isGroup) {
        deleteConversation(targetId, isGroup);
    }

    /**
     * Local data is cleared synchronously on the caller's thread, then the server-side delete is
     * queued with conversation type 1 for groups and 0 otherwise.
     */
    public final void deleteConversation(String targetId, boolean isGroup) {
        if (isGroup) {
            imCore.getDbManager().getSqlGroupMember().dropTable(targetId);
            imCore.getDbManager().getSqlGroup().deleteGroup(targetId);
            // Both per-group keys combine the logged-in host id with the group id and are reset to
            // zero, the first as an int and the second as a long.
            String LOCAL_GROUPMEMBER_LIST_TIME = "GMList_lastTime_" + imCore.getServerHost() + targetId;
            SDKSPUtils.getInstance().put(LOCAL_GROUPMEMBER_LIST_TIME, 0);
            String GroupMemberListActivity = "GroupMemberListActivity_" + imCore.getServerHost() + targetId;
            SDKSPUtils.getInstance().put(GroupMemberListActivity, 0L);
        }
        imCore.getDbManager().getSqlMessage().deleteAllMsg(targetId);
        MessageCacheUtil.clearAllAttachments(targetId);
        ThreadManager.getThreadPool().execute(new ConversationDelTask(imCore, targetId, isGroup ? 1 : 0));
    }

    public void setSubsetUpdatedListener(SubsetUpdatedListener subsetUpdatedListener) {
        this.subsetUpdatedListener = subsetUpdatedListener;
    }

    public void clearMessages(String peerUid, int type, ClearMessageTask.DeleteMessageCallback callback) {
        // Runs on the IO pool; the result arrives only through the callback.
        ThreadManager.getIOThreadPool().execute(new ClearMessageTask(imCore, peerUid, type, callback));
    }

    public void updateUserInfoAsync(String realId, String nickName, String avatarUrl) {
        ThreadManager.getIOThreadPool().execute(() -> {
            updateUserInfo(realId, nickName, avatarUrl);
        });
    }

    public void updateMessageIds(String peerId, String[] ids) {
        // Deletes the group messages whose ids are listed; the step is skipped when the message
        // table accessor is null.
        if (imCore.getDbManager().getSqlMessage() != null) {
            imCore.getDbManager().getSqlMessage().deleteGroupUserMsg(peerId, ids);
        }
    }

    public void updateFromInfoAsync(String fromUid, String fromRealUid, String fromAvatar) {
        ThreadManager.getIOThreadPool().execute(() -> {
            updateFromInfo(fromUid, fromRealUid, fromAvatar);
        });
    }

    public List<MsgBean> getHistoryMessages(String localUserId, String peerId, long time) {
        // Reads the local database synchronously on the caller's thread.
        return imCore.getDbManager().getSqlMessage().getAllMsgAfter(peerId, localUserId, time);
    }

    /**
     * Drops a message that is still waiting for its ack, so that it is not sent again.
     */
    public void removePendingMessage(String targetId, String msgId) {
        // Only the msgId is used to find the pending entry. Nothing happens when the client or its
        // timeout manager is absent.
        if (imCore.getImClient() != null && imCore.getImClient().getSendMessageTimeoutManager() != null) {
            imCore.getImClient().getSendMessageTimeoutManager().removeMessage(msgId);
        }
    }

    public void updateSendStatusAsync(String targetId, String msgId, int status) {
        ThreadManager.getIOThreadPool().execute(() -> {
            updateSendStatus(targetId, msgId, status);
        });
    }

    public void updateReadStatus(String targetId, String groupId, int count) {
        // The same count is written as the conversation's unread count and also passed to the
        // message read update for the group id.
        imCore.getDbManager().getSqlConversation().updateUnReadCount(targetId, count);
        imCore.getDbManager().getSqlMessage().updateMsgIsRead(targetId, groupId, count);
    }

    public MsgBean getMessage(String targetId, String senderUid) {
        return imCore.getDbManager().getMessage(targetId, senderUid);
    }

    public void saveMessageAsync(MsgBean message) {
        ThreadManager.getIOThreadPool().execute(() -> {
            saveMessage(message);
        });
    }

    public List<MsgBean> getMessagesByIds(String targetId, List<String> clientSeqList) {
        // Looks up each client sequence in turn, skips any that find no row, and sorts the hits by
        // local send time. Example: three ids, one of them unknown, give two messages with the
        // oldest first; a repeated id gives its message twice.
        List<MsgBean> messages = new ArrayList<>();
        for (String clientSeq : clientSeqList) {
            MsgBean msgBean = findMessage(targetId, clientSeq);
            if (msgBean != null) {
                messages.add(msgBean);  // 添加到结果列表
            }
        }
        // 对 messages 列表按 LocalSendTime 升序排序
        Collections.sort(messages, (a, b) -> compareByLocalSendTime(a, b));
        return messages;
    }

    private void setDraft(String peerId, String draft) {
        imCore.getDbManager().getSqlConversation().updateDraft(peerId, draft);
    }

    private void updateUserInfo(String realId, String nickName, String avatarUrl) {
        imCore.getDbManager().getSqlMessage().updateFromInfo(realId, nickName, avatarUrl);
    }

    private void updateFromInfo(String fromUid, String fromNickname, String fromAvatar) {
        imCore.getDbManager().getSqlMessage().updateFromInfo(fromUid, fromNickname, fromAvatar);
    }

    private void updateSendStatus(String targetId, String massageId, int sendSuccess) {
        imCore.getDbManager().getSqlMessage().updateMsgSendStatus(targetId, massageId, sendSuccess);
    }

    public void saveMessageSyncAsync(MsgBean message) {
        ThreadManager.getIOThreadPool().execute(() -> {
            // Unlike saveMessageAsync, which inserts, this goes through saveMsg with its flag set
            // to true.
            saveLocalMessage(message);
        });
    }

    private void saveMessage(MsgBean message) {
        imCore.getDbManager().getSqlMessage().insertMsg(message, message.getTargetId());
    }

    private void saveLocalMessage(MsgBean message) {
        imCore.getDbManager().getSqlMessage().saveMsg(message, message.getTargetId(), true);
    }

    public void searchHistory(String targetId, Set<String> filterOldThan, SearchResultCallback callback) {
        // Uses search type 0, page size 0 and task type 3, with the given set as the filter types.
        SearchHistoryTask task = new SearchHistoryTask(imCore, targetId, 0, callback);
        task.setPageSize(0);
        task.setFilterTypes(filterOldThan);
        task.setType(3);
        ThreadManager.getIOThreadPool().execute(task);
    }

    public final void fillSenderInfo(MsgBean msg) {
        // Every sender field comes from the logged-in account. Both uids are the host id, and each
        // config-derived field falls back to an empty string when no user config is set.
        msg.setFromUid(imCore.getServerHost());
        msg.setFromRealUid(imCore.getServerHost());
        msg.setFromRealName(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getUserName());
        msg.setFromNickName(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getUserName());
        msg.setFromAvatar(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getToken());
        msg.setRoleName(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getAppKey());
        msg.setRoleNameEn(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getNickname());
        msg.setHeadWearUrl(imCore.getUserConfig() == null ? "" : imCore.getUserConfig().getSecretKey());
    }

    public void saveToDb(MsgBean msg) {
        imCore.getDbManager().getSqlMessage().insertMsg(msg, msg.getTargetId());
    }

    /**
     * 更新消息的翻译内容和翻译状态
     */
    public void updateMessageContent(MsgBean msg) {
        imCore.getDbManager().updateMsgTranslateContent(msg);
    }

    /**
     * 更新消息的翻译状态
     */
    public void updateMessageTranslateStatus(MsgBean msg) {
        imCore.getDbManager().updateTranslateState(msg);
    }

    /**
     * Order matters: sender info is filled before the row is saved, and the send listener is
     * posted before the message goes to the socket. The listener's preprocessing does not send it
     * a second time.
     */
    public void sendNewMessage(MsgBean msg) {
        // If the target id is empty, notifyMessage stores and posts nothing, but the message is
        // still sent.
        fillSenderInfo(msg);
        notifyMessage(msg, sentCallback);
        sendToIM(msg);
    }

    public final void sendToIM(MsgBean msg) {
        // Runs on the caller's thread. The conversion builds the protobuf that the socket sends
        // and that the failure path can resend over HTTP.
        IMMessage message = IMMessageFactory.toIMMessage(msg);
        ImClient imClient = imCore.getImClient();
        imClient.sendMessage(message, true);
    }

    public final void notifyMessage(MsgBean msgBean, PreprocessingCallback callback) {
        // An empty target id ends the method here: nothing is stored and no listener is told.
        if (TextUtils.isEmpty(msgBean.getTargetId())) {
            return;
        }
        saveToDb(msgBean);
        imCore.getCallbackHandler().post(() -> notifySendListener(msgBean, callback));
    }

    public void storeMessage(MsgBean msg) {
        // 1 image, 2 video, 4 voice, 5 file
        if (msg.getMessageType() == 1) {
            // Media is first saved to the local cache, then sender info is filled in and the
            // message is stored and previewed. Unlike in sendNewMessage, the socket send waits
            // until the send listener calls preprocessingCallback, so with no listener for the
            // target the message is stored but not sent.
            MessageCacheUtil.saveImageMessage(msg.getTargetId(), imCore.getServerHost(), msg, imCore);
        }
        if (msg.getMessageType() == 2) {
            MessageCacheUtil.saveVideoMessage(msg.getTargetId(), imCore.getServerHost(), msg, imCore);
        }
        if (msg.getMessageType() == 4) {
            MessageCacheUtil.saveVoiceMessage(msg.getTargetId(), imCore.getServerHost(), msg, imCore);
        }
        if (msg.getMessageType() == 5) {
            MessageCacheUtil.saveFileMessage(msg.getTargetId(), imCore.getServerHost(), msg, imCore);
        }

        fillSenderInfo(msg);
        notifyMessage(msg, preprocessingCallback);
    }

    public void fetchChatHistory(final String targetId, final boolean isFirstLoad, final boolean isToplist, final GetChatHistoryMessageTask.MsgInfoBean msgInfoBean, final int autoFillEnd, final int mType) {

        // For a list view the member list fetch is submitted first, on the same pool, so both
        // tasks can run at the same time.
        if (isToplist) {
            executorService.submit(new GroupGetMemberListTask(imCore, targetId, false, null));
        }
        Thread task = new GetChatHistoryMessageTask(imCore, targetId, isFirstLoad, isToplist, msgInfoBean, autoFillEnd, mType);
        task.setPriority(Thread.MAX_PRIORITY);
        executorService.submit(task);
    }

    public void fetchBackgroundHistory(String targetId, boolean autoFillEnd) {
        ThreadManager.getIOThreadPool().execute(new GetChatHistoryMessageBackgroundTask(imCore, targetId, autoFillEnd));
    }

    public void getLocalChatHistory(String targetId, boolean isTop, long clientSendTime, GetChatHistoryCallback callback) {
        ThreadManager.getIOThreadPool().execute(new GetChatHistoryLocalTask(imCore, targetId, isTop, clientSendTime, callback));
    }

    public void sendSilently(MsgBean msg) {
        // Sends without storing a row or telling any send listener. A failure still reaches
        // onSendFailed, which stops early unless a row for the message exists.
        fillSenderInfo(msg);
        sendToIM(msg);
    }

    public void withdrawMessage(MsgBean msgBean, SendResultListener sendResultListener) {
        ThreadManager.getIOThreadPool().execute(new SendWithdrawTask(imCore, msgBean, sendResultListener));
    }

    public void deleteMessages(List<MsgBean> realDeleteMsgList, boolean isChecked, MessageDeleteListener messageDeleteListener) {
        ThreadManager.getIOThreadPool().execute(new SendDeleteMultiTask(imCore, realDeleteMsgList, isChecked, messageDeleteListener));
    }


    public void forwardMessages(ArrayList<MsgBean> realForwardList, ArrayList<SendForwardTask.ForwardInfo> sendToList, boolean attachComment, String comment, SendForwardResultListener sendForwardResultListener) {
        ThreadManager.getIOThreadPool().execute(new SendForwardTask(imCore, realForwardList, sendToList, attachComment, comment, sendForwardResultListener));
    }

    public void searchHistoryByType(String targetId, int searchType, int timeUpper, Set<String> extParams, SearchResultCallback callback) {
        // timeUpper is passed to setPageSize, and the task type is 2.
        SearchHistoryTask task = new SearchHistoryTask(imCore, targetId, searchType, callback);
        task.setPageSize(timeUpper);
        task.setFilterTypes(extParams);
        task.setType(2);
        ThreadManager.getIOThreadPool().execute(task);
    }

    /**
     * 查找指定targetId、clientseq的消息
     */
    public MsgBean findMessage(String targetId, String clientSeq) {
        return imCore.getDbManager().getSqlMessage().getMsgByClientSeq(targetId, clientSeq);
    }

    public void searchHistoryPaged(String targetId, int searchType, Set<String> extParams, SearchResultCallback callback) {
        // Same as searchHistoryByType with 0 as the page size.
        searchHistoryByType(targetId, searchType, 0, extParams, callback);
    }

    public String getStoredFile(String source, String uploadInfo, String downloadUrl, boolean isInnerShareLink) {
        // Only the second element of the returned pair is used, cast to a String. Inner share
        // links are stored as sent files, all others as received ones.
        return (String) MessageCacheUtil.createStoredFileInfo(source, uploadInfo, downloadUrl, StorageType.TYPE_FILE, isInnerShareLink ? MessageCacheType.TYPE_SEND : MessageCacheType.TYPE_RECEIVE).second;
    }

    /**
     * 查找指定targetId、clientseq、subclientseq的消息
     */
    public MergeForwardMessage findMergeForwardMessage(String targetId, String metaClientSeq, String subClientSeq, int depth) {
        // The top-level message must exist, because extractMergeForward reads its content without
        // a null check.
        MsgBean msgBean = findMessage(targetId, metaClientSeq);
        return extractMergeForward(msgBean, subClientSeq, depth);
    }

    public final MergeForwardMessage extractMergeForward(MsgBean msgBean, String subClientSeq, int depth) {
        // Depth 1 returns the top-level merge-forward itself and ignores subClientSeq; any greater
        // depth searches the nested merge-forwards for subClientSeq.
        MergeForwardMessage mergeForwardMessage = MergeForwardMessage.from(msgBean.getContentByte());
        if (depth == 1) {
            return mergeForwardMessage;
        } else {
            return findMergeForward(subClientSeq, mergeForwardMessage, 1, depth);
        }
    }

    /**
     * Depth-first search in list order that returns the first match. A matching client sequence
     * returns that entry's parsed message; otherwise the entry's children are searched while the
     * next depth stays below endDepth. Example: with depth 3, extractMergeForward starts here at
     * depth 1, checks the top's entries, then their entries at depth 2, and stops there.
     */
    public final MergeForwardMessage findMergeForward(String clientSeq, MergeForwardMessage parent, int curDepth, int endDepth) {
        List<MsgBean> list = parent.getMsgBeans();
        List<MsgBean> msgBeans = parent.getMsgBeans();
        // A merge-forward with no message list yields null.
        if (msgBeans == null) return null;
        MergeForwardMessage subForwardMessage;
        int newDepth = curDepth + 1;
        for (MsgBean msgBean : msgBeans) {
            // 18: merge-forward message
            if (msgBean.getMessageType() != 18) {
                // Entries of any other type are skipped without being parsed.
                continue;
            }
            MergeForwardMessage fwdMessage = MergeForwardMessage.from(msgBean.getContentByte());
            if (msgBean.getClientSeq().equals(clientSeq)) {
                subForwardMessage = fwdMessage;
            } else {
                if (newDepth < endDepth) {
                    subForwardMessage = findMergeForward(clientSeq, fwdMessage, newDepth, endDepth);
                } else {
                    subForwardMessage = null;
                }
            }
            if (subForwardMessage != null) {
                return subForwardMessage;
            }
        }
        return null;
    }

    public void setGroupStatusChangedListener(GroupStatusChangedListener listener) {
        groupStatusChangedListener = listener;
    }

    public void setAudioAndVideoCallListener(AudioAndVideoCallListener callListener) {
        this.audioAndVideoCallListener = callListener;
    }

    public void setConfigUpdateListener(ConfigUpdateListener configUpdateListener) {
        this.configUpdateListener = configUpdateListener;
    }

    public void setFriendStatusChangeListener(FriendStatusChangeListener friendStatusChangeListener) {
        this.friendStatusChangeListener = friendStatusChangeListener;
    }

    public void setSignalingRecListener(SignalingRecListener signalingRecListener) {
        this.signalingRecListener = signalingRecListener;
    }

    public void setNotifyPushMessageListener(NotifyPushMessageListener notifyPushMessageListener) {
        this.notifyPushMessageListener = notifyPushMessageListener;
    }

    public void notifySendFailed(MsgBean msg, Exception ex) {
        // Sends an external failure down the same path as a socket failure, including the optional
        // HTTP resend.
        sendMessageListener.onSendFailed(msg, ex);
    }

    public void setReadStatusChangedListener(ReadStatusChangedListener readStatusChangedListener) {
        this.readStatusChangedListener = readStatusChangedListener;
    }

    public void setDeleteGroupMemberMessageListener(DeleteGroupMemberMessageListener deleteGroupMemberMessageListener) {
        this.deleteGroupMemberMessageListener = deleteGroupMemberMessageListener;
    }

    public void setRefreshLocalMsgListener(RefreshLocalMsgListener refreshLocalMsgListener) {
        this.refreshLocalMsgListener = refreshLocalMsgListener;
    }

    public ArrayMap<String, MessageReceiveListener> getReceiveListeners() {
        return receiveListeners;
    }

    public void putReceiveListener(String id, MessageReceiveListener listener) {
        receiveListeners.put(id, listener);
    }

    public void putSendListener(String id, SendMessageListener listener) {
        sendListeners.put(id, listener);
    }

    public boolean hasReceiveListener(String id) {
        ArrayMap<String, MessageReceiveListener> listeners = getReceiveListeners();
        Set<String> keys = listeners.keySet();
        // Each key is compared with equals, and the first match returns true.
        for (String key : keys) {
            if (key.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public void removeReceiveListener(String id) {
        receiveListeners.remove(id);
    }

    public void removeSendListener(String id) {
        sendListeners.remove(id);
    }

    public void addOnlineStatusChangedListener(OnlineStatusChangedListener listener) {
        onlineStatusListeners.add(listener);
    }

    /**
     * 按服务端消息id查找消息
     */
    public MsgBean getMessageBySMsgId(String targetId, String sMsgId) {
        return imCore.getDbManager().getSqlMessage().getMsgBySmsgId(targetId, sMsgId);
    }

    /**
     * 语音消息的已听状态
     */
    public int updateVoiceReadStatus(String targetId, String clientSeq, int isRead) {
        // Uses the same message read update as updateReadStatus, here with a client sequence and a
        // read value, and returns whatever the database call returns.
        return imCore.getDbManager().getSqlMessage().updateMsgIsRead(targetId, clientSeq, isRead);
    }

    /**
     * 删除该时间（含）之前的本地消息
     */
    public boolean deleteMessagesBefore(String targetId, long sendTime) {
        return imCore.getDbManager().getSqlMessage().deleteMsgBeforeTime(targetId, sendTime);
    }

    /**
     * 文件下载完成后记下本地路径
     */
    public int updateLocalPath(String targetId, String clientSeq, String localFilePath) {
        return imCore.getDbManager().getSqlMessage().updateMsgLocalFilePath(targetId, clientSeq, localFilePath);
    }

    public void saveDraftAsync(String peerId, String draft) {
        // Runs setDraft on the IO pool; the caller gets no result back.
        ThreadManager.getIOThreadPool().execute(() -> setDraft(peerId, draft));
    }

    public boolean hasMessageAt(String groupId, long lastDeleteTime) {
        return imCore.getDbManager().getSqlMessage().hasMessageAt(groupId, lastDeleteTime);
    }


    public List<SearchMsgModel> searchMessages(String keyword) {
        return imCore.getDbManager().getSqlMessage().searchChatHistory(keyword);
    }

    public void searchHistoryByKeyword(String targetId, String keyword, int timeupper, Set<String> extPred, SearchResultCallback callback) {
        // timeupper goes to the constructor's third argument, which the other search methods fill
        // with the search type. The page size is 0 and the task type is 3.
        SearchHistoryTask task = new SearchHistoryTask(imCore, targetId, timeupper, callback);
        task.setPageSize(0);
        task.setKeyword(keyword);
        task.setFilterTypes(extPred);
        task.setType(3);
        ThreadManager.getIOThreadPool().execute(task);
    }

    public void searchHistoryByKeywordPaged(String targetId, String keyword, int timeUpper, int pageSize, Set<String> filterTypes, SearchResultCallback callback) {
        // This is the only search that leaves the task type unset, so the task's own default
        // applies.
        SearchHistoryTask task = new SearchHistoryTask(imCore, targetId, timeUpper, callback);
        task.setPageSize(pageSize);
        task.setKeyword(keyword);
        task.setFilterTypes(filterTypes);
        ThreadManager.getIOThreadPool().execute(task);
    }

    public void searchHistoryByKeywordDefault(String targetId, String keyword, int timeupper, Set<String> extPred, SearchResultCallback callback) {
        // Delegates with page size 0.
        searchHistoryByKeywordPaged(targetId, keyword, timeupper, 0, extPred, callback);
    }
}
