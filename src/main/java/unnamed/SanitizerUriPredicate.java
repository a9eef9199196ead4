/*
 * Tests a Uri against a stored scheme string through IntentSanitizer.Builder.g, as an androidx
 * Predicate.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerUriPredicate implements Predicate {
    /**
     * Set once in the constructor and passed first to every IntentSanitizer.Builder.g call.
     */
    public final String scheme;

    public SanitizerUriPredicate(String scheme) {
        this.scheme = scheme;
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
        // A non-Uri argument throws ClassCastException before the check runs.
        return IntentSanitizer.Builder.g(scheme, (Uri) obj);
    }
}
