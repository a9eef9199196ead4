/*
 * Static helpers for the androidx Predicate. and, or and negate wrap their operands in combining
 * objects, and the test methods hold the matching logic. && and || short-circuit, so the second
 * predicate runs only when the first leaves the answer open.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

/**
 * The and, or and negate combinations shared by every predicate type, and the tests they run.
 */
public final class PredicateCombinators {

    public static Predicate and(Predicate self, Predicate other) {
        // Only the second operand is null-checked here, at build time, and a null throws
        // NullPointerException.
        Objects.requireNonNull(other);
        return new PredicatePairTest(self, other);
    }

    public static Predicate or(Predicate self, Predicate other) {
        Objects.requireNonNull(other);
        return new PredicatePairOr(self, other);
    }

    public static Predicate negate(Predicate self) {
        return new WrappedPredicate(self);
    }

    public static boolean testPair(Predicate first, Predicate second, Object obj) {
        return first.test(obj) && second.test(obj);
    }

    public static boolean testOr(Predicate first, Predicate second, Object obj) {
        return first.test(obj) || second.test(obj);
    }

    public static boolean testWrapped(Predicate inner, Object obj) {
        return !inner.test(obj);
    }

    public static boolean checkNull(Object obj) {
        return obj == null;
    }

    /**
     * Null-safe: two nulls compare equal, and a null against a value gives false.
     */
    public static boolean testEquals(Object expected, Object obj) {
        return Objects.equals(expected, obj);
    }
}
