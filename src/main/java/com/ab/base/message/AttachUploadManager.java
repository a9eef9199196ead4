/*
 * Uploads message attachments one at a time and writes the returned remote URLs back into the
 * message before handing it on. uploadMessage maps each message type to an upload type code and
 * wraps the paths in UploadTask objects. enqueueTask stores a temp database row and hands the task
 * to UploadProductThread, which was built with the uploadQueue that the upload loop drains. The
 * loop runs on the two-thread executor and calls doUpload, which blocks on uploadLatch until an
 * UploadListener callback counts it down. onSuccess, onFailure and onProgress find the message
 * through the tag text before "-" in uploadingMessages; on success the paths are filled in and the
 * PreprocessingCallback runs, and on failure the message is marked failed and the message manager
 * is notified.
 */
package com.ab.base.message;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.ab.base.oss.UploadException;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.MessageTempEntity;
import com.ab.jimsdk.jetim.callback.interfaces.OnMessageUploadListener;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVideoContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.drasano.Logger;
import com.drasano.RecordHelper;
import com.drasano.code.ErrorCodeBuilder;
import com.luck.picture.lib.config.PictureMimeType;
import com.owen.im.OIM;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.PreprocessingCallback;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * @Description: 附件上传 单例
 */
public class AttachUploadManager implements UploadListener {

    /**
     * Read only by the loop in startUploadLoop, whose take blocks while the queue is empty.
     */
    public BlockingQueue<UploadTask> uploadQueue;

    public UploadProductThread productThread;

    /**
     * Both pool threads are held by long-running loops: one for uploads and one for the producer.
     */
    public ExecutorService executor;

    /**
     * Keyed by the client sequence string; an entry stays until the main file succeeds or any part
     * fails, so thumbnail tags can still find their message.
     */
    public Map<String, MessageModel> uploadingMessages;

    /**
     * Keyed by listenerKey, which onProgress treats as a chat id when it looks up the listener to
     * notify.
     */
    public ArrayMap<String, OnMessageUploadListener> uploadListeners;

    /**
     * doUpload replaces this latch for each upload, and every callback counts down whichever latch
     * is current.
     */
    public CountDownLatch uploadLatch;
    /**
     * Reset to 0 for each task, so the first progress callback of every upload passes the 500 ms
     * throttle.
     */
    public long lastProgressTime;
    /**
     * Holds only the latest callback; onSuccess uses the per-message callbacks kept in
     * preprocessCallbacks.
     */
    public PreprocessingCallback preprocessCallback;
    private final Map<String, PreprocessingCallback> preprocessCallbacks = new ConcurrentHashMap<>();

    /**
     * The holder class creates the instance on the first getInstance call through class
     * initialization.
     */
    public static class InstanceHolder {
        public static final AttachUploadManager instance = new AttachUploadManager();
    }

    public static AttachUploadManager getInstance() {
        return InstanceHolder.instance;
    }

    private AttachUploadManager() {
        uploadQueue = new LinkedBlockingQueue<>();
        // 一个线程用于上传循环，一个用于生产线程
        executor = Executors.newFixedThreadPool(2);
        uploadingMessages = new ConcurrentHashMap<>();
        uploadListeners = new ArrayMap<>();
        // The loop is submitted before the producer, so each holds one of the two pool threads.
        startUploadLoop();
        productThread = new UploadProductThread(uploadQueue);
        executor.execute(productThread);
        // Registering here routes every upload callback from UploadManager into this object.
        UploadManager.getInstance().addListener(this);
    }

    public final void startUploadLoop() {
        executor.execute(() -> {
            while (true) {
                try {
                    UploadTask task = uploadQueue.take();
                    // A cached path is mapped to its real file path before the upload starts.
                    if (FileUtil.isCachedPath(task.getPath())) {
                        String path = FileUtil.getCachedPath(task.getPath());
                        task.setPath(path);
                    }
                    doUpload(task);
                } catch (InterruptedException e) {
                    // 退出线程
                    Thread.currentThread().interrupt();
                    // Only an interrupt ends the loop; otherwise it takes tasks indefinitely.
                    break;
                }
            }
        });
    }

    public final void enqueueTask(UploadTask task) {
        // A null task or null message is dropped before any database write.
        if (task == null) {
            return;
        }
        MessageModel message = task.getMessage();
        if (message == null) {
            return;
        }
        String chatId = message.getChatId();
        String clientSeq = message.getClientSeq();
        // The temp row is keyed by chat id and client sequence; processUploadError deletes it on
        // failure.
        DbManager.getInstance().getMessageTempManager()
                .insertMessageTemp(new MessageTempEntity(chatId, clientSeq));
        productThread.enqueue(task);
    }

    public final void countDownUploadLatch() {
        if (uploadLatch != null) {
            uploadLatch.countDown();
        }
    }

