/*
 * Wraps a Signature in a FingerprintManager.CryptoObject, so that fingerprint authentication can
 * be tied to that signature.
 */
package unnamed;

import android.hardware.fingerprint.FingerprintManager;

import java.security.Signature;

// FingerprintManager.CryptoObject
public final class FingerprintSignatureCrypto {
    public static FingerprintManager.CryptoObject createCryptoObject(Signature signature) {
        return new FingerprintManager.CryptoObject(signature);
    }
}
