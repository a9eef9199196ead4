/*
 * Declares an empty public class that has only Java's implicit no-argument constructor.
 */
package com.ab.im.stubs;

public class VacantJade {

}
