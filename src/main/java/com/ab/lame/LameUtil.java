package com.ab.lame;

/**
 * mp3转换Lame工具类
 */
public class LameUtil {

    static {
        // The native library has to be loaded before any of the native methods below is called, so
        // it is loaded once when the class is first used.
        System.loadLibrary("lame");
    }

    /**
     * 初始化lame转换器
     *
     * @param inSamplerate  输入的采样率
     * @param inChannel     输入数据通道数
     * @param outSamplerate 输出的采样率
     * @param outBitrate    输出值
     * @param quality       0~9, 0是最好
     */
    public static native void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality);

    /**
     * 编码PCM数据
     *
     * @param pcm          输入的PCM数据
     * @param mp3_out_buff 用于转换完得到的数据
     * @param i            样本数
     */
    public native static int encodePcm(short[] pcm, byte[] mp3_out_buff, int i);

    /**
     * 刷新剩余数据到输出缓冲区
     *
     * @param mp3_out_buff 用于转换完得到的数据
     */
    public native static int flush(byte[] mp3_out_buff);

    /**
     * 释放资源
     */
    public native static void close();
}
