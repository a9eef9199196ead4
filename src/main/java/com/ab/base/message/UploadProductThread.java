/*
 * Runs as a producer loop that takes tasks from its own pending queue and forwards them to the
 * upload queue passed in by the caller. For image messages it first asks PictureSelectorUtil for a
 * thumbnail and blocks on a one-count latch until the thumbnail callback counts it down, so a
 * non-empty thumbnail is queued as its own task before the original. Tasks come in through
 * enqueue, and the loop ends only when its thread is interrupted.
 */
package com.ab.base.message;

import android.text.TextUtils;

import com.ab.jimsdk.jetim.model.content.chat.MsgImageContent;
import com.blankj.utilcode.util.Utils;
import com.ab.mediapick.PictureSelectorUtil;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 处理待上传任务的线程
 */
public class UploadProductThread implements Runnable {
    public BlockingQueue<UploadTask> uploadQueue;        // 待上传队列
    public BlockingQueue<UploadTask> pendingTasks = new LinkedBlockingQueue<>();  // 待处理任务队列
    public CountDownLatch thumbnailLatch;                // 缩略图生成锁

    public UploadProductThread(BlockingQueue<UploadTask> uploadQueue) {
        this.uploadQueue = uploadQueue;  // 初始化待上传队列
    }

    /**
     * Null tasks are ignored; on interrupt the flag is restored and the task is not queued.
     */
    public void enqueue(UploadTask task) {
        if (task == null){
            return;
        }
        try {
            pendingTasks.put(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void run() {
        // Leaves only through the InterruptedException branch, from take, await or a restored
        // interrupt flag.
        while (true) {
            try {
                // 获取待处理任务（阻塞等待）
                UploadTask task = pendingTasks.take();
                // 重置缩略图锁
                thumbnailLatch = null;
                // 如果为图片类型，则生成缩略图
                if (task.getMessage().getMessageTypeBaseModel() instanceof MsgImageContent) {
                    // Created before generateThumbnail starts, so the callback finds a non-null
                    // latch to count down.
                    thumbnailLatch = new CountDownLatch(1);
                    // The thumbnail task copies type and message and appends "-thumbnail" to the
                    // tag; the callback may also run on another thread.
                    PictureSelectorUtil.generateThumbnail(Utils.getApp(), new File(task.getPath()), (path, thumb) -> {
                        try {
                            // 如果缩略图生成成功，将缩略图添加到待上传队列
                            if (!TextUtils.isEmpty(thumb)) {
                                UploadTask thumbTask = new UploadTask(thumb, task.getType(), task.getTag() + "-thumbnail", task.getMessage());
                                submitForUpload(thumbTask);
                            }
                        } catch (Exception e) {
                            // 异常处理
                            e.printStackTrace();
                        } finally {
                            // Counting down in finally ensures the worker is released even if
                            // building or queuing the thumbnail task throws.
                            if (thumbnailLatch != null) {
                                thumbnailLatch.countDown();  // 解除锁定状态
                            }
                        }
                    });
                }
                // 等待缩略图生成完成
                if (thumbnailLatch != null) {
                    // Blocks until the callback runs; if the callback is never invoked, this task
                    // and all later ones wait.
                    thumbnailLatch.await();  // 线程阻塞，直到缩略图生成
                }
                // 将原图添加到待上传队列
                submitForUpload(task);
            } catch (InterruptedException e) {
                // 中断异常处理
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * 上传队列添加任务
     */
    public final void submitForUpload(UploadTask task) {
        if (task == null){
            return;
        }
        String formatSrt= "add         \u6dfb\u52a0\u5f85\u4e0a\u4f20\u4efb\u52a1\u5230\u961f\u5217\u4e2d\uff0cpath:%s,  type:%s,  tag:%s,   \u5f53\u524d\u7ebf\u7a0b\uff1a%s";
        String.format(formatSrt, task.getPath(), task.getType(), task.getTag(), Thread.currentThread().getName());
        try {
            // If this put is interrupted while called from run, the restored flag makes the next
            // take throw, which ends the loop.
            uploadQueue.put(task);  // 将任务添加到队列
        } catch (InterruptedException e) {
            // 中断异常处理
            Thread.currentThread().interrupt();
        }
    }
}
