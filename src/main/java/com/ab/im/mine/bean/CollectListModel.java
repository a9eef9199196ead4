/*
 * Wraps one entry of the collect list response for a multi-type list adapter. The response item
 * and a view type are fixed at construction. Display fields such as title, cover, file links,
 * remark, and a chat message with its sender, content and time are filled in later through setters
 * or the public fields. Equality and hashing look only at the wrapped item, so two models with
 * equal items count as equal even when their display fields differ.
 */
package com.ab.im.mine.bean;

import com.ab.base.http.api.CollectGetListApi;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.Objects;

public class CollectListModel implements MultiItemEntity {
    public CollectGetListApi.Response.ItemsDTO item;
    /**
     * Returned by getItemType, which the adapter reads to choose the row layout for this entry.
     */
    public int itemType;
    /**
     * Has no setter, so it can only be assigned through the public field.
     */
    public String title;
    public String cover;
    public String fileUrl;
    public String thumbnail;
    public long collectTime;
    public String remark;
    public String coverUrl;

    public MsgBean msgBean;
    public String sender;
    public String content;
    public String time;

    /**
     * Only item and itemType are set here; every other field starts as null, and collectTime
     * starts as 0.
     */
    public CollectListModel(CollectGetListApi.Response.ItemsDTO item, int itemType) {
        this.item = item;
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public long getCollectTime() {
        return collectTime;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Compares only item and requires the exact same class, so a subclass instance is never equal
     * to a CollectListModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CollectListModel that = (CollectListModel) o;
        return Objects.equals(item, that.item);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CollectGetListApi.Response.ItemsDTO getItem() {
        return item;
    }

    /**
     * Hashes only item to stay consistent with equals; a null item hashes to 31 (31 * 1 + 0).
     */
    @Override
    public int hashCode() {
        return Objects.hash(item);
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
