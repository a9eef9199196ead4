/*
 * Base for emoji packages. Subclasses set id and displayType, where displayType is one of the
 * three TYPE_ codes.
 */
package com.ab.im.chat.bean;

public abstract class EmojiPackage {
    public static final int TYPE_EMOJI = 1;
    public static final int TYPE_LIKE = 2;
    public static final int TYPE_EMOTICONS = 3;

    public int displayType;
    public String id;
    public boolean isSelect;
}
