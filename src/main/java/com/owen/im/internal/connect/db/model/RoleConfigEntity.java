/*
 * Plain serializable holder for one role's id, its two names and a show-name flag, with accessors
 * only.
 */
package com.owen.im.internal.connect.db.model;

import java.io.Serializable;

/**
 * 角色配置, 对应 role_config 表
 */
public class RoleConfigEntity implements Serializable {

    private int roleId;
    private String roleName;
    /**
     * enName is kept separate from roleName, and neither falls back to the other.
     */
    private String enName;
    private boolean showRoleName;

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * isShowRoleName and getShowRoleName both read the same flag, which is false until
     * setShowRoleName is called.
     */
    public boolean isShowRoleName() {
        return showRoleName;
    }

    public boolean getShowRoleName() {
        return showRoleName;
    }

    public void setShowRoleName(boolean showRoleName) {
        this.showRoleName = showRoleName;
    }

}
