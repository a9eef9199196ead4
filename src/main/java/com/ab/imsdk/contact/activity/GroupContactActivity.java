/*
 * Shows a group's member list and, depending on the integer operateType passed in the Intent, lets
 * the user open a member's details (0), transfer group ownership (1), mark members as managers (2)
 * or mute them (3). initView reads the extras, builds the adapter and starts loadGroupMembers,
 * which filters the members for the mode and marks existing managers or muted members as disabled.
 * onEvent wires search, the header confirm button and item clicks; it dereferences the adapter, so
 * initView must run before it. Confirm and item actions call the group HTTP APIs, update the local
 * member store on success, and finish with RESULT_OK or open the group settings screen.
 */
package com.ab.imsdk.contact.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.ToastUtil;
import com.ab.base.utils.UiModeUtil;
import com.ab.base.view.ShowDialog;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.ForbidDialogAdapter;
import com.ab.imsdk.contact.adapter.GroupContactAdapter;
import com.ab.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.ab.imsdk.contact.api.GroupSetOrRemoveManagerApi;
import com.ab.imsdk.contact.api.GroupTransferKingApi;
import com.ab.imsdk.contact.databinding.ActivityGroupContactBinding;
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.http.model.ResponseClass;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupContactActivity extends BaseActivity<ActivityGroupContactBinding> {

    /**
     * Holds the full list from the last load after mode filtering. Search results replace the
     * adapter contents without touching this list, so clearing the search text can restore it, and
     * initData checks its size to decide whether to show the loading dialog.
     */
    public List<GroupMember> memberList = new CopyOnWriteArrayList<>();
    /**
     * Created in initAdapter. Besides displaying rows it tracks the checked and disabled members
     * that updateConfirmButton and getSelectedUserIds read.
     */
    public GroupContactAdapter adapter;
    public List<GroupMember> searchResultList = new CopyOnWriteArrayList<>();
    public ImageView backIv;
    public TextView titleTv;
    /**
     * Group id taken from the "mChatId" extra and sent with every API call; loadGroupMembers does
     * nothing when it is empty.
     */
    public String chatId;
    /**
     * Passed to the adapter constructor. It is only overwritten when the Intent carries
     * "isOpenActive", so otherwise it keeps its default of false.
     */
    public boolean openActive;
    //隐藏联系人详情
    public boolean hideContactDetail = false;

    //禁言时长对应的文案集合 index和禁言时长数组index一一对应
    public String[] forbidTitles;
    /**
     * Filled only in mode 3. A value of -1 is sent to the permanent-mute confirmation path, and
     * any other value is sent as the expire time of the mute.
     */
    public int[] forbidTimes;

    //为0时是正常状态，点击对应群成员跳转个人详情，为1时为转让群主，为2时为设置群管理员，为3时为禁言群成员
    public int operateType = 0;
    /**
     * Caller's own role from the "groupRole" extra, default 0. When it is 1, mute mode leaves
     * role-1 members out of both the loaded list and the search.
     */
    public int groupRole;

    // 设置禁言时用于判断哪些成员已被禁言
    public ArrayList<String> alreadySelectIds;


    private void onBackClick(View view) {
        finish();
    }

    /**
     * An empty text fires afterTextChanged, which hides this clear icon and puts memberList back
     * into the adapter.
     */
    private void onClearSearchClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    // 修改确认按钮的文案
    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        int selectedCount = adapter.getCheckedMembers().size();
        // Only the manager and mute modes show this button; other modes leave it alone because
        // initView has hidden it. Example: 4 checked members of which 1 is disabled gives "(3)"
        // and an enabled button; 2 checked that are both disabled gives 0, no suffix and a
        // disabled button.
        if ((operateType == 2 || operateType == 3)) {
            //排除禁止选中的
            selectedCount = adapter.getCheckedMembers().size() - adapter.getDisabledMembers().size();
            //处理为负数情况
            if (selectedCount < 0) {
                selectedCount = 0;
            }
            String countText = selectedCount > 0 ? "(" + selectedCount + ")" : "";
            mBinding.areaActionBar.headerRightTv.setEnabled(selectedCount > 0);
            mBinding.areaActionBar.headerRightTv.setText(StringUtils.getString(R.string.contact_finish) + countText);
        }
    }

    // 获取已选中的用户ID
    public final ArrayList<String> getSelectedUserIds() {
        // Returns null only when the adapter has no checked collection. Disabled members are
        // removed, so with 3 checked and 1 of them already a manager, 2 ids are returned. The
        // result can be an empty list, which the mute dialog ignores.
        if (adapter.getCheckedMembers() != null) {
            ArrayList<String> ids = new ArrayList<>();
            for (GroupMember member : adapter.getCheckedMembers()) {
                //过滤禁止选中的
                if (!adapter.getDisabledMembers().contains(member)) {
                    ids.add(member.getUserUid());
                }
            }
            return ids;
        } else {
            return null;
        }
    }

    // 确认按钮点击事件
    private void onConfirmClick(View view) {
        // In modes 0 and 1 the header button is hidden and a click here does nothing.
        if (operateType == 3) {
            showForbidDialog();
        } else if (operateType == 2) {
            // Sends operation type 1 together with the current user's uid and the filtered
            // selected ids. The returned Boolean is not inspected; any call to onSucceed is
            // treated as success.
            HttpEngine.postWithOwner(this, new GroupSetOrRemoveManagerApi()
                            .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(chatId)
                            .setGroupMemberUidList(getSelectedUserIds())
                            .setOperationType(1),
                    new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                        @Override
                        public void onSucceed(HttpData<Boolean> data) {
                            //成功设置群管理
                            //设置本地数据
                            GroupMember member;
                            // The ids are read again from the adapter at success time. Each member
                            // is then given role 1 in the local store so it matches the server
                            // change.
                            for (String id : getSelectedUserIds()) {
                                member = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, id);
                                member.setRole(1);
                                OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, member);
                            }
                            // RESULT_OK tells the caller that the group's members changed.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        }
    }

    // 加载群成员数据
    public final void loadGroupMembers() {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }

        OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> members) {
                // A null list leaves the previous memberList and the adapter contents unchanged.
                if (members == null) {
                    return;
                }

                // Cleared before refilling so that repeated loads do not duplicate rows.
                memberList.clear();

                if (operateType == 1) {
                    for (GroupMember member : members) {
                        //过滤群主(角色2)与角色3的成员
                        if (member.getRole() != 3 && member.getRole() != 2) {
                            memberList.add(member);
                        }
                    }
                } else if (operateType == 3) {
                    List<GroupMember> defaultMember = new CopyOnWriteArrayList<>();
                    //群管理员不能禁言群管理员(角色1)，已禁言的成员默认选中
                    for (GroupMember member : members) {
                        // Example: when the caller has groupRole 1, a member with role 1 is
                        // skipped; when the caller has groupRole 2, the same member stays in the
                        // list and can be muted.
                        if (member.getRole() != 3 && member.getRole() != 2
                                && !(groupRole == 1 && member.getRole() == 1)
                        ) {
                            // Ids passed in as already muted become disabled rows. They stay
                            // visible but are left out of the ids that are sent.
                            if (alreadySelectIds != null && alreadySelectIds.contains(member.getUserUid())) {
                                defaultMember.add(member);
                            }
                            memberList.add(member);
                        }
                    }

                    // The disabled set must be in place before updateConfirmButton, because the
                    // count subtracts it.
                    adapter.setDisabledMembers(defaultMember);
                    updateConfirmButton();

                } else if (operateType == 2) {
                    List<GroupMember> defaultMember = new CopyOnWriteArrayList<>();
                    //已是群管理员(角色1)的成员默认选中
                    for (GroupMember member : members) {
                        if (member.getRole() != 3 && member.getRole() != 2) {
                            if (member.getRole() == 1) {
                                defaultMember.add(member);
                            }
                            memberList.add(member);
                        }

                    }

                    // Existing managers are disabled, so confirming only sends newly checked
                    // members.
                    adapter.setDisabledMembers(defaultMember);
                    updateConfirmButton();

                } else {
                    memberList.addAll(members);
                }

                // The adapter is given memberList itself, which is the same list the search
                // watcher restores.
                adapter.setList(memberList);
            }

            @Override
            public void onFail(int code, String msg) {
                // The toast text is looked up from the failure code, with the SDK's own message
                // also passed in.
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(code, msg));
            }
        });
    }

    public final void initData() {
        // The loading dialog only appears when nothing has been loaded yet, so a reload over an
        // existing list does not show it.
        if (memberList.size() == 0) {
            showLoadingDialog("");
        }

        loadGroupMembers();

        // hideDialog runs as soon as loadGroupMembers returns, not from its listener callbacks.
        hideDialog();
    }

    // 搜索群成员
    public final void searchMembers(String keyword) {
        searchResultList.clear();
        boolean includeManager = true;
        boolean includeOwner = true;
        // The flags match the filtering in loadGroupMembers: no owner in modes 1 to 3, and no
        // managers in mute mode when the caller is a manager (groupRole 1).
        if (operateType == 1 || operateType == 2) {
            //转让群主与设置群管理不包括群主
            includeOwner = false;
        } else if (operateType == 3) {
            //群管理员不能禁言群管理员
            includeManager = groupRole != 1;
            includeOwner = false;
        }

        // Results go straight into the adapter while memberList stays as it is. A later empty
        // query therefore restores the full filtered list.
        OIM.getInstance().getGroupMemberManager().searchGroupMembers(chatId, keyword, true, includeManager, includeOwner, new SearchMemberCallback() {
            @Override
            public void onResult(List<GroupMember> result) {
                adapter.setList(result);
            }
        });
    }

    public final void showForbidDialog() {
        // The titles are only loaded in mode 3, so in any other mode this does nothing.
        if (forbidTitles != null && forbidTitles.length > 0) {
            List<String> titles = new ArrayList<>();
            Collections.addAll(titles, forbidTitles);
            BottomSheetDialog dialog = new BottomSheetDialog(GroupContactActivity.this, R.style.bottom_sheet_dialog);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_forbid, null);
            RecyclerView rv = dialogView.findViewById(R.id.forbid_rv);
            AppCompatImageView close = dialogView.findViewById(R.id.forbid_close);
            if (UiModeUtil.isNightMode(this)) {
                close.setImageResource(R.drawable.ic_arrow_down_night);
            }
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
            // Touching outside does not dismiss the sheet; only the close icon or choosing a
            // duration closes it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            rv.setLayoutManager(new LinearLayoutManager(this));
            // This local adapter hides the field of the same name inside this method.
            // getSelectedUserIds still reads the member list adapter field.
            BaseQuickAdapter<String, BaseViewHolder> adapter = new ForbidDialogAdapter(R.layout.item_forbid);
            adapter.setList(titles);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The row position indexes both resource arrays, which are kept in the same
                    // order. A position beyond forbidTimes is ignored.
                    if (forbidTimes != null && forbidTimes.length > position) {
                        int time = forbidTimes[position];
                        ArrayList<String> ids = getSelectedUserIds();
                        // With nothing selected the click is ignored and the sheet stays open.
                        if (ids != null && ids.size() > 0) {
                            //永久禁言时先弹出确认弹窗
                            if (time == -1) {
                                // The sheet is closed before the confirmation dialog, and the
                                // request is only sent from that dialog's confirm callback.
                                dialog.cancel();
                                showForbidForeverDialog(position, ids);
                            } else {
                                // The loading dialog is shown before the sheet closes and is
                                // hidden in both onFail and onSucceed.
                                showLoadingDialog("");
                                dialog.cancel();
                                HttpEngine.post(new GroupSaveMemberForbidApi()
                                                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                                                .setGroupId(chatId)
                                                .setOperationType(1)
                                                .setExpireTime(time)
                                                .setForbidUidList(ids),
                                        new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                                            @Override
                                            public void onFail(Exception e) {
                                                // On failure the activity stays open so the user can
                                                // try another duration.
                                                super.onFail(e);
                                                hideDialog();
                                            }

                                            @Override
                                            public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> data) {
                                                hideDialog();
                                                // Guard so the toast only reads forbidTitles at a
                                                // valid index.
                                                if (position < forbidTitles.length)
                                                    ToastUtil.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));
                                                //禁言成功后退出界面
                                                setResult(RESULT_OK);
                                                finish();
                                            }
                                        });
                            }
                        }
                    }
                }
            });
            dialog.setContentView(dialogView);
            dialog.show();
        }
    }

    /**
     * Sends the permanent mute only from onConfirm; cancelling leaves the member screen as it is.
     */
    public void showForbidForeverDialog(int position, ArrayList<String> ids) {
        Dialog dialog = new ShowDialog.Builder(this)
                .setTitle(getString(R.string.contact_forbidden_forever_tips))
                .setInfo(getString(R.string.contact_forbidden_forever_content))
                .setSureText(getString(R.string.sure))
                .setListener(new ShowDialog.OnListener() {
                    @Override
                    public void onConfirm() {
                        forbidMembersForever(position, ids);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .build();

        // The dialog is not shown if the activity is already finishing.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }

    }

    /**
     * The selection mode comes from operateType, so this must run after initView has read that
     * extra.
     */
    public final void initAdapter() {
        // 初始化适配器
        adapter = new GroupContactAdapter(R.layout.item_group_contact, openActive);
        adapter.setSelectMode(operateType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initView() {
        // Extras read here: "mChatId", "isHideContactDetail", "isOpenActive", "operateType",
        // "groupRole" and "alreadySelectIds". Missing values fall back to null, false or 0.
        chatId = getIntent().getStringExtra("mChatId");
        hideContactDetail = getIntent().getBooleanExtra("isHideContactDetail", false);
        if (getIntent().hasExtra("isOpenActive")) {
            openActive = getIntent().getBooleanExtra("isOpenActive", false);
        }
        operateType = getIntent().getIntExtra("operateType", 0);
        groupRole = getIntent().getIntExtra("groupRole", 0);
        alreadySelectIds = getIntent().getStringArrayListExtra("alreadySelectIds");

        backIv = mBinding.areaActionBar.headerLeftBackIv;
        titleTv = mBinding.areaActionBar.headerTitleTv;

        String title = getString(R.string.contact_group_title);
        if (operateType == 1) {
            title = getString(R.string.group_manager_change_master);
        } else if (operateType == 2) {
            title = getString(R.string.contact_group_admin);
        } else if (operateType == 3) {
            title = getString(R.string.contact_forbid_single);
            // The two arrays are read together in mode 3 only, and each title index pairs with the
            // time at the same index.
            forbidTitles = getResources().getStringArray(R.array.forbid_title_array);
            forbidTimes = getResources().getIntArray(R.array.forbid_time);
        }

        titleTv.setText(title);

        if (operateType == 2 || operateType == 3) {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaActionBar.headerRightTv.setVisibility(View.GONE);
        }

        // The adapter must exist before updateConfirmButton and before initData, since both use
        // it.
        initAdapter();
        updateConfirmButton();
        initData();
    }

    @Override
    public void onEvent() {
        // This relies on initView having created the adapter and resolved backIv, or the listener
        // setup below would hit null.
        click(backIv, this::onBackClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // An empty query shows memberList again; any other text starts a new search.
                if (s.length() == 0) {
                    adapter.setList(memberList);
                } else {

                    searchMembers(s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearSearchClick);
        click(mBinding.areaActionBar.headerRightTv, this::onConfirmClick);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // The row is taken from the adapter's current data, which may be search results
                // rather than memberList.
                final GroupMember member = GroupContactActivity.this.adapter.getData().get(position);
                if (member != null) {
                    if (operateType == 0) {
                        // Detail navigation is skipped when the caller asked to hide details or
                        // the member has role 3.
                        if (hideContactDetail || member.getRole() == 3) {
                            return;
                        } else {
                            ContactDetailActivity.startWithGroup(GroupContactActivity.this, member.getUserUid(), chatId);
                        }

                    } else if (operateType == 1) {
                        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(
                                GroupContactActivity.this,
                                getResources().getString(R.string.contact_group_change_master_title),
                                getResources().getString(R.string.contact_group_change_master_message, member.getRealShowName()));
                        new XPopup.Builder(GroupContactActivity.this)
                                .hasNavigationBar(false)
                                .asCustom(popup)
                                .show();
                        // The listener is attached after the popup is shown, and ownership is only
                        // transferred when the user confirms.
                        popup.setOnConfirmClickListener(() -> transferMaster(member));

                    }
                    //设置群管理员 或 群内禁言
                    else if (operateType == 2 || operateType == 3) {
                        GroupMember member1 = GroupContactActivity.this.adapter.getData().get(position);
                        if (member1 == null) {
                            return;
                        }

                        // Toggling changes the checked set, so the button count is recomputed
                        // right after.
                        GroupContactActivity.this.adapter.toggleMemberChecked(member1);

                        updateConfirmButton();
                    }
                }
            }
        });
    }

    /**
     * 修改群主
     */
    private void transferMaster(GroupMember member) {
        // A missing uid and a self-transfer are both rejected before any request, each with a
        // code-1401 message.
        if (member.getUserUid() == null || TextUtils.isEmpty(member.getUserUid())) {
            Logger.logCustom("新群主信息异常");
            ToastUtil.show(
                    BusinessCodeManager.getInstance()
                            .getMessage(
                                    1401,
                                    StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_member_id)
                            )

            );
            return;
        } else {
            if (member.getUserUid().equals(JIMSdk.getInstance().getConfigManager().getUserUid())) {
                Logger.logCustom("群主不能转让给自己");
                ToastUtil.show(
                        BusinessCodeManager.getInstance()
                                .getMessage(
                                        1401,
                                        StringUtils.getString(com.ab.imsdk.R.string.error_group_transfer_king_to_self)
                                )
                );
                return;
            }

            // The request is synchronous, so it runs on an IO thread. onSuccess is then delivered
            // on the main thread, where the toasts and navigation are safe.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Integer, String>>() {
                @Override
                public Pair<Integer, String> doInBackground() throws Throwable {

                    HttpData<Boolean> data = HttpEngine.postSync(new GroupTransferKingApi()
                                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                                    .setGroupId(chatId)
                                    .setOwnerUid(member.getUserUid()),

                            new ResponseClass<HttpData<Boolean>>() {
                            }
                    );
                    // Success needs a response, a success flag and a true payload. Only then are
                    // the local group role and both members' roles changed.
                    if (data != null && data.isSuccess() && data.getData()) {
                        Logger.logDefault("转让群主成功");
                        // The caller's own role in this group is set to 0 locally, and the member
                        // record is changed to match.
                        OIM.getInstance().getGroupInfoManager().updateGroupRole(chatId, 0);
                        //转让后自己变为群员
                        GroupMember selfMember = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, JIMSdk.getInstance().getConfigManager().getUserUid());
                        selfMember.setRole(0);
                        OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, selfMember);
                        //新群主
                        GroupMember newLeader = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, member.getUserUid());
                        // The chosen member becomes role 2 in the local store.
                        newLeader.setRole(2);
                        OIM.getInstance().getGroupMemberManager().updateGroupMember(chatId, newLeader);

                        // Code 0 is the success marker that onSuccess checks.
                        return new Pair<>(0, "");
                    } else {
                        // A failed response carries its own code and looked-up message; no
                        // response at all gives code 99999 with its fixed message.
                        if (data != null)
                            return new Pair<>(data.getCode(), BusinessCodeManager.getInstance().getMessage(data.getCode(), data.getMessage()));
                        else
                            return new Pair<>(
                                    99999,
                                    GroupContactActivity.this.getString(R.string.business_code_99999)
                            );
                    }
                }

                @Override
                public void onSuccess(Pair<Integer, String> result) {
                    if (result.first == 0) {

                        ToastUtil.show(GroupContactActivity.this.getString(R.string.contact_group_change_master_success));

                        // The group settings screen is opened by action with "chatId" and
                        // "isNeedRefresh" set to true, and this screen then finishes.
                        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatSettingActivity");
                        intent.putExtra("chatId", chatId);
                        intent.putExtra("isNeedRefresh", true);
                        GroupContactActivity.this.startActivity(intent);
                        GroupContactActivity.this.finish();

                    } else {
                        ToastUtil.show(result.second);
                    }
                }
            });

        }
    }

    /**
     * Called from the permanent-mute confirmation. It sends the same request as a timed mute, but
     * with expire time -1.
     */
    public final void forbidMembersForever(int position, ArrayList<String> ids) {
        showLoadingDialog("");
        HttpEngine.post(new GroupSaveMemberForbidApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setOperationType(1)
                        .setExpireTime(-1)
                        .setForbidUidList(ids),
                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> data) {
                        hideDialog();
                        // position is the sheet row that was chosen, so the toast names the
                        // permanent duration.
                        if (position < forbidTitles.length)
                            ToastUtil.show(StringUtils.getString(R.string.contact_group_contact_forbid_already, forbidTitles[position]));


                        // The ids are copied into an array because both the message manager call
                        // and the bus event take a String array.
                        String[] forbiddenArray = new String[ids.size()];
                        for (int i = 0; i < ids.size(); i++) {
                            forbiddenArray[i] = ids.get(i);
                        }
                        OIM.getInstance().getMessageManager().updateMessageIds(chatId, forbiddenArray);

                        // LiveData setValue must run on the main thread, so the bus post is
                        // wrapped in runOnUiThread. Observers of "forbiddenForeverGroupMember"
                        // receive the muted uids.
                        ThreadUtils.runOnUiThread(() -> LiveDataBus.getInstance()
                                .with("forbiddenForeverGroupMember")
                                .setValue(forbiddenArray));

                        //禁言成功后退出界面
                        setResult(RESULT_OK);
                        finish();

                    }
                });
    }

}
