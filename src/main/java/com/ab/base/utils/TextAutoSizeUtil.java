/*
 * Overrides a TextView's text size, in sp, only for language code 4, or code 6 with trimmed text
 * longer than 8 characters.
 */
package com.ab.base.utils;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.ab.jimsdk.language.MultiLanguageUtil;

public class TextAutoSizeUtil {

    public static void setTextSizeByLanguage(TextView textView, Float fontSize) {
        int language = MultiLanguageUtil.getInstance().getLanguage();
        String text = textView.getText().toString().trim();
        // Example: code 6 with "Hello", 5 characters, keeps the current size.
        if (language == 4 || (language == 6 && !TextUtils.isEmpty(text) && text.length()>8)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        }
    }
}
