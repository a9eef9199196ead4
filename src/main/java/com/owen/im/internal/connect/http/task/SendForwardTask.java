/*
 * Forwards a batch of chat messages, plus an optional leave-message text, to several single and
 * group chat targets in one blocking HTTP call, then stores each target's copies in the local
 * database and notifies listeners. run() sorts the targets so groups come last, builds the chat
 * messages, and builds one ToMessage per target with one new message id per chat message. The
 * reply's sMsgId lists are matched back by position: the outer index gives the target and the
 * inner index gives the chat message, so all three lists must keep the same order. The outcome
 * reaches the listener through postResult on the callback handler.
 */
package com.owen.im.internal.connect.http.task;

import android.util.ArrayMap;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageForwardApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageList;
import com.owen.im.proto.message.ToMessage;

import io.netty.util.internal.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  1.先按回话的类型排序，会话放前面，群组放后面
 *  2.调用转发接口
 *  3.重新赋值im消息，组装成 MsgBean，赋值失败消息；
 *  4.通知界面刷新界面；
 *  5.通知会话界面刷新；
 */
public class SendForwardTask implements Runnable {

    /**
     * Supplies the callback handler, server host, database manager and the conversation and event
     * callbacks used by run().
     */
    public IMCore imCore;
    public ArrayList<MsgBean> messages;
    /**
     * run() reorders this list in place so that single chats come first, and that final order
     * fixes the position of every ToMessage and of every server reply list.
     */
    public ArrayList<ForwardInfo> forwardInfos;
    public boolean messageMode;
    /**
     * Optional note sent as the last chat message; null or whitespace-only text adds nothing.
     */
    public String leaveMessage;
    /**
     * May be null, in which case postResult posts nothing.
     */
    public SendForwardResultListener resultListener;


    public SendForwardTask(IMCore imCore, ArrayList<MsgBean> messages, ArrayList<ForwardInfo> forwardInfos, boolean messageMode, String leaveMessage, SendForwardResultListener resultListener) {
        this.imCore = imCore;
        this.messageMode = messageMode;
        this.forwardInfos = forwardInfos;
        this.messages = messages;
        this.leaveMessage = leaveMessage;
        this.resultListener = resultListener;
    }

    /**
     * Called only from the runnable that postResult queues, so the listener runs on the callback
     * handler's thread.
     */
    private void dispatchResult(boolean isSend, int code, String msg) {
        resultListener.onResult(isSend, code, msg);
    }

    /**
     * 第一步：构建消息
     */
    public final List<IMChatMessage> buildMessages(String leaveMessage, ArrayList<MsgBean> messages, boolean messageMode) {
        // Holds the forwarded messages in input order, then the leave message if there is one;
        // position j later pairs with the j-th message id of each ToMessage and the j-th server id
        // in each reply list.
        List<IMChatMessage> IMChatMessageList = new ArrayList<>();

        /**
         * 先将要转发的消息加入集合
         */
        for (int i = 0; i < messages.size(); i++) {
            SDKLogger.d("消息转发，转发消息的fp:" + messages.get(i).getClientSeq());
            // The loop index is passed as the second argument; a null conversion is skipped, so
            // the list can be shorter than messages and later positions shift down.
            IMChatMessage imChatMessage = IMMessageFactory.toChatMessage(messages.get(i), i);
            if (imChatMessage != null) {
                IMChatMessageList.add(imChatMessage);
            }
        }
        /**
         * 如果存在留言内容，则加入转发消息列表中
         */
        if (leaveMessage != null && !StringUtil.isNullOrEmpty(leaveMessage.trim())) {
            SDKLogger.d("消息转发，转发消息留言:" + leaveMessage);
            // Emptiness is tested on the trimmed text, but the untrimmed leaveMessage becomes the
            // content; the text bean's mode is 1 when messageMode is true and 0 otherwise.
            IMChatMessage leaveMessageChatMessage =
                    IMMessageFactory.toIMMessage(
                                    MsgBean.obtainTextMsg("0", messageMode ? 1 : 0, TextMsgContent.obtain(leaveMessage)))
                            .getChatMessage();
            IMChatMessageList.add(leaveMessageChatMessage);
        }
        return IMChatMessageList;
    }

