/*
 * Hex encoding and symmetric encryption helpers over javax.crypto. doCipher does all the work: it
 * builds the key, DES through SecretKeyFactory and any other algorithm straight from the raw
 * bytes, then initializes a Cipher with or without an IV. It returns null on empty input, an empty
 * key or any thrown failure. aesEncrypt fixes the algorithm to AES, and encryptToHexString turns
 * its result into upper-case hex, where a null result becomes an empty string.
 */
package com.ab.base.oss.minio;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {

    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    public static final char[] LOWER_HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * Each byte becomes two hex chars, high nibble first; null or empty input gives an empty
     * string.
     */
    public static String bytesToHex(byte[] bytes, boolean upperCase) {
        if (bytes == null) return "";
        char[] chars = upperCase ? HEX_DIGITS : LOWER_HEX_DIGITS;
        int len;
        if ((len = bytes.length) <= 0) return "";
        char[] out = new char[len << 1];
        int i = 0;
        for (byte b : bytes) {
            // Masking with 15 after the shift discards sign extension: byte 0xAB (-85) shifts to
            // -6, and -6 & 15 = 10 gives 'A', then 0xAB & 15 = 11 gives 'B'.
            out[i++] = chars[b >> 4 & 15];
            out[i++] = chars[b & 15];
        }
        return new String(out);
    }

    public static String encryptToLowerHex (String dataStr) {

        return encryptToHexString(dataStr.getBytes(), "".getBytes(), "", "".getBytes()).toLowerCase();
    }

    public static byte[] aesEncrypt (byte[] dataByte, byte[] keyByte, String transformation, byte[] ivBytes) {

        return doCipher(dataByte, keyByte, "AES", transformation, ivBytes, true);
    }

    public static String encryptToHexString(byte[] dataByte, byte[] keyByte, String transformation, byte[] ivBytes) {
        return bytesToHex(aesEncrypt(dataByte, keyByte, transformation, ivBytes), true);
    }


    /**
     * 加密算法核心方法
     *
     * @param input          待处理的数据
     * @param pk             算法密钥
     * @param algorithm      密钥算法，如 DES、AES
     * @param transformation Cipher 转换名称
     * @param ivBytes        偏移量，为空时不使用
     * @param mode           加密或解密; true:加密;false:解密
     * @return 加密或者解密后的数据，失败时返回 null
     */
    public static byte[] doCipher(byte[] input, byte[] pk, String algorithm, String transformation, byte[] ivBytes, boolean mode) {

        if (input == null || input.length == 0) return null;
        if (pk == null || pk.length == 0) return null;

        SecretKey key = null;
        try {
            if ("DES".equals(algorithm)) {//如果是DES加密
                // DESKeySpec reads the first 8 key bytes and throws, caught below, when fewer are
                // given.
                DESKeySpec desKeySpec = new DESKeySpec(pk);
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
                key = keyFactory.generateSecret(desKeySpec);
            } else {
                key = new SecretKeySpec(pk, algorithm);
            }
            // An unknown transformation or a key of the wrong length throws and ends in the catch
            // below.
            Cipher cipher = Cipher.getInstance(transformation);

            if (ivBytes == null || ivBytes.length == 0) {
                cipher.init(mode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key);
            } else {
                cipher.init(mode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
            }
            byte[] result = cipher.doFinal(input);
            return result;
        }catch (Throwable e){
            e.printStackTrace();
        }
        return null;
    }


}
