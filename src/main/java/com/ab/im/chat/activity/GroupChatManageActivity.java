/*
 * Group settings screen. It reads the current value of eight switches from the launching Intent,
 * shows them, and sends each switch flip to its own server endpoint through HttpEngine. Most
 * switch handlers share one cycle: show a loading dialog, post the new status, update the local
 * group record through OIM's group info manager on success, and on failure detach the listener,
 * revert the switch and reattach it so the revert sends nothing. Muted members are fetched from
 * the server, merged with local member names and avatars, and refetched after a row tap or after
 * the member picker returns. On back, any switch that differs from its launch value finishes the
 * screen with RESULT_OK.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.SingleForbidAdapter;
import com.ab.im.chat.api.GroupActiveLevelApi;
import com.ab.im.chat.api.GroupCloseCallSetApi;
import com.ab.im.chat.api.GroupCloseServerMsgNotifySetApi;
import com.ab.im.chat.api.GroupDelApi;
import com.ab.im.chat.api.GroupFindAllForbidApi;
import com.ab.im.chat.api.GroupNewMemberDisplayHistorySetApi;
import com.ab.im.chat.api.GroupPrivateChatSetApi;
import com.ab.im.chat.api.GroupSaveGroupForbidApi;
import com.ab.im.chat.api.GroupSaveShowQrCodeApi;
import com.ab.im.chat.api.JoinGroupVerifyApi;
import com.ab.im.chat.databinding.ActivityGroupChatManagerBinding;
import com.ab.im.chat.utils.ChatBusinessTaskUtils;
import com.ab.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.tool.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 群聊 - 管理
 */
public class GroupChatManageActivity extends BaseActivity<ActivityGroupChatManagerBinding> {

    /**
     * Group id from the "chatId" extra. Every request sends it as the group id, and OIM uses it as
     * the key for local group and member lookups.
     */
    private String chatId;
    /**
     * Login uid read from SpManager. Only setInviteConfirm sends this field; every other request
     * reads the uid from JIMSdk's config manager.
     */
    private String userUid;
    /**
     * Taken from the extra, 0 when absent. Only the value 2 shows the quit and manager entries; it
     * is also forwarded to the member picker and the manager screen.
     */
    private int groupRole;
    /**
     * Switch values at launch. They are never updated after a change succeeds, so
     * onHandleOnBackPressed compares the live switch states against them to detect edits.
     */
    private boolean isAllForbid, isPrivateChat, isNeedVerify, isNetCall, isServerMsgNotify, isShowHistory, isShowQrCode, isActiveEnabled;

    /**
     * Holds the muted-member rows. Its data feeds getAlreadySelectIds, and its click callback
     * sends the per-member request.
     */
    private SingleForbidAdapter forbidAdapter;

