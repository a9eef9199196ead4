/*
 * Centered confirmation dialog for deleting a collected item: cancel just closes it, and confirm
 * closes it and then notifies an optional OnConfirmClickListener. The listener is set with
 * setOnConfirmClickListener and may be registered any time before the confirm tap, since it is
 * read only when the button is clicked.
 */
package com.ab.im.mine.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.mine.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CollectDeleteConfirmPopup extends CenterPopupView {

    /**
     * Both button fields stay null until onCreate binds them from the layout.
     */
    public TextView cancelButton;
    public TextView confirmButton;
    public OnConfirmClickListener confirmClickListener;

    public CollectDeleteConfirmPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_collect_delete_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        cancelButton = findViewById(R.id.bt_cancel);
        confirmButton = findViewById(R.id.bt_confirm);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With no listener registered, confirm behaves like cancel.
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

}
