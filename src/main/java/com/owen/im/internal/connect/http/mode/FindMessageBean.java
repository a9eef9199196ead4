/*
 * Holds one page of message search results as decoded by Gson: a total count and a list of rows,
 * each row carrying one message's ids, sender, content, flags and read counters. RowsBean is also
 * Parcelable, so a row can be passed between Android components. Its Parcel constructor and
 * writeToParcel must read and write the same fields in the same order. Most String getters turn
 * null into an empty string so callers can skip null checks. Game content is parsed from the body
 * text on each call rather than read from a stored field.
 */
package com.owen.im.internal.connect.http.mode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FindMessageBean {

    /**
     * total and rows are set independently, so nothing keeps total equal to rows.size(). rows
     * stays null when the decoded JSON has no rows key.
     */
    private int total;
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "Response{" +
                "total=" + total +
                ", rows=" + rows +
                '}';
    }

    /**
     * One message row. Gson fills it through the no-arg constructor and field reflection, while
     * the Parcel constructor rebuilds it from what writeToParcel wrote.
     */
    public static class RowsBean implements Parcelable {

        private int id;
        private String msgId;
        private String fromUid;
        private String nick;
        private String icon;
        private String toUid;
        private int isAck;
        private int isEncry;
        /**
         * Gson accepts either the key body or messageBody for this field and always writes it back
         * as body. If one JSON object has both keys, the one that appears later is kept.
         */
        @SerializedName(value = "body", alternate = "messageBody")
        private String body;
        private int snapchat;
        private long sendTime;
        private String status;
        private int ctype;
        private String referenceMsgId;
        /**
         * This one field is read by both getIsRead and isRead and written by both setIsRead and
         * setRead.
         */
        private boolean isRead;
        private String smsgId;
        private int mtype;
        //游戏消息
        private GameBean gameBody;
        //需要阅读的用户数量
        private long totalNeedReadCount;
        //已阅读的用户数量
        private long haveReadCount;
        //角色名称
        private String roleName;

        public RowsBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field in one method but not the other shifts every later value. gameBody is
         * not part of the parcel, so it is null on a row read back this way. roleNameEn and
         * headWearUrl are declared below this constructor but are still read last here.
         */
        public RowsBean(Parcel in) {
            id = in.readInt();
            msgId = in.readString();
            fromUid = in.readString();
            nick = in.readString();
            icon = in.readString();
            toUid = in.readString();
            isAck = in.readInt();
            isEncry = in.readInt();
            body= in.readString();
            snapchat = in.readInt();
            sendTime = in.readLong();
            status= in.readString();
            referenceMsgId= in.readString();
            isRead= in.readByte()!=0;
            smsgId= in.readString();
            ctype = in.readInt();
            mtype = in.readInt();
            totalNeedReadCount = in.readLong();
            haveReadCount = in.readLong();
            roleName= in.readString();
            roleNameEn= in.readString();
            headWearUrl= in.readString();
        }

        private String roleNameEn;
        private String headWearUrl;

        /**
         * Android uses CREATOR to rebuild rows from a Parcel. newArray only allocates, so every
         * slot of the returned array starts out null.
         */
        public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
            @Override
            public RowsBean createFromParcel(Parcel in) {
                return new RowsBean(in);
            }

            @Override
            public RowsBean[] newArray(int size) {
                return new RowsBean[size];
            }
        };

        /**
         * Returns an empty string for a null body. getGameBody parses the raw field instead, not
         * this coerced value.
         */
        public String getBody() {
            return body == null ? "" : body;
        }

        public int getCtype() {
            return ctype;
        }

        public String getFromUid() {
            return fromUid == null ? "" : fromUid;
        }

        /**
         * Builds a new Gson and parses body on every call, ignoring the gameBody field. A null
         * body gives null, and a body that is not a JSON object of GameBean's shape makes Gson
         * throw JsonSyntaxException.
         */
        public GameBean getGameBody() {
            Gson gson = new Gson();
            return gson.fromJson(body, GameBean.class);
        }

        public long getHaveReadCount() {
            return haveReadCount;
        }

        /**
         * Unlike most String getters here, getHeadWearUrl, getRoleName and getRoleNameEn pass null
         * straight through when the value is absent.
         */
        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public int getId() {
            return id;
        }

        public int getIsAck() {
            return isAck;
        }

        public int getIsEncry() {
            return isEncry;
        }

        public boolean getIsRead() {
            return isRead;
        }

        public String getMsgId() {
            return msgId == null ? "" : msgId;
        }

        public int getMtype() {
            return mtype;
        }

        public String getNick() {
            return nick == null ? "" : nick;
        }

        public String getReferenceMsgId() {
            return referenceMsgId == null ? "" : referenceMsgId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public long getSendTime() {
            return sendTime;
        }

        public String getSmsgId() {
            return smsgId == null ? "" : smsgId;
        }

        public int getSnapchat() {
            return snapchat;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getToUid() {
            return toUid == null ? "" : toUid;
        }

        public long getTotalNeedReadCount() {
            return totalNeedReadCount;
        }

        public boolean isRead() {
            return isRead;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public void setFromUid(String fromUid) {
            this.fromUid = fromUid;
        }

        public void setHaveReadCount(long haveReadCount) {
            this.haveReadCount = haveReadCount;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAck(int isAck) {
            this.isAck = isAck;
        }

        public void setIsEncry(int isEncry) {
            this.isEncry = isEncry;
        }

        public void setIsRead(boolean read) {
            isRead = read;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRead(boolean read) {
            isRead = read;
        }

        public void setReferenceMsgId(String referenceMsgId) {
            this.referenceMsgId = referenceMsgId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setSmsgId(String smsgId) {
            this.smsgId = smsgId;
        }

        public void setSnapchat(int snapchat) {
            this.snapchat = snapchat;
        }

        /**
         * status is the only field coerced on write: a null argument is stored as an empty string,
         * so toString and the parcel carry "" rather than null for it.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public void setTotalNeedReadCount(long totalNeedReadCount) {
            this.totalNeedReadCount = totalNeedReadCount;
        }

        /**
         * Prints raw fields, so nulls show as null here even where the getters would return an
         * empty string. gameBody is printed from the field, not parsed from body.
         */
        @Override
        public String toString() {
            return "RowsBean{" +
                    "id=" + id +
                    ", msgId='" + msgId + '\'' +
                    ", fromUid='" + fromUid + '\'' +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", toUid='" + toUid + '\'' +
                    ", isAck=" + isAck +
                    ", isEncry=" + isEncry +
                    ", body='" + body + '\'' +
                    ", snapchat=" + snapchat +
                    ", sendTime=" + sendTime +
                    ", status='" + status + '\'' +
                    ", referenceMsgId='" + referenceMsgId + '\'' +
                    ", isRead=" + isRead +
                    ", smsgId='" + smsgId + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    ", totalNeedReadCount=" + totalNeedReadCount +
                    ", haveReadCount=" + haveReadCount +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", gameBody=" + gameBody +
                    '}';
        }

        /**
         * Zero declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(msgId);
            dest.writeString(fromUid);
            dest.writeString(nick);
            dest.writeString(icon);
            dest.writeString(toUid);
            dest.writeInt(isAck);
            dest.writeInt(isEncry);
            dest.writeString(body);
            dest.writeInt(snapchat);
            dest.writeLong(sendTime);
            dest.writeString(status);
            dest.writeString(referenceMsgId);
            dest.writeByte((byte) (isRead ? 1 : 0));
            dest.writeString(smsgId);
            dest.writeInt(ctype);
            dest.writeInt(mtype);
            dest.writeLong(totalNeedReadCount);
            dest.writeLong(haveReadCount);
            dest.writeString(roleName);
            dest.writeString(roleNameEn);
            dest.writeString(headWearUrl);
        }


        /**
         * The shape getGameBody parses from body: result and ext strings plus an integer type.
         */
        public class GameBean {
            private String result;
            private String ext;
            private int type;

            public String getExt() {
                return ext;
            }

            public String getResult() {
                return result;
            }

            public int getType() {
                return type;
            }

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public void setType(int type) {
                this.type = type;
            }

            @Override
            public String toString() {
                return "GameBean{" +
                        "result='" + result + '\'' +
                        ", ext='" + ext + '\'' +
                        ", type=" + type +
                        '}';
            }
        }
    }
}
