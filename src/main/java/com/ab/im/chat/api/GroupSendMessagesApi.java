/*
 * Describes a JSON request for a paged list of group-send messages, together with the value
 * classes for message content and for the paged reply. Callers chain the setters for user and
 * paging, and the com.hjq.http library sends the fields to the path from getApi. The reply is read
 * as Result, whose RecordsBean rows carry the message body as a string, its type code, counts,
 * status and the target uid lists. FileBody, VideoBody, ImageBody and TextBody hold content fields
 * with getters and setters. Every type here is Serializable, so instances can travel through Java
 * serialization, for example in an Android Bundle.
 */
package com.ab.im.chat.api;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class GroupSendMessagesApi implements IRequestType, IRequestApi, Serializable {
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/getMessageList";
    }



    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Each setter returns this, so a request can be built in one chain; pageNumber and pageStart
     * are stored independently, and nothing here derives one from the other.
     */
    public GroupSendMessagesApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupSendMessagesApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * pageStart has its own setter here, so a request may carry pageNumber, pageStart or both.
     */
    public GroupSendMessagesApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    public GroupSendMessagesApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * File content; only getPath guards against null, and the other getters return fields as
     * stored.
     */
    public static class  FileBody implements Serializable {
        private String ext;
        private String name;
        private String path;
        private long size;
        private String type;

        public String getExt() {
            return ext;
        }

        public String getName() {
            return name;
        }

        /**
         * TextUtils.isEmpty is true for null and for "", so a null path comes back as "" and
         * callers can use the result without a null check; any non-empty path is returned
         * unchanged.
         */
        public String getPath() {
            return TextUtils.isEmpty(path) ? "" : path;
        }

        public long getSize() {
            return size;
        }

        public String getType() {
            return type;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Video content. The fields cHeight, cWidth and cImg are reached through getHeight, getWidth
     * and getcImg. Code keyed on field names, such as reflection-based JSON mapping, sees the
     * c-prefixed names, while bean-style code sees height and width.
     */
    public static class VideoBody implements Serializable {
        private String ext;
        private int cHeight;
        private long length;
        private String name;
        private int cWidth;
        private String cImg;

        public String getExt() {
            return ext;
        }

        public int getHeight() {
            return cHeight;
        }

        public long getLength() {
            return length;
        }

        /**
         * A null name becomes ""; getExt has no such guard and can return null.
         */
        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public int getWidth() {
            return cWidth;
        }

        /**
         * Same rule as getName: a null or empty cImg is returned as "".
         */
        public String getcImg() {
            return TextUtils.isEmpty(cImg) ? "" : cImg;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setHeight(int cHeight) {
            this.cHeight = cHeight;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setWidth(int cWidth) {
            this.cWidth = cWidth;
        }

        public void setcImg(String cImg) {
            this.cImg = cImg;
        }
    }

    /**
     * Image content; here height and width are the plain field names, and only iImg carries a
     * prefix.
     */
    public static class  ImageBody implements Serializable {
        private String ext;
        private int height;
        private String name;
        private long size;
        private int width;
        private String iImg;

        public String getExt() {
            return ext;
        }

        public int getHeight() {
            return height;
        }

        /**
         * A null or empty name is returned as "", and any other name is returned unchanged.
         */
        public String getName() {
            return TextUtils.isEmpty(name) ? "" : name;
        }

        public long getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        /**
         * A null iImg is returned as "", so callers can pass the result on without a null check.
         */
        public String getiImg() {
            return TextUtils.isEmpty(iImg) ? "" : iImg;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setiImg(String iImg) {
            this.iImg = iImg;
        }
    }

    /**
     * Text content; unlike the other body classes, neither getter guards against null, so
     * getContent can return null.
     */
    public static class TextBody implements Serializable {
        private String content;
        private String ext;

        public String getContent() {
            return content;
        }

        public String getExt() {
            return ext;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }
    }

    /**
     * Paged reply envelope with full getters and setters; current, pages, size and total are plain
     * ints that stay 0 when the reply omits them.
     */
    public static class Result implements Serializable {

        private int current;
        private boolean hitCount;
        private List<?> orders;
        private int pages;
        private boolean searchCount;
        private int size;
        private int total;
        /**
         * The rows of this page; getRecords returns the list as stored, with no null guard.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public List<?> getOrders() {
            return orders;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One group-send message row; id and labelId are longs here rather than strings, and the
         * counts and status are ints that stay 0 when absent.
         */
        public static class RecordsBean implements Serializable {

            /**
             * The content is kept as a single string alongside the int mtype, the same body and
             * mtype pairing that GroupSendSendMessageApi sends.
             */
            private String body;
            private int errorCount;
            private long id;
            private String label;
            private long labelId;
            private int mtype;
            private String sendTime;
            private int status;
            private int totalCount;
            /**
             * Target uid lists; their getters return them as stored, so they stay null when the
             * reply omits them.
             */
            private List<String> groupUidList;
            private List<String> userUidList;

            public String getBody() {
                return body;
            }

            public int getErrorCount() {
                return errorCount;
            }

            public long getId() {
                return id;
            }

            public String getLabel() {
                return label;
            }

            public long getLabelId() {
                return labelId;
            }

            public int getMtype() {
                return mtype;
            }

            public String getSendTime() {
                return sendTime;
            }

            public int getStatus() {
                return status;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setErrorCount(int errorCount) {
                this.errorCount = errorCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setLabelId(long labelId) {
                this.labelId = labelId;
            }

            public void setMtype(int mtype) {
                this.mtype = mtype;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            public List<String> getGroupUidList() {
                return groupUidList;
            }

            public List<String> getUserUidList() {
                return userUidList;
            }

            public void setGroupUidList(List<String> groupUidList) {
                this.groupUidList = groupUidList;
            }

            public void setUserUidList(List<String> userUidList) {
                this.userUidList = userUidList;
            }
        }
    }
}
