// Stand-in for the native signing/encryption library com.doo.lat (LatM): the scheme's pure-Java
// core, shared by the app's LatM and the server stand-in.
package com.doo.lat;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every key is HMAC-SHA256(SECRET, purpose + "|" + code), code being the tenant code ("" when
 * none).
 * <ul>
 * <li>Signature: lowercase hex of HMAC-SHA256(key("sign", code), path + "\n" + time), time the
 * request's millisecond timestamp header. The app signs the request path less "/biz/", "/auth/"
 * and "/zim-file/" with the tenant code, and system/v2/getSystemConfig with the code
 * "getSystemConfig".</li>
 * <li>Encryption: AES-256-GCM under key(purpose, code), a random 12-byte IV and 128-bit tag, as
 * standard Base64 of IV || ciphertext+tag. Purposes: "data" for response data (code = tenant code,
 * "" for the system config), "ep" for passwords and codes the app sends, "qr" for QR content,
 * "sw" for sensitive words (all with code "").</li>
 * </ul>
 */
public final class LatScheme {
    public static final String SECRET = "lat-standin-shared-secret-v1";
    public static final String SIGN = "sign";
    public static final String DATA = "data";
    public static final String PASSWORD = "ep";
    public static final String QR = "qr";
    public static final String WORD = "sw";
    public static final String SYSTEM_CONFIG_CODE = "getSystemConfig";

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LatScheme() {
    }

    public static byte[] key(String purpose, String code) {
        return hmac(SECRET.getBytes(StandardCharsets.UTF_8), purpose + "|" + (code == null ? "" : code));
    }

    public static String sign(String code, String path, long time) {
        byte[] mac = hmac(key(SIGN, code), path + "\n" + time);
        StringBuilder sb = new StringBuilder(mac.length * 2);
        for (byte b : mac) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    public static boolean verify(String code, String path, long time, String signature) {
        return signature != null && MessageDigest.isEqual(
                sign(code, path, time).getBytes(StandardCharsets.UTF_8), signature.getBytes(StandardCharsets.UTF_8));
    }

    public static String encrypt(String purpose, String code, String plain) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(purpose, code), "AES"), new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException when the text is not valid for this purpose and code. */
    public static String decrypt(String purpose, String code, String text) {
        byte[] all;
        try {
            all = Base64.getDecoder().decode(text == null ? "" : text.trim());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("not Base64 text", e);
        }
        if (all.length < IV_LENGTH + TAG_BITS / 8) throw new IllegalArgumentException("ciphertext too short");
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(purpose, code), "AES"), new GCMParameterSpec(TAG_BITS, all, 0, IV_LENGTH));
            return new String(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (javax.crypto.AEADBadTagException e) {
            throw new IllegalArgumentException("ciphertext does not authenticate", e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
