// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// the zoomable preview image view that also shows GIFs (image loaders put animated drawables in it).
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.photoview.PhotoView;

public class GifLargeImageView extends PhotoView {

    public GifLargeImageView(Context context) {
        super(context);
    }

    public GifLargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifLargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
