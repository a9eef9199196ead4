/*
 * Lets the user pick between two file sources in a partial-shadow popup, one of them labelled with
 * the app name. Each button closes the popup first and then calls the matching
 * OnDirSelectedListener method.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * @Description 切换路径
 */
public class FileSelectorChangeDirPopup extends PartShadowPopupView {

    public OnDirSelectedListener dirListener;

    public TextView inAppButton;
    public TextView inFileButton;

    public FileSelectorChangeDirPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_selector_change_dir;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        inAppButton = (TextView) findViewById(R.id.bt_in_app);
        inFileButton = (TextView) findViewById(R.id.bt_in_file);

        // The label is built from a format string that takes the app name as its argument.
        inAppButton.setText(getResources().getString(R.string.chat_file_selector_title_in_chat, getResources().getString(R.string.app_name)));
        inAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, the reverse of the order in the bottom action
                // sheets; with a null listener the button only closes the popup.
                dismiss();
                if (dirListener != null) {
                    dirListener.onInAppSelected();
                }
            }
        });

        inFileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (dirListener != null) {
                    dirListener.onInFileSelected();
                }
            }
        });
    }

    /**
     * Returns this for chaining; the listener is read at click time.
     */
    public FileSelectorChangeDirPopup setDirListener(OnDirSelectedListener dirListener) {
        this.dirListener = dirListener;
        return this;
    }

    public interface OnDirSelectedListener {
        /**
         * 应用内
         */
        void onInAppSelected();

        /**
         * 文件
         */
        void onInFileSelected();
    }
}
