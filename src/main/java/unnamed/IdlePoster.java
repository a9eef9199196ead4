/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdlePoster {

    public static void doNothing() { }
}
