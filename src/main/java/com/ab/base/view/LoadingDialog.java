/*
 * The message can be set at construction or later through updateMessage. Both paths end in
 * showMessage, which applies the text only once onCreate has found the view.
 */
package com.ab.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.R;

/**
 * Spinner with an optional line of text under it; an empty message hides the text.
 */
public class LoadingDialog extends Dialog {
    private String message;
    private TextView messageView;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Zero dim leaves the screen behind undimmed, so only the spinner and its text stand
            // out.
            window.setDimAmount(0f);
        }
        messageView = findViewById(R.id.tv_loading_message);
        showMessage();
    }

    public void updateMessage(String message) {
        // Stored first so that a call made before the dialog is created is not lost: onCreate
        // shows the latest value when it runs.
        this.message = message;
        showMessage();
    }

    private void showMessage() {
        // The view is null until onCreate, that is, before the first show.
        if (messageView == null) {
            return;
        }
        messageView.setText(message);
        // Null or empty hides the line entirely, so the spinner is not left with a blank gap under
        // it.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
