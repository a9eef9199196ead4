package com.ab.base.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps blanks out of the field: any whitespace typed or pasted is removed at once, and the
 * cursor is kept where it was relative to the remaining text.
 */
public class NoEmptyTextWatcher implements TextWatcher {
    private final EditText editText;

    public NoEmptyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String stripped = text.replaceAll("\\p{javaWhitespace}", "");
        // setText below re-enters this watcher. That pass finds no whitespace and stops here.
        if (stripped.length() == text.length()) {
            return;
        }
        int cursor = editText.getSelectionEnd();
        int removedBeforeCursor = 0;
        // Counts the blanks before the cursor by the same whitespace rule as the regex: "a b|c"
        // with the cursor at 3 becomes "ab|c" with the cursor at 2.
        for (int i = 0; i < Math.min(cursor, text.length()); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                removedBeforeCursor++;
            }
        }
        editText.setText(stripped);
        // Clamped because getSelectionEnd can be -1 when there is no selection.
        editText.setSelection(Math.max(0, Math.min(stripped.length(), cursor - removedBeforeCursor)));
    }
}
