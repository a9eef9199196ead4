/*
 * Combines an EditText and a clear icon, inflated from a layout into this LinearLayout. The icon
 * is shown only while the field holds non-blank text. A TextWatcher reports every edit, trimmed,
 * to a single optional InputChangeListener. Both constructors run initView, which must find
 * et_edit and iv_clear in the inflated layout. setText and the clear icon both go through the
 * watcher, so the listener sees every change made through them.
 */
package com.ab.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ab.login.R;

public class EditTextAll extends LinearLayout {
    public EditText editText;
    public ImageView clearButton;
    /**
     * Only one listener is kept; setting a new one replaces the old, and null silences reports.
     */
    public InputChangeListener listener;

    public interface InputChangeListener {
        void change(String input);
    }

    public EditTextAll(Context context) {
        super(context);
        initView();
    }

    public EditTextAll(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Clearing also notifies the listener with "" directly.
     */
    private void onClearClicked(View v) {
        // setText("") fires the watcher, which already reports "" and hides the icon, so the
        // listener hears "" once from there and again below.
        editText.setText("");
        clearButton.setVisibility(View.GONE);
        if (listener != null) {
            listener.change("");
        }
    }

    @SuppressLint("NewApi")
    public final void initView() {
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_input_grey));
        // Attached to this, so the returned view is this layout and the lookups search the
        // inflated children.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_all, this, true);
        editText = (EditText) view.findViewById(R.id.et_edit);
        clearButton = (ImageView) view.findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this::onClearClicked);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text is reported as "" and hides the clear button.
                if (s.toString().trim().length() == 0) {
                    if (listener != null) {
                        listener.change("");
                    }
                    clearButton.setVisibility(View.GONE);
                    return;
                }
                // Reports the trimmed text, so "  ab " arrives as "ab"; this point is reached only
                // with non-blank text.
                if (listener != null) {
                    listener.change(s.toString().trim());
                }
                if (s.toString().length() > 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });
    }

    public @Nullable EditText getEdit() {
        if(editText != null){
            return editText;
        }
        return null;
    }

    /**
     * Trimmed like the listener's value; "" when the EditText is absent.
     */
    public String getText() {
        if (editText != null) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    public void setInputChangeListener(InputChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Goes through the EditText, so the watcher updates the icon and notifies the listener.
     */
    public void setText(String s) {
        if (editText != null) {
            editText.setText(s);
        }
    }
}
