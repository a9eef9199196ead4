/*
 * Shows a centered confirmation dialog, built on XPopup's CenterPopupView, with a title, body text
 * and cancel and confirm buttons inflated from pop_custom. Constructors only store texts and flags
 * in fields. onCreate reads those fields after the layout exists, so they must be set before the
 * popup is shown. Cancel only dismisses. Confirm dismisses and then calls the optional listener,
 * which is read at click time and so can be set any time before the click.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomLeftPrimaryPopup extends CenterPopupView {

    /**
     * Set only by constructors. An empty or null title hides the title view entirely rather than
     * leaving a blank row.
     */
    private String mContent, mTitle;

    private TextView mCancelTv, mConfirmTv;

    private OnConfirmClickListener listener;

    /**
     * When null or empty, the button keeps the text defined in the layout.
     */
    private String mConfirmTitle, mCancelTitle;

    /**
     * Defaults to true, and only the six-argument constructor can turn it off. When false,
     * onCreate hides the confirm button.
     */
    private boolean mIsShowSure = true;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up here because the implementation layout is inflated by this point.
        // Doing this in a constructor would find nothing.
        mCancelTv = findViewById(R.id.pop_cancel_tv);
        mConfirmTv = findViewById(R.id.pop_sure_tv);
        if (!TextUtils.isEmpty(mCancelTitle)) {
            mCancelTv.setText(mCancelTitle);
        }
        if (!TextUtils.isEmpty(mConfirmTitle)) {
            mConfirmTv.setText(mConfirmTitle);
        }
        TextView title = findViewById(R.id.pop_title);
        TextView content = findViewById(R.id.pop_content_tv);

        title.setText(mTitle);
        // For example, mTitle "" or null gives GONE, and "Notice" gives VISIBLE.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);

        content.setText(mContent);

        mCancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (!mIsShowSure) {
            mConfirmTv.setVisibility(GONE);
        }
        mConfirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first and the listener runs afterwards, so listener code
                // runs while the dismissal is already under way.
                dismiss();
                if (listener != null) {
                    listener.onConfirmClick();
                }
            }
        });
    }


    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }


    /**
     * The constructors differ only in which fields they fill. Any title left unset keeps the
     * layout's default button text.
     */
    public CustomLeftPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle, String title, String content) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String title, String content) {
        super(context);
        mTitle = title;
        mContent = content;
    }

    /**
     * The single button string here is the confirm title, not the cancel title.
     */
    public CustomLeftPrimaryPopup(@NonNull Context context, String confirmTitle, String title, String content) {
        super(context);
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
    }

    public CustomLeftPrimaryPopup(@NonNull Context context, String cancelTitle, String confirmTitle,
                                  String title, String content,boolean isShowSure) {
        super(context);
        mCancelTitle = cancelTitle;
        mConfirmTitle = confirmTitle;
        mTitle = title;
        mContent = content;
        mIsShowSure = isShowSure;
    }
}
