/*
 * Declares an empty interface with no methods or constants.
 */
package com.ab.jimsdk.utils;

public interface Tool {
}
