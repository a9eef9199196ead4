// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// the CompleteSelectView that inflates the app's psu_complete_selected_layout layout.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class CompleteSelectViewCustom extends CompleteSelectView {

    public CompleteSelectViewCustom(Context context) {
        super(context);
    }

    public CompleteSelectViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompleteSelectViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(com.ab.mediapick.R.layout.psu_complete_selected_layout, this);
    }
}
