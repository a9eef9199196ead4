/*
 * Lets the user pick recent conversations, subset contacts and groups as targets, then forwards
 * one message, forwards several messages one by one or as a merged record, recommends a friend, or
 * shares a QR image, as chosen by the action extra. initView reads the extras for that action,
 * starts three loaders (recent conversations, contact subsets, groups) and builds the adapters;
 * each loader reports to onDataLoaded on completion, which fills the tree only on the third
 * report. ForwardNodeAdapter owns the selection and pushes it through onSelectionChanged into
 * selectedNodes, the list every send path reads. The confirm button opens a popup whose confirm
 * runs preCheckForward: group targets are checked locally, the rest go to the pre-check API, and
 * only a clean result reaches dispatchForward, which stamps send times and sends by action.
 * Failures are listed in an error popup that can drop the failed targets and re-run the check.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.message.listener.MessageTranslateStatusListener;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ForwardGroupPeasonAdapter;
import com.ab.im.chat.adapter.ForwardGroupSelectedAdapter;
import com.ab.im.chat.adapter.ForwardNodeAdapter;
import com.ab.im.chat.api.MessageForwardPreCheckApi;
import com.ab.im.chat.api.RecommendFriendApi;
import com.ab.im.chat.databinding.ActivityContactSelectBinding;
import com.ab.im.chat.pop.MessageForwardConfirmPopup;
import com.ab.im.chat.pop.MessageForwardErrorPopup;
import com.ab.im.chat.pop.QrShareConfirmPopup;
import com.ab.im.chat.pop.RecommendFriendConfirmPopup;
import com.ab.imsdk.contact.bean.FirstNode;
import com.ab.imsdk.contact.bean.SecondNode;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.ab.jimsdk.model.BootInfo;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.tool.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * 转发、推荐好友、二维码分享时的联系人选择界面
 */
@SuppressLint("NotifyDataSetChanged")
public class ContactsSelectActivity extends BaseActivity<ActivityContactSelectBinding> {

    // ========== 视图组件 ==========
    public ImageView backIcon;

    /**
     * Header views looked up by id in initView; confirmButton's label and enabled state follow the
     * selection count through updateConfirmButton.
     */
    public TextView titleView, confirmButton;

    public MessageForwardConfirmPopup.ForwardRvAdapter forwardAdapter;

    // ========== 数据成员 ==========
    public String userUid;

    /**
     * recommendId and recommendName are read from the intent only for action 276; chatId is the
     * source conversation for actions 274 and 275 and, for a single-chat merged forward, is also
     * used to look up the partner's nickname for the merged title.
     */
    public String recommendId, recommendName, chatId;

    /**
     * The single message sent by action 274; it stays null when the lookup in initView finds
     * nothing.
     */
    public MsgBean forwardMsg;

    /**
     * Intent flags: groupMsg is passed to forwardMessages and picks the group merged title,
     * mergeMsg chooses merged versus one-by-one forwarding for action 275, and fileHelper selects
     * the file-helper merged title.
     */
    public boolean groupMsg, mergeMsg, fileHelper;

    /**
     * action selects the flow: 274 single forward, 275 multi-message forward, 276 friend
     * recommend, and any other value QR share; 274 is also what initView uses when the intent has
     * no such extra.
     */
    public int index = -1, action = 274;

    /**
     * qrPath is both the local image path and the upload task id that uploadListener compares
     * against; ossConfigType comes from boot info, with "0" when boot info is missing.
     */
    public String qrPath, ossConfigType;

    // 转发消息数据
    public ArrayList<MsgBean> forwardMsgs = new ArrayList<>();

    // ========== 适配器 ==========
    public ForwardGroupSelectedAdapter selectedAdapter;
    public ForwardGroupPeasonAdapter searchAdapter;


    /**
     * Tree adapter that holds the selection; selectedNodes is only a copy it pushes back through
     * the onSelectionChanged callback set in initAdapter.
     */
    public ForwardNodeAdapter nodeAdapter;

    // ========== 缓存数据 ==========
    public List<FirstNode> recentNodes = new ArrayList<>();
    /**
     * One root per contact subset, filled by loadSubsets on an IO thread and searched by
     * searchNodes.
     */
    public List<FirstNode> subsetNodes = new ArrayList<>();
    /**
     * Holds the single group root built by loadGroupNodes; searched by searchNodes.
     */
    public List<FirstNode> groupNodes = new ArrayList<>();
    /**
     * Concatenation of recent, group and subset roots, built once in onDataLoaded and handed to
     * nodeAdapter.
     */
    public List<FirstNode> allNodes = new ArrayList<>();

    /**
     * Rows of the search list; cleared and refilled on every query, and the same list instance is
     * given to searchAdapter in initAdapter.
     */
    public List<SecondNode> searchResults = new ArrayList<>();
    /**
     * Current targets. The same instance is handed to selectedAdapter and the confirm popups, so
     * it is cleared and refilled in place rather than replaced; preCheckForward also removes
     * blocked groups from it directly.
     */
    public List<SecondNode> selectedNodes = new ArrayList<>();

    public Set<SecondNode> selectedSet = new HashSet<>();



    /**
     * Counts loader reports; onDataLoaded builds the tree when it reaches 3, so if one loader
     * never reports, the tree is not built.
     */
    public int loadCount = 0;

    /**
     * Callbacks with empty bodies; registered in onEvent and removed in onDestroy.
     */
    public MessageTranslateStatusListener translateListener = new MessageTranslateStatusListener() {
        @Override
        public void onStart(MessageModel message) {

        }

        @Override
        public void onSuccess(MessageModel message, int srcTag, int targetTag, String result) {

        }

        @Override
        public void onProgress(MessageModel message, int srcTag, int targetTag) {

        }

        @Override
        public void onError(MessageModel message, int srcTag, String error) {

        }
    };

    // 预校验未通过的会话
    public List<MessageForwardPreCheckApi.Response> errorResponses = new ArrayList<>();


