/*
 * One static method with an empty body, so calls do nothing.
 */
package unnamed;

public final class NoOpHolder7 {
    public static void noOp() {}
}
