/*
 * Offers open, forward and cancel actions for a file in a bottom sheet. Each action button tells
 * the OnActionListener and then closes the sheet, while cancel only closes it. The hideForward
 * flag, fixed at construction, removes the forward row and its divider.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @ClassName FileDetailActionPop
 */
public class FileDetailActionPop extends BottomPopupView {
    public TextView openButton;
    public TextView forwardButton;
    public TextView cancelButton;
    public OnActionListener actionListener;

    /**
     * Read only in onCreate; the one-argument constructor leaves it false, so forward is shown.
     */
    public boolean hideForward;

    public FileDetailActionPop(@NonNull Context context) {
        super(context);
    }

    public FileDetailActionPop(@NonNull Context context, boolean hideForward) {
        super(context);
        this.hideForward = hideForward;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_file_detail_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        openButton = (TextView) findViewById(R.id.bt_open);
        forwardButton = (TextView) findViewById(R.id.bt_forward);
        cancelButton = (TextView) findViewById(R.id.bt_cancel);

        if (hideForward) {
            forwardButton.setVisibility(View.GONE);
            // The divider is hidden together with the forward button.
            findViewById(R.id.divider).setVisibility(View.GONE);
        }

        // Debouncing ignores quick repeat taps. The listener runs before dismiss, and with no
        // listener the tap still closes the sheet.
        ClickUtils.applySingleDebouncing(openButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onOpen();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(forwardButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onForward();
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
     * Returns this so creation and listener setup can be chained.
     */
    public FileDetailActionPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * Neither callback gets arguments, so the caller must know which file the sheet belongs to.
     */
    public interface OnActionListener {
        /**
         * 打开
         */
        void onOpen();

        /**
         * 转发
         */
        void onForward();
    }
}
