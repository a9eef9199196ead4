/*
 * Declares an empty public class with no fields, methods or explicit constructor.
 */
package com.ab.im.firstset;

public class UnusedModel44
{
}
