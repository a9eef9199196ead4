/*
 * Tests a ComponentName against a stored string key through IntentSanitizer.Builder.m, as an
 * androidx Predicate.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerComponentPredicate implements Predicate {
    /**
     * Set once in the constructor and passed first to every IntentSanitizer.Builder.m call.
     */
    public final String key;

    public SanitizerComponentPredicate(String str) {
        this.key = str;
    }

    @Override
    public Predicate and(Predicate other) {
        // The combinator methods pass this instance as the first operand to PredicateCombinators.
        return PredicateCombinators.and(this, other);
    }

    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        // A non-ComponentName argument throws ClassCastException before the check runs.
        return IntentSanitizer.Builder.m(key, (ComponentName) obj);
    }
}
