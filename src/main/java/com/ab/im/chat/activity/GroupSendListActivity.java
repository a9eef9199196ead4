/*
 * Lists the current user's group-send records as chat-like pages, with the newest page at the
 * bottom and older pages added above it by pull-down. loadList fetches the page held in pageNumber
 * and shares that counter with the refresh listener and with onActivityResult, which resets it to
 * 1 after the editor returns RESULT_OK. After each first-page load, sendLastMessage saves the last
 * record into local chat storage as a sent message. Clicks on a row open the recipient or error
 * lists, a media preview, a file detail screen or the editor, or send a delete request. The
 * group-send assistant flag from SpManager decides whether the "new" title button and resend
 * option are shown, and it is read again whenever the "updateChatUpFile" bus event fires.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupSendAdapter;
import com.ab.im.chat.api.GroupSendDeleteApi;
import com.ab.im.chat.api.GroupSendMessagesApi;
import com.ab.im.chat.databinding.ActivityGroupSendListBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.utils.NetFilePathConvertor;
import com.ab.mediapick.PicturePreviewUtil;
import com.ab.mediapick.PreviewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lxj.xpopup.util.XPopupUtils;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.FileMsgContent;
import com.owen.im.internal.model.message.ImageMsgContent;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.VideoMsgContent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    /**每页数据量*/
    private int pageSize=15;
    /**当前页*/
    private int pageNumber=1;

    /**群发列表*/
    private GroupSendAdapter adapter;
    /**当前用户uid*/
    private String userUid;

    /**请求结果*/
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResult(result)
    );

    public static void start(Context context) {
        Intent starter = new Intent(context, GroupSendListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.menu_group_send));
        // 是否新建群发工作手
        boolean groupHairAssistant = SpManager.getInstance().isGroupHairAssistant();
        // The flag both shows or hides the right title button and, through the adapter, decides
        // whether the resend option appears, so the two always follow the same stored value.
        showRightTv(groupHairAssistant);
        if (groupHairAssistant) {
            mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
            setRightTvText(getString(R.string.chat_new_group_send));
            setRightTvTextSize(14);
        }
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // If no user info is stored, requests are sent with an empty uid.
        userUid= userInfo==null?"":userInfo.getUserUid();
        boolean isDarkMode = XPopupUtils.isLayoutRtl(this);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));
        adapter = new GroupSendAdapter(R.layout.item_group_send_list, userUid, isDarkMode, groupHairAssistant);
        mBinding.rv.setAdapter(adapter);
        // 隐藏EmptyView中的提示文字
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_chat_hist_no_data, null);
        // The text view is looked up with a null check, so a layout without no_data_tv still works
        // as an empty view, just without hiding any text.
        TextView tvEmpty = emptyView.findViewById(R.id.no_data_tv);
        if (tvEmpty != null) {
            tvEmpty.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { // 下拉加载上一页
                // Pull-down loads the next page of older records, which loadList puts above the
                // current ones; a failed page steps pageNumber back, so the next pull asks for it
                // again.
                pageNumber++;
                loadList();
            }
        });
        // 初始化定位到底部
        mBinding.rv.scrollToPosition(adapter.getItemCount() - 1);
        // The row record is read from the activity's own adapter field, not from the listener
        // parameter, and the branches go by the id of the clicked child view.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                GroupSendMessagesApi.Result.RecordsBean recordsBean = GroupSendListActivity.this.adapter.getItem(position);
                if (viewId == R.id.recipients_all_tv) {
                    // Type 0 opens the list of all recipients and type 1 opens the list of failed
                    // recipients, both keyed by the record's label id and task id.
                    GroupSendMemberActivity.start(GroupSendListActivity.this, 0, String.valueOf(recordsBean.getLabelId()), String.valueOf(recordsBean.getId()));
                } else if (viewId == R.id.error_list_tv) {
                    GroupSendMemberActivity.start(GroupSendListActivity.this, 1, String.valueOf(recordsBean.getLabelId()), String.valueOf(recordsBean.getId()));
                } else if (viewId == R.id.content_iv || viewId == R.id.player_iv) {
                    List<PreviewModel> dataList = new ArrayList<>();
                    PreviewModel model;
                    // Only mtype 1 is parsed as an image body, and any other mtype reaching this
                    // branch is parsed as a video body.
                    if (recordsBean.getMtype() == 1) {
                        Gson gson = GsonUtils.getGson();
                        GroupSendMessagesApi.ImageBody imageBody = gson.fromJson(recordsBean.getBody(), GroupSendMessagesApi.ImageBody.class);
                        String iImg = imageBody.getiImg();
                        // An empty iImg or the literal text "null" falls back to the full image
                        // name, so the preview always has a thumbnail path.
                        if (TextUtils.isEmpty(iImg) || "null".equals(iImg)) {
                            iImg = imageBody.getName();
                        }
                        String name = imageBody.getName();
                        // Paths that do not start with "http" are turned into network paths by
                        // NetFilePathConvertor, while full URLs are used as they are.
                        if (!name.startsWith("http")) {
                            name = NetFilePathConvertor.getInstance().convertPath(name);
                        }
                        if (!iImg.startsWith("http")) {
                            iImg = NetFilePathConvertor.getInstance().convertPath(iImg);
                        }
                        model = new PreviewModel(iImg, name);
                    } else {
                        Gson gson = GsonUtils.getGson();
                        GroupSendMessagesApi.VideoBody videoBody = gson.fromJson(recordsBean.getBody(), GroupSendMessagesApi.VideoBody.class);
                        String name = videoBody.getName();
                        if (!name.startsWith("http")) {
                            name = NetFilePathConvertor.getInstance().convertPath(name);
                        }
                        String cImg = videoBody.getcImg();
                        if (!cImg.startsWith("http")) {
                            cImg = NetFilePathConvertor.getInstance().convertPath(cImg);
                        }
                        model = new PreviewModel(cImg, name, true); // 视频预览
                    }
                    dataList.add(model);
                    // The list always holds exactly one entry, so the start index size() - 1 is 0.
                    PicturePreviewUtil.preview(GroupSendListActivity.this, dataList, dataList.size() - 1);
                } else if (viewId == R.id.file_view) {
                    Gson gson = GsonUtils.getGson();
                    GroupSendMessagesApi.FileBody fileBody = gson.fromJson(recordsBean.getBody(), GroupSendMessagesApi.FileBody.class);
                    // The file body's name, path and size are passed on unchanged, without the
                    // http path conversion used for media.
                    CommonFileDetailActivity.start(GroupSendListActivity.this, fileBody.getName(), fileBody.getPath(), fileBody.getSize());
                } else if (viewId == R.id.bt_remove){
                    deleteItem(position);
                } else {
                    // Any other child click opens the editor with this record, and a RESULT_OK
                    // return reloads from page 1.
                    resultLauncher.launch(GroupSendActivity.createIntent(GroupSendListActivity.this, recordsBean));
                }
            }
        });
        loadList();
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, this::onChatUpFileUpdated);
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, this::onRightClick);
    }

    private void onRightClick(View view) {
        // Passing null instead of a record makes the editor start a new group send.
        resultLauncher.launch(GroupSendActivity.createIntent(GroupSendListActivity.this, null));
    }

    private void onActivityResult(ActivityResult result) {
        // Only RESULT_OK triggers a reload, which resets to page 1 and so replaces the whole list.
        if (result.getResultCode() == RESULT_OK) {
            pageNumber = 1;
            loadList();
        }
    }

    /**
     * 删除群发消息
     */
    private void deleteItem(int position) {
        GroupSendDeleteApi groupSendDeleteApi = new GroupSendDeleteApi();
        // The record id is read when the request is built, and the same position is used later to
        // remove the row.
        groupSendDeleteApi.setUserUid(userUid).setId(String.valueOf(adapter.getItem(position).getId()));
        HttpEngine.postWithOwner(this, groupSendDeleteApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> model) {
                // A null result or false counts as failure, and then the row stays and a toast is
                // shown.
                if (null != model.getData() && model.getData()) {
                    adapter.removeAt(position);
                } else {
                    ToastUtil.show(GroupSendListActivity.this.getString(R.string.common_operate_fail));
                }
            }
        });
    }

    /**
     * 加载群发消息数据
     */
    private void loadList() {
        GroupSendMessagesApi groupSendMessagesApi=new GroupSendMessagesApi();
        groupSendMessagesApi.setPageNumber(pageNumber);
        groupSendMessagesApi.setPageSize(pageSize).setUserUid(userUid);
        HttpEngine.postWithOwner(this, groupSendMessagesApi, new SimpleHttpCallback<HttpData<GroupSendMessagesApi.Result>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Stepping back only above page 1 keeps the counter from dropping to 0, for
                // example page 3 fails and becomes 2, while page 1 fails and stays 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                mBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSucceed(HttpData<GroupSendMessagesApi.Result> model) {
                mBinding.refreshLayout.finishRefresh();
                // Page 1 replaces the list, scrolls to the last row and then syncs the last record
                // locally, while later pages are inserted at index 0 so older records appear above
                // the ones already shown.
                if (pageNumber == 1) {
                    // A null result or null records on page 1 shows an empty list; on later pages
                    // nothing is added.
                    adapter.setList(null == model.getData() || null == model.getData().getRecords() ? new ArrayList<>() : model.getData().getRecords());
                    mBinding.rv.scrollToPosition(adapter.getItemCount() - 1);
                    sendLastMessage();
                } else {
                    if (null != model.getData() && null != model.getData().getRecords()) {
                        adapter.addData(0, model.getData().getRecords());
                    }
                }
            }

        });
    }

    /**
     * 把最后一条群发记录作为已发送消息保存到本地会话
     */
    private void sendLastMessage() {
        // This runs only after a page-1 load, so the record it takes is the last row of the first
        // page, which is the bottom row on screen.
        List<GroupSendMessagesApi.Result.RecordsBean> dataList = adapter.getData();
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        GroupSendMessagesApi.Result.RecordsBean data = dataList.get(dataList.size() - 1);
        int mtype = data.getMtype();
        Gson gson = GsonUtils.getGson();
        // The body is a JSON string, and the fields read from it depend on mtype: cWidth, cHeight,
        // length, name and cImg for 2, width, height, size, name and iImg for 1, content for 0,
        // and size, name and path for 5.
        JsonObject obj = gson.fromJson(data.getBody(), JsonObject.class);
        MsgBean msgBean = null;
        switch (mtype) {
            case 2:
                msgBean = MsgBean.obtainVideoMsg("100001", 3, VideoMsgContent.obtain(obj.get("cWidth").getAsInt(), obj.get("cHeight").getAsInt(), obj.get("length").getAsLong(), obj.get("name").getAsString(), obj.get("cImg").getAsString()));
                break;
            case 1:
                msgBean = MsgBean.obtainImageMsg("100001", 3, ImageMsgContent.obtain(obj.get("width").getAsInt(), obj.get("height").getAsInt(), obj.get("size").getAsLong(), obj.get("name").getAsString(), obj.get("iImg").getAsString()));
                break;
            case 0:
                msgBean = MsgBean.obtainTextMsg("100001", 3, TextMsgContent.obtain(obj.get("content").getAsString()));
                break;
            case 5:
                msgBean = MsgBean.obtainFileMsg("100001", 3, FileMsgContent.obtain(obj.get("size").getAsLong(), obj.get("name").getAsString(), obj.get("path").getAsString()));
                break;
                // Any other mtype leaves msgBean null, so nothing is saved.
                default:
                    break;
        }
        if (msgBean != null) {
            msgBean.setSendStatus(2);
            msgBean.setUploadFileStatus(1);
            // sendTime must match the pattern yyyy-MM-dd HH:mm:ss, and it is read in the device's
            // default time zone and turned into epoch milliseconds.
            long sendTime = LocalDateTime.parse(data.getSendTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            msgBean.setLocalSendTime(sendTime);
            // The save is asynchronous and nothing here waits for it or checks its result.
            OIM.getInstance().getMessageManager().saveMessageAsync(msgBean);
        }
    }

    private void onChatUpFileUpdated(Object s) {
        boolean groupHairAssistant = SpManager.getInstance().isGroupHairAssistant();
        showRightTv(groupHairAssistant);
        // The stored flag is read again on each bus event, so the title button and resend option
        // follow changes made elsewhere.
        adapter.setShowResend(groupHairAssistant);
    }

}
