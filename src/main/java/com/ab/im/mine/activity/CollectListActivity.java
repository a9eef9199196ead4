/*
 * Shows the user's collected messages as a paged, refreshable list and acts on them: tapping an
 * item either previews it or, when the launching intent carried a chat id, forwards it to that
 * chat and closes the screen. fetchCollectList posts a page request. showItems converts each
 * returned item to a list model on a background task through toModel, then replaces or appends the
 * adapter data and advances the shared page counter. Swiping to remove asks for confirmation
 * before deleteCollect calls the server, and a long press opens a copy menu on the item's text.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.CollectDeleteApi;
import com.ab.base.http.api.CollectGetListApi;
import com.ab.base.utils.DimenUtils;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.RecycleViewDivider;
import com.ab.im.chat.activity.CommonFileDetailActivity;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.mine.R;
import com.ab.im.mine.adapter.CollectListAdapter;
import com.ab.im.mine.bean.CollectListModel;
import com.ab.im.mine.databinding.ActivityCollectListBinding;
import com.ab.im.mine.pop.CollectCopyMenuPop;
import com.ab.im.mine.pop.CollectDeleteConfirmPopup;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.mediapick.PicturePreviewUtil;
import com.ab.mediapick.PreviewModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.SendForwardResultListener;
import com.owen.im.internal.cache.file.FileUtil;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.task.SendForwardTask;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.utils.HistoryMessageUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {

    public CollectListAdapter adapter;
    /**
     * Next page to request, counted from 1. Pull-to-refresh resets it to 1, and only a successful
     * showItems advances it, so load-more asks for whatever value the last success left.
     */
    public int page = 1;
    public int pageSize = 20;
    public XPopup.Builder popupBuilder;
    /**
     * Read once in initView from the stored login info; every list and delete request sends it.
     */
    public String userUid;

    /**
     * Target chat for forwarding. initView overwrites it with the intent extra, which may be null;
     * hasChatId records whether it is non-empty, and groupChat, from the isGroup extra, turns on
     * the send-rate check in forwardItem.
     */
    public String chatId = "";
    public boolean hasChatId;
    public boolean groupChat = false;

    /**
     * Adds no chatId extra, so items tapped on a screen opened this way are previewed, not
     * forwarded.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CollectListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        groupChat = getIntent().getBooleanExtra("isGroup", false);

        hasChatId = !TextUtils.isEmpty(chatId);

        // The layout direction flag is the adapter's only constructor argument.
        boolean colorful = XPopupUtils.isLayoutRtl(this);
        setTitle(getString(R.string.collect_list_title));
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        adapter = new CollectListAdapter(colorful);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), RecyclerView.VERTICAL, R.drawable.divider_ac_collect_list, true, false, true));
        adapter.setEmptyView(R.layout.layout_empty_colloect_list);
        // Shared builder reused for every copy menu; the delete confirmation builds its own.
        popupBuilder = new XPopup.Builder(this).hasShadowBg(false).borderRadius(DimenUtils.dpToPx(20.0F));

        // Loads the first page right away, since page starts at 1.
        fetchCollectList();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page value, which showItems already advanced after the
                // previous success.
                fetchCollectList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showItems replace the list rather than append to it.
                page = 1;
                fetchCollectList();
            }
        });

        adapter.setOnItemClickListener(new CollectListAdapter.OnItemClickListener() {
            @Override
            public void onContentClick(CollectListModel item) {
                if (item == null) {
                    return;
                }
                // With a target chat the tap forwards the item and ends the screen; without one it
                // only previews.
                if (hasChatId) {
                    forwardItem(item);
                } else {
                    openItem(item);
                }
            }

            @Override
            public void onRemoveClick(SwipeMenuLayout swipeMenuLayout, CollectListModel item, int position) {
                showDeleteConfirm(item);
            }
        });

        adapter.setItemLongClickListener((view, item, position) -> {
            showCopyMenu(view, item, position);
        });
    }

    private void showCopyMenu(View view, CollectListModel item, int position) {
        // The menu copies the sender field, which toModel fills with the rendered text only for
        // text and mention items.
        String content = item.getSender();
        CollectCopyMenuPop collectCopyMenuPop = new CollectCopyMenuPop(this, content);
        popupBuilder.atView(view)
                .isViewMode(true)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .asCustom(collectCopyMenuPop).show();
    }

    /**
     * Runs only from the delete confirmation popup's confirm callback.
     */
    private void deleteItem(CollectListModel item) {
        deleteCollect(item);
    }

    /**
     * Picks a viewer from the item type set in toModel: 1 previews an image, 2 previews a video
     * with the extra flag true, and 5 opens the file detail screen. Text, mention and unknown
     * types do nothing on tap.
     */
    public final void openItem(CollectListModel item) {
        switch (item.getItemType()) {
            case 1:
                // For images toModel stored the thumbnail path in coverUrl and the file path in
                // cover; both pass through resolveFilePath.
                PicturePreviewUtil.preview(this, new PreviewModel(convertText(item.getCoverUrl()), convertText(item.getCover())));
                break;
            case 2:
                // For videos toModel stored the file path in time and the thumbnail path in
                // content, so these fields carry paths here.
                PicturePreviewUtil.preview(this, new PreviewModel(convertText(item.getContent()), convertText(item.getTime()), true));
                break;
            case 5:
                // The body JSON is parsed only when present; otherwise the tap does nothing.
                if (item.getItem() != null && !TextUtils.isEmpty(item.getItem().getBody())) {
                    Gson gson = new Gson();
                    CollectGetListApi.Response.ItemsDTO.Body body = gson.fromJson(item.getItem().getBody(), CollectGetListApi.Response.ItemsDTO.Body.class);
                    CommonFileDetailActivity.start(this, body.getName(), body.getPath(), body.getSize(), true);
                }
                break;
        }
    }

    /**
     * Maps a server item to a list model. The message type picks the item type: text 0, mention
     * 10, image 1, video 2, file 5, anything else -1. The item's fields are then turned into a
     * MsgBean, which fills the type-specific fields and is kept on the model for forwarding. A
     * JSONException ends in a null return, which showItems drops.
     */
    public final CollectListModel toModel(CollectGetListApi.Response.ItemsDTO item) {
        try {
            int itemType;
            if (item.getMtype() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                itemType = 0;
            } else if (item.getMtype() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                itemType = 10;
            } else if (item.getMtype() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                itemType = 1;
            } else if (item.getMtype() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                itemType = 2;
            } else if (item.getMtype() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                itemType = 5;
            } else {
                itemType = -1;
            }

            CollectListModel model = new CollectListModel(item, itemType);

            // Only sender, nick, icon, body, ctype and mtype are copied, so the MsgBean holds only
            // what HistoryMessageUtil can derive from these.
            FindMessageBean.RowsBean fbean = new FindMessageBean.RowsBean();
            fbean.setFromUid(item.getFromUid());
            fbean.setNick(item.getDisplayName());
            fbean.setIcon(item.getIcon());
            fbean.setBody(item.getBody());
            fbean.setCtype(item.getCtype());
            fbean.setMtype(item.getMtype());

            MsgBean cb = HistoryMessageUtil.toMsgBean(fbean);
            model.setMsgBean(cb);

            switch (itemType) {
                case 1:
                    //image
                    model.setCover(cb.getFilePath());
                    model.setCoverUrl(cb.getThumbPath());
                    break;
                case 2:
                    //video
                    model.setTime(cb.getFilePath());
                    model.setContent(cb.getThumbPath());
                    break;
                case 5:
                    //file
                    Pair<String, Long> pair = MessageExtUtils.getMsgBeanFileInfo(cb);
                    String key = pair.first;
                    model.setFileUrl(key);
                    model.setThumbnail(FileUtils.getFileNameNoExtension(key));
                    model.setRemark(FileUtil.getExtension(key));
                    model.setCollectTime(pair.second);
                    break;
                case 10:
                case 0:
                    //text
                    cb.setTextMsgContent(TextMsgContent.from(cb.getContent()));
                    model.setSender(MessageExtUtils.getAtMessageText(OIMMsgBeanConverterUtils.toMessageModel(cb), false));
                    break;
            }
            return model;

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Conversion runs as an IO task because each item goes through JSON parsing; the success and
     * failure callbacks then update the adapter and the refresh layout.
     */
    public final void showItems(int totalCount, List<CollectGetListApi.Response.ItemsDTO> items) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListModel>>() {
            @Override
            public List<CollectListModel> doInBackground() throws Throwable {
                List<CollectListModel> reverse = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO item : items) {
                    CollectListModel model = toModel(item);
                    if (model != null) {
                        reverse.add(model);
                    }
                }
                return reverse;
            }

            @Override
            public void onSuccess(List<CollectListModel> list) {
                // Page 1 means a first load or a refresh, so the data is replaced; later pages are
                // appended.
                if (page == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
                mBinding.srlRefresh.finishRefresh();
                // Example: totalCount 45 and pageSize 20. After page 2, 40 < 45, so page becomes 3
                // and load-more stays open; after page 3, 60 >= 45, so loading stops and page
                // stays 3. Items dropped as null do not change this count.
                if (page * pageSize >= totalCount) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    page += 1;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Throwable throwable) {
                // Both indicators are stopped so the spinners end; page is not advanced, so the
                // next attempt asks for the same page.
                ToastUtil.showText(throwable.getMessage());
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * Deletes by collect id. The row is looked up again by object when the response arrives,
     * because the list may have changed meanwhile, and nothing is removed if it is no longer
     * there.
     */
    public final void deleteCollect(CollectListModel model) {
        CollectDeleteApi api = new CollectDeleteApi().setUserUid(userUid).setCollectId(model.getItem().getCollectId());
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                int index = adapter.getData().indexOf(model);
                if (index >= 0) {
                    adapter.removeAt(index);
                }
            }
        });
    }

    /**
     * pageStart is the zero-based offset of the page; for example page 3 with pageSize 20 gives
     * 40.
     */
    public final void fetchCollectList() {
        CollectGetListApi api = new CollectGetListApi()
                .setUserUid(userUid)
                .setPageNumber(page)
                .setPageSize(pageSize)
                .setPageStart(pageSize * (page - 1));
        HttpEngine.postWithOwner(this, api, new SimpleHttpCallback<HttpData<CollectGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }

            @Override
            public void onSucceed(HttpData<CollectGetListApi.Response> result) {
                // When data or items is null, showItems is skipped, so both indicators are stopped
                // here and page stays unchanged.
                if (result.getData() != null) {
                    if (result.getData().getItems() != null) {
                        showItems(result.getData().getTotalCount(), result.getData().getItems());
                        return;
                    }
                }
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    /**
     * The item is deleted only from the popup's confirm callback; dismissing the popup leaves it
     * in place.
     */
    public final void showDeleteConfirm(CollectListModel item) {
        CollectDeleteConfirmPopup deleteConfirmPopup = new CollectDeleteConfirmPopup(this);
        deleteConfirmPopup.setOnConfirmClickListener(() -> deleteItem(item));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(deleteConfirmPopup).show();
    }

    public final String convertText(String content) {
        return MessageExtUtils.resolveFilePath(content);
    }

    /**
     * Forwards the item's stored MsgBean to chatId. For group chats a per-chat send throttle is
     * checked first, and after a successful forward the server time is recorded as the last send;
     * the screen closes on success.
     */
    public final void forwardItem(CollectListModel collectModel) {
        if (groupChat) {
            if (!SpManager.getInstance().isSendAllowed(chatId)) {
                ToastUtil.showRes(R.string.chat_send_msg_too_fast);
                return;
            }
        }

        // The loading dialog is hidden in the result callback on both the success and the failure
        // path.
        showLoadingDialog("");
        ArrayList<SendForwardTask.ForwardInfo> forwardChatArr = new ArrayList<>();
        SendForwardTask.ForwardInfo info = new SendForwardTask.ForwardInfo(chatId, groupChat);
        forwardChatArr.add(info);

        ArrayList<MsgBean> forwardMsg = new ArrayList<>();
        forwardMsg.add(collectModel.getMsgBean());
        // The third argument is true when the collected item's ctype is 1.
        OIM.getInstance().getMessageManager().forwardMessages(forwardMsg, forwardChatArr, collectModel.getItem().getCtype() == 1, "", new SendForwardResultListener() {
            @Override
            public void onResult(boolean isSuccess, int code, String msg) {
                hideDialog();

                if (isSuccess) {
                    if (groupChat) {
                        SpManager.getInstance().putSendTime(chatId, TimeUtils.getServerTime());
                    }
                    ToastUtil.showRes(R.string.chat_message_toast_forward_success);
                    finish();
                } else {
                    // Without a message text only the generic failure is shown. Four codes have
                    // their own strings, each formatted with msg, and any other code falls back to
                    // the generic one.
                    if (msg == null) {
                        ToastUtil.showRes(com.ab.im.chat.R.string.chat_message_toast_forward_fail);
                        return;
                    }

                    switch (code) {
                        case 41002:
                            ToastUtil.showText(getString(com.ab.im.chat.R.string.business_code_41002_ext, "" + msg));
                            break;
                        case 41003:
                            ToastUtil.showText(getString(com.ab.im.chat.R.string.business_code_41003_ext, "" + msg));
                            break;
                        case 41045:
                            ToastUtil.showText(getString(com.ab.im.chat.R.string.business_code_41045_ext, "" + msg));
                            break;
                        case 41046:
                            ToastUtil.showText(getString(com.ab.im.chat.R.string.business_code_41046_ext, "" + msg));
                            break;
                        default:
                            ToastUtil.showRes(com.ab.im.chat.R.string.chat_message_toast_forward_fail);
                            break;
                    }
                }
            }
        });
    }
}
