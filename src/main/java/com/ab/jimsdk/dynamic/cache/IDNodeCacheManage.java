package com.ab.jimsdk.dynamic.cache;

import android.content.Context;

import com.ab.jimsdk.dynamic.model.NodeModel;

import java.util.ArrayList;
import java.util.List;

public class IDNodeCacheManage extends IDNodeCacheDatabaseHelper {
    /**
     * One in-memory list; it is reloaded from the database when a different server is queried.
     */
    public List<NodeModel> nodes = new ArrayList<>();
    private String cachedServerId;
    public IDNodeCacheDatabaseHelper dbHelper;

    public IDNodeCacheManage(Context context){
        super(context);
        // All database work goes through this separate helper instance rather than the inherited
        // one.
        dbHelper = new IDNodeCacheDatabaseHelper(context);
    }

    @Override
    public List<String> queryDomains(String serverId){
        return dbHelper.queryDomains(serverId);
    }

    /**
     * 移除域名
     */
    public void removeNodes(String id){
        // Clears the in-memory list for every server, not just this id.
        nodes.clear();
        dbHelper.deleteByServer(id);
    }

    /**
     * 拿到域名节点数据
     * @return 节点列表的副本
     */
    public List<NodeModel> getNodes(String serverId){
        if(nodes == null || nodes.isEmpty() || (cachedServerId != null && !cachedServerId.equals(serverId))){
            // 如果内存中没有数据需要尝试去取数据库存取的域名数据
            List<NodeModel> nodeModelList = dbHelper.queryNodes(serverId);
            // Reads the database when memory is empty or was loaded for a different serverId.
            nodes.clear();
            nodes.addAll(nodeModelList);
            cachedServerId = serverId;
        }
        // Callers get a copy, so adding to it, as updateNodes does, leaves the cache unchanged.
        List<NodeModel> list = new ArrayList<>();
        list.addAll(nodes);
        return list;
    }

    public void saveNodes(List<NodeModel> nodeModels) {
        nodes.clear();
        // Memory holds exactly the given nodes, while the database only adds or updates and keeps
        // other rows.
        nodes.addAll(nodeModels);
        if (!nodeModels.isEmpty()) {
            cachedServerId = nodeModels.get(0).getServerId();
        }

        // 更新数据库
        dbHelper.insertOrUpdate(nodeModels);
    }
}
