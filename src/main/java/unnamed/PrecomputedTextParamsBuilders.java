/*
 * Starts a PrecomputedText.Params.Builder whose text measurement settings begin from the given
 * TextPaint.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

// PrecomputedText.Params.Builder
public final class PrecomputedTextParamsBuilders {
    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
