/*
 * Holds one selectable entry, either a group or a contact, and compares entries by the group id or
 * friend UID of whichever one is set. The nested SimpleSelectedVO keeps only a type and an id, and
 * can be written to and read back from an Android Parcel.
 */
package com.ab.imsdk.contact.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;

import java.util.Objects;

import lombok.NoArgsConstructor;

public class ContactSelectVO {

    /**
     * equals and hashCode test only for TYPE_GROUP, so any other type value, not just
     * TYPE_CONTACT, is read as a contact.
     */
    public static final int TYPE_GROUP = 0b100110001;// 305群
    public static final int TYPE_CONTACT = 0b100110010;// 306联系人
    public int type;// 群或 联系人2种类型
    /**
     * 是否禁用 不能被操作
     */
    public boolean isDisabled;
    public GroupListEntity group;
    public ContactEntity contact;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        // The type is not compared, so a group and a contact whose ids are the same string count
        // as equal. Unlike hashCode, this line reads group or contact directly, so the object
        // matching the type must be set.
        String id = type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID();
        String id2 = that.type == TYPE_GROUP ? that.group.getGroupId() : that.contact.getFriendUserUID();

        return Objects.equals(id, id2);
    }

    @Override
    public int hashCode() {
        // A missing group or contact gives a null id, and Objects.hashCode turns that into 0.
        String id = type == TYPE_GROUP ? (group == null ? null : group.getGroupId())
                : (contact == null ? null : contact.getFriendUserUID());
        return Objects.hashCode(id);
    }

    @NoArgsConstructor
    public static class SimpleSelectedVO implements Parcelable {
        public int type;// 群或 联系人2种类型
        public String id; //id

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SimpleSelectedVO that = (SimpleSelectedVO) o;
            // Unlike the outer class, equality here needs both the type and the id to match.
            return type == that.type && Objects.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, id);
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Values are written as type then id, and the Parcel constructor must read them back
            // in that same order.
            parcel.writeInt(this.type);
            parcel.writeString(this.id);
        }

        public SimpleSelectedVO(Parcel in) {
            this.type = in.readInt();
            this.id = in.readString();
        }

        /**
         * Android uses this static CREATOR field to rebuild SimpleSelectedVO instances and arrays
         * from a Parcel.
         */
        public static final Parcelable.Creator<SimpleSelectedVO> CREATOR = new Parcelable.Creator<SimpleSelectedVO>() {
            @Override
            public SimpleSelectedVO createFromParcel(Parcel in) {
                return new SimpleSelectedVO(in);
            }

            @Override
            public SimpleSelectedVO[] newArray(int size) {
                return new SimpleSelectedVO[size];
            }
        };
    }

}
