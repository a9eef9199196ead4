/*
 * Converts between byte arrays, strings and streams. getValidCharset falls back to UTF-8 whenever
 * a charset name is blank or not supported, and isBlank decides what counts as blank. The string
 * and byte conversions pass their charset through getValidCharset. toByteArray builds on
 * readToByteArrayOutputStream, which drains the stream and closes it.
 */
package com.ab.jimsdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * 类型转化工具类
 */
public class ConvertUtil {
    public ConvertUtil() {
    }

    /**
     * Null or zero-length input yields null rather than an empty stream.
     */
    public static InputStream toInputStream(byte[] bytes) {
        return bytes != null && bytes.length > 0 ? new ByteArrayInputStream(bytes) : null;
    }

    /**
     * getValidCharset treats the empty charset name as blank, so this decodes as UTF-8.
     */
    public static String toString(byte[] bytes) {
        return toString(bytes, "");
    }

    public static String toString(byte[] bytes, String charset) {
        if (bytes == null) {
            return null;
        } else {
            try {
                return new String(bytes, getValidCharset(charset));
            } catch (UnsupportedEncodingException e) {
                // If decoding with the chosen name throws, this falls back to the platform default
                // charset.
                e.printStackTrace();
                return new String(bytes);
            }
        }
    }

    /**
     * Example: null, "" or "  " become "UTF-8", and so does a name that Charset.isSupported
     * rejects; a supported name such as "GBK" is returned unchanged.
     */
    public static String getValidCharset(String charset) {
        if (isBlank(charset)) {
            charset = "UTF-8";
        } else if (!Charset.isSupported(charset)) {
            charset = "UTF-8";
        }

        return charset;
    }

    public static ByteArrayOutputStream readToByteArrayOutputStream(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        } else {
            Object result;
            try {
                ByteArrayOutputStream byteArrayBuffer = new ByteArrayOutputStream();
                // Reads in 8 KB chunks and copies exactly the count read each time, since the last
                // chunk is usually shorter.
                byte[] buffer = new byte[8192];

                int length;
                while ((length = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    byteArrayBuffer.write(buffer, 0, length);
                }

                return byteArrayBuffer;
            } catch (IOException e) {
                e.printStackTrace();
                result = null;
            } finally {
                // The stream is closed on both success and failure, so callers must not reuse it
                // afterwards.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

            return (ByteArrayOutputStream) result;
        }
    }

    public static byte[] toByteArray(InputStream inputStream) {
        ByteArrayOutputStream bos = readToByteArrayOutputStream(inputStream);
        // A null stream or a read failure gives an empty array, never null.
        return bos == null ? new byte[0] : bos.toByteArray();
    }

    /**
     * Returns true for null, for "" and for strings made only of whitespace characters.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        } else {
            int strLen = str.length();

            for (int i = 0; i < strLen; ++i) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    public static byte[] toBytes(String str) {
        // Encodes as UTF-8 through the blank-charset fallback; null input gives null.
        return toBytes(str, "");
    }

    public static byte[] toBytes(String str, String charset) {
        if (str == null) {
            return null;
        } else {
            try {
                return str.getBytes(getValidCharset(charset));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return str.getBytes();
            }
        }
    }
}
