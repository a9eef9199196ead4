/*
 * Lets the user pick contacts, and in bulk-send mode also groups, then acts on the picks in one of
 * three modes set by intent extras: invite them to the existing group chatId, hand them back for a
 * bulk send, or create a new group. initView reads the mode and starts loadMembersAndData on an IO
 * thread, which in invite mode first fetches the current group members as pre-selected ids. It
 * then starts the recent-conversation, subset and (bulk send only) group-list loaders, each of
 * which reports to onLoadFinished. When every loader has reported, the merged tree is handed to
 * nodeAdapter. NodeAdapter owns the selection state and reports changes back through onSelected,
 * which mirrors them into selectedNodes for the chip row and the submit actions.
 */
package com.ab.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomInputPopup;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.CreateGroupPeasonAdapter;
import com.ab.imsdk.contact.adapter.CreateGroupSelectedAdapter;
import com.ab.imsdk.contact.adapter.NodeAdapter;
import com.ab.imsdk.contact.api.GroupCreateApi;
import com.ab.imsdk.contact.api.GroupInvitePersonApi;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.imsdk.contact.databinding.ActivityContactInviteNewBinding;
import com.ab.imsdk.contact.util.GroupSendTransfer;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class ContactInviteNewActivity extends BaseActivity<ActivityContactInviteNewBinding> {

    public ImageView headerLeftIv;
    public TextView headerTitleTv;
    public TextView headerRightTv;

    //个人列表
    public NodeAdapter nodeAdapter;
    /**
     * First-level nodes built by the loaders. Each list is filled off the UI thread and only read
     * after onLoadFinished has counted every loader, so the merge sees complete lists.
     */
    public List<FirstNode> recentNodes = new ArrayList<>();
    public List<FirstNode> subsetNodes = new ArrayList<>();
    public List<FirstNode> groupNodes = new ArrayList<>();
    /**
     * Recent conversations, then groups (bulk send only), then subsets, in the order
     * onLoadFinished appends them.
     */
    public List<FirstNode> allNodes = new ArrayList<>();//所有一级节点


    //搜索列表
    public CreateGroupPeasonAdapter personAdapter;
    /**
     * Backing list of personAdapter; search clears and refills it in place so the adapter keeps
     * seeing the same list object.
     */
    public List<SecondNode> searchNodes = new ArrayList<>();
    //已选列表
    public CreateGroupSelectedAdapter selectedAdapter;
    /**
     * Backing list of selectedAdapter, mirrored from nodeAdapter in onSelected; it must be mutated
     * in place, never reassigned, or the chip row would show a stale list.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();
    /**
     * Nodes that were pre-selected and disabled because isGroupChat was set; nodeAdapter receives
     * this set so those rows cannot be unticked.
     */
    public Set<SecondNode> lockedNodes = new HashSet<>();


    //传递过来的当前群id
    public String chatId;
    /**
     * When true, pre-selected contacts and conversations are both ticked and disabled (locked);
     * when false they are only ticked.
     */
    public boolean isGroupChat;
    //邀请成员进群
    public boolean isGroupAdd;
    //邀请是否需要验证
    public boolean needVerify;
    //群发选择
    public boolean isGroupSend = false;

    //已选中的用户或群id
    public Set<String> selectedUserIds;

    /**
     * Filled from the stored login; createGroup refuses to run while this or ownerNickname is
     * empty.
     */
    public String ownerUid = "";
    public String ownerNickname = "";
    /**
     * Passed to getRecentConversations; it is false only in bulk-send mode.
     */
    public boolean includeContacts = true;
    /**
     * Maximum number of recent conversations requested in one call.
     */
    public int pageSize = 50;
    // 已完成的异步加载数量
    public int pendingLoads = 0;

    /**
     * Clears any ids left in GroupSendTransfer, so a create-group session opened this way starts
     * with nothing pre-selected.
     */
    public static void start(Context context) {
        GroupSendTransfer.getInstance().setUserIds(null);
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    /**
     * Unlike start, this leaves GroupSendTransfer untouched, so ids stored there beforehand come
     * back pre-selected in bulk-send mode.
     */
    public static Intent buildGroupSendIntent(Context context) {
        Intent intent = new Intent(context, ContactInviteNewActivity.class);
        intent.putExtra("isGroupSend", true);
        return intent;
    }

    @Override
    public void initView() {
        // The owner fields stay empty when no login is stored, which later blocks createGroup.
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        if (null != loginModel) {
            ownerUid = loginModel.getUserUID();
            ownerNickname = loginModel.getNickname();
        }
        isGroupChat = getIntent().getBooleanExtra("isGroupChat", false);
        isGroupAdd = getIntent().getBooleanExtra("isGroupAdd", false);
        needVerify = getIntent().getBooleanExtra("needVerify", false);
        isGroupSend = getIntent().getBooleanExtra("isGroupSend", false);
        chatId = getIntent().getStringExtra("mChatId");

        headerLeftIv = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        headerTitleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        headerRightTv = mBinding.getRoot().findViewById(R.id.header_right_tv);
        headerRightTv.setMaxLines(2);


        // isGroupAdd wins over isGroupSend. In invite mode selectedUserIds stays null here and is
        // filled later from the group member list; the other two modes take it from
        // GroupSendTransfer.
        if (isGroupAdd) {
            includeContacts = true;
            headerTitleTv.setText(getString(R.string.contact_invite));
        } else {
            if (isGroupSend) {
                selectedUserIds = GroupSendTransfer.getInstance().getUserIds();
                includeContacts = false;
                headerTitleTv.setText(getString(R.string.chat_group_send_select_title));
            } else {
                selectedUserIds = GroupSendTransfer.getInstance().getUserIds();
                includeContacts = true;
                headerTitleTv.setText(getString(R.string.contact_search_add_group));
            }
        }

        // The dialog is hidden either by onLoadFinished once all loaders report, or by the member
        // fetch failure path.
        showLoadingDialog("");
        loadMembersAndData();
        initAdapter();
    }

    //加载完毕后操作
    public final synchronized void onLoadFinished() {
        // Synchronized because the subset loader reports from its SimpleTask success callback
        // while the other loaders post to the UI thread. The count must reach 3 in bulk-send mode
        // (conversations, subsets, groups) and 2 otherwise, and it fires exactly once when it hits
        // that number.
        pendingLoads++;
        // 会话和分组两项加载，群发时另有群组列表
        if (pendingLoads == (isGroupSend ? 3 : 2)) {
            hideDialog();
            // Merging only after the last report guarantees none of the three lists is still being
            // filled.
            allNodes.addAll(recentNodes);
            if (isGroupSend) {
                allNodes.addAll(groupNodes);
            }
            allNodes.addAll(subsetNodes);
            nodeAdapter.addData(allNodes);


            //初始化已锁定成员
            nodeAdapter.setLockedNodes(lockedNodes);
            //存储到第一层
            nodeAdapter.addFirstNodes(allNodes);
        }

    }

    /**
     * 加载好友分组数据
     */
    public final void loadSubsets() {
        // Builds one type-1 first-level node per subset on an IO thread; the database reads inside
        // buildSubsetNodes are why this cannot run on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() throws Throwable {
                List<SubsetEntity> subsets = DbManager.getInstance().getSubsetManager().getAllSubsets();
                for (SubsetEntity subset : subsets) {
                    FirstNode firstNode = new FirstNode();
                    firstNode.setType(1);
                    List<BaseNode> childNode = buildSubsetNodes(subset);
                    // The title gets the subset name, or the default-subset label when the name is
                    // empty, plus the child count, e.g. a subset "Team" with 4 usable contacts
                    // gets the count "4", and an empty one gets "0".
                    firstNode.setTitle(getString(R.string.chat_contacts_select_subset, TextUtils.isEmpty(subset.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName(), (null != childNode && childNode.size() > 0) ? ("" + childNode.size()) : "0"));
                    firstNode.setChildNode(childNode);
                    subsetNodes.add(firstNode);
                }
                return null;
            }

            @Override
            public void onSuccess(Void unused) {
                // Counts as one of the loads onLoadFinished waits for, even when there were no
                // subsets.
                onLoadFinished();
            }
        });
    }

    /**
     * Returns the subset's contacts with online ones first. Each group keeps the SortComparator
     * order, e.g. sorted A, B, C with A and C online gives A, C, B.
     */
    public final List<BaseNode> buildSubsetNodes(SubsetEntity subset) {
        List<BaseNode> onlineNodes = new ArrayList<>();
        List<BaseNode> offlineNodes = new ArrayList<>();
        List<BaseNode> pendingNodes = new ArrayList<>();
        // The contact list is also stored on the subset and its online count recorded, so the
        // entity carries the same data the nodes were built from.
        List<ContactEntity> contacts = DbManager.getInstance().getContactManager().getContactsByStatus(subset.getUgUuid(), subset.isDefaultSubset());
        Collections.sort(contacts, new SortComparator());
        subset.setContactList(contacts);
        for (ContactEntity contactEntity : subset.getContactList()) {
            // Disabled contacts are left out of the tree, so they also never show up in search
            // results.
            if (contactEntity.isStatusDisabled()) {
                continue;
            }
            if (OnlineStatusHelper.getInstance().isOnline(contactEntity.getFriendUserUID())) {
                onlineNodes.add(toContactNode(contactEntity));
            } else {
                offlineNodes.add(toContactNode(contactEntity));
            }
        }
        subset.setOnlineCount(onlineNodes.size());
        // Inserting the online list at index 0 puts it ahead of the offline entries in a single
        // list.
        offlineNodes.addAll(0, onlineNodes);
        offlineNodes.addAll(pendingNodes);
        return offlineNodes;
    }

    /**
     * 查询最近会话
     */
    public final void loadConversations() {
        // Builds the single type-0 "recent" first-level node from up to pageSize conversations;
        // both the error and success paths end in onLoadFinished so the load count is always
        // reached.
        OIM.getInstance().getConversationManager().getRecentConversations(includeContacts, pageSize, new ConversationGetListener() {
            @Override
            public void onError() {
                // With no recent node added, the tree simply starts with the other sections.
                runOnUiThread(this::onLoadEmpty);
            }

            @Override
            public void onSuccess(int code, List<ConversationEntity> list) {
                // An empty or null result adds no recent section at all, while a non-empty one
                // whose entries are all filtered out still adds a section titled with count 0.
                if (list != null && !list.isEmpty()) {
                    FirstNode conversationNode = new FirstNode();
                    conversationNode.setShowChiled(true);
                    conversationNode.setType(0);
                    conversationNode.setExpanded(true);
                    List<BaseNode> childNode = new ArrayList<>();
                    List<ConversationInfoEx> conversations = OIMSdkConversationUtils.toConversationInfoExList(list);
                    for (int i = 0; i < conversations.size(); i++) {
                        ConversationInfoEx conversation = conversations.get(i);
                        // Dialog type 1 is a group and 0 a single contact; any other type is
                        // skipped. A group missing from the local group list, or a contact missing
                        // or disabled locally, is also skipped, because the node below reads its
                        // fields from those entities.
                        switch (conversation.getDialogType()) {
                            case 1:
                                conversation.setGroup(DbManager.getInstance().getGroupListManager().getGroupList(conversation.getConversationInfo().getConversation().getConversationId()));
                                if (null == conversation.getGroup()) {
                                    continue;
                                }
                                break;
                            case 0:
                                conversation.setContact(DbManager.getInstance().getContactManager().getContact(conversation.getConversationInfo().getConversation().getConversationId()));
                                if (null == conversation.getContact() || conversation.getContact().isStatusDisabled()) {
                                    continue;
                                }
                                break;
                            default:
                                continue;
                        }
                        try {
                            // peerUid holds the conversation id for both kinds, so the
                            // pre-selection check below works for users and groups alike.
                            SecondNode secondNode = new SecondNode("");
                            secondNode.setEnabled(true);
                            secondNode.setType(0);
                            secondNode.setPeerUid(conversation.getConversationInfo().getConversation().getConversationId());
                            secondNode.setDialogTime(conversation.getConversationInfo().getSortTime());
                            secondNode.setDialogType(conversation.getDialogType());
                            secondNode.setDnd(conversation.getConversationInfo().isMute());
                            if (conversation.getDialogType() == 0) {
                                secondNode.setFriendUserUID(conversation.getConversationInfo().getConversation().getConversationId());
                                secondNode.setDisableStatus(conversation.getContact().getDisableStatus());
                                secondNode.setAvatar(conversation.getContact().getAvatar());
                                secondNode.setRemarks(conversation.getContact().getRemarks());
                                secondNode.setUserType(conversation.getContact().getUserType());
                                secondNode.setUserName(conversation.getContact().getUserName());
                                secondNode.setNickname(conversation.getContact().getNickname());
                                secondNode.setRoleName(conversation.getContact().getRoleName());
                                secondNode.setRoleNameEn(conversation.getContact().getRoleNameEn());
                            } else if (1 == conversation.getDialogType()) {
                                secondNode.setGroupId(conversation.getConversationInfo().getConversation().getConversationId());
                                secondNode.setGroupName(conversation.getGroup().getGroupName());
                                secondNode.setGroupAvatar(conversation.getGroup().getGroupAvatar());
                                secondNode.setAvatar(conversation.getGroup().getGroupAvatar());
                                secondNode.setRemarks(conversation.getGroup().getGroupName());
                                secondNode.setUserName(conversation.getGroup().getGroupName());
                                secondNode.setNickname(conversation.getGroup().getGroupName());
                            }
                            // A conversation whose id was passed in as selected starts ticked, and
                            // is also locked when isGroupChat is set.
                            if (null != selectedUserIds && selectedUserIds.contains(secondNode.getPeerUid())) {
                                if (isGroupChat) {
                                    lockedNodes.add(secondNode);
                                    secondNode.setEnabled(false);
                                }
                                secondNode.setSelected(true);
                            }
                            childNode.add(secondNode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    conversationNode.setChildNode(childNode);
                    String strRecentConversation = ContactInviteNewActivity.this.getString(R.string.contact_contacts_select_recent_conversation, "" + childNode.size());
                    String strNearly = ContactInviteNewActivity.this.getString(R.string.chat_contacts_select_nearly, "" + childNode.size());
                    // Bulk-send mode and the other modes use different title strings with the same
                    // count.
                    conversationNode.setTitle(isGroupSend ? strRecentConversation : strNearly);
                    recentNodes.add(conversationNode);
                }
                // Reporting goes through the UI thread after the list is fully built.
                runOnUiThread(this::onLoadComplete);
            }

            private void onLoadEmpty() {
                onLoadFinished();
            }

            private void onLoadComplete() {
                onLoadFinished();
            }
        });
    }

    /**
     * Builds a type-1 contact row (dialog type 0) from a stored contact, copying the pinyin fields
     * used by the adapter.
     */
    public final SecondNode toContactNode(ContactEntity contact) {
        SecondNode onlineNode = new SecondNode("");
        onlineNode.setFriendUserUID(contact.getFriendUserUID());
        onlineNode.setNickname(contact.getNickname());
        onlineNode.setRemarks(contact.getRemarks());
        onlineNode.setDescRemark(contact.getDescRemark());
        onlineNode.setUserName(contact.getUserName());
        onlineNode.setAvatar(contact.getAvatar());
        onlineNode.setMsgTop(contact.getMsgTop());
        onlineNode.setMsgNoPromt(contact.getMsgNoPromt());
        onlineNode.setPinyin(contact.getPinyin());
        onlineNode.setJianpin(contact.getJianpin());
        onlineNode.setWord(contact.getWord());
        onlineNode.setDisableStatus(contact.getDisableStatus());
        onlineNode.setUserType(contact.getUserType());
        onlineNode.setOnlineStatus(contact.getOnlineStatus());
        onlineNode.setUgUuid(contact.getUgUuid());
        onlineNode.setRoleName(contact.getRoleName());
        onlineNode.setRoleNameEn(contact.getRoleNameEn());
        onlineNode.setHeadWearUrl(contact.getHeadWearUrl());
        onlineNode.setDialogType(0);
        onlineNode.setType(1);
        onlineNode.setEnabled(true);
        // Same pre-selection and locking rule as for recent conversations, keyed by the friend's
        // user id.
        if (null != selectedUserIds && selectedUserIds.contains(onlineNode.getFriendUserUID())) {
            if (isGroupChat) {
                lockedNodes.add(onlineNode);
                onlineNode.setEnabled(false);
            }
            onlineNode.setSelected(true);
        }
        return onlineNode;
    }

    /**
     * Builds a type-2 group row (dialog type 1); unlike contacts, a pre-selected group is ticked
     * but never locked.
     */
    public final SecondNode toGroupNode(GroupListEntity group) {
        SecondNode onlineNode = new SecondNode("");
        onlineNode.setGroupId(group.getGroupId());
        onlineNode.setGroupName(group.getGroupName());
        onlineNode.setGroupAvatar(group.getGroupAvatar());
        onlineNode.setPinyin(group.getPinyin());
        onlineNode.setJianpin(group.getJianpin());
        onlineNode.setWord(group.getWord());
        onlineNode.setDialogType(1);
        onlineNode.setType(2);
        onlineNode.setEnabled(true);
        if (null != selectedUserIds && selectedUserIds.contains(onlineNode.getGroupId())) {
            onlineNode.setSelected(true);
        }
        return onlineNode;
    }

    /**
     * 群组列表
     */
    public final void loadGroupNodes() {
        // Only started in bulk-send mode; produces one type-2 first-level node holding every
        // locally stored group, titled with the group count.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                FirstNode firstNode = new FirstNode();
                firstNode.setType(2);
                List<BaseNode> childNode = buildGroupNodes();
                firstNode.setTitle(getString(R.string.chat_contacts_select_subset, getString(R.string.chat_contacts_select_group), (null != childNode && childNode.size() > 0) ? ("" + childNode.size()) : "0"));
                firstNode.setChildNode(childNode);
                groupNodes.add(firstNode);
                return null;
            }

            @Override
            public void onSuccess(Void unused) {
                // Reports on the UI thread, making it the third load onLoadFinished expects in
                // this mode.
                runOnUiThread(() -> onLoadFinished());
            }

        });
    }

    public final List<BaseNode> buildGroupNodes() {
        List<BaseNode> groupNodes = new ArrayList<>();
        for (GroupListEntity group : DbManager.getInstance().getGroupListManager().getAllGroupLists()) {
            groupNodes.add(toGroupNode(group));
        }
        return groupNodes;
    }

    /**
     * Runs on an IO thread so the invite-mode member fetch can block until its callback arrives
     * before any loader starts.
     */
    public final void loadMembersAndData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                if (isGroupAdd) {
                    // A latch of one turns the asynchronous member callback into a wait, ensuring
                    // selectedUserIds holds the members before the loaders use it to lock rows.
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    final Throwable[] failure = new Throwable[1];
                    OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
                        private void addMember(GroupMember groupMember) {
                            selectedUserIds.add(groupMember.getUserUid());
                        }

                        @Override
                        public void onSuccess(List<GroupMember> groupMembers) {
                            // A fresh set replaces whatever was there, so in invite mode only
                            // current group members are pre-selected and locked.
                            selectedUserIds = new HashSet<>();
                            //解析群成员
                            groupMembers.forEach(th -> addMember(th));
                            //关闭计数器开关
                            countDownLatch.countDown();
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // The error is kept in an array so the callback can hand it back to
                            // the waiting thread, which rethrows it after the latch opens.
                            failure[0] = new Throwable(BusinessCodeManager.getInstance().getMessage(code, msg));
                            //关闭计数器开关
                            countDownLatch.countDown();
                        }
                    });
                    //阻塞等待 群成员获取完毕
                    countDownLatch.await();
                    // Rethrowing skips all loaders and goes to onFail, so on a member fetch error
                    // the tree stays empty.
                    if (null != failure[0]) {
                        throw failure[0];
                    }
                }
                //普通加载数据
                loadConversations();
                // The three loaders run concurrently; each reports through onLoadFinished.
                loadSubsets();
                if (isGroupSend) {
                    loadGroupNodes();
                }
                return null;
            }

            // Nothing to do here: completion of the tree is signalled by the loaders, not by this
            // task.
            @Override
            public void onSuccess(Void unused) {

            }

            // Only the invite-mode member fetch can reach this; the loading dialog is closed and
            // the error text shown.
            @Override
            public void onFail(Throwable e) {
                hideDialog();
                ToastUtil.show(e.getMessage());
            }
        });


    }

    /**
     * The header button reads "complete" plus the selected count in brackets, e.g. "complete(3)",
     * and no count when nothing is selected.
     */
    @SuppressLint("SetTextI18n")
    public final void updateHeaderCount() {
        int selectedCount = nodeAdapter.getSelectedNodes().size();
        String count = "(" + selectedCount + ")";
        if (isGroupAdd || isGroupSend) {
            selectedCount = nodeAdapter.getSelectedNodes().size();
            count = selectedCount > 0 ? "(" + selectedCount + ")" : "";
            headerRightTv.setEnabled(selectedCount > 0);
        } else {
            // Creating a group needs at least two picked members besides the owner, so one
            // selection keeps the button disabled; invite and bulk send need only one.
            headerRightTv.setEnabled(selectedCount > 1);
        }
        count = selectedCount == 0 ? "" : count;
        headerRightTv.setText(StringUtils.getString(R.string.complete) + count);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Dispatches the header button to bulk send, invite (asking for a reason first when
     * verification is required) or group creation.
     */
    private void onRightClick(View view) {
        if (isGroupSend) {
            submitGroupSend();
        } else if (isGroupAdd) {
            //添加群成员，需要验证时弹出输入框
            if (needVerify) {
                showInvitePopup();
            } else {
                inviteMembers("");
            }
        } else {
            createGroup();
        }
    }


    /**
     * Converts the selection into result models, stores them in GroupSendTransfer and posts an
     * empty "groupSend" event so whoever observes that key can read the results, then closes.
     */
    public final void submitGroupSend() {
        long start = System.currentTimeMillis();
        SecondNode onlineNode;
        List<GroupSendTransfer.ResultModel> list = new ArrayList<>();
        for (int i = 0; i < selectedNodes.size(); i++) {
            onlineNode = selectedNodes.get(i);
            // Users carry their display name and role names; groups carry only id, name and
            // avatar.
            if (onlineNode.getDialogType() == 0) {
                list.add(new GroupSendTransfer.ResultModel(onlineNode.getFriendUserUID(), onlineNode.getNickNameOrRemark(), onlineNode.getAvatar(), onlineNode.getRoleName(), onlineNode.getRoleNameEn()));
            } else if (1 == onlineNode.getDialogType()) {
                list.add(new GroupSendTransfer.ResultModel(onlineNode.getGroupId(), onlineNode.getGroupName(), onlineNode.getGroupAvatar()));
            }
        }
        GroupSendTransfer.getInstance().setResults(list);
        Logger.logDefault("click mRightTv isGroupSend: " + (System.currentTimeMillis() - start));
        LiveDataBus.getInstance().with("groupSend").postValue("");
        finish();
    }

    /**
     * Tapping a search result goes through the same select rules as the tree, then refreshes that
     * row and the tree so both show the new state.
     */
    private void onPersonClick(BaseQuickAdapter adapter, View view, int position) {
        SecondNode bean = searchNodes.get(position);
        onChildSelect(bean);
        personAdapter.notifyItemChanged(position);
        nodeAdapter.notifyRefresh();
    }

    /**
     * Only the delete button on a chip removes a pick; deselecting through nodeAdapter fires
     * onSelected, which rebuilds selectedNodes before the refreshes below.
     */
    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            nodeAdapter.onSelectChanged(selectedNodes.get(position), false);
            selectedAdapter.notifyDataSetChanged();
            personAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Posts a create-group request with the owner and the selected members, then opens the new
     * group's chat screen and closes this one.
     */
    public final void createGroup() {
        showLoadingDialog("");
        // Both checks show a message built from business code 1401 with a local fallback text, and
        // send nothing.
        if (TextUtils.isEmpty(ownerUid) || TextUtils.isEmpty(ownerNickname)) {
            hideDialog();
            Logger.logCustom("创建群聊用户信息异常");
            ToastUtil.show(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_member_id)));
            return;
        }
        ArrayList<GroupCreateApi.Request> groupMembers = new ArrayList<>();
        for (SecondNode node : selectedNodes) {
            groupMembers.add(new GroupCreateApi.Request(node.getNickNameOrRemark(), node.getFriendUserUID()));
        }
        if (groupMembers.isEmpty()) {
            hideDialog();
            Logger.logCustom("创建群聊成员列表信息异常");
            ToastUtil.show(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_member)));
            return;
        }
        HttpEngine.postWithOwner(this, new GroupCreateApi().setUserUid(ownerUid).setOwnerNickname(ownerNickname).setOwnerUid(ownerUid).setGroupMemberParams(groupMembers), new SimpleHttpCallback<HttpData<GroupCreateApi.Response>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<GroupCreateApi.Response> data) {
                ContactInviteNewActivity.this.hideDialog();
                Logger.logDefault("创建群聊成功");
                GroupCreateApi.Response response = data.getData();
                String groupId = response.getGroupId();
                // The conversation for the new group is created locally before its chat screen
                // opens.
                OIM.getInstance().getConversationManager().createConversation(groupId);
                Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
                intent.putExtra("chatId", groupId);
                intent.putExtra("chatName", response.getGroupName());
                intent.putExtra("chatAvatar", response.getGroupAvatar());
                ContactInviteNewActivity.this.startActivity(intent);
                ContactInviteNewActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ContactInviteNewActivity.this.hideDialog();
            }
        });
    }

    //选中父节点
    public final void onParentSelect(FirstNode parentNode) {
        // Parents with no children do nothing. A ticked parent is a request to untick all its
        // children.
        if (null == parentNode.getChildNode() || parentNode.getChildNode().isEmpty()) {
            return;
        }
        long start = System.currentTimeMillis();
        if (parentNode.isSelected()) {
            nodeAdapter.selectChildren(parentNode, false, -1);
            Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
            return;
        }
        // Bulk send has no cap, so every child is selected; -1 means no limit for selectChildren.
        if (isGroupSend) {
            nodeAdapter.selectChildren(parentNode, true, -1);
            Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
        } else {
            // Caps are 500 members when inviting and 200 when creating; the remaining room is the
            // cap minus what is already picked.
            int limit = isGroupAdd ? 500 : 200;
            // 剩余可选数量
            int maxSelectCount = limit - selectedNodes.size();
            if (maxSelectCount <= 0) {
                ToastUtil.show(getString(R.string.add_group_member_max, String.valueOf(isGroupAdd ? limit : 200)));
                return;
            }
            // Counts only children that can still change: not yet selected, enabled (not locked)
            // and not disabled.
            int selectCount = 0;
            for (BaseNode childNode : parentNode.getChildNode()) {
                SecondNode node = (SecondNode) childNode;
                if (!node.isSelected() && node.isEnabled() && !node.isStatusDisabled()) {
                    selectCount++;
                }
            }
            // For example, creating a group with 190 picked leaves 10; a subset with 8 eligible
            // children is selected whole, while one with 15 gets only 10 via the cap.
            if (selectCount <= maxSelectCount) {
                Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
                nodeAdapter.selectChildren(parentNode, true, -1);
            } else {
                nodeAdapter.selectChildren(parentNode, true, maxSelectCount);
                Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - start));
            }
        }
    }

    //选中子节点
    public final void onChildSelect(SecondNode contactNode) {
        // Locked rows are ignored silently, while disabled accounts get a message.
        if (!contactNode.isEnabled()) {
            return;
        }
        if (contactNode.isStatusDisabled()) {
            ToastUtil.show(getString(R.string.member_user_disabled));
            return;
        }
        if (contactNode.isSelected()) {
            nodeAdapter.onSelectChanged(contactNode, false);
        } else if (isGroupSend) {
            nodeAdapter.onSelectChanged(contactNode, true);
        } else {
            // Uses the adapter's own selected list for the count, so a contact can be added only
            // while fewer than the cap (500 invite, 200 create) are picked.
            int limit = isGroupAdd ? 500 : 200;
            if (nodeAdapter.getSelectedNodes().size() < limit) {
                nodeAdapter.onSelectChanged(contactNode, true);
            } else {
                ToastUtil.show(getString(R.string.add_group_member_max, String.valueOf(isGroupAdd ? limit : 200)));
            }
        }
    }

    public final void initAdapter() {
        // The adapter is told whether this is invite mode; its callbacks route taps back into
        // onParentSelect and onChildSelect and report every selection change.
        nodeAdapter = new NodeAdapter(isGroupAdd);
        nodeAdapter.setClickListener(new NodeAdapter.onClickListener() {
            @Override
            public void onSelected(List<SecondNode> selectedNodeList) {
                // Clear and addAll keep the list object selectedAdapter was built with; the chip
                // row is hidden when nothing is selected.
                selectedNodes.clear();
                selectedNodes.addAll(selectedNodeList);
                selectedAdapter.notifyDataSetChanged();
                boolean show = !selectedNodeList.isEmpty();
                mBinding.areaSelectRv.setVisibility(show ? View.VISIBLE : View.GONE);
                updateHeaderCount();
            }

            @Override
            public void onFirstNodeClick(FirstNode firstNode) {
                onParentSelect(firstNode);
            }

            @Override
            public void onSecondNodeClick(BaseNode baseNode) {
                onChildSelect((SecondNode) baseNode);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recList.setLayoutManager(linearLayoutManager);
        mBinding.recList.setAdapter(nodeAdapter);

        //已选人数列表
        selectedAdapter = new CreateGroupSelectedAdapter(selectedNodes);
        // Chip child clicks go to onDeleteClick, which checks for the delete button itself.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> onDeleteClick(adapter, view, position));
        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this);
        selectedLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(selectedLayoutManager);
        mBinding.rvSelected.setAdapter(selectedAdapter);

        //搜索人显示列表
        mBinding.recListSearch.setLayoutManager(new LinearLayoutManager(this));
        // Search rows come from searchNodes; a tap toggles the same SecondNode object the tree
        // holds, so both views share one selected state.
        personAdapter = new CreateGroupPeasonAdapter(searchNodes, -1);
        personAdapter.setOnItemClickListener((adapter, view, position) -> onPersonClick(adapter, view, position));
        mBinding.recListSearch.setAdapter(personAdapter);
    }

    public final void inviteMembers(String desc) {
        // With nothing selected no request is sent and no dialog is shown. desc is empty when no
        // verification is needed, otherwise it is the reason typed in the popup.
        if (selectedNodes.isEmpty()) {
            return;
        }
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new GroupInvitePersonApi()
                .setUserUid(ownerUid)
                .setGroupId(chatId)
                .setGroupMemberParams(buildInviteRequests(selectedNodes))
                .setInviteDesc(desc), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                Logger.logDefault("添加成员成功");
                ContactInviteNewActivity.this.hideDialog();
                // The group name and avatar come from the local group info, falling back to empty
                // strings when the group or a field is missing.
                GroupEntity groupEntity = OIM.getInstance().getGroupInfoManager().getGroup(chatId);
                Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
                intent.putExtra("chatId", chatId);
                intent.putExtra("chatName", null != groupEntity && null != groupEntity.getGroupName() ? groupEntity.getGroupName() : "");
                intent.putExtra("chatAvatar", null != groupEntity && null != groupEntity.getGroupAvatar() ? groupEntity.getGroupAvatar() : "");
                ContactInviteNewActivity.this.startActivity(intent);
                ContactInviteNewActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ContactInviteNewActivity.this.hideDialog();
            }
        });
    }

    /**
     * Each selected node becomes one invite entry made of its displayed name and friend user id.
     */
    public final ArrayList<GroupInvitePersonApi.Request> buildInviteRequests(List<SecondNode> selectedNodes) {
        ArrayList<GroupInvitePersonApi.Request> requests = new ArrayList<>();
        for (SecondNode node : selectedNodes) {
            requests.add(new GroupInvitePersonApi.Request(node.getNickNameOrRemark(), node.getFriendUserUID()));
        }
        return requests;
    }

    /**
     * Shows the reason input; only confirming sends the invite, cancelling leaves the selection as
     * it was.
     */
    public final void showInvitePopup() {
        CustomInputPopup inputPopup = new CustomInputPopup(ContactInviteNewActivity.this, getString(R.string.invite_to_group_tip), getString(R.string.cancel), getString(R.string.send), getString(R.string.invite_to_group_reason_tip));
        new XPopup.Builder(ContactInviteNewActivity.this).asCustom(inputPopup).show();
        inputPopup.setOnConfirmClickListener(new CustomInputPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                inviteMembers(content);
            }
        });
    }

    /**
     * Case-sensitive substring match on user name, then nickname, then remarks; the else-if chain
     * adds a given row at most once per pass.
     */
    private void filterContacts(String keyword, FirstNode node) {
        for (BaseNode second : node.getChildNode()) {
            SecondNode secondNode = (SecondNode) second;
            if (null != secondNode.getUserName() && secondNode.getUserName().contains(keyword)) {
                searchNodes.add(secondNode);
            } else if (null != secondNode.getNickname() && secondNode.getNickname().contains(keyword)) {
                searchNodes.add(secondNode);
            } else if (null != secondNode.getRemarks() && secondNode.getRemarks().contains(keyword)) {
                searchNodes.add(secondNode);
            }
        }
    }

    /**
     * Groups match only on group name, using the same case-sensitive substring test.
     */
    private void filterGroups(String keyword, FirstNode node) {
        for (BaseNode second : node.getChildNode()) {
            SecondNode secondNode = (SecondNode) second;
            if (null != secondNode.getGroupName() && secondNode.getGroupName().contains(keyword)) {
                searchNodes.add(secondNode);
            }
        }
    }

    public final void search(String keyword) {
        // Searches only subset contacts and, in bulk-send mode, groups; recent conversations are
        // not searched.
        searchNodes.clear();
        subsetNodes.forEach(c -> filterContacts(keyword, c));
        if (isGroupSend) {
            groupNodes.forEach(c -> filterGroups(keyword, c));
        }
        personAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent() {
        // Any non-empty text swaps the tree for the search list and reruns the search on every
        // edit; clearing the text swaps the tree back without clearing the last results.
        click(headerLeftIv, this::onBackClick);
        click(headerRightTv, this::onRightClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    //开启搜索
                    if (mBinding.recListSearch.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.GONE);
                        mBinding.recListSearch.setVisibility(View.VISIBLE);
                    }
                    search(s.toString());
                } else {
                    //关闭搜索
                    if (mBinding.recListSearch.getVisibility() == View.VISIBLE || mBinding.recList.getVisibility() == View.GONE) {
                        // The check also covers the case where the tree was hidden while the
                        // search list was already gone.
                        mBinding.recList.setVisibility(View.VISIBLE);
                        mBinding.recListSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
