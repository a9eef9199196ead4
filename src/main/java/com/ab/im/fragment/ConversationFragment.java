package com.ab.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.ab.im.R;
import cn.ab.im.databinding.FragmentConversationBinding;

import com.ab.base.activity.ScanActivity;
import com.ab.base.adapter.PopQuickWebManagerRvAdapter;
import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.QuickWebDeleteApi;
import com.ab.base.http.api.QuickWebGetListApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.message.MessageTranslateManage;
import com.ab.base.message.listener.MessageTranslateStatusListener;
import com.ab.base.message.listener.SimpleMessageTranslateStatusListener;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.QuickWebSetPopup;
import com.ab.base.view.QuickWebVerifyPswPopup;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.web.WebViewActivity;
import com.ab.im.activity.MainActivity;
import com.ab.im.adapter.ConversationAdapter;
import com.ab.im.chat.activity.FileHelperChatActivity;
import com.ab.im.chat.activity.GroupApplyListActivity;
import com.ab.im.chat.activity.GroupChatActivity;
import com.ab.im.chat.activity.GroupSendListActivity;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.im.mine.activity.SignInHelperActivity;
import com.ab.im.utils.ConversationComparator;
import com.ab.im.utils.ConversationDiffCallback;
import com.ab.im.utils.MyAdapterListUpdateCallback;
import com.ab.im.view.layoutmanager.OffsetLinearLayoutManager;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.activity.ContactInviteNewActivity;
import com.ab.imsdk.contact.activity.SearchActivity;
import com.ab.imsdk.contact.activity.SearchFriendActivity;
import com.ab.imsdk.contact.api.FriendDetailApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.jetim.model.conversation.Conversation;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfo;
import com.ab.jimsdk.jetim.model.conversation.ConversationInfoEx;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.jetim.utils.OIMSdkConversationUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.listener.ConversationUpdateListener;
import com.owen.im.internal.listener.SimpleConnectListener;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Conversation list screen. List changes never touch conversationList directly from SDK callbacks:
 * they go first onto runnableExecutor, which puts a task on taskQueue, and taskLoop then applies
 * them one at a time on taskExecutor's single thread, posting only the adapter notifications to
 * the UI thread. This keeps list mutation serialized in arrival order.
 */
public class ConversationFragment extends BaseFragment<FragmentConversationBinding> {
    /**
     * 会话列表
     */

    public List<ConversationInfoEx> conversationList = new CopyOnWriteArrayList<>();
    public OffsetLinearLayoutManager layoutManager;
    public ConversationAdapter conversationAdapter;
    public ConversationInfoEx fileHelperInfo;
    public ConversationInfoEx defaultConversation;
    public boolean darkMode;
    public View loadingView, emptyView;
    public AttachPopupView attachPopup;
    public RecyclerView.SmoothScroller smoothScroller = null;
    public String loginUid = "";
    public boolean pendingFlag = false;

    //会话更新监听
    public final ConversationUpdateListener updateListener = new ConversationUpdateListener() {
        // The event type decides how the batch is applied. Type 2 goes through the replace path,
        // which only removes matching rows. Types 1, 3 and 4 merge. Type 4 also fetches details
        // for each peer that is not yet a local contact. Any other type is ignored.
        @Override
        public void onConversationsUpdated(int eventType, List<ConversationEntity> conversations) {

            // An empty or null batch changes nothing. It swaps in the empty view only if the list
            // is also empty, which replaces the loading view shown at start.
            if (conversations == null || conversations.isEmpty()) {
                if (conversationAdapter.getData().isEmpty()) {
                    conversationAdapter.setEmptyView(emptyView);
                }
                return;
            }
            // Open swipe menus are closed before the rows under them move.
            ThreadUtils.runOnUiThread(() -> clearSwipeMenus());
            List<ConversationInfoEx> conversationInfoExes = OIMSdkConversationUtils.toConversationInfoExList(conversations);

            switch (eventType) {
                case 2:
                    postUpdateList(conversationInfoExes);
                    break;
                case 1:
                case 3:
                    postEnqueueList(conversationInfoExes);
                    break;
                case 4:
                    postEnqueueList(conversationInfoExes);
                    // 同步好友
                    for (ConversationEntity item : conversations) {
                        fetchFriendDetail(item.getPeerUid());
                    }
                    break;

            }
        }

        @Override
        public void onFail(int err, String errMsg) {

        }
    };
    public final int typeMergeList = 0x01;

