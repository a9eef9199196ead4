/*
 * Empty class with no fields, methods or behavior of its own.
 */
package com.ab.im.decoy;

public class DecoyModel17 {
}
