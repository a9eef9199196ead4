/*
 * Records 44.1 kHz mono PCM from the microphone on a background thread and hands each filled
 * buffer to a DataEncodeThread, while keeping a running loudness value. startRecording ignores a
 * second start, calls initAudioRecord to size the buffer, set up the native LAME encoder and start
 * the encode thread, then starts capture and the read loop. stopRecording only clears the
 * recording flag. The read loop then exits, stops and releases the AudioRecord, and tells the
 * encode thread to stop.
 */
package com.ab.lame;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import java.io.File;
import java.io.IOException;

/**
 * 录音机
 */
public class MP3Recorder {

    public AudioRecord audioRecord = null;
    public int bufferSize;
    public short[] audioBuffer;
    public DataEncodeThread encodeThread;
    public boolean recording = false;
    public final static PCMFormat pcmFormat = PCMFormat.PCM_16BIT;
    public File file;
    public int volume;

    public int getVolume() {
        return volume;
    }

    public MP3Recorder(File file) {
        this.file = file;
    }

    public final void initAudioRecord() throws IOException {
        // The minimum size returned here is in bytes and is converted to frames below.
        bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO,pcmFormat.getAudioFormat());

        int bytesPerFrame = pcmFormat.getBytesPerFrame();
        int frameSize = bufferSize / bytesPerFrame;//frameSize: framesPerBuffer
        // 将帧数向上取整为160的倍数
        if (frameSize % 160 != 0) {
            // Rounds up to the next multiple of 160 frames. For example, 1790 frames gives 1790 %
            // 160 = 30, so 130 more make 1920, and the byte size is then recomputed from the new
            // frame count.
            frameSize = frameSize + (160 - frameSize % 160);
            bufferSize = frameSize * bytesPerFrame;
        }

        //初始化音频录制的录音对象
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,pcmFormat.getAudioFormat(),bufferSize);

        audioBuffer = new short[bufferSize];

        // Input and output are both 44100 Hz with one channel, an output bitrate of 32 and quality
        // 7 on the scale where 0 is best and 9 is worst.
        LameUtil.init( 44100,  1,  44100, 32, 7 );

        encodeThread = new DataEncodeThread(file, bufferSize);
        encodeThread.start();
        audioRecord.setRecordPositionUpdateListener(encodeThread, encodeThread.getHandler());
        audioRecord.setPositionNotificationPeriod(160);
    }

    /**
     * 开始录音
     */
    public void startRecording() throws IOException {
        //如果是正在录音的话，就不需要重复调用
        if (recording) {
            return;
        }
        recording = true;

        //录音的初始化设置
        initAudioRecord();
        //开始录音
        audioRecord.startRecording();
        //在子线程中开始写数据
        new Thread() {
            @Override
            public void run() {
                //正在录音状态下，设置后台录音的优先级
                Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
                while (recording) {
                    int read = audioRecord.read(audioBuffer, 0, bufferSize);
                    if (read > 0) {
                        encodeThread.addTask(audioBuffer, read);
                        //calculate volume  计算音量
                        calculateVolume(audioBuffer,read);
                    }
                }
                //如果已经结束录音，就把调用录音器的stop()
                audioRecord.stop();
                //释放掉录音器的资源
                audioRecord.release();
                audioRecord = null;
                //通知编码线程结束编码
                encodeThread.sendStopMessage();
            }

            public final void calculateVolume(short[] buffer, int readSize) {
                double sum = 0;
                for (int i = 0; i < readSize; i++) {
                    // 这里没有做运算的优化，为了更加清晰的展示代码
                    sum += buffer[i] * buffer[i];
                }
                if (readSize > 0) {
                    double amplitude = sum / readSize;
                    // This is the root mean square of the samples read. For example, samples 3 and
                    // 4 give (9 + 16) / 2 = 12.5, whose square root truncates to 3.
                    volume = (int)Math.sqrt(amplitude);
                }
            }


        }.start();
    }

    public void stopRecording() {
        //将标记位设为false，结束录音
        recording = false;
    }
}
