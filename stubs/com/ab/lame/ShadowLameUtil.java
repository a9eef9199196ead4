// Stand-in for the native LAME library ("lame") behind com.ab.lame.LameUtil: a Robolectric shadow
// doing the encoder's work in Java with jump3r (a Java port of LAME). Registered in
// src/test/resources/robolectric.properties.
package com.ab.lame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;

@Implements(LameUtil.class)
public class ShadowLameUtil {

    /** One encoder for the process, as the native library keeps one. */
    private static LameEncoder encoder;

    /** Nothing to load: the encoder is Java. */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** 16-bit signed little-endian PCM in; constant-bitrate MP3 out at the asked rate, bitrate (kbps) and quality. */
    @Implementation
    protected static void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality) {
        AudioFormat pcm = new AudioFormat(inSamplerate, 16, inChannel, true, false);
        Map<String, Object> params = new HashMap<>();
        params.put(LameEncoder.P_BITRATE, outBitrate);
        params.put(LameEncoder.P_QUALITY, quality);
        params.put(LameEncoder.P_VBR, false);
        AudioFormat mp3 = new AudioFormat(LameEncoder.MPEG1L3, outSamplerate, AudioSystem.NOT_SPECIFIED, inChannel,
                AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, false, params);
        encoder = new LameEncoder(pcm, mp3);
    }

    /** Encodes the first {@code samples} samples; the MP3 bytes made, written from the buffer's start. */
    @Implementation
    protected static int encodePcm(short[] pcm, byte[] mp3Out, int samples) {
        byte[] bytes = new byte[samples * 2];
        for (int i = 0; i < samples; i++) {
            bytes[2 * i] = (byte) pcm[i];
            bytes[2 * i + 1] = (byte) (pcm[i] >> 8);
        }
        int chunk = encoder.getPCMBufferSize();
        int written = 0;
        byte[] out = new byte[encoder.getMP3BufferSize()];
        for (int offset = 0; offset < bytes.length; offset += chunk) {
            int made = encoder.encodeBuffer(bytes, offset, Math.min(chunk, bytes.length - offset), out);
            System.arraycopy(out, 0, mp3Out, written, made);
            written += made;
        }
        return written;
    }

    /** The encoder's last frames. */
    @Implementation
    protected static int flush(byte[] mp3Out) {
        return encoder.encodeFinish(mp3Out);
    }

    @Implementation
    protected static void close() {
        encoder.close();
        encoder = null;
    }
}
