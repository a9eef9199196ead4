/*
 * Links a group of EditTexts so the soft keyboard is hidden only once none of them holds focus. It
 * then focuses the first field and shows the keyboard. All the fields share a single listener.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;

public final class FocusKeyboardHelper<S> {

    public static void bindFocusAndKeyboard(@NonNull EditText... editTexts) {
        // With no fields there is nothing to bind or focus, and editTexts[0] below would throw.
        if (editTexts.length == 0) {
            return;
        }
        View.OnFocusChangeListener focusChangeListener =
                (view, hasFocus) -> {
                    // The listener ignores its hasFocus argument and rechecks the whole group.
                    // Losing focus in one field therefore hides the keyboard only if no field in
                    // the group has focus at that moment.
                    boolean anyEditTextHasFocus = false;
                    for (EditText editText : editTexts) {
                        if (editText.hasFocus()) {
                            anyEditTextHasFocus = true;
                            break;
                        }
                    }

                    if (!anyEditTextHasFocus) {
                        ViewUtils.hideKeyboard(view);
                    }
                };
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener(focusChangeListener);
        }
        ViewUtils.requestFocusAndShowKeyboard(editTexts[0]);
    }
}
