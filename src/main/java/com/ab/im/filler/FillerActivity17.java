/*
 * An Activity whose only behavior is running the base onCreate, then showing one fixed layout
 * resource.
 */
package com.ab.im.filler;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

public class FillerActivity17 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ab_im_wmtgud3_activity_lnyacr17);
    }
}
