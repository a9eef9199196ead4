/*
 * Declares an empty public class in this package, holding no members.
 */
package com.ab.mediapick;

public class BR {
}
