/*
 * Models a top-level expandable node in a tree list, holding a title, a list type such as the
 * invite or group list constants, a selection flag and its child nodes. The show-children
 * accessors read and write the base node's expanded state instead of a separate flag.
 */
package com.ab.imsdk.contact.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

@Keep
public class FirstNode extends BaseExpandNode {
    public static final int INVITE_LIST_NEARLY = 0;//邀请最近列表
    public static final int INVITE_LIST_SUBSET = 1;//邀请子集列表
    public static final int INVITE_LIST_GROUP = 2;//群列表

    private List<BaseNode> childNode;
    private String title;
    private int type;
    private boolean showChiled = false;
    private boolean isSelected = false;

    /**
     * Only this constructor sets the node collapsed. The two-argument one leaves the expanded
     * state at the base class default.
     */
    public FirstNode() {
        this.setExpanded(false);
    }

    public FirstNode(List<BaseNode> childNode, String title) {
        this.childNode = childNode;
        this.title = title;
    }
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }


    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Reports the base node's expanded state, so it always matches what setShowChiled or
     * setExpanded last set.
     */
    public boolean isShowChiled() {
        return this.isExpanded();
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowChiled(boolean showChiled) {
        this.setExpanded(showChiled);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
