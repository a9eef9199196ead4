/*
 * Shows the robots of one group in a list that is filled once from the server. start passes the
 * group id to initView under the "id" extra, and initView sets up the list before it calls
 * loadRobots, which sends that id in a RobotListApi request and hands the returned list to the
 * adapter.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.RobotAdapter;
import com.ab.im.chat.api.RobotListApi;
import com.ab.im.chat.databinding.ActivityGroupSendListBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

import java.util.List;

/**
 * Refresh and load-more are both turned off, so the list changes only through the single
 * loadRobots call made from initView.
 */
public class GroupRobotListActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * 机器人列表
     */
    private RobotAdapter adapter;
    /**群id*/
    private String groupId;

    /**
     * 跳转方法
     * @param context
     * @param groupId 群id
     */
    public static void start(Context context, String groupId) {
        // The extra key "id" must match the key that initView reads back.
        Intent intent = new Intent(context, GroupRobotListActivity.class);
        intent.putExtra("id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("id");
        String groupRobot = getString(R.string.group_robot);
        setTitle(groupRobot);
        adapter = new RobotAdapter(R.layout.item_robot);
        adapter.setEmptyView(R.layout.layout_empty_apply);
        mBinding.rv.setAdapter(adapter);
        mBinding.refreshLayout.setBackgroundResource(R.color.color_ffffff);
        // With both gestures disabled there is no way to reload, so a failed first request leaves
        // the empty view showing.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        //第一次进入，加载机器人数据
        loadRobots();
    }

    @Override
    public void onEvent() {

    }

    /**
     * 加载机器人人数据
     */
    private void loadRobots() {
        RobotListApi robotListApi = new RobotListApi();
        robotListApi.setGroupId(groupId);
        // The request is bound to this activity as its owner, and the result replaces the whole
        // adapter list because there is only one page.
        HttpEngine.getWithOwner(this, robotListApi, new SimpleHttpCallback<HttpData<List<RobotListApi.RobotModel>>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
            }

            @Override
            public void onSucceed(HttpData<List<RobotListApi.RobotModel>> model) {
                adapter.setList(model.getData());
            }

        });
    }


}
