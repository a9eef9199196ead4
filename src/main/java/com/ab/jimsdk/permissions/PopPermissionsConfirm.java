/*
 * A centered XPopup dialog with a title, body text, and confirm and cancel buttons, used by
 * PermissionInterceptor before a request and to offer the settings page. The text fields are set
 * through the constructors and copied into the views in onCreate, so they must be set before the
 * popup is shown. Clicks are reported through OnConfirmClickListener.
 */
package com.ab.jimsdk.permissions;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.imsdk.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopPermissionsConfirm extends CenterPopupView {

    public String titleText;
    public String confirmText;
    public boolean autoDismiss = false;
    public CharSequence contentText;
    public TextView titleView;
    public TextView contentView;
    public TextView confirmView;
    public OnConfirmClickListener confirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
        void onCancelClick();
    }

    /**
     * Leaves the title and confirm text null, so the layout's own texts for those views stay in
     * place.
     */
    public PopPermissionsConfirm(@NonNull Context context, CharSequence contentText) {
        super(context);
        this.contentText = contentText;
    }

    public PopPermissionsConfirm(@NonNull Context context, String titleText, CharSequence contentText, String confirmText) {
        super(context);
        this.titleText = titleText;
        this.contentText = contentText;
        this.confirmText = confirmText;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_permissions_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.pop_title);
        contentView = findViewById(R.id.pop_content_tv);
        confirmView = findViewById(R.id.pop_sure_tv);

        // The title and confirm label replace the layout defaults only when non-empty, while the
        // body text is always set, even if it is null.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        contentView.setText(contentText);
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        findViewById(R.id.pop_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog first and then notifies the listener. With no
                // listener set, a click only closes the dialog.
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onCancelClick();
                }
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (confirmClickListener != null) {
                    confirmClickListener.onConfirmClick();
                }
            }
        });
    }

    public void setOnConfirmClickListener(final OnConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }
}
