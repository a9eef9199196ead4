/*
 * Centered confirmation dialog with an agree toggle. Confirm hands the current toggle state to
 * OnConfirmClickListener, and cancel dismisses. onCreate looks up the views, draws the toggle icon
 * and then binds the clicks.
 */
package com.ab.imsdk.contact.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.imsdk.contact.R;
import com.lxj.xpopup.core.CenterPopupView;

public class RemoveGroupContactPop extends CenterPopupView {
    public TextView cancelTv, sureTv;
    public TextView agreeTv;
    /**
     * Flipped by each tap on the agree text; it starts false unless set before onCreate draws the
     * icon.
     */
    public boolean agreed;

    public RemoveGroupContactPop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_remove_group_contact;
    }

    public final void bindClicks() {
        cancelTv.setOnClickListener(this::onCancelClick);
        sureTv.setOnClickListener(this::onSureClick);
        agreeTv.setOnClickListener(this::onAgreeClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onSureClick(View v) {
        // Confirm does not dismiss the dialog; closing it is left to the listener.
        if (confirmListener != null) {
            confirmListener.onConfirm(agreed);
        }
    }

    private void onAgreeClick(View v) {
        agreed = !agreed;
        updateAgreeIcon();
    }

    public final void updateAgreeIcon() {
        int drawableRes = agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree;
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        // setCompoundDrawablesRelative uses the drawable's bounds as given, so they are set here,
        // with width from the intrinsic size and height from the minimum height.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        agreeTv.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelTv = findViewById(R.id.pop_cancel_tv);
        sureTv = findViewById(R.id.pop_sure_tv);
        agreeTv = findViewById(R.id.tv_agree);
        // The icon is drawn before clicks are bound, so the first state shown matches agreed.
        updateAgreeIcon();
        bindClicks();
    }

    public OnConfirmClickListener confirmListener;

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }
    public interface OnConfirmClickListener {
        void onConfirm(boolean agreed);
    }
}
