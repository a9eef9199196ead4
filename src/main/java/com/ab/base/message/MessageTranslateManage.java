package com.ab.base.message;

import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.ArrayMap;
import android.util.Pair;

import com.ab.base.helper.TextFilter;
import com.ab.base.message.listener.MessageTranslateStatusListener;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.MessageTempEntity;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.utils.AtMessageExtUtil;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.google.gson.Gson;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息翻译管理器
 */
public class MessageTranslateManage {

    private MessageTranslateManage() {
        // 设置翻译回调
        TranslateManager.getInstance().addCallback(translateCallback);
    }

    public static class InstanceHolder {
        public static final MessageTranslateManage instance = new MessageTranslateManage();
    }

    /**
     * 获取单例实例（线程安全的初始化）
     */
    public static MessageTranslateManage getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 消息实体类，用于封装消息和文本内容
     */
    public static class TranslateMsgEntity {
        public String text;
        public ArrayMap<String, String> replacements = new ArrayMap<>();
        public MessageModel message;
        public List<Pair<String, Integer>> atSpans = new ArrayList<>();
        public List<String> trailingTexts = new ArrayList<>();//表情

        /**
         * 创建翻译实体
         */
        public static TranslateMsgEntity create(MessageModel message) {
            TranslateMsgEntity entity = new TranslateMsgEntity();
            entity.setMessage(message);
            entity.setText(message.getMessageTypeBaseModel().getDisplayText().replaceAll("\"", ""));
            try {
                applyAtMentions(entity, (MsgTextContent) message.getMessageTypeBaseModel());
            } catch (Exception ignored) {

            }
            try {
                applyTextFilter(entity);
            } catch (Exception ignored) {

            }
            return entity;
        }