    /**
     * Receives results for uploads started through UploadManager; added in initView only for the
     * QR share action and removed in onDestroy.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {


        @Override
        public void onFailure(String taskId, Exception exception) {
            // An upload failure only closes the loading dialog; the screen stays open with its
            // selection so the user can confirm again.
            ContactsSelectActivity.this.hideDialog();

        }


        @Override
        public void onSuccess(String taskId, UploadResult result) {
            // Uploads of other screens share the manager; only the QR code's upload is sent.
            if (qrPath == null || !qrPath.equals(taskId)) {
                return;
            }
            // A null result counts as failure: the dialog closes, a toast shows and no message is
            // sent.
            if (result != null) {
                //拿到了oss地址可以发送消息了

                for (SecondNode node : selectedNodes) {

                    String toId = node.getPeerUid();
                    // Any dialog type other than 1 is sent as a single chat, type 0.
                    int dialogType = node.getDialogType() == 1 ? 1 : 0;
                    // 发送消息
                    ImageMsgContent imageMsgContent = ImageMsgContent.obtain(qrPath, null);
                    // Both net-path arguments receive the uploaded URL, while the content also
                    // keeps the local qrPath it was obtained with.
                    imageMsgContent.setNetPath(result.getUrl(), result.getUrl());

                    MsgBean completedMsg = MsgBean.obtainImageMsg(toId, dialogType, imageMsgContent);
                    OIM.getInstance().getMessageManager().sendNewMessage(completedMsg);

                }
                ContactsSelectActivity.this.hideDialog();
                // Closes the screen without setResult, unlike the forward paths, which set
                // RESULT_OK first.
                ContactsSelectActivity.this.finish();

            } else {
                //失败了
                ContactsSelectActivity.this.hideDialog();
                ToastUtil.showRes(R.string.common_operate_fail);
            }
        }
    };

    /**
     * 移除选择界面图标点击事件
     * 
     * @param adapter 适配器实例
     * @param view    被点击的视图
     * @param position 点击位置
     */
    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the delete button inside a selected-item row reacts; position indexes
        // selectedNodes, the list behind selectedAdapter.
        if (view.getId() == com.ab.imsdk.contact.R.id.bt_delete) {
            nodeAdapter.changeSelection(selectedNodes.get(position), false, true);
            // This refreshes searchAdapter so its rows show the new state. The selected-items list
            // is refreshed by onSelectionChanged.
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索结果条目点击事件，切换该联系人的选中状态
     *
     * @param adapter 适配器实例
     * @param view    被点击的视图
     * @param position 点击位置
     */
    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The flag is flipped on the node object itself; search rows are the same SecondNode
        // instances that sit under the subset and group roots, so the adapter is notified to pick
        // up the change.
        searchResults.get(position).setSelected(!searchResults.get(position).isSelected());
        searchAdapter.notifyDataSetChanged();
        nodeAdapter.notifySelectionChanged();
    }
    
    /**
     * 左上角返回按钮点击事件
     * 
     * @param view 被点击的视图
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 选择完成按钮点击事件
     * 根据不同的操作类型调用不同的确认方法
     * 
     * @param view 被点击的视图
     */
    private void onConfirmButtonClick(View view) {
        // Each branch only opens a confirmation popup for the action; nothing is checked or sent
        // until that popup's confirm callback runs.
        if (action == 274) {
            // 显示转发确认弹窗
            showSingleForwardPopup();
        } else if (action == 275) {
            // 显示合并转发确认弹窗
            showMergeForwardPopup();
        } else if (action == 276) {
            // 显示推荐好友确认弹窗
            showRecommendPopup();
        } else {
            // 显示二维码分享确认弹窗
            showQrSharePopup();
        }
    }

    /**
     * Adds each child of a subset root whose user name, nickname or remarks contains query,
     * checked in that order, and null fields are skipped; the else-if chain adds a contact at most
     * once even when several fields match. Matching is case-sensitive String.contains, so "an"
     * matches a nickname "Dan" but not "ANN".
     */
    private void filterContacts(String query, FirstNode parent) {
        for (BaseNode child : parent.getChildNode()) {
            SecondNode second = (SecondNode) child;

            if (second.getUserName() != null && second.getUserName().contains(query)) {
                searchResults.add(second);
            } else if (second.getNickname() != null && second.getNickname().contains(query)) {
                searchResults.add(second);
            } else if (second.getRemarks() != null && second.getRemarks().contains(query)) {
                searchResults.add(second);
            }
        }
    }

    /**
     * Group roots are matched on group name only, with the same case-sensitive contains as
     * contacts.
     */
    private void filterGroups(String query, FirstNode parent) {
        for (BaseNode child : parent.getChildNode()) {
            SecondNode second = (SecondNode) child;

            if (second.getGroupName() != null && second.getGroupName().contains(query)) {
                searchResults.add(second);
            }
        }
    }







    /**
     * 执行单条转发
     * 先进行预校验，然后执行转发逻辑
     */
    private void onSingleConfirm() {
        // The loading dialog opened here stays up through the pre-check and into the send; the
        // downstream failure, error-popup and completion branches close it.
        showLoadingDialog("");
        preCheckForward();
    }

    /**
     * 执行合并转发
     * 先进行预校验，然后执行转发逻辑
     */
    private void onMergeConfirm() {
        
        showLoadingDialog("");
        preCheckForward();
    }

    /**
     * 执行好友推荐
     * 先进行预校验，然后执行推荐逻辑
     */
    private void onRecommendConfirm() {
        showLoadingDialog("");
        preCheckForward();
    }

    /**
     * 执行二维码分享
     * 先进行预校验，然后执行分享逻辑
     */
    private void onQrConfirm() {
        showLoadingDialog("");
        preCheckForward();
    }

    /**
     * 显示QR分享确认弹窗
     */
    public final void showQrSharePopup() {
        // With no target nothing happens; updateConfirmButton also keeps the button disabled in
        // that state.
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        }
        
        QrShareConfirmPopup pop = new QrShareConfirmPopup(this, selectedNodes);
        new XPopup.Builder(ContactsSelectActivity.this)
                .hasNavigationBar(false)
                .asCustom(pop)
                .show();
        
