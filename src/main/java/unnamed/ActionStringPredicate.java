/*
 * Tests Strings with IntentSanitizer.Builder.e, and builds and, or and negate forms through
 * PredicateCombinators with this predicate as the first argument.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

// Predicate<String>
public final class ActionStringPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }
    @Override
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }
    @Override
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }
    @Override
    public final boolean test(Object object) {
        // A non-String argument throws ClassCastException at this cast; null passes the cast and
        // reaches e.
        return IntentSanitizer.Builder.e((String)object);
    }
}
