/*
 * Tests whether an object equals a fixed expected string, as an androidx Predicate.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class StringEqualsPredicate implements Predicate {
    public final String expected;

    public StringEqualsPredicate(String str) {
        this.expected = str;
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
        // A null argument yields false, a non-String argument throws ClassCastException, and a
        // null expected string throws NullPointerException.
        return this.expected.equals((String) obj);
    }
}
