/*
 * A centered popup that asks the user to confirm withdrawing a message. Cancel only closes it,
 * while confirm closes it and then calls the registered listener if there is one.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 撤回消息确认弹窗
 */
public class MessageWithdrawConfirmPopup extends CenterPopupView {

    public TextView cancelTextView;
    public TextView confirmTextView;
    public OnConfirmClickListener confirmListener;

    public MessageWithdrawConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_withdraw_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelTextView = findViewById(R.id.pop_message_withdraw_content_cancel_tv);
        confirmTextView = findViewById(R.id.pop_message_withdraw_content_sure_tv);

        cancelTextView
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        confirmTextView
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is dismissed before the callback runs. The listener is read at
                        // click time, so one set after onCreate still receives it.
                        dismiss();
                        if (confirmListener != null) {
                            confirmListener.onConfirmClick();
                        }
                    }
                });
    }

    /**
     * 设置确认点击回调
     *
     * @param listener 回调
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        // It may be set at any time before the confirm tap. If it is null, confirm only closes the
        // popup.
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }

}
