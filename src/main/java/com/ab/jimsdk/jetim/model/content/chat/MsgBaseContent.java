/*
 * Abstract content carried by a chat message: subclasses supply the primary, source and preview
 * paths and a display label, and share elementType, which this base writes first to a Parcel and
 * reads back first.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * 类  名：MsgBaseContent
 * 功  能：基础消息内容
 */
public abstract class MsgBaseContent implements Parcelable {
    //元素类型
    protected int elementType;

    public MsgBaseContent() {
    }

    /**
     * get主路径
     */
    public abstract String getPrimaryPath();

    /**
     * get资源路径
     */
    public abstract String getSourcePath();

    /**
     * get展示文本内容
     */
    public abstract String getDisplayText();

    /**
     * get预览路径
     */
    public abstract String getPreviewPath();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * set元素类型
     */
    public void setElementType(int elementType) {
        this.elementType = elementType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses that call super here must also call super(in) first when reading, so
        // elementType stays at the front of the layout.
        dest.writeInt(this.elementType);
    }

    public MsgBaseContent(Parcel in) {
        this.elementType = in.readInt();
    }

}
