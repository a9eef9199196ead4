/*
 * Shows caller-supplied text with a single OK button. Tapping OK closes the popup and then
 * notifies an optional listener.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class QuitTipsPopup extends CenterPopupView {
    public TextView contentView;
    public TextView okButton;
    public String content;

    public OnConfirmClickListener confirmListener;

    /**
     * content is applied only in onCreate, so changing the field after the popup is built does not
     * update the shown text.
     */
    public QuitTipsPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quit_chat_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.tv_content);
        okButton = findViewById(R.id.bt_ok);

        contentView.setText(content);
        okButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes first, so the listener runs while the dialog is already
                // dismissing. Without a listener, OK simply closes it.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
}
