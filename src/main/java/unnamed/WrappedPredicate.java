/*
 * Wraps another predicate and tests through PredicateCombinators.testWrapped, so the wrapped
 * predicate can join and, or and negate chains.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class WrappedPredicate implements Predicate {
    /**
     * Set once in the constructor and passed to every testWrapped call.
     */
    public final Predicate inner;

    public WrappedPredicate(Predicate predicate) {
        this.inner = predicate;
    }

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
        return PredicateCombinators.testWrapped(this.inner, obj);
    }
}
