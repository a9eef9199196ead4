/*
 * Wraps a Mac in a FingerprintManager.CryptoObject, so that fingerprint authentication can be tied
 * to that MAC.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import javax.crypto.Mac;

// FingerprintManager.CryptoObject
public final class FingerprintMacCrypto {
    public static FingerprintManager.CryptoObject createCryptoObject(Mac mac) {
        return new FingerprintManager.CryptoObject(mac);
    }
}
