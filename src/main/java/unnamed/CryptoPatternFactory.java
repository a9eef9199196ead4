/*
 * Builds MediaCodec encryption patterns for sub-sample decryption.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoPatternFactory {
    public static MediaCodec.CryptoInfo.Pattern createPattern(int encryptedBlocks, int clearBlocks) {
        // Order matters: the first count is encrypted blocks and the second is clear blocks, so
        // (1, 9) encrypts one block and then skips nine.
        return new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks);
    }
}
