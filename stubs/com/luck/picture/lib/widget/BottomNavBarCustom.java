// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// the BottomNavBar that inflates the app's psu_bottom_nav_bar layout.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

public class BottomNavBarCustom extends BottomNavBar {

    public BottomNavBarCustom(Context context) {
        super(context);
    }

    public BottomNavBarCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavBarCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(com.ab.mediapick.R.layout.psu_bottom_nav_bar, this);
    }
}
