/*
 * Declares a class with an empty body: no fields or methods.
 */
package com.ab.imsdk.contact;

public class BR {
}
