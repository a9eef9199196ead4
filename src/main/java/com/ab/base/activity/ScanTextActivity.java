/*
 * Shows a string passed in the launch intent in a scrollable text view; launch puts it under the
 * "content" extra and initView reads the same key back.
 */
package com.ab.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;

import com.ab.base.databinding.ActivityScanTextBinding;

public class ScanTextActivity extends BaseActivity<ActivityScanTextBinding> {

    public String content;

    public static void launch(Context context, String content) {
        Intent intent = new Intent(context, ScanTextActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        // Scrolling movement lets long text scroll inside the view itself.
        mBinding.textTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        content = getIntent().getStringExtra("content");
        mBinding.textTv.setText(content);
    }

}
