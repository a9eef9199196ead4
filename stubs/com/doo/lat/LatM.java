// Stand-in for the native signing/encryption library com.doo.lat (LatM); the scheme is in
// LatScheme, which the server stand-in uses too.
package com.doo.lat;

import android.content.Context;

public class LatM {
    private static final LatM INSTANCE = new LatM();

    public static LatM getInstance() {
        return INSTANCE;
    }

    /** Request signature for the path and millisecond timestamp under the tenant code. */
    public String isv(Context context, String code, String path, long time) {
        return LatScheme.sign(code, path, time);
    }

    /** Encrypts a password or code for sending. */
    public String ep(Context context, String text) {
        return LatScheme.encrypt(LatScheme.PASSWORD, "", text);
    }

    /** Decrypts response data sent without a tenant code (the system config). */
    public String dis(Context context, String data) {
        return LatScheme.decrypt(LatScheme.DATA, "", data);
    }

    /** Decrypts response data under the tenant code. */
    public String dos(Context context, String code, String data) {
        return LatScheme.decrypt(LatScheme.DATA, code, data);
    }

    /** Decrypts the content of a scanned QR code. */
    public String dq(Context context, String text) {
        return LatScheme.decrypt(LatScheme.QR, "", text);
    }

    /** Decrypts a sensitive word. */
    public String dsw(Context context, String text) {
        return LatScheme.decrypt(LatScheme.WORD, "", text);
    }
}
