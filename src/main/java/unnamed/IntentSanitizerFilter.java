/*
 * Turns a static check on IntentSanitizer.Builder into an androidx Predicate. test returns that
 * call's result for the value, and and, negate and or build combined predicates through
 * PredicateCombinators with this instance as the operand.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerFilter implements Predicate {

    @Override
    public final boolean test(Object value) {
        return IntentSanitizer.Builder.f(value);
    }

    @Override
    public Predicate and(Predicate other) {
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

}
