// Stand-in for the uCrop library (com.yalantis.ucrop): how the crop loads images.
package com.yalantis.ucrop;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    /** Loads a thumbnail into the view. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the image at most maxWidth×maxHeight and hands it to call (null when it cannot). */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<android.graphics.Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
