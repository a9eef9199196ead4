/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdleActions {

    public static void doNothing() { }
}
