/*
 * Declares an empty public class with no fields or methods.
 */
package com.ab.im.demo;

public class EmptyStub {}
