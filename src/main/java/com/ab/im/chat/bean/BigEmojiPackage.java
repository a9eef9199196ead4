/*
 * Wraps one StickersPackageBean as an EmojiPackage with the emoticon display type, copying the
 * bean's id into the inherited id field.
 */
package com.ab.im.chat.bean;

import java.util.Objects;

public class BigEmojiPackage extends EmojiPackage {

    private StickersPackageBean packageBean;

    /**
     * packageBean must not be null, because getId is called on it first.
     */
    public BigEmojiPackage(StickersPackageBean packageBean) {
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = TYPE_EMOTICONS;
    }

    public StickersPackageBean getPackageBean() {
        return packageBean;
    }

    /**
     * Equality and the hash depend only on the wrapped bean, not on id, displayType or isSelect.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BigEmojiPackage that = (BigEmojiPackage) o;
        return Objects.equals(packageBean, that.packageBean);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }
}
