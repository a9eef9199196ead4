package com.welnetia.network.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DecoderUtil {


    /**
     * Input is Base64 with Android DEFAULT flags, decrypted with AES-ECB and PKCS5 padding. A
     * wrong key or corrupt input throws. Plaintext bytes are read with the platform default
     * charset.
     */
    public static String decryptAes(String encrypted, String key) throws Exception {
        SecretKeySpec aesKey = aesKey(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)));
    }

    /**
     * The 20-byte SHA-1 of the UTF-8 key is cut to its first 16 bytes, which gives an AES-128 key.
     */
    public static SecretKeySpec aesKey(String key) throws Exception {
        byte[] bytes = key.getBytes("UTF-8");
        SecretKeySpec sec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("SHA-1").digest(bytes), 16), "AES");
        return sec;
    }

    /**
     * Gives 32 lowercase hex characters, two per byte, so byte 0x0a becomes "0a". The input is
     * encoded with the platform default charset.
     */
    public static String md5Hex(String input) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes());
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            if ((digest[i] & 255) < 16) {
                sb.append("0" + Integer.toHexString(digest[i] & 255));
            } else {
                sb.append(Integer.toHexString(digest[i] & 255));
            }
        }
        return sb.toString();
    }

    /**
     * Reads two hex digits per character, so "4142" gives "AB". An odd trailing digit is padded
     * with 0, so "414" gives "A@". Decoding stops at the first "00" pair, so "41004243" gives "A".
     * Non-hex input throws NumberFormatException.
     */
    public static String hexToString(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i += 2) {
            String str2 = "" + str.charAt(i);
            if (i + 1 < str.length()) {
                str2 = str2 + str.charAt(i + 1);
            } else {
                str2 = str2 + "0";
            }
            int parseInt = Integer.parseInt(str2, 16);
            if (parseInt == 0) {
                break;
            }
            sb.append((char) parseInt);
        }
        return sb.toString();
    }

    /**
     * Gives 64 lowercase hex characters of the UTF-8 input, with single digits zero-padded.
     */
    public static String sha256Hex(String input) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Each entry is a two-digit sequence number followed by hex with optional colons. For example,
     * ["02:4344", "01:4142"] joins to "41424344", which decodes to "ABCD". Equal sequences keep
     * input order because the sort is stable. A non-numeric prefix or an entry under two
     * characters throws.
     */
    public static String ipv6Decode(List<String> list) {
        List<Ipv6WithSequence> ipv6WithSequences = new ArrayList<>();
        for (String ipv6Str : list) {
            int sequence = Integer.parseInt(ipv6Str.substring(0, 2));
            String value = ipv6Str.substring(2).replace(":", "");
            ipv6WithSequences.add(new Ipv6WithSequence(sequence, value));
        }
        // 按序号正序排序
        ipv6WithSequences.sort(Comparator.comparingInt(Ipv6WithSequence::getSequence));
        StringBuilder combinedIpv6 = new StringBuilder();
        // 拼接所有 IPv6 地址部分
        for (Ipv6WithSequence ipv6WithSequence : ipv6WithSequences) {
            combinedIpv6.append(ipv6WithSequence.getValue());
        }
        // 解码合并后的 IPv6 地址
        return hexToString(combinedIpv6.toString());
    }

    public static class Ipv6WithSequence {
        public final int sequence;
        public final String value;

        public Ipv6WithSequence(int sequence, String value) {
            this.sequence = sequence;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public int getSequence() {
            return sequence;
        }
    }

}
