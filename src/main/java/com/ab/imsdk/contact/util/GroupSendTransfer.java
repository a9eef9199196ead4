/*
 * Keeps one process-wide holder for a set of user ids and a list of ResultModel entries, written
 * through setters and read through getters on the shared instance. The setters keep the caller's
 * collections by reference, so later changes to them are seen by readers. Both fields stay null
 * until they are set. Each ResultModel is one selected target, marked as a group or a contact by
 * the constructor that made it.
 */
package com.ab.imsdk.contact.util;

import com.ab.imsdk.contact.bean.ContactSelectVO;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public class GroupSendTransfer {

    public static volatile GroupSendTransfer instance = null;
    /**
     * Double-checked locking: the volatile field lets the first, unsynchronized check see only a
     * fully built instance.
     */
    public static GroupSendTransfer getInstance() {
        if (instance == null) { //        双重检查(double-checked)
            synchronized (GroupSendTransfer.class) {
                if (instance == null) {
                    instance = new GroupSendTransfer();
                }
            }
        }
        return instance;
    }

    public Set<String> getUserIds() {
        return userIds;
    }

    public List<ResultModel> getResults() {
        return results;
    }

    public Set<String> userIds;
    public List<ResultModel> results;

    public void setUserIds(Set<String> userIds) {
        this.userIds = userIds;
    }

    public void setResults(List<ResultModel> results) {
        this.results = results;
    }

    public static class ResultModel {
        public int code;
        public String id;
        public String title;
        public String content;

        public String detail;
        public String remark;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetail() {
            return detail;
        }

        public String getRemark() {
            return remark;
        }

        public int getCode() {
            return code;
        }

        /**
         * The three-argument form marks a group entry with ContactSelectVO.TYPE_GROUP and leaves
         * detail and remark null; the five-argument form below marks a contact.
         */
        public ResultModel(String id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.code = ContactSelectVO.TYPE_GROUP;
        }

        public ResultModel(String id, String title, String content, String detail, String remark) {
            this.id = id;
            this.title = title;
            this.content = content;
            this.detail = detail;
            this.remark = remark;
            this.code = ContactSelectVO.TYPE_CONTACT;
        }

        /**
         * Only code and id count, so entries for the same id and kind match even when titles
         * differ, while a group and a contact that share an id stay distinct; hashCode uses the
         * same two fields so hash sets agree.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ResultModel that = (ResultModel) o;
            return code == that.code && Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, id);
        }
    }
}
