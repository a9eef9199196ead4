/*
 * Wraps either a contact or a group for a selection list, with type telling which wrapped field is
 * set. Each constructor sets one of the two and leaves the other null. splitIdsByType turns a
 * selection into contact ids and group ids, and equals and hashCode compare items by the same id.
 */
package com.ab.im.chat.bean;

import android.util.Pair;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ContactSelectVO {
    public static final int TYPE_CONTACT = 306;
    public static final int TYPE_GROUP = 305;
    public int type;

    public ContactEntity contact;
    public GroupListEntity group;
    public boolean isDisabled;

    public ContactSelectVO(GroupListEntity group) {
        this.group = group;
        type = TYPE_GROUP;
    }

    /**
     * Returns two new lists, both empty when the input is null. Items of any other type are
     * skipped. An item whose wrapped entity is null throws inside the try, is logged and skipped,
     * so the remaining items are still processed. For example, a contact u1 followed by a group g1
     * gives (["u1"], ["g1"]).
     */
    public static Pair<List<String>, List<String>> splitIdsByType(List<ContactSelectVO> list) {
        ArrayList<String> contactIds = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();
        if (list == null) {
            return new Pair<>(contactIds, groupIds);
        }
        for (ContactSelectVO vo : list) {
            try {
                if (vo.type == TYPE_CONTACT) {
                    contactIds.add(vo.contact.getFriendUserUID());
                } else if (vo.type == TYPE_GROUP) {
                    groupIds.add(vo.group.getGroupId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new Pair<>(contactIds, groupIds);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactSelectVO that = (ContactSelectVO) o;
        // Any type other than TYPE_GROUP is read as a contact here. As a result, a group and a
        // contact whose id strings match compare equal.
        String thisId = this.type == TYPE_GROUP ? group.getGroupId() : contact.getFriendUserUID();
        String thatId = that.type == TYPE_GROUP ? that.group.getGroupId() : that.contact.getFriendUserUID();
        return Objects.equals(thisId, thatId);
    }

    /**
     * Hashes the id used by equals, so equal items get equal hashes.
     */
    @Override
    public int hashCode() {
        // Null-guarded, so a wrapper built with a null entity hashes to 0.
        String id = type == TYPE_GROUP ? (group == null ? null : group.getGroupId())
                : (contact == null ? null : contact.getFriendUserUID());
        return Objects.hashCode(id);
    }

    public ContactSelectVO(ContactEntity contact) {
        this.contact = contact;
        type = TYPE_CONTACT;
    }

}
