/*
 * Holds two predicates and tests an object against the pair through PredicateCombinators.testOr,
 * as an androidx Predicate.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicatePairOr implements Predicate {
    /**
     * Both operands are fixed at construction and passed in first, then second order on every
     * test.
     */
    public final Predicate first;
    public final Predicate second;

    public PredicatePairOr(Predicate predicate, Predicate predicate2) {
        this.first = predicate;
        this.second = predicate2;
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
        return PredicateCombinators.testOr(this.first, this.second, obj);
    }
}