        /**
         * 处理@消息，将处理后的文本和@数量设置到实体中
         *
         * @param entity  翻译实体
         * @param content 消息内容
         */
        public static void applyAtMentions(TranslateMsgEntity entity, MsgTextContent content) {
            List<AtUser> atUsers = content.getAtUsers();
            if (atUsers == null || atUsers.isEmpty()) {
                // 没有@用户时，无需处理
                return;
            }
            List<Pair<String, Integer>> atItems = new ArrayList<>();
            SpannableStringBuilder builder = new SpannableStringBuilder(entity.getText());
            try {
                for (AtUser item : atUsers) {
                    int atCount = AtMessageExtUtil.appendAtSpan(builder, " ", item.getUid());
                    atItems.add(new Pair<>(item.getUid(), atCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String newText = builder.toString();
            entity.setText(newText);
            entity.setAtSpans(atItems);
        }

        /**
         * 处理表情符号标签，将处理后的文本和表情符号列表设置到实体中
         *
         * @param entity 翻译实体
         */
        public static void applyTextFilter(TranslateMsgEntity entity) {
            Pair<String, List<String>> pair = TextFilter.splitEmojiTags(entity.getText());
            String text = pair.first;
            List<String> emojis = pair.second;
            entity.setText(text);
            entity.setTrailingTexts(emojis);
        }


        public MessageModel getMessage() {
            return message;
        }

        /**
         * 获取原始翻译文本
         */
        public String getText() {
            return text;
        }

        /**
         * 在翻译文本末尾添加表情符号和@消息
         *
         * @param translatedText 翻译后的文本
         */
        public String decorateText(String translatedText) {
            try {
                translatedText = appendTrailingTexts(translatedText);
            } catch (Exception e) {
            }
            try {
                translatedText = appendAtMentions(translatedText);
            } catch (Exception e) {
            }
            return translatedText;
        }

        /**
         * 在翻译文本中插入@消息占位符
         *
         * @param translatedText 翻译后的文本
         * @return 插入@占位符后的文本
         */
        public final String appendAtMentions(String translatedText) {
            if (atSpans == null || atSpans.isEmpty()) {
                return translatedText;
            }
            SpannableStringBuilder newBuilder = new SpannableStringBuilder(translatedText);
            try {
                for (Pair<String, Integer> item : atSpans) {
                    String uuid = "\u000B" + item.first + "\u000B";
                    for (int i = 0; i < item.second; i++) {
                        newBuilder.append(uuid).append(" ");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newBuilder.toString();
        }

        /**
         * 在翻译文本末尾添加表情符号
         *
         * @param translatedText 翻译后的文本
         * @return 添加表情符号后的文本
         */
        public final String appendTrailingTexts(String translatedText) {
            if (trailingTexts == null || trailingTexts.isEmpty()) {
                return translatedText;
            }
            SpannableStringBuilder newBuilder = new SpannableStringBuilder(translatedText);
            try {
                for (String text : trailingTexts) {
                    newBuilder.append(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return newBuilder.toString();
        }

        public void setAtSpans(List<Pair<String, Integer>> atSpans) {
            this.atSpans = atSpans;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTrailingTexts(List<String> trailingTexts) {
            this.trailingTexts = trailingTexts;
        }

        public void setMessage(MessageModel message) {
            this.message = message;
        }
    }

    // 待翻译的接收消息
    public Map<String, TranslateMsgEntity> receivedEntities = new ConcurrentHashMap<>();
    // 保存发送数据表
    public Map<String, TranslateMsgEntity> sentEntities = new ConcurrentHashMap<>();
    // 消息流程监听
    public List<MessageTranslateStatusListener> listeners = new CopyOnWriteArrayList<>();
    public Handler handler = new Handler(Looper.getMainLooper());
    public TranslateEntity translateEntity;
    public PreprocessingCallback preprocessingCallback;

    /*
     * 保存消息翻译后的内容，并交给预处理回调。
     */
    public final void applyTranslatedText(MessageModel message, String translatedText) {
        if (message.getMessageType() != 0 &&
                message.getMessageType() != 10 &&
                message.getMessageType() != 500) {
            return;
        }
        MsgTextContent content = (MsgTextContent) message.getMessageTypeBaseModel();
        if (content == null) {
            content = MsgTextContent.fromJson(translatedText);
            message.setMessageTypeBaseModel(content);
        }
        content.setTranslate(translatedText);

        message.setMessageTypeBaseModel(content);
        message.setTranslateStatus(2);
        message.setMsgStatus(1);
        // 保存到消息临时表
        MessageTempEntity entity = new MessageTempEntity(message.getChatId(), message.getClientSeq());
        DbManager.getInstance().getMessageTempManager().insertMessageTemp(entity);
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(message);
        PreprocessingCallback preprocessingCallback = this.preprocessingCallback;
        if (preprocessingCallback != null) {
            preprocessingCallback.onPreprocess(msgBean);
        }
    }

    /*
     * 将已发送消息的翻译内容保存到本地数据库，并标记为已翻译
     */
    public final void saveTranslatedText(MessageModel message, String translatedText) {
        if (message.getMessageType() != 0 &&
                message.getMessageType() != 10 &&
                message.getMessageType() != 500) {
            return;
        }
        MsgTextContent contentBean = (MsgTextContent) message.getMessageTypeBaseModel();
        if (contentBean == null) {
            contentBean = MsgTextContent.fromJson(translatedText);
            message.setMessageTypeBaseModel(contentBean);
        }
        // 设置本地翻译文本，并重新设置内容
        contentBean.setTranslateLocal(translatedText);
        contentBean.setContent(contentBean.getContent());
        message.setMessageTypeBaseModel(contentBean);
        // 更新翻译状态
        message.setTranslateStatus(2);
        // 将消息转换为 MsgBean 并更新到 .db
        MsgBean msgModel = OIMMsgBeanConverterUtils.toMsgBean(message);
        msgModel.setContent(new Gson().toJson(contentBean));
        OIM.getInstance().getMessageManager().updateMessageContent(msgModel);
    }

    public final void markTranslateFailed(MessageModel message, Exception error) {
        if (message.getMessageType() != 0 &&
                message.getMessageType() != 10 &&
                message.getMessageType() != 500) {
            return;
        }
        // 更新翻译状态
        message.setTranslateStatus(3);
        // 将消息转换为 MsgBean 并更新到 .db
        MsgBean msgModel = OIMMsgBeanConverterUtils.toMsgBean(message);
        // 更新本地数据库
        OIM.getInstance().getMessageManager().updateMessageTranslateStatus(msgModel);
    }

    public final void markSendFailed(MessageModel message, Exception error) {
        if (message.getMessageType() != 0 &&
                message.getMessageType() != 10 &&
                message.getMessageType() != 500) {
            return;
        }
        // 更新翻译状态
        message.setTranslateStatus(3);
        // 更新消息发送状态为 失败
        message.setMsgStatus(3);
        // 将消息转换为 MsgBean 并更新到 .db
        MsgBean msgModel = OIMMsgBeanConverterUtils.toMsgBean(message);
        // 更新本地数据库
        OIM.getInstance().getMessageManager().saveToDb(msgModel);
    }


    // 翻译结果回调
    public TranslateManager.TranslateContentCallback translateCallback = new TranslateManager.TranslateContentCallback() {

        @Override
        public void onResultError(String clientSeq, ResultException e) {
            TranslateMsgEntity entity = receivedEntities.remove(clientSeq);
            if (entity != null) {
                // 处理接收消息的翻译失败
                markSendFailed(entity.getMessage(), e);
                postStatusWithDetail(entity.getMessage(), 3, e.getHttpData().getCode(), e.getHttpData().getMessage());
                return;
            }

            entity = sentEntities.remove(clientSeq);
            if (entity != null) {
                // 处理发送消息的翻译失败
                markTranslateFailed(entity.getMessage(), e);
                postStatusWithText(entity.getMessage(), e.getHttpData().getCode(), e.getHttpData().getMessage());
                return;
            }
        }

        @Override
        public void onError(String clientSeq, Exception e) {
            TranslateMsgEntity entity = receivedEntities.remove(clientSeq);
            if (entity != null) {
                // 处理接收消息的翻译失败
                markSendFailed(entity.getMessage(), e);
                postStatusChange(entity.getMessage(), 3, 4);
                return;
            }

            entity = sentEntities.remove(clientSeq);
            if (entity != null) {
                // 处理发送消息的翻译失败
                markTranslateFailed(entity.getMessage(), e);
                postTranslateStarted(entity.getMessage());
                return;
            }
        }

        @Override
        public void onSuccess(String clientSeq, String translatedText) {
            // 处理接收消息的翻译成功
            TranslateMsgEntity entity = receivedEntities.remove(clientSeq);
            if (entity != null) {
                applyTranslatedText(entity.getMessage(), entity.decorateText(translatedText));
                postStatusChange(entity.getMessage(), 2, 2);
                return;
            }
            // 处理发送消息翻译成功：将翻译后的文本保存到消息实体并标记为翻译成功。
            entity = sentEntities.remove(clientSeq);
            if (entity != null) {
                saveTranslatedText(entity.getMessage(), entity.decorateText(translatedText));
                postTranslateStarted(entity.getMessage());
                return;
            }
        }
    };

    /**
     * 加载翻译实体
     *
     * @param chatId         会话ID
     * @param clientLanguage 客户端语言
     */
    public synchronized void loadTranslateEntity(String chatId, String clientLanguage) {
        this.translateEntity = TranslateManager.getInstance().getSavedTranslateEntity(chatId, clientLanguage);
    }

    /**
     * 按会话的翻译设置请求翻译消息
     *
     * @param chatId         会话ID
     * @param clientLanguage 客户的语言
     * @param message        接收的消息
     * @param isOpenTranslate 是否要判断开启翻译
     */
    public void translateMessageForLanguages(String chatId, String clientLanguage, MessageModel message, boolean isReceivedMessage, boolean isOpenTranslate) {
        loadTranslateEntity(chatId, clientLanguage);
        TranslateEntity translateEntity = this.translateEntity;
        if (translateEntity == null || (isOpenTranslate && !translateEntity.isOpenTranslate())) {
            return;
        }
        translateSentMessage(chatId, message, this.translateEntity, isReceivedMessage);
    }

    /**
     * 判断是否要对发送的消息请求翻译
     *
     * @param chatId         会话ID
     * @param message        发送的消息
     * @param translateEntity 翻译实体
     * @param isReceivedMessage  是否为接收的消息
     */
    public void translateSentMessage(String chatId, MessageModel message, TranslateEntity translateEntity, boolean isReceivedMessage) {
        // 只处理文本消息
        if (message.getMessageType() != 0
                && message.getMessageType() != 10
                && message.getMessageType() != 500) {
            return;
        }
        // 设置翻译状态为处理中
        message.setTranslateStatus(1);
        // 通知翻译开始
        postTranslateStarted(message);
        // 构建需要翻译的消息实体
        TranslateMsgEntity entity = TranslateMsgEntity.create(message);
        // 保存消息实体到发送消息集合中
        sentEntities.put(message.getClientSeq(), entity);
        // 请求翻译文本
        TranslateManager.getInstance().translate(message.getClientSeq(), chatId, translateEntity, entity.getText(), false);
    }

    /**
     * 处理接收的消息翻译
     *
     * @param chatId                会话ID
     * @param message               接收的消息
     * @param translateEntity        翻译实体
     * @param preprocessingCallback 预处理回调
     */
    public void translateReceivedMessage(String chatId, MessageModel message, TranslateEntity translateEntity, PreprocessingCallback preprocessingCallback) {
        int type = message.getMessageType();
        if ((type == 0 || type == 10 || message.getMessageType() == 500)
                && message.getTranslateStatus() == 1) {
            // 保存消息实体到接收消息集合中
            putReceivedEntity(message.getClientSeq(), message);
            TranslateMsgEntity entity = TranslateMsgEntity.create(message);
            // 从消息临时表中删除
            DbManager.getInstance().getMessageTempManager().deleteMessageTemp(
                    new MessageTempEntity(message.getChatId(), message.getClientSeq()));
            this.preprocessingCallback = preprocessingCallback;
            // 请求翻译接口
            if (entity != null) {
                // 请求翻译文本
                TranslateManager.getInstance().translate(message.getClientSeq(), chatId, translateEntity, entity.getText(), true);
            }
        }
    }

    /**
     * 添加消息处理监听器
     */
    public void addListener(MessageTranslateStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * 移除消息处理监听器
     */
    public void removeListener(MessageTranslateStatusListener listener) {
        listeners.remove(listener);
    }

    public void putReceivedEntity(String clientSeq, MessageModel message) {
        receivedEntities.put(clientSeq, TranslateMsgEntity.create(message));
    }

    /**
     * 发送状态变更通知
     */
    public final void postStatusChange(MessageModel message, int status, int messageStatus) {
        handler.post(() -> {
            notifyStatusChange(message, status, messageStatus);
        });
    }

    public final void postTranslateStarted(MessageModel message) {
        handler.post(() -> {
                    notifyTranslateStarted(message);
                }
        );
    }

    /**
     * 发送状态变更通知
     */
    public final void postStatusWithDetail(MessageModel message, int status, int code, String msg) {
        handler.post(() -> {
            notifyStatusWithDetail(message, status, code, msg);
        });
    }

    /**
     * 发送状态变更通知
     */
    public final void postStatusWithText(MessageModel message, int status, String msg) {
        handler.post(() -> {
            notifyStatusWithText(message, status, msg);
        });
    }

    /**
     * 通知状态变更
     */
    private void notifyStatusChange(MessageModel message, int status, int messageStatus) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onProgress(message, status, messageStatus);
        }
    }

    private void notifyTranslateStarted(MessageModel message) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onStart(message);
        }
    }

    /**
     * 通知状态变更
     */
    private void notifyStatusWithDetail(MessageModel message, int status, int code, String tips) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onSuccess(message, status, code, tips);
        }
    }

    /**
     * 通知状态变更
     */
    private void notifyStatusWithText(MessageModel message, int status, String tips) {
        for (MessageTranslateStatusListener listener : listeners) {
            listener.onError(message, status, tips);
        }
    }

    public void addStatusListener(MessageTranslateStatusListener listener) {
        addListener(listener);
    }

    public void removeStatusListener(MessageTranslateStatusListener listener) {
        removeListener(listener);
    }

    /**
     * Reloads the user's receive-side translation settings of the chat.
     */
    public void refreshConfig(String userUid, String chatId) {
        loadTranslateEntity(userUid, chatId);
    }

    /**
     * Translates one message of the chat with the user's settings for it.
     */
    public void translate(String userUid, String chatId, MessageModel message, boolean isReceivedMessage, boolean isOpenTranslate) {
        translateMessageForLanguages(userUid, chatId, message, isReceivedMessage, isOpenTranslate);
    }

    /**
     * Translates an outgoing text marked for translation before it is sent; the callback then
     * gets the message with the translation.
     */
    public void translateBeforeSend(String userUid, MessageModel message, TranslateEntity translateEntity, PreprocessingCallback callback) {
        translateReceivedMessage(userUid, message, translateEntity, callback);
    }
}
