package com.ab.im.chat.view.emoji;

/**
 * Has no members; its comparator is in KeyCodeDeleteHelper$1.
 */
public class KeyCodeDeleteHelper {
}
