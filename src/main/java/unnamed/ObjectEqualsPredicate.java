/*
 * Tests objects against a fixed expected value captured at construction, through
 * PredicateCombinators.testEquals.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ObjectEqualsPredicate implements Predicate {
    /**
     * Set once in the constructor and passed as the first argument of every testEquals call.
     */
    public final Object expected;

    public ObjectEqualsPredicate(Object obj) {
        this.expected = obj;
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
        return PredicateCombinators.testEquals(this.expected, obj);
    }
}
