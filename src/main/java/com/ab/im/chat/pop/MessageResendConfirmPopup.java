/*
 * Shows a centered confirmation dialog before a message is sent again. Cancel only dismisses it.
 * Confirm dismisses it and then calls the listener, if one was set with setOnConfirmClickListener.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageResendConfirmPopup extends CenterPopupView {
    public TextView cancelText;
    public TextView sureText;

    public MessageResendConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_resend_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The button ids match those of the withdraw dialog, so this layout must declare both of
        // them or findViewById returns null.
        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismiss runs before the callback, and with no listener set a tap on confirm just closes
        // the dialog.
        sureText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
