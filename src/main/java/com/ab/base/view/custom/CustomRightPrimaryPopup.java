/*
 * Shows a centered two-button dialog from pop_right_blue that cannot be closed by back press or
 * outside touch. It closes only through its buttons, or through code that calls dismiss.
 * Constructors store texts and flags, and onCreate applies them once views exist. Either button or
 * both can be hidden, along with the divider between them. Each button dismisses only while the
 * public canDismiss flag is true, then notifies its own listener. Both listeners are read at click
 * time.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class CustomRightPrimaryPopup extends CenterPopupView {

    private String mContent, mTitle;

    private TextView mCancelTv, mConfirmTv;
    /**
     * The divider between the two buttons. It is hidden whenever either button is hidden.
     */
    private View vLine;

    private OnConfirmClickListener listener;
    private OnCancelClickListener cancelListener;

    private String mConfirmTitle, mCancelTitle;

    /**
     * Both default to true. mIsShowCancel can only be changed by the seven-argument constructor.
     */
    private boolean mIsShowSure = true, mIsShowCancel = true;

    /**
     * Public and read on every click, so it can be changed after construction. When false, button
     * taps only notify listeners and the caller must dismiss the popup itself.
     */
    public boolean canDismiss = true;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_right_blue;
    }

    public CustomRightPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Makes back press and outside touch not dismiss the popup, creating the popup settings
        // only if none exist. Any settings the caller made earlier are kept.
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = false;
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        vLine = findViewById(R.id.v_line);
        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }
        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }

        // If both flags are false, no button remains. Since back press and outside touch are
        // disabled, the popup can then only be closed by code calling dismiss.
        if (!mIsShowSure){
            mConfirmTv.setVisibility(GONE);
            vLine.setVisibility(GONE);
        }
        if (!mIsShowCancel){
            mCancelTv.setVisibility(GONE);
            vLine.setVisibility(GONE);
        }

        TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);

        title.setText(mTitle);
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        content.setText(mContent);

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called whether or not the popup was dismissed, and only after
                // the dismiss call.
                if (canDismiss) {
                    dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onCancelClick();
                }
            }
        });
        if (!mIsShowSure) {
            mConfirmTv.setVisibility(GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel: an optional dismiss first, then the confirm listener.
                if (canDismiss) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }


    /**
     * Kept separate from the confirm listener, so each button reports only to its own callback.
     */
    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }


    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String title, String content) {
        super(context);
        mTitle = title;
        mContent = content;
    }

    /**
     * With three strings, the first is the confirm title. Both the cancel title and the cancel
     * listener stay at their defaults.
     */
    public CustomRightPrimaryPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context);
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
    }

    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle,
                                   String title, String content, boolean isShowSure) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
        mIsShowSure = isShowSure;
    }

    /**
     * This is the only constructor that can hide the cancel button.
     */
    public CustomRightPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle,
                                   String title, String content, boolean isShowSure, boolean isShowCancel) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
        mIsShowSure = isShowSure;
        mIsShowCancel = isShowCancel;
    }

    /**
     * The leading boolean distinguishes this from the five-argument constructor. For example,
     * passing false and "Cancel", "OK", "T", "C" gives buttons that call listeners but leave the
     * popup open.
     */
    public CustomRightPrimaryPopup(@NonNull Context context, boolean canDismiss, String cancelTitle, String confirmTitle,
                                   String title, String content) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
        this.canDismiss = canDismiss;
    }
}
