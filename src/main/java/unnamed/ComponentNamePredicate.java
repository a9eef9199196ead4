/*
 * Adapts a ComponentName check to the androidx Predicate interface so it can be combined with
 * other predicates through PredicateCombinators.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public Predicate and(Predicate other) {
        // The and, or and negate methods each pass this instance as the first operand to
        // PredicateCombinators.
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
        // The argument is cast to ComponentName, so any other type throws ClassCastException; the
        // result comes from IntentSanitizer.Builder.d.
        return IntentSanitizer.Builder.d((ComponentName) obj);
    }
}
