/*
 * Declares an empty public class in this package, with no fields or methods.
 */
package com.ab.base;

public class BR {
}
