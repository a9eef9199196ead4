// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// the PreviewTitleBar that inflates the app's psu_title_bar layout.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class ImagePreviewTitleBarCustom extends PreviewTitleBar {

    public ImagePreviewTitleBarCustom(Context context) {
        super(context);
    }

    public ImagePreviewTitleBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagePreviewTitleBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(com.ab.mediapick.R.layout.psu_title_bar, this);
    }
}
