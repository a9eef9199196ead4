/*
 * Shows one tappable text in a popup attached to an anchor view. A tap either keeps the popup open
 * and calls onKeepOpenClick, or closes it and calls onConfirmClick, depending on keepOpen.
 * updateContent swaps the text and the mode while the popup is shown.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.AttachPopupView;

public class StickersConfirmPopup extends AttachPopupView {
    public TextView textView;
    public String text;
    /**
     * Read when the tap happens, so a call to updateContent changes the behaviour of the next tap.
     */
    public boolean keepOpen;
    public OnConfirmClickListener confirmListener;

    public StickersConfirmPopup(@NonNull Context context, String text, boolean keepOpen) {
        super(context);
        this.text = text;
        this.keepOpen = keepOpen;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_stickers_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        textView = findViewById(R.id.tv);

        textView.setText(text);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In keep-open mode this tap never dismisses the popup.
                if (keepOpen) {
                    if (confirmListener != null) {
                        confirmListener.onKeepOpenClick();
                    }
                } else {
                    dismiss();
                    if (confirmListener != null) {
                        confirmListener.onConfirmClick();
                    }
                }
            }
        });
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
        void onKeepOpenClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Must be called after onCreate, because textView is assigned there.
     */
    public void updateContent(String text, boolean keepOpen) {
        this.text = text;
        this.keepOpen = keepOpen;
        textView.setText(text);
    }
}
