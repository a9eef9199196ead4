/*
 * Holds one row of the group_list table: a group's id, name, avatar, status flags and three search
 * keys derived from the name. Callers set groupName and then call generatePy to fill pinyin, word
 * and jianpin. Equality and hashing use groupId alone, so two rows with the same id but different
 * names count as one in sets and maps.
 */
package com.ab.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ab.jimsdk.utils.PinYinStringHelper;

import java.util.Objects;

@Keep
public class GroupListEntity {
    public static final String WCDB_TABLE_NAME = "group_list";

    /**
     * Sole identity key. equals and hashCode compare only this field, so a null id matches another
     * null id and hashes to 0.
     */
    String groupId;

    String groupName;

    String pinyin;

    String word;

    String jianpin;

    String groupAvatar;

    int groupStatus;

    int leaveGroupStatus;

    int msgNoPromt;

    int msgTop;

    /**
     * Leaves every search field null until generatePy runs.
     */
    public GroupListEntity() {
    }

    /**
     * Fills pinyin, sort letter and initials from the group name, falling back to defaults on failure.
     */
    public void generatePy() {
        // If a helper throws, fields already assigned in this call keep their new values, and only
        // the ones still empty get a fallback: "9" for pinyin and jianpin, "#" for the sort
        // letter. For example, if getFullPinyin succeeds and getSortLetter throws, pinyin keeps
        // the computed value. word keeps any earlier non-empty value, or becomes "#" if it was
        // empty.
        try {
            String word = this.groupName;
            this.pinyin = PinYinStringHelper.getFullPinyin(word);
            this.word = PinYinStringHelper.getSortLetter(word);
            this.jianpin = PinYinStringHelper.getPinyinInitials(word);
        } catch (Exception e) {
            if (TextUtils.isEmpty(this.pinyin)) {
                this.pinyin = "9";
            }
            if (TextUtils.isEmpty(this.word)) {
                this.word = "#";
            }
            if (TextUtils.isEmpty(this.jianpin)) {
                this.jianpin = "9";
            }
        }
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public String getJianpin() {
        return jianpin;
    }

    public int getLeaveGroupStatus() {
        return leaveGroupStatus;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getWord() {
        return word;
    }

    @Override
    public int hashCode() {
        return groupId != null ? groupId.hashCode() : 0;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setLeaveGroupStatus(int leaveGroupStatus) {
        this.leaveGroupStatus = leaveGroupStatus;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupListEntity entity = (GroupListEntity) o;
        return Objects.equals(groupId, entity.groupId);
    }
}
