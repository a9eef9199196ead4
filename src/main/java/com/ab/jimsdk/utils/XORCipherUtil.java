/*
 * Restores content stored behind an "XOR" marker with a masked first block. When the marker is
 * present it is removed, the first up-to-128 bytes are XORed with the last up-to-256 bytes, and
 * the rest follows unchanged; content without the marker comes back as it was. decryptStream does
 * this either in memory or through two temporary files, choosing by content length against Glide's
 * bitmap pool size. decryptFile runs it for a file on disk and replaces that file with the result.
 */
package com.ab.jimsdk.utils;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.ab.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.util.Arrays;

public class XORCipherUtil {
    /**
     * For example, "/x/img.jpg" is decoded into "/x/d_img.jpg", the original is deleted, and the
     * new path is returned.
     */
    public static String decryptFile(String path) throws IOException {
        File file = new File(path);
        // The file length decides between the in-memory and temp-file paths in decryptStream.
        InputStream streamResult = decryptStream(new FileInputStream(path), file.length());
        File reFile = new File(file.getParent(), "d_" + file.getName());
        FileOutputStream scFos = new FileOutputStream(reFile);
        byte[] buffer = new byte[1024];
        int bytesRead;

        // 循环读取数据并写入文件
        while ((bytesRead = streamResult.read(buffer)) != -1) {
            scFos.write(buffer, 0, bytesRead);
        }
        scFos.close();
        streamResult.close();
        if (file.exists()) {
            // The original is deleted only after the output is fully written and both streams are
            // closed.
            file.delete();
        }
        return reFile.getPath();
    }

