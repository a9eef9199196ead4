/*
 * Computes MD5 digests and returns them as hex text through HexDump, wrapping any failure in a
 * RuntimeException.
 */
package com.ab.jimsdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * MD5处理方法
 */
public class MD5Util {

    public static String digestToHex(byte[] data){
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bs = md.digest(data);
            return HexDump.toHexString(bs);
        }catch(Exception ex){
            throw new RuntimeException(ex.getMessage(), ex);
        }
    }

    /**
     * 计算字符串的MD5
     * @return 如果输入的字符串为null或空白，返回null，否则返回MD5
     */
    public static String md5(String input){

        // Whitespace-only input returns null, but other input is hashed untrimmed, so " a" and "a"
        // give different digests.
        if(input == null || input.trim().length() < 1){
            return null;
        }
        try {
            return digestToHex(input.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