    // 上传逻辑
    public final void doUpload(UploadTask task) {
        lastProgressTime = 0;
        // The tag prefix is the message key, so "123-video_thumbnail" maps to "123". If that
        // message was already removed, the task is skipped without uploading or creating a latch.
        String msgKey = task.getTag().split("-")[0];
        MessageModel message = uploadingMessages.get(msgKey);
        if (message == null) {
            return;
        }
        // The latch is created before the upload starts, so a callback that arrives quickly counts
        // down this latch rather than an older one.
        uploadLatch = new CountDownLatch(1);
        UploadManager.getInstance()
                .upload(task.getPath(), task.getType(), task.getTag());
        if (uploadLatch != null) {
            try {
                // The wait has no timeout, so the loop continues only after onSuccess or onFailure
                // counts the latch down.
                uploadLatch.await(); // 阻塞直到上传回调调用 countDown
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * 添加一个页面的监听
     */
    public void addUploadListener(String listenerKey, OnMessageUploadListener messageUploadListener) {
        uploadListeners.put(listenerKey, messageUploadListener);
    }

    /**
     * 获取一个页面的监听
     */
    public OnMessageUploadListener getUploadListener(String messageUploadListener) {
        return uploadListeners.get(messageUploadListener);
    }

    /**
     * 移除某个页面的监听
     */
    public void removeUploadListener(String listenerKey) {
        uploadListeners.remove(listenerKey);
    }

    /**
     * 添加上传消息
     */
    public void uploadMessage(MessageModel message, PreprocessingCallback callback) {
        if (message == null) {
            return;
        }
        int messageType = message.getMessageType();
        // Only types 1 to 5 are uploaded; any other type returns before anything is stored.
        if (messageType != 1
                && messageType != 3
                && messageType != 4
                && messageType != 2
                && messageType != 5)
            return;
        this.preprocessCallback = callback;
        String path = message.getMessageTypeBaseModel().getPrimaryPath();
        // Concatenating with "" gives the map key, and a null client sequence would become "null".
        String key = message.getClientSeq() + "";
        if (callback != null) {
            preprocessCallbacks.put(key, callback);
        } else {
            preprocessCallbacks.remove(key);
        }
        uploadingMessages.put(key, message);
        // Upload type codes: image and type 3 use 4, voice uses 6, file uses 7, video uses 5, and
        // the video cover is sent as an image with code 4.
        switch (messageType) {
            case 1: // 图片
                enqueueTask(new UploadTask(path, 4, key, message));
                break;
            case 4: // 语音
                enqueueTask(new UploadTask(path, 6, key, message));
                break;
            case 5: // 文件
                enqueueTask(new UploadTask(path, 7, key, message));
                break;
            case 2: // 视频：先传封面，再传视频
                String videoPath = ((MsgVideoContent) message.getMessageTypeBaseModel()).getThumbLocalPath();
                // The cover is enqueued before the video, with the "-video_thumbnail" suffix that
                // onSuccess checks to store it as the thumbnail origin.
                String tag = key + "-video_thumbnail";
                enqueueTask(new UploadTask(videoPath, 4, tag, message));
                enqueueTask(new UploadTask(path, 5, key, message));
                break;
            case 3:
                enqueueTask(new UploadTask(path, 4, key, message));
                break;
        }
    }

    @Override
    public void onSuccess(String tag, UploadResult result) {
        // Thumbnail successes leave the message in the map and skip the callback; only a tag
        // without those suffixes completes the message.
        String msgKey = tag.split("-")[0];
        MessageModel message = uploadingMessages.get(msgKey);
        if (message == null) {
            countDownUploadLatch();
            return;
        }
        // 已上传缩略图
        if (tag.endsWith("-thumbnail")) {
            countDownUploadLatch();
            ((MsgImageContent) message.getMessageTypeBaseModel()).setThumbPath(result.getUrl());
            return;
        }
        if (tag.endsWith("-video_thumbnail")) {
            countDownUploadLatch();
            ((MsgVideoContent) message.getMessageTypeBaseModel()).setThumbOriginPath(result.getUrl());
            return;
        }
        // Both map entries are removed before the countdown, so the next task dequeued already
        // sees this message as finished.
        MessageModel messageModel = uploadingMessages.remove(msgKey);
        PreprocessingCallback callback = preprocessCallbacks.remove(msgKey);
        countDownUploadLatch();
        if (messageModel == null) {
            return;
        }
        applyUploadResult(messageModel, result);
        MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(messageModel);
        if (callback != null)
            callback.onPreprocess(msgBean);
    }

    @Override
    public void onProgress(String tag, long totalSize, long offset) {
        Logger.logCustom("====onProgress=====" + totalSize + "+===+" + offset);
        String msgKey = tag.split("-")[0];
        MessageModel message = uploadingMessages.get(msgKey);
        if (message == null) {
            return;
        }
        // Example: offset 256 of totalSize 1024 gives (256/1024)*100 = 25.
        int progress = (int) (((float) offset / (float) totalSize) * 100);
        message.setProgress(progress); //把上传进度放回消息对象，通过每条条目已经注册的监听，获取当前的进度数值
        long currentTime = System.currentTimeMillis();
        // The progress value is stored on every call, but the chat listener is notified at most
        // once every 500 ms.
        if (currentTime - lastProgressTime >= 500) {
            lastProgressTime = currentTime;
            OnMessageUploadListener uploadListener = getUploadListener(message.getChatId());
            if (uploadListener != null) {
                uploadListener.onUploaded(message);
            }
        }
    }

    @Override
    public void onFailure(String tag, Exception e) {
        Logger.logCustom("====onFail=====消息發送失敗，失敗原因：" + e.getMessage());
        String msgKey = tag.split("-")[0];
        // A failure of any part, including a thumbnail, removes the message, so doUpload skips its
        // remaining tasks.
        MessageModel message = uploadingMessages.remove(msgKey);
        preprocessCallbacks.remove(msgKey);
        countDownUploadLatch();
        if (message != null) {
            processUploadError(message, e);
        }
    }

    @Override
    public void onStart(String tag) {
        Logger.logCustom("====onStart=====" + tag);
    }

    public final void processUploadError(MessageModel messageModel, Exception e) {
        ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create();
        // Module "08" plus a media sub-module per type (11 image, 12 video, 13 file, 14 audio);
        // type 3 and other types get an empty sub-module.
        errorCodeBuilder.withModule("08"); //模块

        // 按消息类型设置子模块
        if (messageModel != null) {
            if (messageModel.getMessageType() == 1) {
                errorCodeBuilder.withMediaSubModule("11"); // 图片子模块
            } else if (messageModel.getMessageType() == 2) {
                errorCodeBuilder.withMediaSubModule("12"); // 视频子模块
            } else if (messageModel.getMessageType() == 5) {
                errorCodeBuilder.withMediaSubModule("13"); // 文件子模块
            } else if (messageModel.getMessageType() == 4) {
                errorCodeBuilder.withMediaSubModule("14"); // 音频子模块
            } else {
                errorCodeBuilder.withMediaSubModule(""); // 无效类型
            }
        }
        if (e instanceof UploadException) {
            errorCodeBuilder.withMediaErrorType(((UploadException) e).getMediaErrorType());
        } else {
            errorCodeBuilder.withMediaErrorType("");
        }

        RecordHelper.getInstance().recordMessageUpload(
                messageModel == null ? null : messageModel.getChatId(),
                messageModel,
                "消息发送失败, processUploadError",
                errorCodeBuilder.build(),
                e);
        if (messageModel != null) {
            Logger.logCustom(String.format("=====消息发送失败，发送的消息：%s ", messageModel));
            // An upload status of -1 and a message status of 3 mark the message as failed before
            // the temp row is deleted and the send failure is reported.
            messageModel.setUploadFileStatus(-1);
            messageModel.setMsgStatus(3);
            DbManager.getInstance().getMessageTempManager()
                    .deleteMessageTemp(new MessageTempEntity(messageModel.getChatId(), messageModel.getClientSeq()));

            MsgBean msgBean = OIMMsgBeanConverterUtils.toMsgBean(messageModel);
            OIM.getInstance().getMessageManager().notifySendFailed(msgBean, e);
        }
    }

    public final void applyUploadResult(MessageModel model, UploadResult result) {
        String filePath = result.getUrl();
        // 设置状态为上传成功
        model.setUploadFileStatus(1);
        model.setProgress(100);
        if (model.getMessageType() == 1) {
            MsgImageContent msgImage = ((MsgImageContent) model.getMessageTypeBaseModel());
            // A GIF URL always becomes the thumbnail; otherwise the thumbnail is filled only when
            // no earlier thumbnail upload has set one.
            if (PictureMimeType.isUrlHasGif(filePath)) {
                msgImage.setThumbPath(filePath);
            }
            if (TextUtils.isEmpty(msgImage.getThumbPath())) {
                msgImage.setThumbPath(filePath);
            }
            msgImage.setOriginPath(filePath);
        }
        if (model.getMessageType() == 2) {
            ((MsgVideoContent) model.getMessageTypeBaseModel()).setVideoOriginPath(filePath);
        }
        if (model.getMessageType() == 4) {
            ((MsgVoiceContent) model.getMessageTypeBaseModel()).setOriginPath(filePath);
        }
        if (model.getMessageType() == 5) {
            ((MsgFileContent) model.getMessageTypeBaseModel()).setOriginPath(filePath);
        }
    }

    /**
     * Uploads the attachment of a message that is about to be sent; the callback gets the message
     * once its remote paths are set.
     */
    public void preprocess(MessageModel message, PreprocessingCallback callback) {
        // Delegates to uploadMessage, so the same type filter applies and the callback runs only
        // after the main file succeeds.
        uploadMessage(message, callback);
    }

    public void setListener(String listenerKey, OnMessageUploadListener listener) {
        addUploadListener(listenerKey, listener);
    }

    public void removeListener(String listenerKey) {
        removeUploadListener(listenerKey);
    }
}