    /**
     * No change listener is attached anywhere in this method, so setting the initial switch states
     * here sends no request.
     */
    @Override
    public void initView() {
        setTitle(getString(R.string.group_manager_title));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        isAllForbid = getIntent().getBooleanExtra("isAllForbid", false);
        isPrivateChat = getIntent().getBooleanExtra("isPrivateChat", false);
        isNeedVerify = getIntent().getBooleanExtra("isNeedVerify", false);
        isNetCall = getIntent().getBooleanExtra("isNetCall", false);
        isShowHistory = getIntent().getBooleanExtra("isShowHistory", false);
        // Server notify and group active default to true when the extra is absent; the other six
        // flags default to false.
        isServerMsgNotify = getIntent().getBooleanExtra("isServerMsgNotify", true);
        isShowQrCode = getIntent().getBooleanExtra("isShowQrCode", false);
        isActiveEnabled = getIntent().getBooleanExtra("isActiveEnabled", true);
        // Only a role of exactly 2 shows the quit button and the manager row; any other value,
        // including a missing extra (0), hides both.
        if (groupRole == 2) {
            mBinding.groupQuitTv.setVisibility(View.VISIBLE);
            mBinding.groupChatManagerLayout.setVisibility(View.VISIBLE);

        } else {
            mBinding.groupQuitTv.setVisibility(View.GONE);
            mBinding.groupChatManagerLayout.setVisibility(View.GONE);
        }
        // The apply-list entry is visible only while join verification is on, and setInviteConfirm
        // changes it after a successful switch.
        mBinding.btInviteApplyList.setVisibility(isNeedVerify ? View.VISIBLE : View.GONE);
        mBinding.sbInviteConfirm.setChecked(isNeedVerify);

        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        // Passing onForbidClicked means a tap on a muted row goes straight to saveMemberForbid for
        // that member.
        forbidAdapter = new SingleForbidAdapter(this, R.layout.item_single_forbid, this::onForbidClicked);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.singleForbidRv.setLayoutManager(llm);
        mBinding.singleForbidRv.setAdapter(forbidAdapter);
        // Hidden until loadAllForbidList gets a non-empty result.
        mBinding.groupForbidRv.setVisibility(View.GONE);

        mBinding.groupChatManagerAllShut.setChecked(isAllForbid);
        mBinding.sbPrivateChat.setChecked(isPrivateChat);
        mBinding.sbNetCall.setChecked(isNetCall);
        mBinding.sbNewMemberSeeHis.setChecked(isShowHistory);
        mBinding.sbServerMsgNotify.setChecked(isServerMsgNotify);
        // This switch shows the inverse of the flag: isShowQrCode true leaves it unchecked, and
        // false leaves it checked. The listener and the back-press check both rely on this
        // inversion.
        mBinding.sbShowQrCode.setChecked(!isShowQrCode);
        mBinding.sbServerGroupActive.setChecked(isActiveEnabled);

        // Both loads are asynchronous. The all-mute switch and the muted list change only when
        // their responses arrive, which can be after onEvent has attached listeners.
        loadGroupForbidState();
        loadAllForbidList();

        // 没有配置信息时默认显示音视频通话设置
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // The call row is shown when there is no boot info or config info, or when the flag equals
        // 1. Any other value, such as 0, hides it.
        boolean isEnableCall = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
        mBinding.groupChatManagerNetCall.setVisibility(isEnableCall ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs after initView has set the switch states. Clicks are wired first, then each switch gets
     * the listener that posts its change.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.btInviteApplyList, this::onApplyListClicked);
        click(mBinding.groupChatManagerSingleShut, this::onSingleShutClicked);
        click(mBinding.groupChatManagerLayout, this::onManagerClicked);
        click(mBinding.groupRobotLayout, this::onRobotClicked);
        click(mBinding.groupQuitTv, this::onQuitClicked);
        // Each switch has its own bind method so that failure handlers and loadGroupForbidState
        // can reinstall the listener after a silent setChecked.
        bindAllShutListener();
        bindPrivateChatListener();
        bindInviteConfirmListener();
        bindNetCallListener();
        bindServerMsgNotifyListener();
        bindNewMemberSeeHisListener();
        bindShowQrCodeListener();
        bindServerGroupActiveListener();
    }

    private void onBackClicked(View view) {
        // Back goes through the dispatcher, so onHandleOnBackPressed decides whether a result is
        // set.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onApplyListClicked(View view) {
        GroupApplyListActivity.startWithGroupId(this, chatId);
    }

