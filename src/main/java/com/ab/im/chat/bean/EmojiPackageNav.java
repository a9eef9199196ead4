/*
 * Describes one entry of the emoji panel's navigation bar. The constructor copies its name into
 * the inherited id, so names must be unique.
 */
package com.ab.im.chat.bean;

import androidx.annotation.DrawableRes;

/**
 * 表情导航栏列
 */
public class EmojiPackageNav extends EmojiPackage {
    public int resId;
    public String name;//名称要具有唯一性

    public EmojiPackageNav(int displayType, @DrawableRes int resId, String name) {
        this.displayType = displayType;
        this.resId = resId;
        this.name = name;
        id = name;
    }

}
