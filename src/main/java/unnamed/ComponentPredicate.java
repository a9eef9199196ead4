/*
 * Tests ComponentNames with IntentSanitizer.Builder.o, and builds and, or and negate forms through
 * PredicateCombinators with this predicate as the first argument.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

// Predicate<ComponentName>
public final class ComponentPredicate implements Predicate {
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
        // Input that is not a ComponentName throws ClassCastException at this cast; null passes
        // the cast and goes straight to o.
        return IntentSanitizer.Builder.o((ComponentName)object);
    }
}
