/*
 * Centered dialog that asks for a new subset name and passes it to OnConfirmClickListener. Cancel
 * and confirm clicks are debounced through ClickUtils.
 */
package com.ab.imsdk.contact.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.utils.ToastUtil;
import com.ab.imsdk.contact.R;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class SubsetAddPopup extends CenterPopupView {
    public TextView cancelTv, sureTv;
    public EditText nameEdt;

    public SubsetAddPopup(@NonNull Context context) {
        super(context);
    }

    public SubsetAddPopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_subset_add;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameEdt = findViewById(R.id.et);
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        ClickUtils.applySingleDebouncing(cancelTv, view -> dismiss());
        ClickUtils.applySingleDebouncing(sureTv, view -> {
            // Without a listener, confirm just closes the dialog and skips validation.
            if (confirmListener == null) {
                dismiss();
                return;
            }
            String name = nameEdt.getText().toString();
            // An empty name shows a toast and keeps the dialog open. The text is not trimmed, so
            // whitespace-only input passes.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show(R.string.contact_subset_name_empty);
                return;
            }
            // The dialog is dismissed before the callback, so the listener runs after the close is
            // requested.
            dismiss();
            confirmListener.onConfirmClick(name);
        });
    }

    public OnConfirmClickListener confirmListener;


    public interface OnConfirmClickListener {
        void onConfirmClick(String subsetName);
    }
}
