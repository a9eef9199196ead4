package com.ab.lame;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 编码线程：把录音线程交来的PCM数据用LAME编码后写入MP3文件。
 * The recorder's position updates (every 160 frames) wake this thread to encode one queued block;
 * the stop message encodes what is left, flushes the encoder and closes the file.
 */
public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {

    private static final int PROCESS_STOP = 1;

    private final FileOutputStream outputStream;
    private final byte[] mp3Buffer;
    private final List<Task> tasks = Collections.synchronizedList(new ArrayList<>());
    private StopHandler handler;

    /**
     * @param bufferSize the recorder's buffer size in bytes; the MP3 buffer follows LAME's
     *                   worst-case size for that many samples (1.25 × samples + 7200)
     */
    public DataEncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        this.outputStream = new FileOutputStream(file);
        // For example, bufferSize 4096 gives 7200 + 4096 × 2 × 1.25 = 17440 bytes.
        this.mp3Buffer = new byte[(int) (7200 + (bufferSize * 2 * 1.25))];
    }

    @Override
    public synchronized void start() {
        super.start();
        // The looper exists only once the thread runs, so the handler is created here.
        // getHandler() and sendStopMessage() have no handler before start().
        handler = new StopHandler(getLooper(), this);
    }

    /**
     * Only valid after start().
     */
    public Handler getHandler() {
        return handler;
    }

    public void sendStopMessage() {
        handler.sendEmptyMessage(PROCESS_STOP);
    }

    /**
     * The recorder reuses its read buffer, so the samples are copied here.
     */
    public void addTask(short[] rawData, int readSize) {
        // If readSize exceeds rawData.length, Arrays.copyOf pads the copy with zeros.
        tasks.add(new Task(Arrays.copyOf(rawData, readSize), readSize));
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        // Each notification encodes at most one block. Any backlog is drained only when the stop
        // message arrives.
        processData();
    }

    /**
     * Encodes the oldest queued block and writes it out; returns the bytes written, 0 when the
     * queue is empty.
     */
    private int processData() {
        if (tasks.isEmpty()) {
            return 0;
        }
        // Always takes the oldest block, so the MP3 keeps recording order.
        Task task = tasks.remove(0);
        int encodedSize = LameUtil.encodePcm(task.data, mp3Buffer, task.readSize);
        if (encodedSize > 0) {
            try {
                outputStream.write(mp3Buffer, 0, encodedSize);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return encodedSize;
    }

    private void flushAndRelease() {
        // Every queued block is encoded before the flush, because flushed frames must come last.
        while (!tasks.isEmpty()) {
            processData();
        }
        // flush must follow the last encodePcm. It writes the encoder's remaining frames into
        // mp3Buffer.
        int flushResult = LameUtil.flush(mp3Buffer);
        try {
            if (flushResult > 0) {
                outputStream.write(mp3Buffer, 0, flushResult);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The file and the encoder are released even when the final write fails.
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            LameUtil.close();
        }
    }

    private static class StopHandler extends Handler {

        private final DataEncodeThread encodeThread;

        StopHandler(Looper looper, DataEncodeThread encodeThread) {
            super(looper);
            this.encodeThread = encodeThread;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == PROCESS_STOP) {
                encodeThread.flushAndRelease();
                // Quitting the looper ends this thread, so later messages are not handled.
                getLooper().quit();
            }
        }
    }

    private static class Task {
        private final short[] data;
        private final int readSize;

        Task(short[] data, int readSize) {
            this.data = data;
            this.readSize = readSize;
        }
    }
}
