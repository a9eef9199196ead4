package com.ab.im.chat.view.emoji;

import android.text.Editable;
import android.text.style.ImageSpan;

import java.util.Comparator;

/**
 * Has no fields or methods; its comparator is the nested SpanStartComparator.
 */
public class KeyCodeDeleteHelper {

    /**
     * Orders image spans by their start offset in editable, ascending.
     */
    static class SpanStartComparator implements Comparator<ImageSpan> {
        /**
         * Must be set before compare is called; offsets come from this Editable.
         */
        public Editable editable;

        @Override
        public int compare(ImageSpan o1, ImageSpan o2) {
            // Plain subtraction is fine because offsets are non-negative; a span not in editable
            // reports -1 and sorts first.
            return editable.getSpanStart(o1) - editable.getSpanStart(o2);
        }
    }
}
