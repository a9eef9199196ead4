/*
 * Holds only an empty static nested class, Ipv6WithSequence, with no members.
 */
package com.ab.base.racing.util;

public class Decoder {
    public static class Ipv6WithSequence {
    }
}
