// Stand-in for the BlurView library (eightbitlab.com.blurview): how a captured frame is blurred.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs the bitmap and returns the result, which may be the same bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
