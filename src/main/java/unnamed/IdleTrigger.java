/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdleTrigger {

    public static void doNothing() { }
}
