/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdleHooks {

    public static void doNothing() { }
}
