package com.owen.im.internal.model.message;

/**
 * 群抖一下消息内容, 以 json 保存
 */
public class ShockMsgContent {

    private String bubble_message;
    private String top_message;
    private String group_name;
    private String owner_name;
    private String group_id;

    public String getBubble_message() {
        return bubble_message;
    }

    public void setBubble_message(String bubble_message) {
        this.bubble_message = bubble_message;
    }

    public String getTop_message() {
        return top_message;
    }

    public void setTop_message(String top_message) {
        this.top_message = top_message;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
