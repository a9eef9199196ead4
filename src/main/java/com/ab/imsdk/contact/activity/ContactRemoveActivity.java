/*
 * Lists a group chat's members so the user can pick some, either to remove them from the group or,
 * in group-call mode, to choose call participants. Intent extras read in initView choose the mode,
 * and onEvent wires the listeners and then calls loadMembers. loadMembers fetches members through
 * OIM, converts and sorts them on an IO thread into contactList, and posts the adapter refresh
 * back to the UI thread. Typing runs searchMembers and setSearchResults, which share the searchSeq
 * counter so that late results from an older search are dropped. The header's right button either
 * opens a confirmation popup that leads to kickMembers, or requests call permission and hands the
 * selection to CallAbilityManager.
 */
package com.ab.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.ContactInviteAdapter;
import com.ab.imsdk.contact.api.GroupKickOutPersonApi;
import com.ab.imsdk.contact.databinding.ActivityContactInviteBinding;
import com.ab.imsdk.contact.pop.RemoveGroupContactPop;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.model.message.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public class ContactRemoveActivity extends BaseActivity<ActivityContactInviteBinding> {
    /**
     * Read from the "mGroupRole" extra. When it equals 1, members whose role is also 1 are hidden
     * from the removal list, and the filtered search is passed false for its second flag.
     */
    public int groupRole;
    public String groupChatId;
    /**
     * These three stay empty until initView reads the stored user info. The uid is used to leave
     * the current user out of the removal list, and all three describe the caller when a new group
     * call is started.
     */
    public String currentUserUid = "";
    public String currentUserNickname = "";
    public String currentUserAvatar = "";
    public ContactInviteAdapter contactAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * The list is filled on an IO thread and read by the adapter on the UI thread. A copy-on-write
     * list lets one thread iterate while another replaces the contents.
     */
    public List<ContactEntity> contactList = new CopyOnWriteArrayList<>();
    public List<ContactEntity> searchResultList = new CopyOnWriteArrayList<>();
    /**
     * Bumped by every new search and by clearing the search box. Callbacks compare the value they
     * captured with the current one, so a result from a superseded search is ignored.
     */
    private volatile int searchSeq;
    // 通话相关字段
    public String callId;
    public boolean isGroupCall;
    public boolean isGroupCallVideo;
    public boolean isGroupCallAddMember;
    /**
     * Uids already in the call. In call mode these rows are shown disabled, and the confirm button
     * needs more selections than this list holds.
     */
    public ArrayList<String> invitedContactIds;

    public ImageView backImageView;
    public TextView titleTextView;
    public TextView rightTextView;

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        // The group id comes from "mChatId". When it is missing, fetchGroupMembers returns without
        // loading anything.
        groupChatId = getIntent().getStringExtra("mChatId");
        callId = getIntent().getStringExtra("mCallId");
        groupRole = getIntent().getIntExtra("mGroupRole", 0);
        isGroupCall = getIntent().getBooleanExtra("isGroupCall", false);
        isGroupCallVideo = getIntent().getBooleanExtra("isGroupCallVideo", false);
        isGroupCallAddMember = getIntent().getBooleanExtra("isGroupCallAddMember", false);
        invitedContactIds = getIntent().getStringArrayListExtra("invitedContactIds");

        backImageView = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleTextView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        rightTextView = mBinding.getRoot().findViewById(R.id.header_right_tv);

        if (isGroupCall) {
            titleTextView.setText(getString(R.string.contact_select_title));
            // In call mode the button starts with the count of already invited members, for
            // example the complete label followed by "(2)" when two are invited.
            rightTextView.setText(StringUtils.getString(R.string.complete) + "(" + invitedContactIds.size() + ")");
        } else {
            titleTextView.setText(getString(R.string.contact_remove_title));
            // The removal label is formatted with an empty suffix here, and updateConfirmButton
            // fills in a count such as "(3)" later.
            rightTextView.setText(getResources().getString(R.string.contact_remove,""));
        }

        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // Without stored user info the uid is empty, so the self check in loadGroupMembers only
        // matches a member whose uid is also empty.
        currentUserUid =userInfo==null? "":userInfo.getUserUid();
        currentUserNickname = userInfo==null? "":userInfo.getNickname();
        currentUserAvatar =userInfo==null? "":userInfo.getAvatar();
        mBinding.sidebarView.setVisibility(View.GONE);
        // contactAdapter has to exist before onEvent registers its item click listener and before
        // the load callbacks call setList on it.
        initAdapter();
    }

    @Override
    public void onEvent() {
        click(backImageView, this::onBackClick);

        click(rightTextView, this::onRightClick);

        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // box is empty.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                // Clearing the text bumps searchSeq so that an in-flight search cannot overwrite
                // the full list, and then the full member list is shown again.
                if (s.length() == 0) {
                    searchSeq++;
                    contactAdapter.setList(contactList);
                } else {
                    searchMembers(s.toString());
                }
            }
        });

        click(mBinding.clearIv, this::clearSearch);


        // The position indexes the adapter's current data, which is either the full list or the
        // search results, so the tapped entity always comes from what is on screen.
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ContactEntity contactEntity = contactAdapter.getData().get(position);
                if (contactEntity == null) return;
                // In call mode the adapter enforces its selection limit, and the button is
                // refreshed after every toggle.
                contactAdapter.toggleSelectionWithLimit(contactEntity);
                updateConfirmButton();
            }
        });

        loadMembers();
    }


    public final void initAdapter(){
        contactAdapter = new ContactInviteAdapter(R.layout.item_contact_invite,false,this);
        // The selection limit applies only in call mode. Removal mode allows any number of
        // selections.
        contactAdapter.setLimitEnabled(isGroupCall);
        layoutManager =  new LinearLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(contactAdapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }


    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        int size = contactAdapter.getSelectedEntities().size();
        if(isGroupCall){
            // The button is enabled only when the selection count exceeds the invited count. For
            // example, with 2 invited and 3 selected it is enabled and reads "(3)", while with 2
            // selected it stays disabled.
            rightTextView.setEnabled(size > invitedContactIds.size());
            rightTextView.setText(StringUtils.getString(R.string.complete) + "(" +  size + ")");
        } else {
            // Removal needs at least one selected member, and the count appears in the label only
            // when it is one or more.
            rightTextView.setEnabled(size >= 1);
            if (size >= 1) {
                rightTextView.setText(StringUtils.getString(R.string.contact_remove, "(" + size + ")"));
            } else {
                rightTextView.setText(StringUtils.getString(R.string.contact_remove, ""));
            }
        }
    }

    /**
     * Runs on the IO thread started by fetchGroupMembers. It drops the current user and members
     * with role 3 or 2, and also drops role-1 members when this user's groupRole is 1.
     */
    public final void loadGroupMembers(List<GroupMember> groupMembers) {
        if (groupMembers == null) return;

        List<ContactEntity> contacts = new ArrayList<>();
        for (GroupMember groupMember : groupMembers) {
            // 跳过自己
            if (TextUtils.equals(groupMember.getUserUid(), currentUserUid)) continue;
            if (groupMember.getRole() == 3)
                continue;
            if (groupMember.getRole() == 2)
                continue;
            if (groupRole == 1 && groupMember.getRole() == 1)
                continue;
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(groupMember.getUserAvatar());
            contactEntity.setNickname(groupMember.getRealShowName());
            contactEntity.setFriendUserUID(groupMember.getUserUid());
            contactEntity.setRoleName(groupMember.getRoleName());
            contactEntity.setRoleNameEn(groupMember.getRoleNameEn());
            contactEntity.setHeadWearUrl(groupMember.getHeadWearUrl());
            // generatePy is called before sorting so that SortComparator has the generated value
            // for every entity.
            contactEntity.generatePy();
            contacts.add(contactEntity);
        }

        Collections.sort(contacts, new SortComparator());
        // The list is cleared and refilled as a whole, and the adapter refresh is posted to the UI
        // thread because this method runs off it.
        contactList.clear();
        contactList.addAll(contacts);
        ThreadUtils.runOnUiThread(this::refreshList);
    }

    /**
     * Unlike the removal list, this keeps the current user and drops only role 3. Members whose
     * uid is in invitedContactIds are collected so they can be shown disabled.
     */
    public final void loadGroupCallMembers(List<GroupMember> groupMembers) {
        if (null == groupMembers)
            return;
        List<ContactEntity> contacts = new ArrayList<>();
        List<ContactEntity> checkedList = new ArrayList<>();
        for (GroupMember groupMember : groupMembers) {
            if (groupMember.getRole() == 3)
                continue;
            ContactEntity contactEntity = new ContactEntity();
            contactEntity.setAvatar(groupMember.getUserAvatar());
            contactEntity.setNickname(groupMember.getRealShowName());
            contactEntity.setRoleName(groupMember.getRoleName());
            contactEntity.setRoleNameEn(groupMember.getRoleNameEn());
            contactEntity.setHeadWearUrl(groupMember.getHeadWearUrl());
            contactEntity.setFriendUserUID(groupMember.getUserUid());
            contactEntity.generatePy();
            contacts.add(contactEntity);
            if (invitedContactIds.contains(groupMember.getUserUid())) {
                checkedList.add(contactEntity);
            }
        }
        Collections.sort(contacts, new SortComparator());
        contactList.clear();
        contactList.addAll(contacts);
        ThreadUtils.runOnUiThread(() -> refreshListWithSelected(checkedList));
    }

    private void refreshList() {
        contactAdapter.setList(contactList);
        updateConfirmButton();
    }

    private void refreshListWithSelected(List<ContactEntity> checkedList) {
        contactAdapter.setList(contactList);
        contactAdapter.setDisabledEntities(checkedList);
        updateConfirmButton();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // The call page is brought back to the front only when members are being added to an
        // existing group call.
        if (isGroupCall && isGroupCallAddMember) {
            CallAbilityManager.getInstance().restartCallPageToFront();
        }
        return false;
    }

    private void onRightClick(View v) {
        if (isGroupCall) {
            launchCall();
            return;
        }
        RemoveGroupContactPop removeGroupContactPop = new RemoveGroupContactPop(this);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(removeGroupContactPop)
                .show();
        // The confirm callback passes the popup's choice straight to kickMembers, where it becomes
        // the request's delMemberMsg flag.
        removeGroupContactPop.setOnConfirmClickListener(isNeedMessage -> onConfirmClick(isNeedMessage));
    }

    private void onConfirmClick(boolean isNeedMessage) {
        kickMembers(isNeedMessage);
    }

    private void clearSearch(View v) {
        mBinding.contactSearchEdt.setText("");
    }

    /**
     * Returns Unit because it is the Kotlin callback given to requestCallPermission. The return
     * value is null.
     */
    private Unit submitCallMembers() {
        ArrayList<CallMemberDTO> memberDTOArrayList = new ArrayList<>();
        for (ContactEntity contactEntity : contactAdapter.collectInvitees()) {
            CallMemberDTO memberDTO = new CallMemberDTO();
            memberDTO.setId(contactEntity.getFriendUserUID());
            memberDTO.setAvatar(contactEntity.getAvatar());
            memberDTO.setName(contactEntity.getNickname());
            memberDTOArrayList.add(memberDTO);
        }
        // When adding to an existing call, only the chosen invitees are sent. When starting a new
        // call, the current user is appended as an extra member before startGroupCall.
        if (isGroupCallAddMember) {
            CallAbilityManager.getInstance().addGroupCallMembers(callId, memberDTOArrayList);
        } else {
            CallMemberDTO memberDTO = new CallMemberDTO();
            memberDTO.setId(currentUserUid);
            memberDTO.setAvatar(currentUserAvatar);
            memberDTO.setName(currentUserNickname);
            memberDTOArrayList.add(memberDTO);
            CallAbilityManager.getInstance().startGroupCall(groupChatId, memberDTOArrayList, isGroupCallVideo);
        }
        // The screen closes itself through the back dispatcher once the call request has been
        // handed off.
        getOnBackPressedDispatcher().onBackPressed();
        return null;
    }

    public final void loadMembers() {
        // The loading dialog appears only on a first load, while contactList is still empty, and
        // the success callback hides it.
        if (contactList.size() == 0) {
            showLoadingDialog("");
        }
        fetchGroupMembers();
    }

    public final void fetchGroupMembers() {
        if (TextUtils.isEmpty(groupChatId)) {
            return;
        }
        OIM.getInstance().getGroupMemberManager().getGroupMembers(groupChatId, new GroupGetMemberListener() {
            @Override
            public void onFail(int i, String s) {
                // Failure callbacks may arrive off the main thread, so hiding the dialog and
                // showing the error message are posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    hideDialog();
                    ToastUtil.show(s);
                });
            }

            @Override
            public void onSuccess(final List<GroupMember> groupMembers) {
                // Conversion and sorting run on an IO thread, and SimpleTask's onSuccess hides the
                // dialog afterwards. The list itself is refreshed by the runOnUiThread call inside
                // the load method.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                    @Override
                    public Void doInBackground() throws Throwable {
                        if (isGroupCall) {
                            loadGroupCallMembers(groupMembers);
                        } else {
                            loadGroupMembers(groupMembers);
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Void result) {
                        hideDialog();
                    }
                });
            }
        });
    }

    public final void searchMembers(String keyword) {
        // The result list is cleared before the search starts and filled later in
        // setSearchResults. If the user keeps typing and several searches overlap, only the
        // latest search's results are shown.
        final int seq = ++searchSeq;
        searchResultList.clear();
        // Call mode searches all members without filtering. Removal mode uses the filtered search,
        // whose second flag is false only when this user's groupRole is 1.
        if (isGroupCall) {
            OIM.getInstance().getGroupMemberManager().searchGroupMembers(groupChatId, keyword, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> list) {
                    if (seq == searchSeq) setSearchResults(list);
                }
            });
        } else {
            OIM.getInstance().getGroupMemberManager().searchGroupMembersFiltered(groupChatId, keyword, false, groupRole != 1, false, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> list) {
                    if (seq == searchSeq) setSearchResults(list);
                }
            });
        }
    }

    public final void setSearchResults(List<GroupMember> searchResults) {
        // searchSeq is captured again here because the conversion is asynchronous, and a clear or
        // newer search during it must still win.
        final int seq = searchSeq;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() throws Throwable {
                List<ContactEntity> contacts = new ArrayList<>();
                // A null result becomes an empty list, so the screen shows no matches instead of
                // failing.
                if (searchResults == null) return contacts;
                // Whatever the search returns is converted and shown. No self or role filtering is
                // applied here.
                for (GroupMember groupMember : searchResults) {
                    ContactEntity contact = new ContactEntity();
                    contact.setAvatar(groupMember.getUserAvatar());
                    contact.setNickname(groupMember.getRealShowName());
                    contact.setFriendUserUID(groupMember.getUserUid());
                    contact.setRoleName(groupMember.getRoleName());
                    contact.setRoleNameEn(groupMember.getRoleNameEn());
                    contact.setHeadWearUrl(groupMember.getHeadWearUrl());
                    contact.generatePy();
                    contacts.add(contact);
                }
                Collections.sort(contacts, new SortComparator());
                return contacts;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {
                if (seq != searchSeq) return;
                searchResultList.clear();
                searchResultList.addAll(result);
                contactAdapter.setList(searchResultList);
            }
        });
    }


    public final void launchCall() {
        // submitCallMembers runs only from the permission callback, so no call is started or
        // extended without it.
        CallAbilityManager.getInstance().requestCallPermission(() -> submitCallMembers());
    }

    public final void kickMembers(boolean isNeedMessage) {
        // With no selection, nothing is sent and no dialog is shown.
        List<ContactEntity> checkedList = contactAdapter.getSelectedEntities();
        if (checkedList.size() > 0) {
            showLoadingDialog("");

            if (groupChatId == null || TextUtils.isEmpty(groupChatId)) {
                Logger.logCustom("获取群聊信息异常");
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_id)));
                return;
            }

            ArrayList<String> groupMemberUids = extractUids(checkedList);
                
            if (groupMemberUids.isEmpty()) {
                Logger.logCustom("成员列表异常");
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_member)));
                return;
            }

            // The request carries the logged-in uid from JIMSdk's config, the group id, the
            // selected uids, and whether the removed members' messages are deleted. postWithOwner
            // ties the request to this activity.
            HttpEngine.postWithOwner(ContactRemoveActivity.this, new GroupKickOutPersonApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(groupChatId).setGroupMemberUidList(groupMemberUids).setDelMemberMsg(isNeedMessage), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    ContactRemoveActivity.this.hideDialog();
                }

                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    // After the server accepts the request, each removed member is also deleted
                    // from the local group member store. The group settings screen is then opened
                    // with isNeedRefresh set, and this screen closes.
                    for (ContactEntity contactEntity : checkedList) {
                        OIM.getInstance().getGroupMemberManager().deleteGroupMember(groupChatId, contactEntity.getFriendUserUID());
                    }
                    ContactRemoveActivity.this.hideDialog();
                    ToastUtil.show(getString(R.string.contact_remove_success));
                    Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatSettingActivity");
                    intent.putExtra("chatId", groupChatId);
                    intent.putExtra("isNeedRefresh", true);
                    startActivity(intent);
                    getOnBackPressedDispatcher().onBackPressed();
                }
            });
        }
    }

    /**
     * Copies one uid per entity, keeping the selection order, and returns an empty list for empty
     * input.
     */
    public final ArrayList<String> extractUids(List<ContactEntity> checkedList) {
        ArrayList<String> groupMemberUids = new ArrayList<>();
        if (checkedList.size() > 0) {
            for (ContactEntity contactEntity : checkedList) {
                groupMemberUids.add(contactEntity.getFriendUserUID());
            }
        }
        return groupMemberUids;
    }
}
