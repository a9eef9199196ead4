package com.owen.im.internal;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlRoleConfig;
import com.owen.im.internal.connect.db.model.RoleConfigEntity;

import java.util.HashMap;
import java.util.List;

/**
 * 角色配置管理, 数据保存在 role_config 表
 */
public class RoleConfigManager {

    public IMCore imCore;

    public RoleConfigManager(IMCore imCore) {
        this.imCore = imCore;
    }

    private SqlRoleConfig sqlRoleConfig() {
        return imCore.getDbManager().getSqlRoleConfig();
    }

    /**
     * 用服务端下发的配置替换本地全部配置
     */
    public void saveRoleConfigs(List<RoleConfigEntity> configs) {
        SqlRoleConfig sql = sqlRoleConfig();
        if (sql != null && configs != null) {
            sql.replaceAll(configs);
        }
    }

    public RoleConfigEntity getRoleConfig(int roleId) {
        SqlRoleConfig sql = sqlRoleConfig();
        return sql == null ? null : sql.getRoleInfo(roleId);
    }

    /**
     * roleId 到配置的映射
     */
    public HashMap<Integer, RoleConfigEntity> getRoleConfigMap() {
        HashMap<Integer, RoleConfigEntity> map = new HashMap<>();
        SqlRoleConfig sql = sqlRoleConfig();
        if (sql == null) {
            return map;
        }
        for (RoleConfigEntity entity : sql.getAllRoleConfig()) {
            if (entity != null) {
                map.put(entity.getRoleId(), entity);
            }
        }
        return map;
    }

    public HashMap<Integer, RoleConfigEntity> getRoleConfigs() {
        return getRoleConfigMap();
    }
}