        // 设置确认回调
        pop.setOnConfirmClickListener(() -> {
            // Confirming starts the pre-check; the upload itself begins only in dispatchForward
            // after every remaining target passes.
            onQrConfirm();
        });
    }

    /**
     * 显示推荐好友确认弹窗
     */
    public final void showRecommendPopup() {
        // 同样需要确保有选中项
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        }
        
        // recommendName is shown in the popup and is null when the intent carried no such extra.
        RecommendFriendConfirmPopup recommendPopup = new RecommendFriendConfirmPopup(this, recommendName, selectedNodes);
        new XPopup.Builder(ContactsSelectActivity.this)
                .hasNavigationBar(false)
                .asCustom(recommendPopup)
                .show();
        
        // 设置确认回调
        recommendPopup.setOnConfirmClickListener(() -> {
            // Confirming runs the same pre-check as forwarding before the recommend API is called.
            onRecommendConfirm();
        });
    }

    /**
     * 预校验转发目标
     * 检查群聊发送权限和用户权限
     */
    public final void preCheckForward() {
        // Also reached again from the error popup after failed targets are dropped, so an empty
        // selection just closes the dialog.
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            hideDialog();
            return;
        }
        // 验证发送权限
        Iterator<SecondNode> iterator = selectedNodes.iterator();
        // An explicit iterator is used because blocked groups are removed from selectedNodes
        // during the walk; a for-each loop over the list would throw
        // ConcurrentModificationException on that removal.
        while (iterator.hasNext()) {
            SecondNode selectedNode = iterator.next();
            // Only group targets (dialog type 1) get the local send check; single chats go
            // straight to the server pre-check.
            if (selectedNode.getDialogType() == 1) {
                boolean isSendAllowed = true;
                //只有群聊需要验证
                GroupEntity groupInfo = OIM.getInstance().getGroupInfoManager().getGroup(selectedNode.getPeerUid());
                // Roles 1 and 2 skip the check; any other role, including the 0 that getGroupRole
                // returns for null, is blocked when SpManager does not allow sending to this
                // group.
                if (groupInfo != null) {
                    //检测群聊发送权限
                    if (getGroupRole(groupInfo) != 2 &&
                            getGroupRole(groupInfo) != 1 &&
                            !SpManager.getInstance().isSendAllowed(selectedNode.getPeerUid())) {
                        isSendAllowed = false;
                    }
                } else {
                    //本地没有群信息时先保存一条
                    GroupEntity newGroupInfo = new GroupEntity();
                    // With no local group record, one is saved from the node's data and the target
                    // is treated as allowed. The name falls back to the node's user name, which
                    // for recent group rows also holds the group name.
                    newGroupInfo.setUserUid(userUid);
                    newGroupInfo.setGroupId(selectedNode.getPeerUid());
                    String groupName = selectedNode.getGroupName();
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = selectedNode.getUserName();
                    }
                    newGroupInfo.setGroupName(groupName);
                    newGroupInfo.setGroupAvatar(selectedNode.getAvatar());
                    newGroupInfo.setGroupStatus(-1);
                    OIM.getInstance().getGroupInfoManager().saveGroup(newGroupInfo);

                }
                // A blocked group becomes a locally built pre-check response with code -9999 and
                // the sending-too-fast message, in the same response type the server returns, so
                // the error popup can list local and server failures together.
                if (!isSendAllowed) {

                    MessageForwardPreCheckApi.Response response = new MessageForwardPreCheckApi.Response();
                    MessageForwardPreCheckApi.Response.DialogInfoDTO dialogInfoDTO = new MessageForwardPreCheckApi.Response.DialogInfoDTO();
                    dialogInfoDTO.setAvatar(selectedNode.getAvatar());
                    dialogInfoDTO.setDialogId(selectedNode.getPeerUid());
                    dialogInfoDTO.setDialogType(selectedNode.getDialogType());
                    String groupName = selectedNode.getGroupName();
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = selectedNode.getUserName();
                    }
                    dialogInfoDTO.setNickname(groupName);
                    response.setDialogInfo(dialogInfoDTO);
                    MessageForwardPreCheckApi.Response.ExceptionInfoDTO exceptionInfo = new MessageForwardPreCheckApi.Response.ExceptionInfoDTO();
                    exceptionInfo.setCode(-9999);
                    exceptionInfo.setMessage(StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
                    exceptionInfo.setCodeMsg(StringUtils.getString(R.string.chat_forward_error_sending_frequency_too_fast));
                    response.setExceptionInfo(exceptionInfo);
                    errorResponses.add(response);
                    // Removal touches only selectedNodes; the adapter is told to deselect this
                    // target in showErrorPopup's callbacks.
                    iterator.remove();
                }
            }
        }
        // Every target was a blocked group: the request is skipped and only the local errors are
        // shown.
        if (selectedNodes.isEmpty()) {
            hideDialog();
            showErrorPopup(errorResponses);
            return;
        }
        // 构建校验请求
        List<MessageForwardPreCheckApi.Body> dialogs = selectedNodes.stream()
                .map(selectedNode -> buildPreCheckBody(selectedNode))
                .collect(Collectors.toList());

        // Only targets that passed the local check are sent; userUid is the logged-in user read in
        // initView.
        MessageForwardPreCheckApi api = new MessageForwardPreCheckApi();
        api.setUserUid(userUid);
        api.setDialogs(dialogs);

        // 发送校验请求
        HttpEngine.post(api, new SimpleHttpCallback<HttpData<List<MessageForwardPreCheckApi.Response>>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // A request failure closes the loading dialog after the base callback's handling;
                // no error popup is shown.
                super.onFail(e);
                ContactsSelectActivity.this.hideDialog();
            }

            @Override
            public void onSucceed(HttpData<List<MessageForwardPreCheckApi.Response>> data) {

                // A null or empty list means the server found no failing target.
                List<MessageForwardPreCheckApi.Response> responses = data.getData();
                if (responses == null || responses.isEmpty()) {
                    //没有错误
                    if(errorResponses.isEmpty()){
                        // Sending starts only when both the server and the local checks are clean;
                        // the loading dialog stays open into the send.
                        dispatchForward();
                    }else{
                        ContactsSelectActivity.this.hideDialog();
                        showErrorPopup(errorResponses);
                    }
                    return;
                }
                // Server errors are merged with local ones so the popup lists every failed target
                // and hasUnmatchedResponses sees the full count. Example: 3 targets, 1 blocked
                // locally, server rejects 1 of the remaining 2, so responses grows to 2.
                ContactsSelectActivity.this.hideDialog();
                responses.addAll(errorResponses);
                showErrorPopup(responses);
            }
        });
    }

    /**
     * 检查是否有未匹配的响应
     *
     * @param responses 响应列表
     * @return 是否有未匹配的响应
     */
    public final boolean hasUnmatchedResponses(List<MessageForwardPreCheckApi.Response> responses) {
        // Tells the error popup whether some targets passed. Example: 3 chosen, 1 blocked locally
        // leaves 2 selected; if the server rejects 1, responses holds 2 and 1 + 2 != 2, so true;
        // if it rejects both, responses holds 3, the sums match and the result is false. With no
        // target left it is false.
        return !selectedNodes.isEmpty() &&
                errorResponses.size() + selectedNodes.size() != responses.size();
    }

    /**
     * 执行单条消息转发
     */
    public final void sendSingleForward() {
        // Each target becomes a ForwardInfo whose group flag is true only for dialog type 1.
        ArrayList<SendForwardTask.ForwardInfo> peers = new ArrayList<>();
        for (SecondNode selectedNode : selectedNodes) {
            peers.add(new SendForwardTask.ForwardInfo(selectedNode.getPeerUid(), selectedNode.getDialogType() == 1));
        }

        ArrayList<MsgBean> msgs = new ArrayList<>();
        msgs.add(forwardMsg);

        // The one message goes through the same list-based forward call as multi-forward, with
        // groupMsg describing the source chat.
        OIM.getInstance().getMessageManager().forwardMessages(msgs, peers, groupMsg, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean success, int i, String s) {
                // The callback closes the loading dialog opened at confirm whatever the outcome;
                // only success sets RESULT_OK and finishes.
                hideDialog();
                if(success){
                    ToastUtil.showRes(R.string.chat_message_toast_forward_success);
                    setResult(RESULT_OK);
                    finish();
                }else{
                    // Code 0 gets the generic failure toast; 41002, 41003, 41045 and 41046 get
                    // their own message with s inserted, and any other code falls to the generic
                    // toast.
                    if(i==0){
                        ToastUtil.showRes(R.string.chat_message_toast_forward_fail);
                        return;
                    }
                    switch (i) {
                        case 41002: {
                            ToastUtil.show(StringUtils.getString(R.string.business_code_41002_ext, "" + s));
                            break;
                        }
                        case 41003: {
                            ToastUtil.show(getString(R.string.business_code_41003_ext, "" + s));
                            break;
                        }
                        case 41045: {
                            ToastUtil.show(getString(R.string.business_code_41045_ext, "" + s));
                            break;
                        }
                        case 41046: {
                            ToastUtil.show(getString(R.string.business_code_41046_ext, "" + s));
                            break;
                        }
                        default: {
                            ToastUtil.showRes(R.string.chat_message_toast_forward_fail);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 记录发送时间并按操作类型执行转发、推荐或分享
     */
    public final void dispatchForward() {
        // Guard for a direct call; preCheckForward only gets here with targets left.
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        }
        for (SecondNode selectedNode : selectedNodes) {
            // Server time is read per target and stored through the group manager and in SpManager
            // before any send starts, for every action, recommend and QR share included.
            long sendTime = TimeUtils.getServerTime();
            // 记录会话消息发送时间
            OIM.getInstance().getGroupInfoManager().updateSendTime(selectedNode.getPeerUid(), sendTime);
            // 本地缓存发送时间
            SpManager.getInstance().putSendTime(selectedNode.getPeerUid(), sendTime);

        }
        // Each branch closes the loading dialog in its own result callback, except merged
        // forwarding, which closes it as soon as its sends are issued.
        if (action == 274) {
            sendSingleForward();
        } else if (action == 275) {
            // 处理合并转发
            sendMergeForward();
        } else if (action == 276) {
            // 处理好友推荐
            sendRecommendFriend();
        } else {
            // 处理二维码分享
            uploadQrCode();
        }
    }

    /**
     * 处理多条消息转发逻辑
     */
    public final void sendMergeForward() {
        // For action 275, mergeMsg decides between one combined record per target and forwarding
        // each message separately.
        if (mergeMsg) {
            // 合并转发模式
            sendMergedForward();
        } else {
            // 逐条转发模式
            sendMultiForward();
        }
    }

    /**
     * 逐条转发消息到多个会话
     */
    public final void sendMultiForward() {
        // Same target building and result handling as sendSingleForward, but with every message
        // loaded into forwardMsgs.
        ArrayList<SendForwardTask.ForwardInfo> peers = new ArrayList<>();
        for (SecondNode selectedNode : selectedNodes) {
            peers.add(new SendForwardTask.ForwardInfo(selectedNode.getPeerUid(), selectedNode.getDialogType() == 1));
        }

        OIM.getInstance().getMessageManager().forwardMessages(forwardMsgs, peers, groupMsg, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean success, int i, String s) {
                hideDialog();
                if(success){
                    ToastUtil.showRes(R.string.chat_message_toast_forward_success);
                    setResult(RESULT_OK);
                    finish();
                }else{
                    if(i==0){
                        ToastUtil.showRes(R.string.chat_message_toast_forward_fail);
                        return;
                    }
                    switch (i) {
                        case 41002: {
                            ToastUtil.show(StringUtils.getString(R.string.business_code_41002_ext, "" + s));
                            break;
                        }
                        case 41003: {
                            ToastUtil.show(getString(R.string.business_code_41003_ext, "" + s));
                            break;
                        }
                        case 41045: {
                            ToastUtil.show(getString(R.string.business_code_41045_ext, "" + s));
                            break;
                        }
                        case 41046: {
                            ToastUtil.show(getString(R.string.business_code_41046_ext, "" + s));
                            break;
                        }
                        default: {
                            ToastUtil.showRes(R.string.chat_message_toast_forward_fail);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 合并转发消息
     */
    public final void sendMergedForward() {
        ArrayList<SendForwardTask.ForwardInfo> peers = new ArrayList<>();
        for (SecondNode selectedNode : selectedNodes) {
            peers.add(new SendForwardTask.ForwardInfo(selectedNode.getPeerUid(), selectedNode.getDialogType() == 1));
        }

        String title;
        // Title precedence: group source first, then file helper, then single chat; the
        // file-helper flag has no effect when groupMsg is set.
        if (groupMsg) {
            // 群聊消息标题
            title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_group);
        } else if (fileHelper) {
            // 文件助手消息标题
            String fromNickName = SpManager.getInstance().getLoginInfo().getNickname();
            title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_file_helper, fromNickName);
        } else {
            //单聊消息标题
            String fromNickName = SpManager.getInstance().getLoginInfo().getNickname();
            String toNickName = "";

            // chatId is the single-chat partner here; when no local contact exists the partner
            // part of the title is empty.
            ContactEntity contact = DbManager.getInstance().getContactManager().getContact(chatId);
            if (contact != null) {
                toNickName = contact.getNickname();
            }
            title = StringUtils.getString(R.string.chat_contacts_select_merge_forward_title_single, fromNickName, toNickName);
        }

        // 发送合并转发消息
        for (SendForwardTask.ForwardInfo peer : peers) {
            // Each target is sent in its own try, so an exception while building or sending for
            // one does not stop the others; a new MergeForwardMessage is built per target from the
            // same forwardMsgs.
            try {
                // The first argument is 1 for a group source and 0 otherwise.
                MergeForwardMessage mergeForwardMessage = MergeForwardMessage.obtain(groupMsg ? 1 : 0, title, forwardMsgs);

                MsgBean msgBean = MsgBean.obtainForwardMessage(peer.getId(), peer.isGroup() ? 1 : 0, mergeForwardMessage);
                OIM.getInstance().getMessageManager().sendNewMessage(msgBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // There is no result callback on this path: the success toast, RESULT_OK and finish follow
        // once the sends are issued, even if a target threw above.
        hideDialog();
        ToastUtil.showRes(R.string.chat_message_toast_forward_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 上传二维码图片，上传结果在上传回调中处理
     */
    public final void uploadQrCode() {
        // 处理二维码分享
        UploadManager.getInstance().upload(qrPath, 4, qrPath);
    }

    /**
     * Sends one recommend request covering all targets, each marked group when its dialog type is
     * 1. The sender uid is read from the SDK config rather than the userUid field, and recommendId
     * goes in as the friend id.
     */
    public final void sendRecommendFriend() {
        ArrayList<RecommendFriendApi.Request> peers = new ArrayList<>();
        for (SecondNode selectedNode : selectedNodes) {
            peers.add(new RecommendFriendApi.Request(selectedNode.getPeerUid(), selectedNode.getDialogType() == 1));
        }
        HttpEngine.postWithOwner(this, new RecommendFriendApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setFriendUserId(recommendId).setReceiveUsers(peers), new SimpleHttpCallback<HttpData<RecommendFriendApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                // Failure keeps the screen and its selection so the user can confirm again.
                ContactsSelectActivity.this.hideDialog();
                ToastUtil.showRes(R.string.chat_message_toast_recommend_friend_error);
            }

            @Override
            public void onSucceed(HttpData<RecommendFriendApi.Response> result) {
                // Success closes the screen without setResult.
                ContactsSelectActivity.this.hideDialog();
                ToastUtil.showRes(R.string.chat_message_toast_recommend_friend_success);
                ContactsSelectActivity.this.finish();
            }
        });
    }


    /**
     * 更新确认按钮状态
     * 根据选中项数量更新按钮文本和可用状态
     */
    @SuppressLint("SetTextI18n")
    public final void updateConfirmButton() {
        int selectedCount = nodeAdapter.getSelectedNodes().size();
        // Example: 3 selected gives the complete label followed by "(3)" and an enabled button; 0
        // gives the bare label and a disabled button.
        String countText = selectedCount > 0 ? "(" + selectedCount + ")" : "";
        confirmButton.setEnabled(selectedCount > 0);
        if (selectedCount != 0) {
            confirmButton.setText(StringUtils.getString(com.ab.imsdk.contact.R.string.complete) + countText);
        } else {
            confirmButton.setText(StringUtils.getString(com.ab.imsdk.contact.R.string.complete));
        }
    }

    /**
     * 构建子集联系人数据
     * 
     * @param ugInfo 联系人子集信息
     * @return 联系人节点列表
     */
    public final List<BaseNode> buildSubsetContacts(SubsetEntity ugInfo) {
        // Returns the subset's enabled contacts with online ones first, each part kept in
        // SortComparator order. Example: sorted A (online), B (offline), C (disabled), D (online)
        // yields A, D, B and an online count of 2.
        List<BaseNode> onlineList = new ArrayList<>();
        List<BaseNode> offlineList = new ArrayList<>();
        List<BaseNode> disableStatus = new ArrayList<>();
        // The default-subset flag is passed to the query along with the subset uuid.
        List<ContactEntity> contactList = DbManager.getInstance().getContactManager().getContactsByStatus(ugInfo.getUgUuid(), ugInfo.isDefaultSubset());
        Collections.sort(contactList, new SortComparator());
        // The sorted list is stored back on the subset, and the loop below reads it from there.
        ugInfo.setContactList(contactList);
        for (ContactEntity contactEntity : ugInfo.getContactList()) {
            // Disabled contacts are left out of the subset tree, so they cannot be picked from a
            // subset.
            if (contactEntity.isStatusDisabled()) {
                //禁用用户
                continue;
            }
            if (OnlineStatusHelper.getInstance().isOnline(contactEntity.getFriendUserUID())) {
                onlineList.add(toContactNode(contactEntity));
            } else {
                offlineList.add(toContactNode(contactEntity));
            }
        }
        // The online count is stored on the subset before the two lists are merged.
        ugInfo.setOnlineCount(onlineList.size());
        // Online nodes are inserted at the front of the offline list, which becomes the result.
        offlineList.addAll(0, onlineList);
        offlineList.addAll(disableStatus);
        return offlineList;
    }

    /**
     * 异步加载群聊到群组节点
     */
    public final void loadGroupNodes() {
        // Runs on its own IO task started from loadAllData's IO task, so this method returns
        // before the group list is built.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                // Type 2 marks the group root, the same type toGroupNode gives each group node.
                FirstNode groupRoot = new FirstNode();
                groupRoot.setType(2);
                List<BaseNode> groupNodeList = buildGroupList();
                // The title is formatted from the group label and the count; an empty or null list
                // shows "0", otherwise 12 groups show "12".
                groupRoot.setTitle(ContactsSelectActivity.this.getString(com.ab.imsdk.contact.R.string.chat_contacts_select_subset, ContactsSelectActivity.this.getString(com.ab.imsdk.contact.R.string.chat_contacts_select_group), groupNodeList != null && groupNodeList.size() > 0 ? "" + groupNodeList.size() : "0"));
                groupRoot.setChildNode(groupNodeList);
                // Written on the IO thread; onDataLoaded reads it on the main thread after this
                // task reports.
                groupNodes.add(groupRoot);
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // This is the group loader's single report to onDataLoaded.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDataLoaded();
                    }
                });

            }
        });
    }

    /**
     * 构建群组列表
     * 
     * @return 群组节点列表
     */
    public final List<BaseNode> buildGroupList() {
        List<BaseNode> groupNodeList = new ArrayList<>();
        // Every group-list row becomes a node; no status filtering happens here.
        List<GroupListEntity> groupListEntities = DbManager.getInstance().getGroupListManager().getAllGroupLists();
        for (GroupListEntity groupListEntity : groupListEntities) {
            groupNodeList.add(toGroupNode(groupListEntity));
        }
        return groupNodeList;
    }

    /**
     * 加载所有数据
     * 在子线程中执行所有数据加载操作
     */
    public final void loadAllData() {
        // The three loaders are only started here: two run their own IO tasks and the recent one
        // answers through an SDK callback, so this task ends before data is ready and its
        // onSuccess has nothing to do.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                loadRecentConversations();
                loadSubsets();
                loadGroupNodes();
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }

            @Override
            public void onFail(Throwable t) {
                // Only an exception thrown while starting the loaders lands here.
                ToastUtil.show(t.getMessage());
            }
        });
    }

    /**
     * Returns the user's role in the group, or 0 when groupInfo is null; preCheckForward treats
     * roles 1 and 2 as exempt from the send check.
     */
    public int getGroupRole(GroupEntity groupInfo) {
        if (groupInfo != null) {
            return groupInfo.getUserGroupRole();
        }
        return 0;
    }

    /**
     * 加载最近会话
     * 最多加载50条会话
     */
    public final void loadRecentConversations() {
        // Requests at most 50 recent conversations; the listener reports to onDataLoaded on both
        // error and success, including an empty result, so this loader counts once either way.
        OIM.getInstance().getConversationManager().getRecentConversations(false, 50, new ConversationGetListener() {
            @Override
            public void onError() {
                runOnUiThread(()-> notifyDataLoaded());
            }

            @Override
            public void onSuccess(int code, List<ConversationEntity> conversations) {
                // The recent root is added only when there are conversations; an empty result
                // leaves the field empty but still reports.
                if (conversations != null && !conversations.isEmpty()) {
                    FirstNode recentRoot = new FirstNode();
                    // Unlike subset and group roots, the recent root starts expanded with its
                    // children shown.
                    recentRoot.setShowChiled(true);
                    recentRoot.setType(0);
                    recentRoot.setExpanded(true);

                    // This local list shadows the recentNodes field; the field is reached below as
                    // ContactsSelectActivity.this.recentNodes.
                    List<BaseNode> recentNodes = new ArrayList<>();

                    List<ConversationInfoEx> conversationInfoExes = OIMSdkConversationUtils.toConversationInfoExList(conversations);
                    for (int i = 0; i < conversationInfoExes.size(); i++) {
                        ConversationInfoEx conversationInfoEx = conversationInfoExes.get(i);
                        // Only single (0) and group (1) conversations with a local contact or
                        // group record become nodes; continue inside the switch moves on to the
                        // next conversation.
                        switch (conversationInfoEx.getDialogType()) {
                            case 0: {
                                // 处理单聊会话
                                conversationInfoEx.setContact(DbManager.getInstance().getContactManager().getContact(conversationInfoEx.getConversationInfo().getConversation().getConversationId()));
                                if (conversationInfoEx.getContact() == null) {
                                    continue;
                                }
                                // Disabled contacts are dropped from recents, as they are from
                                // subsets.
                                if (conversationInfoEx.getContact().isStatusDisabled()) {
                                    continue;
                                }
                                break;
                            }
                            case 1: {
                                // 处理群聊会话
                                conversationInfoEx.setGroup(DbManager.getInstance().getGroupListManager().getGroupList(conversationInfoEx.getConversationInfo().getConversation().getConversationId()));
                                if (conversationInfoEx.getGroup() == null) {
                                    // 群组不存在，跳过
                                    continue;
                                }
                                break;
                            }
                            default:
                                continue;
                        }
                        // An exception while building one node skips only that conversation.
                        try {
                            SecondNode secondNode = new SecondNode("");
                            secondNode.setEnabled(true);
                            secondNode.setType(0);
                            // The conversation id is the peer uid later used by the pre-check and
                            // the sends for both chat types.
                            secondNode.setPeerUid(conversationInfoEx.getConversationInfo().getConversation().getConversationId());
                            secondNode.setDialogTime(conversationInfoEx.getConversationInfo().getSortTime());
                            secondNode.setDialogType(conversationInfoEx.getDialogType());
                            // The conversation's mute state is copied as the node's do-not-disturb
                            // flag.
                            secondNode.setDnd(conversationInfoEx.getConversationInfo().isMute());
                            if (conversationInfoEx.getDialogType() == 0) {
                                //设置单聊信息
                                secondNode.setFriendUserUID(conversationInfoEx.getConversationInfo().getConversation().getConversationId());
                                secondNode.setDisableStatus(conversationInfoEx.getContact().getDisableStatus());
                                secondNode.setAvatar(conversationInfoEx.getContact().getAvatar());
                                //设置别名
                                secondNode.setRemarks(conversationInfoEx.getContact().getRemarks());
                                secondNode.setUserType(conversationInfoEx.getContact().getUserType());
                                secondNode.setUserName(conversationInfoEx.getContact().getUserName());
                                secondNode.setNickname(conversationInfoEx.getContact().getNickname());
                                secondNode.setRoleName(conversationInfoEx.getContact().getRoleName());
                                secondNode.setRoleNameEn(conversationInfoEx.getContact().getRoleNameEn());
                            } else if (1 == conversationInfoEx.getDialogType()) {
                                //设置一下别名，查询别名时使用
                                secondNode.setGroupId(conversationInfoEx.getConversationInfo().getConversation().getConversationId());
                                secondNode.setGroupName(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setGroupAvatar(conversationInfoEx.getGroup().getGroupAvatar());
                                //设置属性
                                secondNode.setAvatar(conversationInfoEx.getGroup().getGroupAvatar());
                                // The group name is also copied into remarks, user name and
                                // nickname, so code reading those fields, such as the user-name
                                // fallback in preCheckForward, gets the group name.
                                secondNode.setRemarks(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setUserName(conversationInfoEx.getGroup().getGroupName());
                                secondNode.setNickname(conversationInfoEx.getGroup().getGroupName());
                            }
                            recentNodes.add(secondNode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    recentRoot.setChildNode(recentNodes);
                    recentRoot.setTitle(ContactsSelectActivity.this.getString(com.ab.imsdk.contact.R.string.contact_contacts_select_recent_conversation, "" + recentNodes.size()));

                    // Written on the listener's thread; onDataLoaded, posted next, reads it on the
                    // main thread.
                    ContactsSelectActivity.this.recentNodes.add(recentRoot);
                }
                // Posted to the main thread as this loader's single report.
                runOnUiThread(()-> notifyDataLoadedAgain());
            }

            private void notifyDataLoaded() {
                onDataLoaded();
            }

            private void notifyDataLoadedAgain() {
                onDataLoaded();
            }
        });
    }

    /**
     * 转换联系人实体为节点对象
     * 
     * @param entity 联系人实体
     * @return 联系人节点
     */
    public final SecondNode toContactNode(ContactEntity entity) {
        // Copies the contact's profile, sort keys and status fields into an enabled single-chat
        // node of type 1.
        SecondNode secondNode = new SecondNode("");
        secondNode.setFriendUserUID(entity.getFriendUserUID());
        secondNode.setNickname(entity.getNickname());
        secondNode.setRemarks(entity.getRemarks());
        secondNode.setDescRemark(entity.getDescRemark());
        secondNode.setUserName(entity.getUserName());
        secondNode.setAvatar(entity.getAvatar());
        secondNode.setMsgTop(entity.getMsgTop());
        secondNode.setMsgNoPromt(entity.getMsgNoPromt());
        secondNode.setPinyin(entity.getPinyin());
        secondNode.setJianpin(entity.getJianpin());
        secondNode.setWord(entity.getWord());
        secondNode.setDisableStatus(entity.getDisableStatus());
        secondNode.setUserType(entity.getUserType());
        secondNode.setOnlineStatus(entity.getOnlineStatus());
        secondNode.setUgUuid(entity.getUgUuid());
        secondNode.setRoleName(entity.getRoleName());
        secondNode.setRoleNameEn(entity.getRoleNameEn());
        secondNode.setHeadWearUrl(entity.getHeadWearUrl());
        secondNode.setDialogType(0); //单聊
        secondNode.setType(1);
        secondNode.setEnabled(true);
        return secondNode;
    }

    /**
     * 转换群组实体为节点对象
     * 
     * @param entity 群组实体
     * @return 群组节点
     */
    public final SecondNode toGroupNode(GroupListEntity entity) {
        // Builds an enabled group node of type 2 from a group-list row; the pinyin, jianpin and
        // word fields are copied over as well.
        SecondNode groupNode = new SecondNode("");
        groupNode.setGroupId(entity.getGroupId());
        groupNode.setGroupName(entity.getGroupName());
        groupNode.setGroupAvatar(entity.getGroupAvatar());
        groupNode.setPinyin(entity.getPinyin());
        groupNode.setJianpin(entity.getJianpin());
        groupNode.setWord(entity.getWord());
        groupNode.setDialogType(1); //群聊
        groupNode.setType(2);
        groupNode.setEnabled(true);
        return groupNode;
    }

    /**
     * 加载联系人子集数据
     * 在子线程中获取子集数据并构建节点结构
     */
    public final void loadSubsets() {
        // Builds one root per subset on an IO thread and reports once for all subsets together.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<SubsetEntity> subsets = DbManager.getInstance().getSubsetManager().getAllSubsets();
                for (SubsetEntity subset : subsets) {
                    FirstNode subsetRoot = new FirstNode();
                    subsetRoot.setType(1);
                    List<BaseNode> nodes = buildSubsetContacts(subset);
                    // An empty subset name falls back to the default-subset label; the count is
                    // the number of enabled contacts, so 5 enabled out of 7 shows "5".
                    subsetRoot.setTitle(ContactsSelectActivity.this.getString(com.ab.imsdk.contact.R.string.chat_contacts_select_subset, TextUtils.isEmpty(subset.getUgName()) ? StringUtils.getString(com.ab.imsdk.contact.R.string.contact_subset_default_name) : subset.getUgName(), nodes != null && nodes.size() > 0 ? "" + nodes.size() : "0"));
                    subsetRoot.setChildNode(nodes);
                    subsetNodes.add(subsetRoot);
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // ThreadUtils delivers onSuccess on the main thread, so onDataLoaded is called
                // directly here.
                onDataLoaded();

            }
        });
    }

    /**
     * 初始化适配器
     * 设置树形列表适配器、选中项适配器和搜索适配器
     */
    public final void initAdapter() {
        // Selection changes from the tree, the search list and the delete button all come back
        // through this listener.
        nodeAdapter = new ForwardNodeAdapter();
        nodeAdapter.setListener(new ForwardNodeAdapter.onClickListener() {
            @Override
            public void onSelectionChanged(List<SecondNode> selectedNodes) {
                // Refills the shared list instead of assigning a new one, so selectedAdapter and
                // any open popup keep seeing current targets.
                ContactsSelectActivity.this.selectedNodes.clear();
                ContactsSelectActivity.this.selectedNodes.addAll(selectedNodes);
                selectedAdapter.notifyDataSetChanged();
                // The selected strip is hidden while nothing is chosen.
                mBinding.areaSelectRv.setVisibility(selectedNodes.isEmpty() ? View.GONE : View.VISIBLE);
                updateConfirmButton();
            }

            @Override
            public void onFirstNodeClick(FirstNode group) {
                // 点击父分组，切换整组的选中状态
                toggleParentSelect(group);
            }

            @Override
            public void onSecondNodeClick(BaseNode childNode) {
                // 点击子节点，切换该节点的选中状态
                toggleChildSelect((SecondNode) childNode);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recList.setLayoutManager(layoutManager);
        mBinding.recList.setAdapter(nodeAdapter);

        // selectedAdapter is built on selectedNodes itself, so notifyDataSetChanged after a refill
        // shows the new contents.
        selectedAdapter = new ForwardGroupSelectedAdapter(selectedNodes);
        //设置内部元素点击事件
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onDeleteClick(adapter, view, position);
        });
        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this);
        selectedLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(selectedLayoutManager);
        mBinding.rvSelected.setAdapter(selectedAdapter);

        mBinding.recListSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new ForwardGroupPeasonAdapter(searchResults,-1);
        //搜索结果item点击事件
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onSearchItemClick(adapter, view, position));
        mBinding.recListSearch.setAdapter(searchAdapter);
    }

    @Override
    public void initView() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null) {
            ossConfigType = "0";
        } else {
            ossConfigType = bootInfo.getConfigInfo().getOss_config_type();
        }
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        // An intent without the extra is handled as a single forward.
        action = getIntent().getIntExtra("action", 274);
        if (action == 274) {

            //处理转发传递过来的消息
            chatId = getIntent().getStringExtra("chatId");
            groupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            String msgFp = getIntent().getStringExtra("msgFp");
            // finish() only schedules the close; initView keeps running, which is why forwardMsg
            // is null-checked below before use.
            if (TextUtils.isEmpty(msgFp) || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtil.showRes(R.string.chat_message_toast_forward_load_error);
                finish();
            }

            //获取要转发的消息
            forwardMsg = OIM.getInstance().getMessageManager().getMessage(chatId, msgFp);
            if (forwardMsg == null) {
                ToastUtil.showRes(R.string.chat_message_toast_forward_load_error);
                finish();
            }

            // For single-chat sources, the sender's local nickname or remark and disable status
            // are set on the message before it is previewed or forwarded.
            if (!groupMsg && forwardMsg != null) {
                //单聊消息
                ContactEntity contact = DbManager.getInstance().getContactManager().getContact(forwardMsg.getFromRealUid());
                if (contact != null) {
                    forwardMsg.setFromNickName(contact.getNickNameOrRemark());
                    forwardMsg.setFromDisableStatus(contact.getDisableStatus());
                }
            }
        } else if (action == 275) {
            //处理转发传递过来的消息
            chatId = getIntent().getStringExtra("chatId");
            // msgFpList holds the ids of the messages to forward from chatId.
            ArrayList<String> msgFpList = getIntent().getStringArrayListExtra("msgFpList");

            if (msgFpList == null || msgFpList.isEmpty() || chatId == null || TextUtils.isEmpty(chatId.trim())) {
                ToastUtil.showRes(R.string.chat_message_toast_forward_load_error);
                finish();
            }

            //获取要转发的消息
            forwardMsgs.addAll(OIM.getInstance().getMessageManager().getMessagesByIds(chatId, msgFpList));

            // The screen closes only when no message at all was loaded.
            if (forwardMsgs == null || forwardMsgs.isEmpty()) {
                ToastUtil.showRes(R.string.chat_message_toast_forward_load_error);
                finish();
            }

            //从哪进来的
            groupMsg = getIntent().getBooleanExtra("isGroupMsg", false);
            //是否是合并转发
            mergeMsg = getIntent().getBooleanExtra("isMergeMsg", false);
            //是否来自文件助手
            fileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        } else if (action == 276) {
            //推荐好友处理，拿到推荐人的id
            recommendId = getIntent().getStringExtra("recommendId");
            recommendName = getIntent().getStringExtra("recommendName");
        } else {
            //拿到二维码本地缓存路径，上传oss成功后再进行发送
            qrPath = getIntent().getStringExtra("qrPath");
            // Only the QR flow listens for uploads; onDestroy removes the listener for every
            // action.
            UploadManager.getInstance().addListener(uploadListener);
        }

        backIcon = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleView = mBinding.getRoot().findViewById(R.id.header_title_tv);
        confirmButton = mBinding.getRoot().findViewById(R.id.header_right_tv);
        // Only action 274 gets the forward title; every other action, multi-forward included, uses
        // the recommend title.
        titleView.setText(getString(action == 274 ? R.string.chat_contacts_select_forward : R.string.chat_contacts_select_recommend));

        forwardAdapter = new MessageForwardConfirmPopup.ForwardRvAdapter(R.layout.item_contacts_select_seleted_rv, selectedNodes);
        mBinding.rvSelected.setAdapter(forwardAdapter);
        // Adds the horizontal divider drawn between selected items.
        mBinding.rvSelected.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_forward_popup, false));


        // Closed by onDataLoaded once all three loaders have reported.
        showLoadingDialog("");
        // Loading starts before initAdapter creates nodeAdapter; onDataLoaded needs it, so the
        // loaders' reports must reach the main thread only after initView returns.
        loadAllData();
        // 初始化适配器
        initAdapter();
        // Needs nodeAdapter, so it follows initAdapter; with nothing selected it leaves the button
        // disabled with the bare label.
        updateConfirmButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal runs for every action, while only the QR flow added this listener.
        UploadManager.getInstance().removeListener(uploadListener);
        OIM.getInstance().getMessageManager().removeSendListener("ContactsSelectActivity");
        // Pairs with the registration in onEvent.
        MessageTranslateManage.getInstance().removeListener(translateListener);
    }

    @Override
    public void onEvent() {
        MessageTranslateManage.getInstance().addListener(translateListener);
        click(backIcon, this::onBackClick);
        click(confirmButton, this::onConfirmButtonClick);
        // Typing switches between the tree and the search list; a search runs on every change
        // while the text is non-empty.
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces only, runs a search.
                if (s.length() > 0) {
                    if (mBinding.recListSearch.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.GONE);
                        mBinding.recListSearch.setVisibility(View.VISIBLE);
                    }
                    searchNodes(s.toString());
                } else {
                    // Clearing the text brings the tree back; searchResults keeps its last matches
                    // until the next search.
                    if (mBinding.recListSearch.getVisibility() == View.VISIBLE || mBinding.recList.getVisibility() == View.GONE) {
                        mBinding.recList.setVisibility(View.VISIBLE);
                        mBinding.recListSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 搜索节点
     * 在分组和群组中查找匹配的联系人
     * 
     * @param query 搜索关键字
     */
    public final void searchNodes(String query) {
        // 在分组中搜索
        searchResults.clear();
        // Only subset contacts and groups are searched; recent conversations are not.
        subsetNodes.forEach(subset -> filterContacts(query, subset));
        groupNodes.forEach(group -> filterGroups(query, group));
        searchAdapter.notifyDataSetChanged();
    }

    /**
     * 数据加载完成回调
     * 当所有数据加载完成后刷新UI
     */
    public final synchronized void onDataLoaded() {
        // synchronized guards the counter; the tree is built on the third report only, so any
        // later report changes nothing.
        loadCount++;
        if (loadCount == 3) {
            hideDialog();
            // 所有数据加载完成，更新UI并应用缓存
            allNodes.addAll(recentNodes);
            allNodes.addAll(groupNodes);
            allNodes.addAll(subsetNodes);

            // allNodes holds recent roots first, then the group root, then subset roots, and the
            // adapter receives it both as data and as its first-level nodes.
            nodeAdapter.addData(allNodes);
            nodeAdapter.setIgnoredNodes(selectedSet);
            nodeAdapter.addFirstNodes(allNodes);
        }
    }


    /**
     * Selects every child of a root, or deselects them all when the root is already selected;
     * roots without children are ignored, and the elapsed milliseconds are logged.
     */
    public final void toggleParentSelect(FirstNode parentNode) {
        if (parentNode.getChildNode() == null || parentNode.getChildNode().isEmpty()) {
            return;
        }
        long startTime = System.currentTimeMillis();
        if (parentNode.isSelected()) {
            nodeAdapter.selectChildren(parentNode, false,-1); // 反选全部子项
            Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - startTime));
        } else {
            nodeAdapter.selectChildren(parentNode, true,-1); // 全选所有子项
            Logger.logDefault("onParentSelect 选择耗时: " + (System.currentTimeMillis() - startTime));
        }
    }

    public final void toggleChildSelect(SecondNode childNode) {
        // Rows that are not enabled ignore taps without feedback; users with disabled status get a
        // toast instead.
        if(!childNode.isEnabled()){
            return;
        }
        if (childNode.isStatusDisabled()) {
            ToastUtil.show(getString(com.ab.imsdk.contact.R.string.member_user_disabled));
            return;
        }
        //切换选中状态
        nodeAdapter.changeSelection(childNode, !childNode.isSelected(), true);
    }

    /**
     * Lists failed targets in a popup that back and outside touches do not dismiss, so the user
     * leaves it through one of its callbacks.
     */
    public final void showErrorPopup(List<MessageForwardPreCheckApi.Response> responses) {
        MessageForwardErrorPopup faceMorePopup = new MessageForwardErrorPopup(ContactsSelectActivity.this,hasUnmatchedResponses(responses));
        new XPopup.Builder(ContactsSelectActivity.this)
                .hasNavigationBar(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(faceMorePopup)
                .show();
        faceMorePopup.setOnConfirmClickListener(new MessageForwardErrorPopup.OnConfirmClickListener() {
            @Override
            public void onClose() {
                // Close: deselect every failed target, clear the local errors and refresh the
                // button, without sending.
                for (MessageForwardPreCheckApi.Response response : responses) {
                    // The probe node carries only the peer uid; both contains and changeSelection
                    // rely on SecondNode's equality to match it to the real node.
                    SecondNode secondNode = new SecondNode("");
                    secondNode.setPeerUid(response.getDialogInfo().getDialogId());
                    if (selectedNodes.contains(secondNode)) {
                        nodeAdapter.changeSelection(secondNode, false, false);
                    }
                    // Locally blocked groups were already removed from selectedNodes, so this
                    // second check is what deselects them in the adapter.
                    if (errorResponses.contains(response)) {
                        nodeAdapter.changeSelection(secondNode, false, false);
                    }
                }
                nodeAdapter.notifySelectionChanged();
                // Cleared so the next pre-check starts without errors from this attempt.
                errorResponses.clear();
                updateConfirmButton();
            }

            @Override
            public void onCancelClick() {
                // Opens the detail screen with the failed targets as JSON; the selection is left
                // untouched.
                ForwardErrorActivity.start(ContactsSelectActivity.this, GsonUtils.toJson(responses));
            }

            @Override
            public void onConfirmClick() {
                // Confirm: drop the failed targets, then re-run the pre-check on what remains,
                // with the loading dialog kept up into that run.
                showLoadingDialog("");
                // The stream runs in order and calls changeSelection on this thread. The UI refresh
                // comes afterwards, on this thread.
                IntStream.range(0, responses.size())
                        .sequential()
                        .forEach(i -> {
                            MessageForwardPreCheckApi.Response res = responses.get(i);
                            SecondNode secondNode = new SecondNode("");
                            secondNode.setPeerUid(res.getDialogInfo().getDialogId());
                            if (selectedNodes.contains(secondNode)) {
                                nodeAdapter.changeSelection(secondNode, false, false);
                            }
                            if (errorResponses.contains(res)) {
                                nodeAdapter.changeSelection(secondNode, false, false);
                            }
                        });
                nodeAdapter.notifySelectionChanged();
                errorResponses.clear();
                // Re-checks whatever selectedNodes now holds; when it is empty, preCheckForward
                // just closes the dialog.
                preCheckForward();
            }
        });
    }

    /**
     * Previews forwardMsg as a MessageModel together with the chosen targets; confirming starts
     * the single-forward pre-check.
     */
    public final void showSingleForwardPopup() {
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        }
        MessageModel messageModel = OIMMsgBeanConverterUtils.toMessageModel(forwardMsg);
        MessageForwardConfirmPopup faceMorePopup = new MessageForwardConfirmPopup(ContactsSelectActivity.this, messageModel, selectedNodes);
        new XPopup.Builder(ContactsSelectActivity.this)
                .hasNavigationBar(false)
                .asCustom(faceMorePopup)
                .show();
        faceMorePopup.setOnConfirmClickListener(() -> onSingleConfirm());
    }

    public final void showMergeForwardPopup() {
        if (selectedNodes == null || selectedNodes.isEmpty()) {
            return;
        }
        // For multi-forward the popup gets the message count and the merge flag instead of a
        // message preview.
        MessageForwardConfirmPopup faceMorePopup = new MessageForwardConfirmPopup(ContactsSelectActivity.this, forwardMsgs.size(), mergeMsg, selectedNodes);
        new XPopup.Builder(ContactsSelectActivity.this)
                .hasNavigationBar(false)
                .asCustom(faceMorePopup)
                .show();
        faceMorePopup.setOnConfirmClickListener(() -> onMergeConfirm());
    }

    /**
     * Maps one target to a pre-check request entry using only the node's fields, with the node's
     * nickname-or-remark as the display name.
     */
    public static MessageForwardPreCheckApi.Body buildPreCheckBody(SecondNode selectedNode) {
        MessageForwardPreCheckApi.Body body = new MessageForwardPreCheckApi.Body();
        body.setDialogId(selectedNode.getPeerUid());
        body.setDialogType(selectedNode.getDialogType());
        body.setNickname(selectedNode.getNickNameOrRemark());
        body.setAvatar(selectedNode.getAvatar());
        return body;
    }
}
