/*
 * Declares an empty public class with no fields or methods.
 */
package com.ab.im.filler;

public class Filler8 {
}
