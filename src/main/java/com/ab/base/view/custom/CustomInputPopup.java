/*
 * Shows a centered input dialog through the XPopup library. The five-argument constructor stores
 * title, button and hint strings, and onCreate binds the views of the inflated layout and applies
 * those strings. Tapping confirm closes the dialog and hands the typed text to an optional
 * listener. Cancel only closes it.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomInputPopup extends CenterPopupView {

    private TextView mTitleTv;
    private TextView mCancelTv;
    private TextView mConfirmTv;
    private EditText mContentEdt;
    private String mTitleText;
    private String mCancelText;
    private String mConfirmText;
    private String mHintText;
    private OnConfirmClickListener listener;

    /**
     * Leaves every string null, so the buttons keep their layout labels while the title and hint
     * are set from null.
     */
    public CustomInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_input;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        mTitleTv = findViewById(R.id.pop_title);
        mContentEdt = findViewById(R.id.pop_content_edt);
        // Empty or null button texts are skipped, so the layout's own labels stay in place.
        if(!TextUtils.isEmpty(mCancelText))
            mCancelTv.setText(mCancelText);
        if(!TextUtils.isEmpty(mConfirmText))
            mConfirmTv.setText(mConfirmText);
        mTitleTv.setText(mTitleText);
        mContentEdt.setHint(mHintText);

        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is requested first, and the text is then read from the same EditText and
                // passed on.
                dismiss();
                if (listener != null) listener.onConfirmClick(mContentEdt.getText().toString());
            }
        });
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must be set before confirm is tapped to receive the text; with null, confirm only closes.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String content);
    }

    /**
     * These strings are read only in onCreate, so this constructor is the only place to supply
     * them.
     */
    public CustomInputPopup(@NonNull Context context,
                                  String title, String cancel, String confirm, String hint) {
        super(context);
        mTitleText = title;
        mCancelText = cancel;
        mConfirmText = confirm;
        mHintText = hint;
    }
}
