package com.ab.im.stubs;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

/**
 * Shows one fixed layout and adds nothing beyond the base Activity lifecycle.
 */
public class BlankPrairieActivity extends Activity {

    /**
     * Standard lifecycle entry.
     *
     * @param savedInstanceState previous state, or null on first launch
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ab_im_qjhibt19_activity_jmqhwr17);
    }
}
