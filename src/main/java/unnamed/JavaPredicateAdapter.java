/*
 * Wraps a java.util.function.Predicate as an androidx Predicate over ClipData.Item values. The
 * and, negate and or combinators go through PredicateCombinators with this adapter as the left or
 * only operand.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class JavaPredicateAdapter implements Predicate {

    public final java.util.function.Predicate predicate;

    public JavaPredicateAdapter(java.util.function.Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object item) {
        // An item that is not a ClipData.Item throws ClassCastException before the wrapped
        // predicate runs; null passes the cast unchanged.
        return predicate.test((ClipData.Item) item);
    }

    public Predicate and(Predicate other) {
        return PredicateCombinators.and(this, other);
    }

    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    public Predicate or(Predicate other) {
        return PredicateCombinators.or(this, other);
    }

}
