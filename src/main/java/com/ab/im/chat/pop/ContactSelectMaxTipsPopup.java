/*
 * Shows a centred message with one OK button that closes it.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ContactSelectMaxTipsPopup extends CenterPopupView {

    public TextView contentView;
    public TextView okButton;

    /**
     * Read once in onCreate, so it must be set before the popup is created; later changes are not
     * shown. The protected constructor limits creation to this package and subclasses.
     */
    public String content;

    protected ContactSelectMaxTipsPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_contact_select_max_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentView = (TextView) findViewById(R.id.tv_content);
        okButton = (TextView) findViewById(R.id.bt_ok);

        contentView.setText(content);

        okButton.setOnClickListener((v) -> dismiss());
    }


}