    /**
     * With a null listener nothing is posted at all.
     */
    public final void postResult(boolean isSend, int code, String msg) {
        if (resultListener != null) {
            imCore.getCallbackHandler().post(() -> {
                dispatchResult(isSend, code, msg);
            });
        }
    }

    /**
     * 第二步：构建转发消息数组
     */
    public final List<ToMessage> buildToMessages(List<IMChatMessage> messages, List<ForwardInfo> forwardInfos) {
        // One ToMessage per target, in forwardInfos order; for example, two targets and three chat
        // messages give two ToMessages with three message ids each.
        List<ToMessage> ToMessages = new ArrayList<>();
        for (int i = 0; i < forwardInfos.size(); i++) {
            ForwardInfo forwardInfo = forwardInfos.get(i);
            ToMessage.Builder builder = ToMessage.newBuilder();
            if (forwardInfo.isGroup()) {
                builder.setChatType(ChatType.GroupChat);
            } else {
                builder.setChatType(ChatType.SingleChat);
            }
            builder.setTo(forwardInfo.getId());
            /**
             * 每条消息生成一个消息ID
             */
            for (int j = 0; j < messages.size(); j++) {
                // Called once per chat message, so getMsgId(j) of each ToMessage lines up with
                // chatMessages.get(j) when the reply is processed.
                builder.addMsgId(MsgBean.getFpMsgId());
            }
            ToMessages.add(builder.build());
        }
        return ToMessages;
    }

    /**
     * Moves the group targets to the end, in place, by walking backwards and removing them.
     * Walking backwards keeps the indexes not yet visited valid after each removal. Because groups
     * are collected from the back, they end up reversed: [G1, S1, G2] becomes [S1, G2, G1], and
     * single chats keep their order.
     */
    public final void sortGroupsLast(List<ForwardInfo> items) {
        List<ForwardInfo> groupItems = new ArrayList<>(); // 用于存储 isGroup true 的元素
        int index = items.size() - 1;
        while (index >= 0) {
            ForwardInfo item = items.get(index);
            if (item.isGroup()) {
                groupItems.add(items.remove(index)); // 移除 isGroup 为 true 的元素并加入 groupItems
            }
            index--;
        }
        items.addAll(groupItems); // 将 isGroup 为 true 的元素加入到集合末尾
    }

