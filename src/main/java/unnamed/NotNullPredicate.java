/*
 * Adapts a null check to the androidx Predicate interface, delegating the test to
 * PredicateCombinators.checkNull.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class NotNullPredicate implements Predicate {
    public Predicate and(Predicate other) {
        // The combinator methods pass this instance as the first operand to PredicateCombinators.
        return PredicateCombinators.and(this, other);
    }

    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

    @Override
    public final boolean test(Object obj) {
        return PredicateCombinators.checkNull(obj);
    }
}
