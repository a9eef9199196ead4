/*
 * Shows a centered dialog after a forward fails, with cancel, confirm and a close icon. Whether
 * confirm can be pressed is fixed when the popup is built; when disabled it is dimmed to 0.2
 * alpha. Cancel is debounced and only notifies the listener without dismissing. Confirm and close
 * both dismiss first and then call their own listener method.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class MessageForwardErrorPopup extends CenterPopupView {
    public TextView cancelText;
    public TextView sureText;
    /**
     * Applied in onCreate to both the enabled state and the alpha of the confirm button.
     */
    public boolean sureEnabled;

    public MessageForwardErrorPopup(@NonNull Context context, boolean sureEnable) {
        super(context);
        this.sureEnabled = sureEnable;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_forward_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelText = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        sureText = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        // A disabled TextView gets no click events, so the confirm listener set below never fires
        // in that state.
        sureText.setEnabled(sureEnabled);
        if (sureEnabled) {
            sureText.setAlpha(1.0f);
        } else {
            sureText.setAlpha(0.2f);
        }

        // Debounced against repeated taps. This path does not dismiss, so closing the dialog on
        // cancel is up to onCancelClick.
        ClickUtils.applySingleDebouncing(cancelText, v -> {
            if (confirmListener != null) {
                confirmListener.onCancelClick();
            }
        });
        sureText.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
    }

    /**
     * Close dismisses and reports onClose, kept apart from cancel and confirm so the caller can
     * tell the three exits apart.
     */
    private void onCloseClicked(View v) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClose();
        }
    }

    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
        void onClose();
        void onCancelClick();
    }
}
