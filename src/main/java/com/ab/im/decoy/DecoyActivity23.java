/*
 * Activity that, when the system creates it, only sets one fixed layout resource as its content
 * and holds no state.
 */
package com.ab.im.decoy;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

public class DecoyActivity23 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ab_im_tnqgmr17_activity_uthsuy24);
    }

}
