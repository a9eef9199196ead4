/*
 * Displays a single layout resource as its content view in onCreate; declares no fields or other
 * methods.
 */
package com.ab.im.firstset;

import android.app.Activity;
import android.os.Bundle;

import cn.ab.im.R;

public class JunkActivity28 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk_com_ab_im_eexqts18_activity_yfjzfz25);
	}

}
