/*
 * Shows one group-send task's recipients, either all of them or only the failed ones depending on
 * the "type" extra, as a paged list with pull-to-refresh and load-more. Each server page gives
 * member ids with a chat type; contact ids and group ids are looked up in the local database and
 * turned into ContactSelectVO rows. Both loaders share pageNumber: refresh resets it to 1, a page
 * with entries or a null result moves it forward, and a page whose records list is empty ends
 * load-more.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupSendMemberAdapter;
import com.ab.im.chat.api.GroupSendErrorMemberApi;
import com.ab.im.chat.api.GroupSendMembersApi;
import com.ab.im.chat.bean.ContactSelectVO;
import com.ab.im.chat.databinding.ActivityGroupSendMemberBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GroupSendMemberActivity extends BaseActivity<ActivityGroupSendMemberBinding> {

    /**每页数据量*/
    private int pageSize=15;
    /**当前页*/
    private int pageNumber=1;

    /**
     * The current user's uid, left empty when no user info is stored.
     */
    private String userUid;

    /**
     * 1 selects the failed-recipient list and its title, and any other value selects all
     * recipients.
     */
    private int type;

    /**
     * The label id is sent with every page request, together with the task id below.
     */
    private String labelId;

    /**
     * The id of the group-send task whose recipients are listed.
     */
    private String taskId;

    // 群发成员列表
    private GroupSendMemberAdapter adapter;

    /**
     * The extras are stored under the keys "type", "labelId" and "taskId", which initView reads
     * back.
     */
    public static void start(Context context, int type, String labelId, String taskId) {
        Intent intent = new Intent(context, GroupSendMemberActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("labelId", labelId);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // A missing type extra defaults to 0, which shows all recipients.
        type = getIntent().getIntExtra("type", 0);
        labelId = getIntent().getStringExtra("labelId");
        taskId = getIntent().getStringExtra("taskId");
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid= userInfo==null?"":userInfo.getUserUid();
        setTitle(getString(R.string.menu_group_send));
        // The first page is requested here, and the callback fills the adapter created a few lines
        // below.
        if (type == 1) {
            setTitle(getString(R.string.chat_group_send_error_member_title));
            loadErrorMembers();
        } else {
            loadMembers();
        }
        // The adapter receives type too, so rows can be shown differently for the failed list.
        adapter = new GroupSendMemberAdapter(R.layout.item_group_send_member, type);
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        // Both gestures call the same loader chosen by type, and only refresh resets the page
        // first.
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 1) {
                    loadErrorMembers();
                } else {
                    loadMembers();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the loader replace the list instead of adding to it.
                pageNumber = 1;
                if (type == 1) {
                    loadErrorMembers();
                } else {
                    loadMembers();
                }
            }
        });
    }

    private void loadMembers() {
        GroupSendMembersApi groupSendMembersApi = new GroupSendMembersApi();
        // The page number, page size, uid, label id and task id all go into the request, so a page
        // is fixed by pageNumber at the moment of the call.
        groupSendMembersApi.setPageNumber(pageNumber).setPageSize(pageSize).setUserUid(userUid).setLabelId(labelId).setTaskId(taskId);
        HttpEngine.postWithOwner(this, groupSendMembersApi, new SimpleHttpCallback<HttpData<GroupSendMembersApi.Result>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                // A failure stops both spinners and leaves pageNumber unchanged, so the next
                // load-more asks for the same page again.
                super.onFail(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<GroupSendMembersApi.Result> model) {
                List<ContactSelectVO> dataList = new ArrayList<>();
                List<String> contactUidList = new ArrayList<>();
                List<String> groupIdList = new ArrayList<>();
                if (model.getData() != null && model.getData().getRecords() != null) {
                    for (GroupSendMembersApi.Result.Records records : model.getData().getRecords()) {
                        // Chat type 0 is looked up as a contact and 1 as a group, and records of
                        // any other chat type are skipped.
                        if (records.getChatType() == 0) {
                            contactUidList.add(records.getMemberUid());
                        } else if (records.getChatType() == 1) {
                            groupIdList.add(records.getMemberUid());
                        }
                    }
                    // Rows are built from the database lookups, so contacts come first and groups
                    // after them, and an id with no local entry gives no row.
                    try {
                        List<ContactEntity> contactList = DbManager.getInstance().getContactManager().getContactsByIds(contactUidList);
                        List<GroupListEntity> groupList = DbManager.getInstance().getGroupListManager().getGroupListsByIds(groupIdList);
                        if (contactList != null && contactList.size() > 0) {
                            for (ContactEntity contact : contactList) {
                                dataList.add(new ContactSelectVO(contact));
                            }
                        }
                        if (groupList != null && groupList.size() > 0) {
                            for (GroupListEntity group : groupList) {
                                dataList.add(new ContactSelectVO(group));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Page 1 replaces the list and later pages are appended, so the check must run
                // before pageNumber is moved forward below.
                if (pageNumber == 1) {
                    adapter.setList(dataList);
                } else {
                    adapter.addData(dataList);
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // Only a non-null but empty records list stops load-more; for example, 15 records
                // on page 1 move pageNumber to 2, and an empty page 2 then shows "no more data"
                // while pageNumber stays 2.
                if (model.getData() != null && model.getData().getRecords() != null && model.getData().getRecords().isEmpty()) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    // A null result or null records also moves pageNumber forward, even though no
                    // rows were added.
                    pageNumber++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

        });
    }

    /**
     * It mirrors loadMembers but uses the error-member API, with the same paging and lookup rules.
     */
    private void loadErrorMembers() {
        GroupSendErrorMemberApi groupSendErrorMemberApi = new GroupSendErrorMemberApi();
        groupSendErrorMemberApi.setPageNumber(pageNumber).setPageSize(pageSize).setUserUid(userUid).setLabelId(labelId).setTaskId(taskId);
        HttpEngine.postWithOwner(this, groupSendErrorMemberApi, new SimpleHttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> model) {
                List<ContactSelectVO> dataList = new ArrayList<>();
                List<String> contactUidList = new ArrayList<>();
                List<String> groupIdList = new ArrayList<>();
                if (model.getData() != null && model.getData().getRecords() != null) {
                    for (GroupSendErrorMemberApi.Result.Records records : model.getData().getRecords()) {
                        if (records.getChatType() == 0) {
                            // Failed records give their id through getErrorUserUid, which is
                            // sorted into contact or group ids by chat type, the same way as in
                            // loadMembers.
                            contactUidList.add(records.getErrorUserUid());
                        } else if (records.getChatType() == 1) {
                            groupIdList.add(records.getErrorUserUid());
                        }
                    }
                    try {
                        List<ContactEntity> contactList = DbManager.getInstance().getContactManager().getContactsByIds(contactUidList);
                        List<GroupListEntity> groupList = DbManager.getInstance().getGroupListManager().getGroupListsByIds(groupIdList);
                        if (contactList != null && contactList.size() > 0) {
                            for (ContactEntity contact : contactList) {
                                dataList.add(new ContactSelectVO(contact));
                            }
                        }
                        if (groupList != null && groupList.size() > 0) {
                            for (GroupListEntity group : groupList) {
                                dataList.add(new ContactSelectVO(group));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (pageNumber == 1) {
                    adapter.setList(dataList);
                } else {
                    adapter.addData(dataList);
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // As in loadMembers, only an empty records list ends paging, and any other result
                // moves pageNumber forward.
                if (model.getData() != null && model.getData().getRecords() != null && model.getData().getRecords().isEmpty()) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    pageNumber++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

        });
    }
}
