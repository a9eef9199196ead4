/*
 * Centered confirmation dialog for deleting a subset; confirm closes it and then calls
 * OnConfirmClickListener if one was set.
 */
package com.ab.imsdk.contact.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class SubsetDeleteTipsPopup extends CenterPopupView {
    public TextView cancelTv, sureTv;

    public SubsetDeleteTipsPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public SubsetDeleteTipsPopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_delete_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        ClickUtils.applySingleDebouncing(cancelTv, view -> dismiss());
        ClickUtils.applySingleDebouncing(sureTv, view -> {
            // Dismiss comes first on every confirm tap, so the dialog closes even when no listener
            // is set.
            dismiss();
            if (confirmListener == null) {
                return;
            }
            confirmListener.onConfirmClick();
        });
    }

    public OnConfirmClickListener confirmListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
