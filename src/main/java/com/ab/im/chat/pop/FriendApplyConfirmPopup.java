/*
 * Shows a centred confirmation with cancel and confirm buttons. Confirm closes the dialog and then
 * calls the OnConfirmClickListener, while cancel only closes it.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @ClassName FriendApplyConfirmPopup
 * @Description 添加好友 跳转点击确认
 */
public class FriendApplyConfirmPopup extends CenterPopupView {
    public TextView cancelButton;
    public TextView confirmButton;

    public OnConfirmClickListener confirmListener;

    public FriendApplyConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_friend_apply_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelButton = (TextView) findViewById(R.id.pop_cancel_tv);
        confirmButton = (TextView) findViewById(R.id.pop_sure_tv);

        // These are plain click listeners with no debouncing, unlike the bottom action sheets.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, and with no listener confirm only
                // closes it.
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onConfirmClick();
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public FriendApplyConfirmPopup setConfirmListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
