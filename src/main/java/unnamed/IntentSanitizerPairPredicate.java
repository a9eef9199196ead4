/*
 * Pairs a class with a nested predicate and evaluates them together through
 * IntentSanitizer.Builder.p whenever it is tested.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPairPredicate implements Predicate {
    /**
     * Both fields are set once in the constructor and passed unchanged to
     * IntentSanitizer.Builder.p on every test.
     */
    public final Class componentClass;
    public final Predicate filter;

    public IntentSanitizerPairPredicate(Class cls, Predicate predicate) {
        this.componentClass = cls;
        this.filter = predicate;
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
        // No cast is done here; the object goes to IntentSanitizer.Builder.p as it is.
        return IntentSanitizer.Builder.p(componentClass, filter, obj);
    }
}
