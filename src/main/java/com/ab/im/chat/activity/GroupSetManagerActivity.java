/*
 * Shows and edits a group's administrator list. initView reads the group id and the caller's role
 * from the launch intent and builds the list. onEvent wires the clicks and fetches the admins from
 * the server, which replaces members and refreshes the adapter through refreshAdminList. Adding an
 * admin opens the group contact picker with request code 104, and a successful result triggers a
 * fresh load. Removing one goes through the adapter's callback, which re-checks list visibility,
 * posts the removal, then sets the member's role to 0 in the local member store.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.IntentUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.AdminAdapter;
import com.ab.im.chat.api.GroupGetManagerListApi;
import com.ab.im.chat.databinding.ActivityGroupSetManagerBinding;
import com.ab.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊管理员
 */
public class GroupSetManagerActivity extends BaseActivity<ActivityGroupSetManagerBinding> {
    // 群id
    public String chatId;
    // 成员权限，2=群主
    public int groupRole;
    // 管理员 adapter
    public AdminAdapter adminAdapter;
    // 成员总集合
    public List<GroupMember> members = new ArrayList<>();

    /**
     * 启动方法
     *
     * @param ctx         上下文
     * @param chatId      群ID
     * @param grouprole   个⼈权限
     */
    public static void start(Context ctx, String chatId, int grouprole) {
        // The extra keys "chatId" and "groupRole" must match the ones initView reads; grouprole 2
        // marks the group owner.
        Intent starter = new Intent(ctx, GroupSetManagerActivity.class);
        starter.putExtra("chatId", chatId); // 群id
        starter.putExtra("groupRole", grouprole); // 成员权限，2=群主
        ctx.startActivity(starter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_manager_set_manager));
        // 获取群聊id
        chatId = getIntent().getStringExtra("chatId");
        // 获取成员权限
        groupRole = getIntent().getIntExtra("groupRole", 0);

        // 仅群主显示群主转让入口
        if (groupRole == 2) {
            // A missing role extra reads as 0, so the transfer-ownership row stays hidden unless
            // the caller passed exactly 2.
            mBinding.groupChangeMasterLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.groupChangeMasterLayout.setVisibility(View.GONE);
        }
        // 管理员列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.adminRv.setLayoutManager(layoutManager);
        // The adapter reports a removal by uid. Visibility is recomputed from the adapter's
        // current data first, then the server request is sent.
        adminAdapter = new AdminAdapter(this, R.layout.item_admin, new AdminAdapter.RemoveManagerListener() {
            @Override
            public void onRemoveManager(String uid) {
                // 更新管理员列表联动
                updateAdminVisibility();
                // 移除列表管理员
                removeManager(uid);
            }
        });
        mBinding.adminRv.setAdapter(adminAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 104, the code used by onChangeAdminClicked, reloads
        // the list; a cancelled picker changes nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 104: // 添加群聊管理员
                    // 刷新列表
                    loadManagerList();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * loadManagerList needs chatId and adminAdapter, both of which are assigned in initView.
     */
    @Override
    public void onEvent() {
        // 返回按钮
        click(mIvLeftBack, this::onBackClicked);
        // 群主转让
        click(mBinding.groupChangeMasterLayout, this::onChangeMasterClicked);
        // 添加管理员
        click(mBinding.groupChangeAdminLayout, this::onChangeAdminClicked);
        // 加载管理员列表
        loadManagerList();
    }

    /**
     * 添加群聊管理员
     */
    private void onChangeAdminClicked(View view) {
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        // operateType 2 with request code 104 opens the picker in add-admin mode, and its result
        // is awaited in onActivityResult.
        intent.putExtra("operateType", 2);
        startActivityForResult(intent, 104);
    }

    private void onChangeMasterClicked(View view) {
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        // The same picker with operateType 1 handles ownership transfer. It is started without a
        // request code, so no result comes back to this screen.
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 刷新管理员列表
     */
    public final void refreshAdminList() {
        // An empty server list leaves the adapter's existing rows in place, and visibility is then
        // decided from those rows rather than from members.
        if (members.size() > 0) {
            adminAdapter.setList(members);
        }
        updateAdminVisibility();
    }

    /**
     * 移除群聊管理员
     */
    public final void removeManager(String uid) {
        // The API takes a list, so the single uid is wrapped in a one-element list; operation type
        // 2 means removal.
        ArrayList<String> uids = new ArrayList<>();
        uids.add(uid);
        HttpEngine.postWithOwner(this, new GroupSetOrRemoveManagerApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setGroupMemberUidList(uids)
                        .setOperationType(2), // 2：移除
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // On success each uid is set to role 0 in the local group member store.
                        // Success is taken from onSucceed alone, and the Boolean payload is not
                        // read.
                        for (String id : uids) {
                            GroupMember member = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, id);
                            member.setRole(0);
                            OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, member);
                        }
                    }
                });
    }

    /**
     *  获取群聊管理员列表
     */
    public final void loadManagerList() {
        // A null body or null data returns early, leaving members and the adapter unchanged.
        HttpEngine.post(new GroupGetManagerListApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()) // 用户id
                        .setGroupId(chatId), // 群id
                new SimpleHttpCallback<HttpData<ArrayList<GroupGetManagerListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<GroupGetManagerListApi.Response>> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // 请求成功
                        Logger.logDefault("获取群聊管理员列表成功");
                        // Each response row becomes a new GroupMember built from the server
                        // fields. Its remark is filled from the local contact table by uid.
                        List<GroupMember> list = new ArrayList<>();
                        for (GroupGetManagerListApi.Response item : data.getData()) {
                            GroupMember member = new GroupMember();
                            member.setUserUid(item.getUserUid()); // 群成员id
                            member.setUserAvatar(item.getUserAvatar()); // 群成员头像
                            member.setUserNickname(item.getUserNickname()); // 群成员昵称
                            member.setNicknameInGroup(item.getNicknameInGroup()); //群里昵称
                            member.setRole(item.getRole()); // 群聊角色
                            String remarks = DbManager.getInstance().getContactManager().getRemarks(item.getUserUid()); // 群成员备注
                            member.setRemarks(remarks);
                            list.add(member);
                        }
                        // members is replaced as a whole, not merged, before refreshAdminList
                        // pushes it to the adapter.
                        members = list;
                        refreshAdminList();
                    }
                });
    }

    /**
     * 更新管理员列表联动
     */
    public final void updateAdminVisibility() {
        // Reads the adapter's data rather than members, so rows already dropped by the adapter
        // count before any reload. With rows, the list shows and the add row gets a top-only
        // rounded background; otherwise the add row is fully rounded.
        if (adminAdapter.getData().size() > 0) {
            mBinding.groupAdminList.setVisibility(View.VISIBLE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_top_round_corner_8_white);
        } else {
            mBinding.groupAdminList.setVisibility(View.GONE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_round_corner_8_white);
        }
    }
}
