/*
 * Creates a new PictureInPictureParams.Builder on each call.
 */
package unnamed;

import android.app.PictureInPictureParams;

public final class PipParamsFactory {
    public static PictureInPictureParams.Builder createBuilder() {
        return new PictureInPictureParams.Builder();
    }
}
