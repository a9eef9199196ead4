/*
 * Wraps one row of a multi-type search result list. Its type code, fixed at construction, marks
 * the row as a section title, a contact, a group, a matched chat record, or one of three expand
 * rows. The matching entity is attached through setters that return the bean so they can be
 * chained.
 */
package com.ab.imsdk.contact.bean;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchDataBean implements MultiItemEntity {

    /**
     * The values 0 to 8 are returned as item view types, so each constant must stay distinct for
     * the list to tell row layouts apart.
     */
    public static final int TYPE_CONTACT_TITLE = 0;//联系人标题
    public static final int TYPE_GROUP_TITLE = 1;//群组标题
    public static final int TYPE_SEARCH_TITLE = 2;//搜索聊天记录标题
    public static final int TYPE_CONTACT = 3;//联系人
    public static final int TYPE_GROUP = 4;//群组
    public static final int TYPE_SEARCH = 5;//搜索的聊天记录

    //需要展开的3个选项
    public static final int TYPE_CONTACT_EXPAND = 6;//联系人
    public static final int TYPE_GROUP_EXPAND = 7;//群组
    public static final int TYPE_SEARCH_EXPAND = 8;//搜索的聊天记录


    private int type;

    private SearchMessageBean searchMessageBean;

    private GroupListEntity groupListEntity;

    private ContactEntity contactEntity;

    /**
     * No setter exists for type, so a row cannot change its kind after it is created.
     */
    public SearchDataBean(int type) {
        this.type = type;
    }

    public ContactEntity getContactEntity() {
        return contactEntity;
    }

    public GroupListEntity getGroupListEntity() {
        return groupListEntity;
    }

    public SearchMessageBean getSearchMessageBean() {
        return searchMessageBean;
    }

    /**
     * Returning this lets a row be built in one expression, for example new
     * SearchDataBean(TYPE_CONTACT).setContactEntity(entity).
     */
    public SearchDataBean setContactEntity(ContactEntity contactEntity) {
        this.contactEntity = contactEntity;
        return this;
    }

    public SearchDataBean setGroupListEntity(GroupListEntity groupListEntity) {
        this.groupListEntity = groupListEntity;
        return this;
    }

    public SearchDataBean setSearchMessageBean(SearchMessageBean searchMessageBean) {
        this.searchMessageBean = searchMessageBean;
        return this;
    }

    /**
     * The multi-type adapter chooses the row layout from this value, which is the type passed to
     * the constructor.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
