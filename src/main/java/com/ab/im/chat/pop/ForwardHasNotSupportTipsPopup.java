/*
 * Shows a centred confirm dialog with a fixed tip about forwarding, plus cancel and confirm
 * buttons. Only confirm calls the OnConfirmClickListener, and it does so after closing the dialog.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ForwardHasNotSupportTipsPopup extends CenterPopupView {

    public TextView contentView;
    public TextView cancelButton;
    public TextView confirmButton;

    public OnConfirmClickListener confirmListener;

    public ForwardHasNotSupportTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        // Reuses the message-withdraw confirmation layout; onCreate replaces its content text, so
        // the layout's own text never shows.
        return R.layout.pop_message_withdraw_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = findViewById(R.id.pop_message_withdraw_content_tv);
        cancelButton = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmButton = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        contentView.setText(R.string.chat_message_tips_forward_has_not_support_msg);
        cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            dismiss();
            // With a null listener, confirm acts just like cancel.
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
    }

    /**
     * Not chainable, unlike the listener setters of the other popups here.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