    /**
     * 返回值使用完必须close，不然占用内存
     */
    public static InputStream decryptStream(final InputStream src, long fileLength) throws IOException {
        // The in-memory path holds both the raw and decoded bytes, so doubled input beyond this
        // size goes through files; e.g. with a 10 MB pool a 6 MB input (12 MB doubled) takes the
        // file path.
        long mBytePoolSize = Glide.get(Utils.getApp()).getBitmapPool().getMaxSize();
        boolean needDecrypt;
        byte[] headerBytes = null;
        byte[] xorHeaderBytes = ConvertUtil.toBytes("XOR");
        boolean is_ContentLengthInputStream = false;
        InputStream resultStream = src;
        PushbackInputStream pushbackInputStream = null;
        // too large to process in memory, use temporary files
        if (2 * fileLength > mBytePoolSize) {
            if (src instanceof ContentLengthInputStream) {
                is_ContentLengthInputStream = true;
                // Pushback capacity is the length capped at 1 MB, enough to unread the 3 header
                // bytes later.
                int maxBytesToRead = Math.min((int) fileLength, 1024 * 1024);
                pushbackInputStream = new PushbackInputStream(src, maxBytesToRead);
                headerBytes = readPushbackHeader(pushbackInputStream);
            } else {
                // This stream loses the header bytes it reads here; the branches below restore
                // them when no decoding is needed.
                headerBytes = readStreamHeader(src);
            }
            needDecrypt = hasXorHeader(headerBytes, xorHeaderBytes);
            if (needDecrypt) {
                // 需要解密处理
                String externalDir = JIMSdk.getInstance().getConfigManager().getContext().getExternalCacheDir().getAbsolutePath() + "/temp";
                String filePath = externalDir + System.currentTimeMillis();
                // src has already given up its header bytes, so the copy starts right after the
                // marker.
                File aFile = copyStreamToFile(src, filePath);
                // The mask is the copy's head XOR its tail, at most 128 bytes, and is written
                // first to the output file.
                byte[] bytes = computeFileMask(aFile);
                File bFile = new File(filePath + "temp");
                RandomAccessFile mBraf = new RandomAccessFile(bFile, "rw");
                mBraf.write(bytes);
                RandomAccessFile braf = new RandomAccessFile(aFile, "r");
                // Skips the masked block already written in decoded form; the remainder is
                // appended unchanged.
                braf.seek(128); // 跳过前 128 字节，因为已经处理过的前 128 字节需要跳过
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = braf.read(buffer)) != -1) {
                    mBraf.write(buffer, 0, bytesRead);
                }
                // The returned stream reads the output file and must be closed by the caller.
                resultStream = new FileInputStream(bFile);
                braf.close();
                mBraf.close();
                FileUtils.delete(aFile);
                FileUtils.delete(bFile);
            } else {
                // Without the marker the header must be restored: a FileInputStream is rewound
                // through its channel, a pushback stream gets the 3 bytes unread, and other
                // streams get them prepended with a SequenceInputStream.
                if (src instanceof FileInputStream) {
                    FileInputStream fileInputStream = (FileInputStream) src;
                    fileInputStream.getChannel().position(0);
                } else if (is_ContentLengthInputStream) {
                    pushbackInputStream.unread(headerBytes, 0, 3);
                    resultStream = pushbackInputStream;
                } else {
                    resultStream = new SequenceInputStream(new ByteArrayInputStream(headerBytes), src);
                }
            }
            return resultStream;
        }
        // Smaller inputs are read wholly into memory, and the marker check and unmasking work on
        // that array.
        byte[] bs = ConvertUtil.toByteArray(src);
        byte[] headBytes = ConvertUtil.toBytes("XOR");
        boolean bl = hasXorHeader(bs, headBytes);
        if (!bl) {
            resultStream = ConvertUtil.toInputStream(bs);
        } else {
            // Drops the marker bytes before unmasking.
            byte[] dataBytes = ArrayUtil.copyRangeBytes(bs, headBytes.length, bs.length);
            byte[] decryptBytes = unmaskData(dataBytes);
            if (decryptBytes != null) {
                resultStream = ConvertUtil.toInputStream(decryptBytes);
            } else {
                // unmaskData returns null only for null input, so this keeps the raw bytes in that
                // case.
                resultStream = ConvertUtil.toInputStream(bs);
            }
        }
        return resultStream;
    }

    public static byte[] xorBytes(byte[] data1, byte[] data2) {
        // Null or empty input returns data1 unchanged; otherwise data2 repeats as a key, ret[i] =
        // data1[i] ^ data2[i % data2.length].
        if (data1 == null || data1.length == 0 || data2 == null || data2.length == 0) return data1;
        byte[] ret = new byte[data1.length];
        for (int i = 0; i < data1.length; i++) {
            ret[i] = (byte) (data1[i] ^ data2[i % data2.length]);
        }
        return ret;
    }

    public static byte[] unmaskData(byte[] data) {
        if (data == null) {
            return null;
        }
        // For 300 bytes: head is bytes 0–127, tail is bytes 44–299, key[i] = data[i] ^ data[44 +
        // i], and the result is key followed by bytes 128–299, 300 bytes in total.
        int headLength = Math.min(128, data.length);
        int tailStart = Math.max(0, data.length - 256);
        byte[] key = xorBytes(ArrayUtil.copyRangeBytes(data, 0, headLength), ArrayUtil.copyRangeBytes(data, tailStart, data.length));
        byte[] ret = ArrayUtil.copyRangeBytes(data, headLength, data.length);
        return ArrayUtil.insert(ret, 0, key);
    }

    public static byte[] computeFileMask(File file) throws IOException {
        Pair<byte[], byte[]> pair = readHeadAndTail(file);
        return xorBytes(pair.first, pair.second);
    }

    @NonNull
    public static File copyStreamToFile(InputStream inputStream, String outputFilePath) throws IOException {
        File stamp = new File(outputFilePath);
        FileOutputStream fileOutputStream = new FileOutputStream(stamp);
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            fileOutputStream.write(buffer, 0, bytesRead);
        }
        fileOutputStream.close();
        return stamp;
    }

    public static boolean hasXorHeader(byte[] bytes, byte[] headerBytes) {
        if (bytes == null || headerBytes == null || bytes.length < headerBytes.length) {
            return false;
        }
        // Compares the leading bytes as text with the marker text; the length check above reports
        // false for content shorter than the marker.
        String s = ConvertUtil.toString(ArrayUtil.copyRangeBytes(bytes, 0, 500));
        return s.startsWith(ConvertUtil.toString(headerBytes));
    }

    public static byte[] readFileHead(File file) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        byte[] buffer = new byte[128];
        int bytesRead = fis.read(buffer);
        fis.close();

        // Files shorter than 128 bytes give a shorter head.
        if (bytesRead < buffer.length) {
            return Arrays.copyOf(buffer, bytesRead);
        }

        return buffer;
    }

    public static byte[] readStreamHeader(InputStream inputStream) throws IOException {
        // Reads 3 bytes for the marker check; a short read returns a shorter array.
        byte[] buffer = new byte[3];
        int bytesRead = inputStream.read(buffer);
        if (bytesRead < buffer.length) {
            return Arrays.copyOf(buffer, bytesRead);
        }
        return buffer;
    }

    public static byte[] readPushbackHeader(PushbackInputStream pushbackInputStream) throws IOException {
        byte[] buffer = new byte[3];
        // Same 3-byte read, but through the pushback stream so the bytes can be unread later.
        int bytesRead = pushbackInputStream.read(buffer);
        if (bytesRead < buffer.length) {
            return Arrays.copyOf(buffer, bytesRead);
        }
        return buffer;
    }

    public static Pair<byte[], byte[]> readHeadAndTail(File file) throws IOException {
        // Head and tail overlap for files under 384 bytes, the same split unmaskData makes in
        // memory.
        byte[] head = readFileHead(file);
        byte[] tail = readFileTail(file);
        return new Pair<>(head, tail);
    }

    public static byte[] readFileTail(File file) throws IOException {
        long fileLength = file.length();
        // Files under 256 bytes are read whole as their tail; longer ones read the last 256 bytes
        // after a seek.
        if (fileLength < 256) {
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) fileLength];
            fis.read(buffer);
            fis.close();
            return buffer;
        }

        RandomAccessFile raf = new RandomAccessFile(file, "r");
        raf.seek(Math.max(0, fileLength - 256));
        byte[] buffer = new byte[256];
        int bytesRead = raf.read(buffer);
        raf.close();

        if (bytesRead < buffer.length) {
            return Arrays.copyOf(buffer, bytesRead);
        }

        return buffer;
    }
}
