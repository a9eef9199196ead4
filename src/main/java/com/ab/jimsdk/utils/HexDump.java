/*
 * Renders a byte array as uppercase hex, two characters per byte with the high digit first, so n
 * bytes give 2n characters.
 */
package com.ab.jimsdk.utils;

/**
 * 字节数组与十六进制字符串转换
 */
public class HexDump {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] array) {
        char[] buf = new char[array.length * 2];
        int index = 0;
        for (byte b : array) {
            // The mask drops sign extension: byte 0xA5 (-91) shifted right becomes a negative int,
            // and masking leaves 10, which gives 'A'.
            buf[index++] = HEX_DIGITS[(b >>> 4) & 0x0F];
            buf[index++] = HEX_DIGITS[b & 0x0F];
        }
        return new String(buf);
    }
}