    @Override
    public void run() {
        // An empty target list and an empty message list each end the task with a failure of code
        // 0 before any request is built.
        if (forwardInfos == null || forwardInfos.isEmpty()) {
            postResult(false, 0, "");
            return;
        }
        if (messages == null || messages.isEmpty()) {
            postResult(false, 0, "");
            return;
        }
        try {
            /**
             * 排序，群聊放到后面
             */
            sortGroupsLast(forwardInfos);
            /**
             * 第一步：构建消息数组
             * 将留言消息也加入信息集合中；
             */
            List<IMChatMessage> chatMessages = buildMessages(leaveMessage, messages, messageMode);

            /**
             * 第二步：构建转发消息数组
             */
            List<ToMessage> ToMessages = buildToMessages(chatMessages, forwardInfos);

            // Packs all chat messages and all ToMessages into one protobuf list with source
            // ANDROID; its serialized bytes become the octet-stream request body.
            IMChatMessageList imchatMessageList = IMChatMessageList.newBuilder()
                    .addAllIMChatMessage(chatMessages)
                    .setSource("ANDROID")
                    .addAllToMessage(ToMessages)
                    .build();
            RequestBody body = RequestBody.create(imchatMessageList.toByteArray(), MediaType.parse("application/octet-stream; charset=utf-8"));
            // Blocks until the forward API answers; a FailHttpCodeException thrown here reaches
            // the listener with its code and message through the catch block.
            MessageForwardApi.Response response = HttpClient.executeBlocking(
                    new MessageForwardApi(body), new TypeToken<MessageForwardApi.Response>() {
                    }
            );
            // A null response skips all local writes and falls through to the failure result at
            // the end.
            if (response != null) {
                Map<String, List<String>> clientSeqMap = new ArrayMap<>();
                List<List<String>> sMsgIds = response.getsMsgId();
                // Maps a target's position to the index in getFailId() it uses, so each failing
                // target takes one failId entry only once. For example, if target 0 returns an
                // empty list and target 2 contains a null id, target 0 uses failId[0] and target 2
                // uses failId[1].
                Map<String, String> failIndex = new ArrayMap<>();
                int sMsgIndex = -1;
                for (int i = 0; i < sMsgIds.size(); i++) {
                    List<String> clientSeqList = new ArrayList<>();
                    List<String> list = sMsgIds.get(i);
                    ToMessage toMessage = ToMessages.get(i);
                    SDKLogger.d("消息转发，sMsgId遍历, list.size:" + list.size() + ", smsId:" + toMessage.getTo());
                    // An empty reply list stores one failed record for this target, built from the
                    // first chat message and the target's first message id.
                    if (list.isEmpty()) {
                        /**
                         * 消息转发失败；
                         */
                        IMChatMessage.Builder builder = chatMessages.get(0).toBuilder();
                        builder.setSMsgId("");
                        builder.setCType(toMessage.getChatType());
                        builder.setTo(toMessage.getTo());
                        builder.setToUid(toMessage.getTo());
                        builder.setFrom(imCore.getServerHost());
                        builder.setMsgId(toMessage.getMsgId(0));
                        int chatType = toMessage.getChatType() == ChatType.SingleChat ? 0 : 1;
                        MsgBean message = IMMessageFactory.fromChatMessage(builder.build());
                        message.setFromUid(imCore.getServerHost());

                        if (!failIndex.containsKey("" + i)) {
                            sMsgIndex++;
                            failIndex.put("" + i, "" + sMsgIndex);
                        }
                        String failId = response.getFailId().get(sMsgIndex);
                        /**
                         * 转发失败了，保存为发送失败；
                         */
                        message.setSendStatus(-1);
                        // Stored with send status -1, under the failId string rather than the
                        // target id.
                        imCore.getDbManager().getSqlMessage().insertMsg(message, failId);
                        clientSeqList.add(message.getClientSeq());
                        clientSeqMap.put(toMessage.getTo(), clientSeqList);
                        SDKLogger.d("消息转发失败，重新组装的消息fp:" + message.getClientSeq() + ", smsId:" + message.getsMsgId() + ", to:" + failId);
                    } else {
                        // Each returned id at position j pairs with chatMessages.get(j) and the
                        // target's j-th message id; a null id is stored as an empty server id.
                        for (int j = 0; j < list.size(); j++) {
                            IMChatMessage imChatMessage = chatMessages.get(j);
                            String smsId = list.get(j);
                            IMChatMessage.Builder builder = imChatMessage.toBuilder();
                            builder.setSMsgId(smsId == null ? "" : smsId);
                            builder.setCType(toMessage.getChatType());
                            builder.setTo(toMessage.getTo());
                            builder.setToUid(toMessage.getTo());
                            builder.setFrom(imCore.getServerHost());
                            builder.setMsgId(toMessage.getMsgId(j));
                            int chatType = toMessage.getChatType() == ChatType.SingleChat ? 0 : 1;
                            MsgBean message = IMMessageFactory.fromChatMessage(builder.build());
                            message.setFromUid(imCore.getServerHost());
                            // Every message is first stored under the target id, whether or not
                            // its server id came back.
                            imCore.getDbManager().getSqlMessage().insertMsg(message, toMessage.getTo());
                            SDKLogger.d("消息转发，重新组装的消息fp:" + message.getClientSeq() + ", smsId:" + message.getsMsgId() + ", to:" + toMessage.getTo());
                            // A null id marks that message as failed: the same bean is stored
                            // again with send status -1 under the target's failId.
                            if (smsId == null) {
                                if (!failIndex.containsKey("" + i)) {
                                    sMsgIndex++;
                                    failIndex.put("" + i, "" + sMsgIndex);
                                }
                                String failId = response.getFailId().get(sMsgIndex);
                                /**
                                 * 转发失败了，保存为发送失败；
                                 */
                                message.setSendStatus(-1);
                                imCore.getDbManager().getSqlMessage().insertMsg(message, failId);
                                SDKLogger.d("消息转发失败，重新组装的消息fp:" + message.getClientSeq() + ", smsId:" + message.getsMsgId() + ", to:" + failId);
                            }
                            clientSeqList.add(message.getClientSeq());
                        }
                        // The map is keyed by target id, so when two targets share an id only the
                        // later list remains.
                        clientSeqMap.put(toMessage.getTo(), clientSeqList);
                    }

                }

                /**
                 * 更新会话
                 */
                for (int k = 0; k < ToMessages.size(); k++) {
                    // For each target, the newest stored message refreshes the matching group or
                    // single conversation with empty name and avatar arguments, and the
                    // conversation callback receives change type 1; targets with no stored message
                    // are skipped.
                    ToMessage toMessage = ToMessages.get(k);
                    String targetId = toMessage.getTo();
                    MsgBean msgEntity = imCore.getDbManager().getLastMessage(targetId);
                    if (msgEntity != null) {
                        SDKLogger.d("消息转发，通知会话列表，消息fp:" + msgEntity.getClientSeq() + ", to: " + targetId);
                        ConversationEntity conversationEntity;
                        if (toMessage.getChatType() == ChatType.GroupChat) {
                            //更新群聊会话
                            conversationEntity = imCore.getDbManager().getSqlConversation().updateGroupConversation(msgEntity, targetId, "", "", false);
                        } else {
                            //更新单聊会话
                            conversationEntity = imCore.getDbManager().getSqlConversation().updateSingleConversation(msgEntity, targetId, "", "", false);
                        }
                        imCore.getDbManager().setLastMessage(conversationEntity, msgEntity);
                        imCore.getConversationCallback().onConversationChanged(1, conversationEntity);
                    }
                    // Re-reads each stored message by target id and client seq and reports it
                    // through onMessageUpdated; seqs whose lookup returns null are not reported.
                    for (String key : clientSeqMap.keySet()) {
                        SDKLogger.d("消息转发，通知当前聊天页面，消息fpList size:" + clientSeqMap.get(key).size() + ", to: " + key);
                        List<String> clientSeqList = clientSeqMap.get(key);
                        for (String str : clientSeqList) {
                            MsgBean message = imCore.getDbManager().getMessage(key, str);
                            if (message != null) {
                                imCore.getEventCallback().onMessageUpdated(message);
                            }
                        }

                    }
                }
                // Success is reported after every target has been handled, even if some were
                // stored as failed.
                postResult(true, 0, "");
                return;
            }
        } catch (Exception e) {
            // Only a FailHttpCodeException passes a code and message to the listener; any other
            // exception falls through to the generic failure below.
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException exception = (FailHttpCodeException) e;
                postResult(false, exception.getCode(), exception.getMsg());
                return;
            }
        }
        // Reached on a null response or any other exception; reports failure with code 0 and an
        // empty message.
        postResult(false, 0, "");
    }

    /**
     * One forward target: a conversation id plus a group flag, which sets both the chat type and
     * the sort position.
     */
    public static class ForwardInfo {
        public String id;
        public boolean isGroup;

        public ForwardInfo(String id, boolean isGroup) {
            this.id = id;
            this.isGroup = isGroup;
        }

        public String getId() {
            return id;
        }

        public boolean isGroup() {
            return isGroup;
        }

        @Override
        public String toString() {
            return "ForwardInfo{" +
                    "id='" + id + '\'' +
                    ", isGroup=" + isGroup +
                    '}';
        }
    }

}
