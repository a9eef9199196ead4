/*
 * Activity that, on creation, shows a single static layout as its content and does nothing else.
 */
package com.ab.im.demo;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

/**
 * 仅显示一个静态布局的 Activity。
 */
public class PlaceholderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_com_ab_im_tvgiub1_activity_yzfbsr17);
    }
}
