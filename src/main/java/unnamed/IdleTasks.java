/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdleTasks {

    public static void doNothing() { }
}
