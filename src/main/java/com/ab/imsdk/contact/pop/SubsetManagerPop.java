/*
 * Bottom sheet with a manage action and a cancel button. Both close the sheet, and manage first
 * calls OnActionListener when one is set.
 */
package com.ab.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SubsetManagerPop extends BottomPopupView {
    public TextView manageTv, cancelTv;

    public SubsetManagerPop(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the setter can be chained; with a null listener, manage only closes the
     * sheet.
     */
    public SubsetManagerPop setOnActionListener(OnActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manageTv = findViewById(R.id.bt_manager);
        cancelTv = findViewById(R.id.bt_cancel);
        // applySingleDebouncing drops rapid repeat taps, so the action fires once per burst.
        ClickUtils.applySingleDebouncing(manageTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // The listener runs before dismiss, so it is called while the sheet is still
                    // open.
                    actionListener.onAction();
                }
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(cancelTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public OnActionListener actionListener;

    public interface OnActionListener {
        void onAction();
    }
}