    public static ConversationFragment newInstance() {
        return new ConversationFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    public View.OnClickListener retryClickListener = view -> resetEmptyView(view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageTranslateManage.getInstance().removeListener(translateListener);
        OIM.getInstance().getConnectionManager().removeListener(connectListener);
        // destroyed is set before the queue is cleared so that the loop does not continue after
        // its next wake-up. Both executors are shut down, so later submitTask calls fail silently.
        destroyed = true;
        taskQueue.clear();
        runnableExecutor.shutdown();
        taskExecutor.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
        MessageTranslateManage.getInstance().addListener(translateListener);
    }

    @Override
    public void initData() {
        binding.srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                binding.srl.postDelayed(() -> {
                    binding.srl.setEnableRefresh(false);
                }, 500);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reconnectAndRefresh();
            }
        });

        binding.fragmentConversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                final Activity activity = (MainActivity) getActivity();

                if (activity == null || !isAdded() || activity.isDestroyed()) {
                    return;
                }
                // State 0 is SCROLL_STATE_IDLE; every other state takes the pauseAllRequests
                // branch.
                if (newState == 0) {
                    ImageLoader.getInstance().resumeRequests(activity);
                } else {
                    ImageLoader.getInstance().pauseAllRequests(activity);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!layoutManager.isSmoothScrolling()) {
                    handler.removeCallbacks(resetScrollRunnable);
                }

                // Position 5 is an adapter position, so the header counts toward it.
                if (((OffsetLinearLayoutManager) binding.fragmentConversationRv.getLayoutManager()).findFirstVisibleItemPosition() > 5) {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.VISIBLE);
                } else {
                    binding.fragmentConversationScrollTopIv.setVisibility(View.GONE);
                }
            }
        });

        //搜索好友，群
        setClickDebounced(binding.fragmentConversationSearchIv, this::openSearch);

        //添加按钮
        setClickDebounced(binding.fragmentConversationAddIv, this::onAddClick);

        //返回到顶部
        binding.fragmentConversationScrollTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smoothScrollTo(0, false);
            }
        });

        conversationAdapter.addChildClickViewIds(R.id.area_content, R.id.view_clear_unread, R.id.view_marked_unread, R.id.view_mute_on, R.id.view_mute_off, R.id.view_top_set, R.id.view_top_cancel, R.id.view_delete);
        conversationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Indexes conversationList directly with the adapter-supplied position.
                ConversationInfoEx conversationInfo = conversationList.get(position);
                if (conversationInfo == null) {
                    return;
                }
                if (view.getId() == R.id.area_content) {
                    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();

                    //如果有被拉出的Item,则关闭
                    if (null != viewCache) {
                        viewCache.smoothClose();
                        return;
                    }
                    // Types without a branch here open as a single chat.
                    if (conversationInfo.getDialogType() == 0) {
                        SingleChatActivity.startChat(getActivity(), conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getUserName(), conversationInfo.getAvatar());
                    } else if (conversationInfo.getDialogType() == 1) {
                        GroupChatActivity.start(getActivity(), conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getUserName(), conversationInfo.getAvatar());
                    } else if (conversationInfo.getDialogType() == 3) {
                        GroupSendListActivity.start(getActivity());
                    } else if (conversationInfo.getDialogType() == 5) {
                        GroupApplyListActivity.start(getActivity());
                    } else if (conversationInfo.getDialogType() == 50) {
                        FileHelperChatActivity.startFileHelper(getActivity(), conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getUserName(), conversationInfo.getAvatar());
                    } else if (conversationInfo.getDialogType() == 99) {
                        SignInHelperActivity.start(getActivity(), conversationInfo.getConversationInfo().getConversation().getConversationId());
                    } else {
                        SingleChatActivity.startChat(getActivity(), conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getUserName(), conversationInfo.getAvatar());
                    }
                } else if (view.getId() == R.id.view_clear_unread) {
                    //标记已读
                    ConversationEntity conversationEntity = OIMSdkConversationUtils.toConversationEntity(conversationInfo);
                    OIM.getInstance().getConversationManager().setUnreadMark(conversationEntity, 0, true);
                } else if (view.getId() == R.id.view_marked_unread) {
                    //标记未读
                    ConversationEntity conversationEntity = OIMSdkConversationUtils.toConversationEntity(conversationInfo);
                    OIM.getInstance().getConversationManager().setUnreadMark(conversationEntity, 1, true);
                } else if (view.getId() == R.id.view_mute_off || view.getId() == R.id.view_mute_on) {
                    //点击免打扰
                    OIM.getInstance().getConversationManager().setDoNotDisturb(conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getDialogType(), !conversationInfo.getConversationInfo().isMute());
                } else if (view.getId() == R.id.view_top_set || view.getId() == R.id.view_top_cancel) {
                    //点击置顶
                    OIM.getInstance().getConversationManager().setTop(conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getDialogType(), !conversationInfo.getConversationInfo().isTop());
                } else if (view.getId() == R.id.view_delete) {
                    //点击删除
                    OIM.getInstance().getConversationManager().deleteConversation(conversationInfo.getConversationInfo().getConversation().getConversationId(), conversationInfo.getDialogType());
                }
            }
        });
    }

    @Override
    public void initView() {
        darkMode = XPopupUtils.isLayoutRtl(getActivity());
        applyStatusBarPadding(binding.conversationRoot);

        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        loginUid = loginInfo != null && loginInfo.getUserUID() != null ? loginInfo.getUserUID() : "";

        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);

        conversationAdapter = new ConversationAdapter(R.layout.item_conversation, conversationList, loginUid, darkMode);
        // Lets the quick web header stay visible while the empty or loading view is shown.
        conversationAdapter.setHeaderWithEmptyEnable(true);

        layoutManager = new OffsetLinearLayoutManager(getContext());
        binding.fragmentConversationRv.setLayoutManager(layoutManager);

        View appHeader = View.inflate(getContext(), R.layout.header_conversation_app, null);
        conversationAdapter.addHeaderView(appHeader);

        binding.fragmentConversationRv.setAdapter(conversationAdapter);

        // Animations are turned off because every update arrives as diff dispatches, which would
        // otherwise replay a change animation on each batch.
        binding.fragmentConversationRv.setItemAnimator(null);

        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Raises the pool for view type 0 to 30 views.
        pool.setMaxRecycledViews(0, 30);
        binding.fragmentConversationRv.setRecycledViewPool(pool);

        // The loading view is the initial empty view. It is replaced by emptyView once a batch
        // arrives and the list is still empty, or after a replace dispatch.
        loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_frg_conversation_list_rv_loading, null);
        conversationAdapter.setEmptyView(loadingView);

        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_list_no_data, null);
        ((TextView) emptyView.findViewById(R.id.no_data_tv)).setText(StringUtils.getString(R.string.http_load_data_fail));
        emptyView.findViewById(R.id.no_data_tv).setVisibility(View.GONE);

        OIM.getInstance().getConnectionManager().addListener(connectListener);
        OIM.getInstance().getConversationManager().addListener(updateListener);
        LiveDataBus.get().with("clear_unread_count").observe(getActivity(), event -> {
            // Clearing unread counts goes through the same queue as list updates so that it cannot
            // interleave with a merge.
            submitTask(this::enqueueRefresh);
        });
        initAppHeader(appHeader);

        reconnectAndRefresh();

        // Starts the single consumer thread. It must start only after the adapter exists, because
        // tasks dispatch to it.
        taskExecutor.execute(taskLoop);

        LiveDataBus.get().with("showFileHelper").observe(this, data-> {
            if(fileHelperInfo == null) return;

            List<ConversationInfoEx> updateData = new ArrayList<>();
            updateData.add(fileHelperInfo);
            // The file helper is merged back in when it becomes visible. When it is hidden, the
            // replace path removes it.
            if (SpManager.showFileAssistant) {
                postEnqueueList(updateData);
            } else {
                postUpdateList(updateData);
            }
            if (getActivity() != null) {
                ((MainActivity) getActivity()).registerUnreadCountListener();
            }
        });
    }

    public final Handler handler = new Handler();
    public final Runnable resetScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (layoutManager != null) {
                layoutManager.scrollToPosition(0);
            }
        }
    };

    public void scrollToFirstUnread() {
        //如果没有列表不滚动
        if (binding.fragmentConversationRv == null || layoutManager == null || conversationAdapter == null || conversationList.isEmpty()) {
            return;
        }
        try {
            handler.removeCallbacks(resetScrollRunnable);
            int firstPosition = findUnreadPosition();
            if (firstPosition < 0) {
                smoothScrollTo(0, false);
            } else {
                smoothScrollTo(firstPosition, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void postUpdateList(List<ConversationInfoEx> data) {
        // Null and empty batches are dropped here, so no task is queued for them.
        if (data != null && !data.isEmpty()) {

            submitTask(() -> enqueueReplaceList(data));
        }
    }


    public static class ConversationExecutorTask {
        public int type;
        public List<ConversationInfoEx> conversations;
        public MessageModel message;

        public ConversationExecutorTask(int type) {
            this.type = type;
        }
    }

    public final int typeClearCount = 0x04;
    public final int typeReplaceList = 0x07;

    public final int typeUpdateItem = 0x08;

    public void refreshUserInfo() {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        if (binding == null) {
            return;
        }
        if (userInfo != null) {
            binding.fragmentConversationNameTv.setText(userInfo.getNickname());
            ImageLoader.getInstance().loadUrl(userInfo.getAvatar()).setPlaceholderResId(R.drawable.default_avatar).into(binding.fragmentConversationAvatar);
        }
    }

    //翻译
    public MessageTranslateStatusListener translateListener = new SimpleMessageTranslateStatusListener() {

        @Override
        public void onStart(MessageModel message) {
            // Only status 2 triggers a row refresh, through the queue.
            if (message.getTranslateStatus() == 2) {
                postTranslateUpdate(message);
            }
        }
    };

    /**
     * Work queue drained only by taskLoop. Producers reach it through submitTask, so puts happen
     * on runnableExecutor's thread and never block the UI thread. onDestroy clears it.
     */
    public final LinkedBlockingQueue<ConversationExecutorTask> taskQueue = new LinkedBlockingQueue<>();
    public final ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    public final Runnable taskLoop = new Runnable() {
        @Override
        public void run() {
            // destroyed is checked only between tasks. If the queue is empty when onDestroy runs,
            // take() blocks, so the loop can stay parked until something else puts a task or
            // interrupts the thread. Any exception from a task, including an interrupt, is
            // swallowed and the loop continues.
            while (!destroyed) {
                try {
                    ConversationExecutorTask task = taskQueue.take();
                    if (task != null) {
                        //快速返回，不做无效的执行
                        if (task.type <= 0) {
                            continue;
                        }
                        switch (task.type) {
                            case typeMergeList:
                                mergeConversations(task);
                                break;
                            case typeClearCount:
                                clearAllUnread();
                                break;
                            case typeReplaceList:
                                replaceConversations(task);
                                break;
                            case typeUpdateItem:
                                updateSingleMessage(task);
                                break;
                        }
                        // Runs after every handled task, including unknown types that match no
                        // case, so the main tab badge follows each list change.
                        ThreadUtils.runOnUiThread(this::runMainBadgeTask);
                    }
                } catch (Exception ignored) {
                }
            }
        }

        private void runMainBadgeTask() {
            updateMainTabBadge();
        }
    };

    @SuppressLint("NotifyDataSetChanged")
    public final void postTranslateUpdate(MessageModel messageModel) {
        if (messageModel == null) {
            return;
        }
        submitTask(() -> enqueueMessageUpdate(messageModel));
    }

    private void enqueueMessageUpdate(MessageModel messageModel) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(typeUpdateItem);
            task.message = messageModel;
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    //收到新消息自动翻译
    public final void autoTranslateMessage(ConversationInfoEx conversationInfoEx) {
        //会话自己发的不管
        MsgBean msgBean = conversationInfoEx.getConversationInfo().getLastMessage();
        if (msgBean == null) {
            return;
        }
        if (msgBean.isMeSend()) {
            return;
        }
        if (msgBean.getMessageType() != 0 && msgBean.getMessageType() != 10 && msgBean.getMessageType() != 500) {
            return;
        }

        // Convert MsgBean to MessageModel for translation check
        MessageModel messageModel = OIMMsgBeanConverterUtils.toMessageModel(msgBean);
        if (messageModel == null) {
            return;
        }
        //消息翻译处理
        int translateStatus = messageModel.getTranslateStatus();
        if (translateStatus == 1 || translateStatus == 2 || translateStatus == 3 || translateStatus == 4) {
            return;
        }
        if (messageModel.getMessageTypeBaseModel() instanceof MsgTextContent) {
            MsgTextContent textModel = (MsgTextContent) messageModel.getMessageTypeBaseModel();
            //有当前用户翻译就不处理了
            if (!TextUtils.isEmpty(textModel.getTranslateLocal())) {
                return;
            }
        } else {
            return;
        }

        MessageTranslateManage.getInstance().translateMessageForLanguages(loginUid, messageModel.getChatId(), messageModel, true, true);
    }

    public final void submitTask(Runnable runnable) {
        try {
            runnableExecutor.submit(runnable);
        } catch (Exception e) {
        }
    }

    public final ExecutorService runnableExecutor = Executors.newSingleThreadExecutor();

    public final void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    //添加快速网页
    public final void showAddQuickWebPopup() {
        QuickWebSetPopup quickWebSetPopup = new QuickWebSetPopup(getActivity(), null);
        quickWebSetPopup.setOnSaveListener(this::onEntitySaved);
        new XPopup.Builder(getActivity()).autoOpenSoftInput(true).autoFocusEditText(false).hasNavigationBar(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(quickWebSetPopup).show();

    }

    public static void toggleAppList(RecyclerView rec, ImageView imgAppArrow, TextView tvManager, View llAppContent) {

        if (rec.getVisibility() == View.VISIBLE) {
            imgAppArrow.setImageResource(R.drawable.icon_select_down);
            rec.setVisibility(View.GONE);
            tvManager.setVisibility(View.GONE);
        } else {
            imgAppArrow.setImageResource(R.drawable.icon_select_up);
            rec.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.VISIBLE);
        }
    }

    public PopQuickWebManagerRvAdapter quickWebAdapter = new PopQuickWebManagerRvAdapter();
    public int pageIndex = 1;
    public int pageSize = 20;
    public QuickWebEntity addIconEntity;

    public final void loadQuickWebList() {
        // The page start is derived from the page number. For example, pageIndex 3 with pageSize
        // 20 gives a start of 40.
        HttpEngine.postWithOwner(this, new QuickWebGetListApi().setPageNumber(pageIndex).setPageSize(pageSize).setPageStart((pageIndex - 1) * pageSize), new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<QuickWebGetListApi.Response> result) {
                // The first page rebuilds the list with the add entry first.
                if (pageIndex == 1) {
                    quickWebAdapter.getData().clear();
                    quickWebAdapter.addData(addIconEntity);
                }
                if (result.getData() != null && result.getData().getItems() != null) {
                    quickWebAdapter.addData(result.getData().getItems());
                    //更新page
                    if (result.getData().getItems().size() == pageSize) {
                        pageIndex++;
                    }
                }
            }
        });
    }

    public final void onEntitySaved(QuickWebEntity entity) {
        // After a save, the list reloads from page one so that the new entry shows up.
        pageIndex = 1;
        loadQuickWebList();
    }

    private void deleteEntity(QuickWebEntity entity) {
        deleteEntityRequest(entity);
    }

    public final void deleteEntityRequest(QuickWebEntity quickWebEntity) {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new QuickWebDeleteApi().setQaUuid(quickWebEntity.getQaUuid()).setAppType(String.valueOf(quickWebEntity.getAppType())), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                dismissLoadingDialog();
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result.getData() != null && result.getData()) {
                    dismissLoadingDialog();
                    ToastUtil.show(R.string.pop_quick_web_manager_delete_toast_success);
                    quickWebAdapter.remove(quickWebEntity);
                    quickWebAdapter.notifyDataSetChanged();
                } else {
                    // A false or missing result is sent to the failure path, which also dismisses
                    // the dialog.
                    onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                }
            }
        });
    }

    public final void openWebView(QuickWebEntity quickWebEntity) {
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), quickWebEntity);
    }

    public final void openEntity(QuickWebEntity quickWebEntity, boolean isOpen) {
        if (quickWebEntity.isPasswordProtected()) {
            QuickWebVerifyPswPopup quickWebSetPopup = new QuickWebVerifyPswPopup(getActivity(), quickWebEntity);
            quickWebSetPopup.setOnVerifyListener(quickWebEntity1 -> openOrConfigure(isOpen, quickWebEntity1));
            new XPopup.Builder(getActivity()).autoOpenSoftInput(true).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(quickWebSetPopup).show();

        } else {
            if (isOpen) {
                openWebView(quickWebEntity);
            } else {
                showSetPopup(quickWebEntity, false);
            }
        }
    }

    private void openOrConfigure(boolean isOpen, QuickWebEntity quickWebEntity) {
        if (isOpen) {
            openWebView(quickWebEntity);
        } else {
            showSetPopup(quickWebEntity, false);
        }
    }

    private void notifyAdapterChanged() {
        clearSwipeMenus();
        conversationAdapter.notifyDataSetChanged();
    }

    private void refreshItem(int position) {
        clearSwipeMenus();
        conversationAdapter.notifyItemChanged(position);
    }

    public final void showAddMenu() {
        animateAddIcon(false);
        boolean isNavigationBar = XPopupUtils.isLayoutRtl(getContext());
        List<String> data = new ArrayList<>();
        List<Integer> res = new ArrayList<>();

        if (SpManager.getInstance().isAllowAddFriend()) {
            data.add(getResString(R.string.contact_search_add_friend));
            res.add(R.drawable.ic_conversation_add_new_friend);
        }
        //创建群
        if (SpManager.getInstance().isCreateGroup()) {
            data.add(getResString(R.string.contact_search_add_group));
            res.add(R.drawable.ic_conversation_add_new_group);
        }

        data.add(getResString(R.string.menu_scan));
        res.add(R.drawable.ic_conversation_scan);

        //群发助手
        if (SpManager.getInstance().isGroupHairAssistant()) {
            data.add(getResString(R.string.menu_group_send));
            res.add(R.drawable.ic_conversation_group_send);
        }

        int[] array = new int[res.size()];
        for (int i = 0; i < res.size(); i++) {
            array[i] = res.get(i);
        }

        attachPopup = new XPopup.Builder(getContext()).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                animateAddIcon(true);
            }
        }).isDarkTheme(UiModeUtil.isDarkMode(getContext())).isLightStatusBar(!UiModeUtil.isDarkMode(getContext())).offsetY(ConvertUtils.dp2px(14)).offsetX(isNavigationBar ? -ConvertUtils.dp2px(10) : ConvertUtils.dp2px(16)).hasShadowBg(false).isClickThrough(true).atView(binding.fragmentConversationAddIv).asAttachList(data.toArray(new String[0]), array, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The menu is built conditionally, so positions shift. Items are matched by label
                // text instead.
                if (text.equals(getResString(R.string.contact_search_add_friend))) {
                    SearchFriendActivity.start(getActivity());
                } else if (text.equals(getResString(R.string.contact_search_add_group))) {
                    ContactInviteNewActivity.start(getActivity());
                } else if (text.equals(getResString(R.string.menu_scan))) {
                    ScanActivity.start(getActivity());
                } else if (text.equals(getResString(R.string.menu_group_send))) {
                    GroupSendListActivity.start(getActivity());
                }
            }

        }, 0, R.layout.item_custom_attach_list);

        attachPopup.show();
    }

    public final void animateAddIcon(boolean open) {
        // Rotation is around the icon's center. The icon turns to 45 degrees while the menu is
        // open and back to 0 when it closes.
        binding.fragmentConversationAddIv.setPivotX(binding.fragmentConversationAddIv.getWidth() / 2);
        binding.fragmentConversationAddIv.setPivotY(binding.fragmentConversationAddIv.getHeight() / 2);
        if (open) {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 45f, 0f).setDuration(200).start();
        } else {
            ObjectAnimator.ofFloat(binding.fragmentConversationAddIv, "rotation", 0f, 45f).setDuration(200).start();
        }
    }

    public final void showDeletePopup(QuickWebEntity entity) {
        CustomRightPrimaryPopup confirmPopup = new CustomRightPrimaryPopup(getActivity(), StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm), StringUtils.getString(R.string.pop_quick_web_manager_delete_title), StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));
        confirmPopup.setOnConfirmClickListener(() -> deleteEntity(entity));
        new XPopup.Builder(getActivity()).hasNavigationBar(false).isDestroyOnDismiss(true).asCustom(confirmPopup).show();
    }

    public final void showSetPopup(QuickWebEntity quickWebEntity, boolean isOpen) {
        if (isOpen) {
            openEntity(quickWebEntity, false);
        } else {
            QuickWebSetPopup quickWebSetPopup = new QuickWebSetPopup(getActivity(), quickWebEntity);
            quickWebSetPopup.setOnSaveListener(this::onEntitySaved);
            new XPopup.Builder(getActivity()).autoOpenSoftInput(true).autoFocusEditText(false).hasNavigationBar(false).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(quickWebSetPopup).show();
        }
    }

    public final void clearSwipeMenus() {
        SwipeMenuLayout mSwipeMenuLayout = SwipeMenuLayout.getViewCache();
        if (null != mSwipeMenuLayout) {
            mSwipeMenuLayout.quickClose();
        }
    }

    public final void setupQuickWebList(RecyclerView rec) {
        quickWebAdapter.setOnItemClickListener((adapter, view, position) -> {
            onQuickWebItemClick(adapter, view, position);
        });

        quickWebAdapter.addChildClickViewIds(R.id.bt_delete);

        quickWebAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onQuickWebChildClick(adapter, view, position);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rec.setLayoutManager(layoutManager);
        rec.setAdapter(quickWebAdapter);
        addIconEntity = new QuickWebEntity();
        // Sentinel entry. onQuickWebItemClick treats this uuid as the add button, so it must stay
        // first and unique.
        addIconEntity.setQaUuid("ICON_ADD");
        quickWebAdapter.addData(addIconEntity);
        loadQuickWebList();
    }

    public final void initAppHeader(View appHeader) {
        View appHeaderView = appHeader.findViewById(R.id.ll_app_title);
        TextView tv_manager = appHeader.findViewById(R.id.tv_manager);
        ImageView imgAppArrow = appHeader.findViewById(R.id.img_app_arrow);
        RecyclerView rec = appHeader.findViewById(R.id.rec_app);

        setupQuickWebList(rec);

        setClickDebounced(appHeaderView, v -> toggleAppList(rec, imgAppArrow, tv_manager, v));
        setClickDebounced(tv_manager, v -> this.toggleManageMode(tv_manager, v));
    }

    private void onQuickWebItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        QuickWebEntity item = quickWebAdapter.getItem(position);
        if (item == null) {
            return;
        }

        if (item.getQaUuid().equals("ICON_ADD")) {
            showAddQuickWebPopup();
        } else if (quickWebAdapter.isManageMode()) {
            // In manage mode, only entries with app type 1 open the edit popup; others ignore the
            // tap.
            if (item.getAppType() == 1) {
                showSetPopup(item, true);
            }
        } else {
            openEntity(item, true);
        }
    }

    private void onQuickWebChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity item = quickWebAdapter.getItem(position);
            if (item == null) {
                return;
            }
            showDeletePopup(item);
        }
    }

    private void toggleManageMode(TextView tvManager, View v) {
        if (quickWebAdapter.isManageMode()) {
            quickWebAdapter.setManageMode(false);
            tvManager.setText(getResString(R.string.pop_quick_web_manager_bt_manager));
            tvManager.setTextColor(getResources().getColor(R.color.color_text_level1));
        } else {
            quickWebAdapter.setManageMode(true);
            tvManager.setText(getResString(R.string.complete));
            tvManager.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    // 重新显示加载中并刷新
    private void resetEmptyView(View v) {
        conversationAdapter.setEmptyView(loadingView);
        reconnectAndRefresh();
    }

    private void openSearch(View v) {
        // The tap is ignored while the search icon is faded to alpha 50 or below.
        if (binding.fragmentConversationSearchIv.getImageAlpha() > 50) {
            SearchActivity.start(getActivity());
        }
    }

    private void onAddClick(View v) {
        showAddMenu();
    }

    public final void updateEmptyView() {
        // Swaps in emptyView only when the current empty layout shows some other child. An empty
        // layout with no child is left alone.
        if (conversationAdapter.getEmptyLayout() != null && conversationAdapter.getEmptyLayout().getChildAt(0) != null && !conversationAdapter.getEmptyLayout().getChildAt(0).equals(emptyView)) {
            conversationAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Runs on the taskLoop thread. It reconciles conversationList with an incoming batch and
     * returns the diff from a snapshot of the old list to the new one. Matching relies on
     * ConversationInfoEx equals and hashCode. Any existing entry equal to an incoming one is
     * removed first. With sync false (merge), the incoming entries are then added and the list
     * re-sorted, so changed conversations replace their stale copies. With sync true (replace),
     * the incoming entries are only removed and never re-added, so that path deletes matches from
     * the list.
     */
    public final DiffUtil.DiffResult computeDiff(List<ConversationInfoEx> list, boolean needTranslate, boolean sync) {

        // Copied before any mutation so that DiffUtil compares the real before and after states.
        List<ConversationInfoEx> oldList = new ArrayList<>(conversationList);

        // 构建集合用于快速查找
        HashSet<ConversationInfoEx> conversationInfoSet = new HashSet<>(list);

        if (needTranslate) {
            conversationInfoSet.forEach(this::autoTranslateMessage);
        }

        //要移除的数据
        List<ConversationInfoEx> removeData = new ArrayList<>();
        for (ConversationInfoEx item : conversationList) {
            if (conversationInfoSet.contains(item)) {
                removeData.add(item);
            }

            // fileHelperInfo is refreshed on every pass, even when the helper stays visible, so
            // the showFileHelper observer can re-insert or remove it later.
            if (item.isUserFileHelper()) {
                fileHelperInfo = item;
                if (!SpManager.showFileAssistant) {
                    // The helper may be added to removeData twice here. removeAll tolerates that.
                    removeData.add(item);
                }
            }

        }

        // When the file assistant is hidden, an incoming conversation equal to
        // getSystemConversation() is taken out of the batch and kept only as fileHelperInfo. This
        // mutates the caller's list.
        if (!SpManager.showFileAssistant) {
            ConversationInfoEx targetItem = getSystemConversation();
            if (list.contains(targetItem)) {
                int index = list.indexOf(targetItem);
                ConversationInfoEx conversationInfoEx = list.get(index);
                list.remove(index);

                fileHelperInfo = conversationInfoEx;
            }
        }

        conversationList.removeAll(removeData);
        // Sorting happens only on merge; removing items from an already sorted list keeps the
        // order.
        if (!sync) {
            conversationList.addAll(list);
            sortConversations(conversationList);
        }

        // 计算差异
        return DiffUtil.calculateDiff(new ConversationDiffCallback(oldList, conversationList));
    }

    private void enqueueMergeList(List<ConversationInfoEx> list) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(typeMergeList);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void mergeConversations(ConversationExecutorTask task) {
        if (task.conversations == null) return;

        DiffUtil.DiffResult diffResult = computeDiff(task.conversations, true, false);
        // 在主线程更新 UI
        runOnUi(() -> dispatchMergeDiff(diffResult));
    }

    private void dispatchMergeDiff(DiffUtil.DiffResult diffResult) {

        diffResult.dispatchUpdatesTo(new MyAdapterListUpdateCallback(conversationAdapter, layoutManager));
    }

    public final void postEnqueueList(List<ConversationInfoEx> data) {
        submitTask(() -> enqueueMergeList(data));
    }

    private void enqueueReplaceList(List<ConversationInfoEx> list) {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(typeReplaceList);
            task.conversations = list;
            taskQueue.put(task);
        } catch (Exception e) {
        }
    }

    public final void replaceConversations(ConversationExecutorTask task) {
        if (task.conversations == null) return;

        DiffUtil.DiffResult diffResult = computeDiff(task.conversations, false, true);

        // 在主线程批量执行所有 UI 更新
        runOnUi(() -> dispatchReplaceDiff(diffResult));
    }

    private void dispatchReplaceDiff(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(new MyAdapterListUpdateCallback(conversationAdapter, layoutManager));
        updateEmptyView();
    }

    // 翻译完成后刷新对应会话的最后一条消息
    public final void updateSingleMessage(ConversationExecutorTask task) {
        MessageModel message = task.message;
        if (message == null) {
            return;
        }
        Conversation conversation = new Conversation(message.getChatType(), task.message.getChatId());
        ConversationInfoEx target = new ConversationInfoEx();
        target.setConversationInfo(new ConversationInfo());
        target.getConversationInfo().setConversation(conversation);
        // Builds a probe that carries only the conversation key, for use with indexOf. Finding it
        // relies on ConversationInfoEx.equals matching on the conversation alone.
        int index = conversationList.indexOf(target);
        // The update applies only while the translated message is still the conversation's last
        // message, matched by client sequence. A translation that arrives after a newer message is
        // dropped.
        if (index >= 0 && conversationList.get(index).getConversationInfo().getLastMessage() != null
                && conversationList.get(index).getConversationInfo().getLastMessage().getClientSeq().equals(task.message.getClientSeq())) {
            conversationList.get(index).setMsgBean(task.message);
            // The adapter position includes the header rows in front of the data.
            int position = conversationAdapter.getHeaderLayoutCount() + index;
            runOnUi(() -> refreshItem(position));
        }
    }

    public final void clearAllUnread() {
        // Resets unread state in place on the worker thread, then redraws every row.
        conversationList.forEach(ConversationFragment::clearUnreadCounts);

        runOnUi(this::notifyAdapterChanged);
    }

    public static void clearUnreadCounts(ConversationInfoEx item) {
        item.getConversationInfo().setReadTag(0);
        item.getConversationInfo().setUnreadCount(0);
    }

    private void enqueueRefresh() {
        try {
            ConversationExecutorTask task = new ConversationExecutorTask(typeClearCount);
            taskQueue.put(task);
        } catch (Exception ignored) {
        }
    }

    public SimpleConnectListener connectListener = new SimpleConnectListener() {
        @Override
        public void onConnectStatusChanged(int state) {
            //设置loading view
            binding.llLoading.setVisibility(View.VISIBLE);


            switch (state) {
                case 0:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_text_level2));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_0abf83_circle);
                    binding.tvLoadingFirst.setText(getResString(R.string.connect_connecting));
                    break;
                case 1:
                    // 连接成功，隐藏 loading
                    binding.llLoading.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.tvLoadingFirst.setTextColor(ColorUtils.getColor(R.color.color_FF4C4C));
                    binding.vPointLoading.setBackgroundResource(R.drawable.shape_ff4c4c_circle);
                    binding.tvLoadingFirst.setText(getResString(R.string.connect_error));
                    break;

            }
        }
    };
    /**
     * Conversations come back asynchronously through updateListener. The badge updates right away
     * from the current state.
     */
    public final void reconnectAndRefresh() {
        OIM.getInstance().getConversationManager().loadConversations();

        updateMainTabBadge();
    }

    public final void updateMainTabBadge() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).registerUnreadCountListener();
        }
    }

    /**
     * Each scroll re-arms a three second fallback that jumps straight to position 0. onScrolled
     * cancels that fallback once smooth scrolling stops, so it fires only if the smooth scroll is
     * still running or has not yet started.
     */
    public final void smoothScrollTo(int position, boolean extraCount) {
        handler.removeCallbacks(resetScrollRunnable);

        // 延迟 3 秒后执行滚动操作
        handler.postDelayed(resetScrollRunnable, 3000);

        if (null == smoothScroller) {
            // Created once and reused. setTargetPosition is called again before every start.
            smoothScroller = new LinearSmoothScroller(getContext()) {
                @Override
                public int getVerticalSnapPreference() {
                    return SNAP_TO_START; // 强制顶部对齐
                }
            };
        }

        // extraCount converts a data index to an adapter position by adding the header count. For
        // example, with one header and unread index 3, the target is 4. smoothScrollTo(0, false)
        // targets the header itself.
        if (extraCount) {
            int count = conversationAdapter.getHeaderLayoutCount();
            if (count > 0) {
                position += count;
            }
        }

        //通知job 滚动
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    public int unreadPosition = -1;

    /**
     * Cycles through unread conversations on repeated taps. It searches from the first visible row
     * onward. If the last result is already at the top, the search starts one row further. If
     * nothing is found below and an earlier result exists, it wraps around from the start. The
     * result is a data index, without headers; -1 means no unread row.
     */
    public final int findUnreadPosition() {
        int count = conversationList.size();
        if (count == 0) {
            unreadPosition = -1;
            return -1;
        }

        int first = layoutManager.findFirstVisibleItemPosition();
        if (first < 0) {
            unreadPosition = -1;
            return -1;
        }

        // findFirstVisibleItemPosition counts adapter rows, header included. Subtracting one maps
        // it back to a conversationList index, assuming at most one header. Position 0 is left as
        // is, so the header and the first conversation both map to 0.
        if (first >= 1) {
            int headerCount = conversationAdapter.getHeaderLayoutCount();
            if (headerCount > 0) {
                first--;
            }
        }

        int lastCompletely = layoutManager.findLastCompletelyVisibleItemPosition();
        // lastCompletely is an adapter position compared against the data size. With one header,
        // equality means the final conversation is fully shown, so the search restarts from the
        // top.
        if (lastCompletely == count) {
            unreadPosition = -1;
            first = 0;
        }

        if (unreadPosition == first) {
            first += 1;
        }

        int result = -1;
        for (int i = first; i < count; i++) {
            ConversationInfoEx item = conversationAdapter.getItemOrNull(i);
            if (item != null && item.getConversationInfo().getUnreadCount() > 0) {
                result = i;
                break;
            }
        }

        if (result == -1 && unreadPosition != -1) {
            // The wrap search covers 0 through first inclusive, so it can land back on the row it
            // started from.
            for (int i = 0; i < first + 1; i++) {
                ConversationInfoEx item = conversationAdapter.getItemOrNull(i);
                if (item != null && item.getConversationInfo().getUnreadCount() > 0) {
                    result = i;
                    break;
                }
            }
        }

        unreadPosition = result;
        return result;
    }

    public boolean destroyed = false;
    public final void sortConversations(List<ConversationInfoEx> targetList) {

        Collections.sort(targetList, new ConversationComparator());
    }

    //系统会话信息
    public final ConversationInfoEx getSystemConversation() {
        //默认会话信息
        if (defaultConversation == null) {
            ConversationEntity conversationEntity = new ConversationEntity();
            conversationEntity.setPeerUid("100002");
            defaultConversation = OIMSdkConversationUtils.toConversationInfoEx(conversationEntity);
        }
        return defaultConversation;
    }

    //获取好友信息
    public final void fetchFriendDetail(String friendUid) {
        //更新好友状态和信息
        boolean existen = DbManager.getInstance().getContactManager().isContactExists(friendUid);
        // Contacts already stored locally are not fetched again.
        if (existen) return;
        String userUID = SpManager.getInstance().getLoginInfo().getUserUID();

        HttpEngine.postWithOwner(this, new FriendDetailApi().setFriendUserUid(friendUid).setUserUid(userUID), new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<ContactEntity> result) {
                if (result.getData() != null) {
                    //保存在数据库
                    ContactEntity entity = result.getData();
                    entity.generatePy();
                    OnlineStatusHelper.getInstance().setOnline(entity.isOnline(), entity.getFriendUserUID());

                    DbManager.getInstance().getContactManager().updateContact(entity);

                    //查询好友订阅号是否存在
                    boolean exist = DbManager.getInstance().getSubsetManager().isSubsetExists(entity.getUgUuid());
                    // Resyncs subsets when the friend's subset is missing locally after saving.
                    if (!exist) {
                        ContactInitializer.resyncSubsets(userUID);
                    }

                }
            }
        });
    }
}
