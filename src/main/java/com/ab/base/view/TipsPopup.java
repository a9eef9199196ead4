/*
 * Shows a popup with a title, a content text and one button. Empty title or content hides its
 * view, and the button dismisses the popup before calling the listener. setContent replaces the
 * content after creation.
 */
package com.ab.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPopup extends CenterPopupView {

    public TextView button;
    public OnConfirmClickListener listener;
    public String title;
    public String content;


    public TipsPopup(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    /**
     * Looks the view up each time and sets visibility both ways, so it needs the popup's layout to
     * be inflated already.
     */
    public void setContent(String content) {
        this.content = content;
        TextView tv_content = findViewById(R.id.pop_content);
        tv_content.setText(this.content);
        tv_content.setVisibility(TextUtils.isEmpty(this.content) ? View.GONE : View.VISIBLE);
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_offline;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        button = findViewById(R.id.pop_offline_btn);
        TextView tv_title = findViewById(R.id.pop_title);
        tv_title.setText(title);
        // The title stays visible from the layout unless it is empty; content below follows the
        // same rule.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        }
        TextView tv_content = findViewById(R.id.pop_content);
        tv_content.setText(content);
        if (TextUtils.isEmpty(content)) {
            tv_content.setVisibility(View.GONE);
        }
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so the listener runs after the close has begun.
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

}
