/*
 * Declares an empty type holding an empty nested segment type, with no state.
 */
package com.ab.im.chat.view.at;

public class AtBlock {

    public static class AitSegment {
    }
}
