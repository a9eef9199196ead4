/*
 * Holds one static method whose empty body means calling it has no effect.
 */
package unnamed;

public final class ShortcutInfoNoOp {
    public static void doNothing() {
    }
}
