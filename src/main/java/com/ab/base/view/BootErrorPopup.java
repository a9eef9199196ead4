package com.ab.base.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.databinding.PopBootErrorBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shown when the server configuration could not be fetched at start: the reason, a retry button
 * and a button back to the server settings. Both buttons close the popup first.
 */
public class BootErrorPopup extends CenterPopupView {
    public String message;
    public OnButtonClickListener listener;

    public BootErrorPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_boot_error;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopBootErrorBinding binding = PopBootErrorBinding.bind(getPopupImplView());
        // An empty message keeps the text from the layout.
        if (!TextUtils.isEmpty(message)) {
            binding.popBootErrorTipTv.setText(message);
        }
        binding.popBootErrorRetryTv.setOnClickListener(v -> {
            // On both buttons the popup closes before the callback, so the listener doesn't run
            // with this popup still showing. Without a listener, the button only closes it.
            dismiss();
            if (listener != null) {
                listener.onRetryClick();
            }
        });
        binding.popBootErrorReenterTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onReenterClick();
            }
        });
    }

    /**
     * May be set after the popup is shown; the buttons read listener only when clicked.
     */
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        /**
         * Try fetching the configuration again.
         */
        void onRetryClick();

        /**
         * Go back and enter another server.
         */
        void onReenterClick();
    }
}
