/*
 * Returns empty text, dropping the input, when the source equals the one-space string; otherwise
 * returns null, which keeps the input unchanged.
 */
package com.ab.base.view;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    }

}
