/*
 * Declares an empty public utility class with no members.
 */
package com.ab.im.utils;

public class ConversationExtUtils {}
