/*
 * Declares an empty public class BR in this package, with no members.
 */
package com.ab.im.mine;

public class BR {
}
