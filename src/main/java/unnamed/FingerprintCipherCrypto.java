/*
 * Wraps a Cipher in a FingerprintManager.CryptoObject, so that fingerprint authentication can be
 * tied to that cipher.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Cipher;

// FingerprintManager.CryptoObject
public final class FingerprintCipherCrypto {
    public static FingerprintManager.CryptoObject createCryptoObject(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }
}
