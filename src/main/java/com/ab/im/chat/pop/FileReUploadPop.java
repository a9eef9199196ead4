/*
 * Asks whether to upload a file again, in a bottom sheet with re-upload and cancel buttons.
 * Re-upload calls the listener and then closes the sheet; cancel only closes it.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class FileReUploadPop extends BottomPopupView {
    public TextView reUploadButton;
    public TextView cancelButton;
    public OnActionListener actionListener;

    public FileReUploadPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_re_upload;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        reUploadButton = (TextView) findViewById(R.id.bt_re_upload);
        cancelButton = (TextView) findViewById(R.id.bt_cancel);

        // Debounced so quick repeat taps are dropped; with no listener the tap just closes the
        // sheet.
        ClickUtils.applySingleDebouncing(reUploadButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onReUpload();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(cancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chained setup. The listener can be set any time before the tap, since it is
     * read when the button is clicked.
     */
    public FileReUploadPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface OnActionListener {
        /**
         * 重新上传
         */
        void onReUpload();
    }
}
