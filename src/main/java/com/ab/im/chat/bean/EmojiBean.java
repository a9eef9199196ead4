/*
 * Item for a multi-type adapter list of emoji. getItemType reports itemType, which the adapter
 * uses to choose the row kind, for example a resource cell (TYPE_RES) or a section title
 * (TYPE_TITLE).
 */
package com.ab.im.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmojiBean implements MultiItemEntity {
    public static final int TYPE_RES = 1;
    public static final int TYPE_TITLE = 2;

    public String title;
    public int index;
    public int resId;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int itemType;

    /**
     * index stays 0 with this constructor, and neither constructor sets title.
     */
    public EmojiBean(int resId, int itemType) {
        this.resId = resId;
        this.itemType = itemType;
    }

    public EmojiBean(int resId, int itemType, int index) {
        this.resId = resId;
        this.itemType = itemType;
        this.index = index;
    }
}
