/*
 * Declares an empty public class BR with no fields or methods.
 */
package com.ab.login;

public class BR {
}