    private void onSingleShutClicked(View view) {
        // Opens the member picker by action string with operateType 3. alreadySelectIds lists the
        // currently muted members, and request code 103 is the one onActivityResult handles.
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 3);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("alreadySelectIds", getAlreadySelectIds());
        startActivityForResult(intent, 103);
    }

    private void onManagerClicked(View view) {
        GroupSetManagerActivity.start(this, chatId, groupRole);
    }

    private void onRobotClicked(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    private void onQuitClicked(View view) {
        // The popup asks for confirmation. quitGroup runs only from its confirm button, which is
        // set after show.
        CustomRightPrimaryPopup sucPop = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.group_manager_quit_pop_title),
                getResources().getString(R.string.group_manager_quit_pop_message));
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(sucPop)
                .show();
        sucPop.setOnConfirmClickListener(this::quitGroup);
    }

    private void onForbidClicked(GroupEntity.GroupMemberForbidDTO dto) {
        // Each row tap sends one request for one member. Nothing on the client debounces repeated
        // taps.
        saveMemberForbid(dto);
    }


    /**
     * 获取已经禁言选择的
     */
    private ArrayList<String> getAlreadySelectIds() {
        // Built from the adapter's current rows in their current order. The result is an empty
        // list when the adapter or its data is null, and duplicate uids are kept.
        ArrayList<String> alreadySelectIds = new ArrayList<>();
        if (forbidAdapter != null && forbidAdapter.getData() != null) {
            for (GroupEntity.GroupMemberForbidDTO d : forbidAdapter.getData()) {
                alreadySelectIds.add(d.getForbidUserUid());
            }
        }
        return alreadySelectIds;
    }

    /**
     * 加载全员禁言
     */
    private void loadGroupForbidState() {
        // Only the all-forbid flag from the response is used. The private-chat flag and the time
        // range are ignored here.
        ChatBusinessTaskUtils.getInstance().getGroupForbid(chatId, new GroupGetForbidListener() {
            @Override
            public void onSuccess(boolean isAllForbid, boolean isPrivateChat, long startTime, long endTime) {
                // The listener is removed before setChecked so the server's own value is not
                // posted back. A Handler restores it after 500 ms; a user flip inside that window
                // sends no request and is not reverted.
                clearAllShutListener();
                mBinding.groupChatManagerAllShut.setChecked(isAllForbid);
                new Handler().postDelayed(() -> bindAllShutListener(), 500);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // The error is shown as a toast built by BusinessCodeManager from the code and
                // message. The switch keeps its launch value.
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(errorCode, errorMsg));
            }
        });
    }

    /**
     * Fetches every muted member of the group and replaces the adapter's list with the result. It
     * runs at start, after a row request succeeds, and after the picker returns OK.
     */
    private void loadAllForbidList() {
        HttpEngine.post(
                new GroupFindAllForbidApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId),
                new SimpleHttpCallback<HttpData<ArrayList<GroupFindAllForbidApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ArrayList<GroupFindAllForbidApi.Response>> data) {
                        // A null response or a null payload leaves the current list and its
                        // visibility as they are. An empty list still goes through and clears the
                        // rows.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        ArrayList<GroupEntity.GroupMemberForbidDTO> list = new ArrayList<>();
                        for (GroupFindAllForbidApi.Response resp : data.getData()) {
                            GroupEntity.GroupMemberForbidDTO dto = new GroupEntity.GroupMemberForbidDTO();
                            dto.setForbidUserUid(resp.getForbidUserUid());
                            dto.setForbidUserNickName(resp.getForbidUserNickName());
                            dto.setForbidUserIcon(resp.getForbidUserIcon());
                            dto.setRoleName(resp.getRoleName());
                            dto.setRoleNameEn(resp.getRoleNameEn());
                            dto.setHeadWearUrl(resp.getHeadWearUrl());
                            dto.setRoleId(resp.getRoleId());
                            // When OIM has a local record for the member, its display name and
                            // avatar replace the server's nickname and icon; otherwise the server
                            // values stay.
                            GroupMember groupMember = OIM.getInstance().getGroupMemberManager().getGroupMember(chatId, dto.getForbidUserUid());
                            if (groupMember != null) {
                                dto.setForbidUserNickName(groupMember.getRealShowName());
                                dto.setForbidUserIcon(groupMember.getUserAvatar());
                            }
                            // A parse failure leaves the times at 0. If the start time fails, the
                            // end time is never parsed and both stay 0. If only the end fails, end
                            // is 0 and the difference is negative, so the member is not marked
                            // forever.
                            long startTime = 0;
                            long endTime = 0;
                            try {
                                startTime = TimeUtils.parseDateTime(resp.getStartTime());
                                endTime = TimeUtils.parseDateTime(resp.getEndTime());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The forever threshold of 2592000000 ms is 30 × 24 × 3600 × 1000. The
                            // test is strict: a span of exactly 2592000000 ms is not forever, and
                            // 2592000001 ms is.
                            dto.setStartTimeMilli(startTime);
                            dto.setEndTimeMilli(endTime);
                            // 禁言时长超过30天视为永久禁言
                            dto.setForbidForever((endTime - startTime) > 2592000000L);
                            list.add(dto);
                        }
                        // A non-empty list shows the rows and gives the single-mute row a plain
                        // background so it joins the list. An empty list hides the rows and
                        // switches to the bottom-rounded background.
                        if (list.size() > 0) {
                            mBinding.groupForbidRv.setVisibility(View.VISIBLE);
                            mBinding.groupChatManagerSingleShut.setBackgroundResource(R.drawable.selector_rectangle_white);
                        } else {
                            mBinding.groupForbidRv.setVisibility(View.GONE);
                            mBinding.groupChatManagerSingleShut.setBackgroundResource(R.drawable.selector_bottom_round_corner_8_white);
                        }
                        // Replaces all rows at once, and notifyDataSetChanged redraws every item.
                        forbidAdapter.setList(list);
                        forbidAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * There is no onFail override, so failures get SimpleHttpCallback's default handling. On
     * success the local conversation is deleted and the main screen is started by action string;
     * this activity does not finish itself here.
     */
    private void quitGroup() {
        HttpEngine.post(new GroupDelApi()
                .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                .setGroupId(chatId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                ToastUtil.showText(getString(R.string.group_manager_quit_pop_success));
                OIM.getInstance().getMessageManager().deleteConversation(chatId, true);
                Intent homeIntent = IntentUtil.createActionIntent("com.ab.im.MainActivity");
                startActivity(homeIntent);
            }
        });
    }

    // 全员禁言开关
    private void bindAllShutListener() {
        // Checked sends status 1 and unchecked sends 0. On success the local all-forbid flag is
        // updated; the launch field isAllForbid is not, so back still reports a change.
        mBinding.groupChatManagerAllShut.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                showLoadingDialog("");
                // postWithOwner binds the request to this activity as owner.
                HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupSaveGroupForbidApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setStatus(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                        // Detach, revert to the old value, then reattach. Without the detach, the
                        // revert would fire this listener and post the opposite status.
                        clearAllShutListener();
                        mBinding.groupChatManagerAllShut.setChecked(!isChecked);
                        bindAllShutListener();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // The local group record takes the new value only after the server accepts
                        // it.
                        OIM.getInstance().getGroupInfoManager().updateAllForbid(chatId, isChecked);
                        ToastUtil.showRes(R.string.set_success);
                        hideDialog();
                    }
                });
            }
        });
    }


    /**
     * Same cycle for calls: checked sends status 1 and stores true through updateCloseCall.
     */
    private void bindNetCallListener() {
        mBinding.sbNetCall.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                showLoadingDialog("");
                HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupCloseCallSetApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setStatus(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                        clearNetCallListener();
                        mBinding.sbNetCall.setChecked(!isChecked);
                        bindNetCallListener();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        OIM.getInstance().getGroupInfoManager().updateCloseCall(chatId, isChecked);
                        ToastUtil.showRes(R.string.set_success);
                        hideDialog();
                    }
                });
            }
        });
    }

    /**
     * 群活跃度+
     */
    private void bindServerGroupActiveListener() {
        // Same cycle written as a lambda. The value goes in setIsActiveEnabled as 1 or 0, and
        // success stores it through updateActiveEnabled.
        mBinding.sbServerGroupActive.setOnCheckedChangeListener((button, isChecked) -> {
            showLoadingDialog("");
            HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupActiveLevelApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(chatId)
                    .setIsActiveEnabled(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    hideDialog();
                    clearServerGroupActiveListener();
                    mBinding.sbServerGroupActive.setChecked(!isChecked);
                    bindServerGroupActiveListener();
                }

                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    OIM.getInstance().getGroupInfoManager().updateActiveEnabled(chatId, isChecked);
                    ToastUtil.showRes(R.string.set_success);
                    hideDialog();
                }
            });
        });
    }

    /**
     * 新成员可见历史消息
     */
    private void bindNewMemberSeeHisListener() {
        // Same cycle for history visibility for new members: 1 when checked, and updateShowHistory
        // on success.
        mBinding.sbNewMemberSeeHis.setOnCheckedChangeListener((button, isChecked) -> {
            showLoadingDialog("");
            HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupNewMemberDisplayHistorySetApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(chatId)
                    .setStatus(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    hideDialog();
                    clearNewMemberSeeHisListener();
                    mBinding.sbNewMemberSeeHis.setChecked(!isChecked);
                    bindNewMemberSeeHisListener();
                }

                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    OIM.getInstance().getGroupInfoManager().updateShowHistory(chatId, isChecked);
                    ToastUtil.showRes(R.string.set_success);
                    hideDialog();
                }
            });
        });
    }

    /**
     * 显示群二维码
     */
    private void bindShowQrCodeListener() {
        // Inverted mapping: checking the switch sends status 0 and stores false, and unchecking
        // sends 1 and stores true. This matches initView, which set the switch to the opposite of
        // isShowQrCode.
        mBinding.sbShowQrCode.setOnCheckedChangeListener((button, isChecked) -> {
            showLoadingDialog("");
            HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupSaveShowQrCodeApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(chatId)
                    .setStatus(!isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    hideDialog();
                    clearShowQrCodeListener();
                    // Reverting to !isChecked restores the state shown before the tap, whatever
                    // the inverted meaning.
                    mBinding.sbShowQrCode.setChecked(!isChecked);
                    bindShowQrCodeListener();
                }

                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    OIM.getInstance().getGroupInfoManager().updateShowQrCode(chatId, !isChecked);
                    ToastUtil.showRes(R.string.set_success);
                    hideDialog();
                }
            });
        });
    }

    private void bindPrivateChatListener() {
        // Same cycle for private chat: 1 when checked, and updatePrivateChat on success.
        mBinding.sbPrivateChat.setOnCheckedChangeListener((button, isChecked) -> {
            showLoadingDialog("");
            HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupPrivateChatSetApi()
                    .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                    .setGroupId(chatId)
                    .setStatus(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    hideDialog();
                    clearPrivateChatListener();
                    mBinding.sbPrivateChat.setChecked(!isChecked);
                    bindPrivateChatListener();
                }

                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    OIM.getInstance().getGroupInfoManager().updatePrivateChat(chatId, isChecked);
                    ToastUtil.showRes(R.string.set_success);
                    hideDialog();
                }
            });
        });
    }

    private void bindInviteConfirmListener() {
        // Delegates to setInviteConfirm. Unlike the other switches, no loading dialog is shown for
        // this request.
        mBinding.sbInviteConfirm.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                setInviteConfirm(isChecked);
            }
        });
    }

    private void bindServerMsgNotifyListener() {
        // Same cycle for server message notify: 1 when checked, and updateServerMsgNotify on
        // success.
        mBinding.sbServerMsgNotify.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                showLoadingDialog("");
                HttpEngine.postWithOwner(GroupChatManageActivity.this, new GroupCloseServerMsgNotifySetApi()
                        .setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId)
                        .setStatus(isChecked ? 1 : 0), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        hideDialog();
                        clearServerMsgNotifyListener();
                        mBinding.sbServerMsgNotify.setChecked(!isChecked);
                        bindServerMsgNotifyListener();
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        OIM.getInstance().getGroupInfoManager().updateServerMsgNotify(chatId, isChecked);
                        ToastUtil.showRes(R.string.set_success);
                        hideDialog();
                    }
                });
            }
        });
    }

    /**
     * 入群确认
     *
     * @param isChecked 是否
     */
    private void setInviteConfirm(boolean isChecked) {
        // Status is sent as a boolean rather than 1 or 0, and the uid comes from the field set in
        // initView. onFail does not call super; it shows the set_fail toast itself before
        // reverting.
        HttpEngine.postWithOwner(this, new JoinGroupVerifyApi()
                .setGroupId(chatId)
                .setUserUid(userUid)
                .setStatus(isChecked), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtil.showRes(R.string.set_fail);
                clearInviteConfirmListener();
                mBinding.sbInviteConfirm.setChecked(!isChecked);
                bindInviteConfirmListener();
            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // A null or false payload counts as failure and goes through onFail, so the switch
                // reverts just as it does for a transport error.
                if (data.getData() == null || !data.getData()) {
                    onFail(new IllegalArgumentException(getString(R.string.set_fail)));
                    return;
                }
                // Showing the apply-list entry only after success keeps it in step with the
                // server's value, not the tap.
                mBinding.btInviteApplyList.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                ToastUtil.showRes(R.string.set_success);
            }
        });
    }

    /**
     * 禁言操作
     */
    private void saveMemberForbid(GroupEntity.GroupMemberForbidDTO dto) {
        // A null item or an empty uid sends nothing and shows no dialog.
        if (dto == null || TextUtils.isEmpty(dto.getForbidUserUid())) {
            return;
        }
        ArrayList<String> members = new ArrayList<>();
        members.add(dto.getForbidUserUid());

        showLoadingDialog("");
        // Sends one uid with operation type 0 and expire time 0, owned by this activity.
        HttpEngine.postWithOwner(this, new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                        .setGroupId(chatId).setOperationType(0).setExpireTime(0).setForbidUidList(members),
                new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the dialog is hidden and the list is not changed.
                        hideDialog();
                    }

                    @Override
                    public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> data) {
                        // The list is refetched from the server rather than edited locally, so the
                        // rows match the server after the change. The dialog is hidden as soon as
                        // the refetch starts.
                        loadAllForbidList();
                        hideDialog();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored. Request code 103 matches the picker started
        // in onSingleShutClicked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 103://单独禁言，禁言成功发起刷新列表
                loadAllForbidList();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Each switch is compared with its launch value. The QR switch uses == because it started
        // as !isShowQrCode; for example, launched with false (checked), unchecking gives false ==
        // false, which means changed. A switch reverted after a failed request, or flipped twice,
        // counts as unchanged. Any difference sets RESULT_OK, finishes and returns true; otherwise
        // this returns false with no result set.
        if (!(mBinding.groupChatManagerAllShut.isChecked() == isAllForbid) ||
                !(mBinding.sbPrivateChat.isChecked() == isPrivateChat) ||
                !(mBinding.sbInviteConfirm.isChecked() == isNeedVerify) ||
                !(mBinding.sbNetCall.isChecked() == isNetCall) ||
                !(mBinding.sbNewMemberSeeHis.isChecked() == isShowHistory) ||
                !(mBinding.sbServerMsgNotify.isChecked() == isServerMsgNotify) ||
                mBinding.sbShowQrCode.isChecked() == isShowQrCode ||
                !(mBinding.sbServerGroupActive.isChecked() == isActiveEnabled)) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return false;
    }

    /**
     * 群聊管理
     */
    public static void start(Activity activity, String chatId, int groupRole, boolean isAllForbid, boolean isPrivateChat,
                             boolean isNeedVerify, boolean isNetCall, boolean isServerMsgNotify, boolean isShowHistory,
                             boolean isShowQrCode, boolean isActiveEnabled) {
        // Packs each value under the key initView reads. Request code 107 is what the calling
        // activity sees in its onActivityResult.
        Intent intent = new Intent(activity, GroupChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        intent.putExtra("isAllForbid", isAllForbid);
        intent.putExtra("isPrivateChat", isPrivateChat);
        intent.putExtra("isNeedVerify", isNeedVerify);
        intent.putExtra("isNetCall", isNetCall);
        intent.putExtra("isServerMsgNotify", isServerMsgNotify);
        intent.putExtra("isShowHistory", isShowHistory);
        intent.putExtra("isShowQrCode", isShowQrCode);
        intent.putExtra("isActiveEnabled", isActiveEnabled);
        activity.startActivityForResult(intent, 107);
    }

    /**
     * A null listener makes the next setChecked silent. Each clear method is paired with the bind
     * method that reinstalls the posting listener.
     */
    private void clearAllShutListener() {
        mBinding.groupChatManagerAllShut.setOnCheckedChangeListener(null);
    }

    private void clearServerGroupActiveListener() {
        mBinding.sbServerGroupActive.setOnCheckedChangeListener(null);
    }

    private void clearInviteConfirmListener() {
        mBinding.sbInviteConfirm.setOnCheckedChangeListener(null);
    }

    private void clearShowQrCodeListener() {
        mBinding.sbShowQrCode.setOnCheckedChangeListener(null);
    }

    private void clearNetCallListener() {
        mBinding.sbNetCall.setOnCheckedChangeListener(null);
    }

    private void clearPrivateChatListener() {
        mBinding.sbPrivateChat.setOnCheckedChangeListener(null);
    }

    private void clearNewMemberSeeHisListener() {
        mBinding.sbNewMemberSeeHis.setOnCheckedChangeListener(null);
    }

    private void clearServerMsgNotifyListener() {
        mBinding.sbServerMsgNotify.setOnCheckedChangeListener(null);
    }
}
