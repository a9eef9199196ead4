/*
 * Masks a password field by wrapping the platform's transformed text so that every character reads
 * as '*' while the length still follows the source.
 */
package com.ab.base.view.custom;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(super.getTransformation(source, view));
    }

    public class PasswordCharSequence implements CharSequence {

        private CharSequence sequence;

        private PasswordCharSequence(CharSequence source) {
            sequence = source;
        }

        @Override
        public char charAt(int index) {
            // Every index gives '*', whatever the source character is.
            return '*';
        }

        @Override
        public int length() {
            return sequence.length();
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            // Returns the wrapped platform text, so a sub-range is not forced to asterisks.
            return sequence.subSequence(start, end);
        }
    }
}
