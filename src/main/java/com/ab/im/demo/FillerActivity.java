/*
 * An Activity that only sets one fixed layout resource as its content when created and keeps no
 * state.
 */
package com.ab.im.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

/**
 * 仅显示一个静态布局的 Activity。
 */
public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ab_im_tvgiub1_activity_zcyehn13);
    }
}
