/*
 * Offers what to do with a group notice in a bottom sheet: send it to the chat, set it on top, do
 * both, or cancel. Each of the three action buttons calls its own OnActionListener method and then
 * closes the sheet. The combined choice therefore arrives as one onSendChatAndSetTop call rather
 * than two separate calls, and cancel only closes the sheet.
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
 * @ClassName GroupNoticeActionPop
 */
public class GroupNoticeActionPop extends BottomPopupView {
    public TextView sendChatButton;
    public TextView setTopButton;
    public TextView sendChatAndTopButton;
    public TextView cancelButton;
    public OnActionListener actionListener;

    public GroupNoticeActionPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_group_notice_action;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        sendChatButton = (TextView) findViewById(R.id.bt_send_chat);
        setTopButton = (TextView) findViewById(R.id.bt_set_top);
        sendChatAndTopButton = (TextView) findViewById(R.id.bt_send_chat_and_set_top);
        cancelButton = (TextView) findViewById(R.id.bt_cancel);

        // Debounced so a quick double tap triggers one action. The listener runs before dismiss,
        // and with no listener the tap still closes the sheet.
        ClickUtils.applySingleDebouncing(sendChatButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendChat();
                }
                dismiss();
            }
        });

        ClickUtils.applySingleDebouncing(setTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSetTop();
                }
                dismiss();
            }
        });

        // The combined action has its own callback, so the listener decides how to carry out both
        // steps.
        ClickUtils.applySingleDebouncing(sendChatAndTopButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onSendChatAndSetTop();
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
     * Returns this so setup can be chained; the listener is read when a button is clicked, not in
     * onCreate.
     */
    public GroupNoticeActionPop setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public interface OnActionListener {
        /**
         * 发送群公告
         */
        void onSendChat();

        /**
         * 置顶
         */
        void onSetTop();

        /**
         * 发送群公告并置顶
         */
        void onSendChatAndSetTop();
    }
}
