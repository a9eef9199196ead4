/*
 * Builds a two-level contact tree from the local database: one parent node per subset, each
 * holding child nodes for that subset's contacts. buildParentList walks the subsets and calls
 * buildChildList once for each, so n subsets cost one subset query plus n contact queries.
 */
package com.ab.imsdk.contact.util;

import com.ab.imsdk.contact.adapter.ContactSubsetAdapter;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ContactUtil {

    public static volatile ContactUtil instance = null;

    /**
     * Creates the shared instance lazily; the lock is taken on every call, not only the first.
     */
    public static ContactUtil getInstance() {
        synchronized (ContactUtil.class) {
            if (instance == null) {
                instance = new ContactUtil();
            }
            return instance;
        }
    }

    /**
     * Parents keep the order returned by getAllSubsets, and an empty subset list gives an empty
     * result.
     */
    public List<ContactSubsetAdapter.ParentVO> buildParentList() {
        List<SubsetEntity> subsetEntityList = DbManager.getInstance().getSubsetManager().getAllSubsets();
        List<ContactSubsetAdapter.ParentVO> parentList = new ArrayList<>();

        for (int i = 0; i < subsetEntityList.size(); i++) {
            SubsetEntity subsetEntity = subsetEntityList.get(i);

            List<BaseNode> childList = buildChildList(subsetEntity);
            ContactSubsetAdapter.ParentVO parentVO = new ContactSubsetAdapter.ParentVO(subsetEntity, childList);
            parentList.add(parentVO);
        }

        return parentList;
    }

    public final List<BaseNode> buildChildList(SubsetEntity subsetEntity) {
        List<BaseNode> childList = new ArrayList<>();

        List<ContactEntity> contactEntityList = DbManager.getInstance().getContactManager().getContactsByStatus(subsetEntity.getUgUuid(), subsetEntity.isDefaultSubset());
        for (ContactEntity contactEntity : contactEntityList) {
            // Each child stores the contact's isOnline value as read at build time, so a later
            // status change shows only after the tree is built again.
            ContactSubsetAdapter.ChildVO childVO = new ContactSubsetAdapter.ChildVO(contactEntity, contactEntity.isOnline());
            childList.add(childVO);
        }

        return childList;
    }

}
