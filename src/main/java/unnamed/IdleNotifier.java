/*
 * Holds one static method with an empty body; calling it has no effect.
 */
package unnamed;

public final class IdleNotifier {

    public static void doNothing() { }
}
