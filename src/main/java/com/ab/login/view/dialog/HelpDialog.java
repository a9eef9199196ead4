/*
 * Shows a help dialog from the dialog_help layout that closes when the close icon or the parent
 * layout is tapped; it keeps no state and reports nothing back.
 */
package com.ab.login.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.base.view.BaseDialog;
import com.ab.login.R;

public class HelpDialog extends BaseDialog {
    public ImageView closeView;
    public FrameLayout parentLayout;

    public HelpDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_help;
    }

    @Override
    public void initViews() {
        closeView = findViewById(R.id.close);
        parentLayout = findViewById(R.id.fl_parent);
        closeView.setOnClickListener(v->{
            onCloseClicked(v);
        });
        // A tap on the parent layout dismisses the dialog just like the close icon, with no
        // listener to notify.
        parentLayout.setOnClickListener(v->{
            onParentClicked(v);
        });
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * 父布局
     */
    private void onParentClicked(View v) {
        dismiss();
    }
}
