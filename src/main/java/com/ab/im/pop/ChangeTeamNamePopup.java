/*
 * Shows a centered popup for editing a name, with a text field prefilled from the constructor
 * string and cancel and confirm buttons. onCreate binds the views from the layout that
 * getImplLayoutId returns, fills the field, then gives each button single-click debouncing.
 * Confirm passes the field text to the registered listener only when that text is non-empty.
 */
package com.ab.im.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ab.im.R;

import com.ab.base.utils.ToastUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ChangeTeamNamePopup extends CenterPopupView {
    public EditText nameInput;
    public TextView cancelView;
    public TextView confirmView;
    public OnConfirmClickListener confirmListener;
    public String initialName;


    public ChangeTeamNamePopup(@NonNull Context context, String str) {
        super(context);
        this.initialName = str;
    }


    /**
     * Receives the field text when confirm is tapped and the text is not empty.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(String result);
    }

    /**
     * Returns this so the listener can be set in the same expression that builds the popup.
     */
    public ChangeTeamNamePopup setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_change_team_name;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        nameInput = findViewById(R.id.et);
        cancelView = findViewById(R.id.pop_cancel_tv);
        confirmView = findViewById(R.id.pop_sure_tv);

        nameInput.setText("" + initialName);
        // Puts the cursor after the prefilled text; for example, a four-character name gives
        // position 4, and an empty or null initialName gives position 0.
        nameInput.setSelection(TextUtils.isEmpty(initialName) ? 0 : initialName.length());

        ClickUtils.applySingleDebouncing(cancelView, view -> {
            dismiss();
        });

        ClickUtils.applySingleDebouncing(confirmView, view -> {
            // Without a listener, confirm only closes the popup and the entered text goes nowhere.
            if (confirmListener == null) {
                dismiss();
                return;
            }

            String result = nameInput.getText().toString();

            // An empty field keeps the popup open and shows a toast. A field holding only spaces
            // has a length above zero, so it passes this check.
            if (TextUtils.isEmpty(result)) {
                ToastUtil.showRes(R.string.contact_subset_name_empty);
                return;
            }

            // Dismiss is called before the listener, so the callback runs after the popup has been
            // asked to close.
            dismiss();
            confirmListener.onConfirmClick(result);
        });
    }


}
