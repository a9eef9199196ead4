/*
 * Lists the messages of one conversation, whose id comes from the "id" extra, and opens the
 * check-in screen when any item is tapped. History arrives asynchronously: loadMessages asks the
 * message manager to fetch, and results come back through historyCallback. That callback is
 * registered for the conversation id in initView and removed in onDestroy. The first load replaces
 * the adapter's list, and each pull-to-refresh inserts older messages above the first shown model.
 * initView also clears the conversation's unread count.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.databinding.ActivityGroupSendListBinding;
import com.ab.im.mine.R;
import com.ab.im.mine.adapter.AcSignInHelperRvAdapter;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.OIM;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.task.GetChatHistoryMessageTask;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 签到助手
 */
public class SignInHelperActivity extends BaseActivity<ActivityGroupSendListBinding> {
    /**
     * Read from the intent in initAdapter, which initView calls before registering the callback
     * and fetching, since both use this id.
     */
    public String conversationId;
    public AcSignInHelperRvAdapter adapter;
    /**
     * Handed to the adapter as its data; its size is also sent with each fetch request.
     */
    public final List<MessageModel> messages = new CopyOnWriteArrayList<>();
    /**
     * Last positive count reported by onMessagesChanged, passed back on every fetch.
     */
    public int historyCount = 0;


    public static void start(Context context, String conversationId) {
        Intent intent = new Intent(context, SignInHelperActivity.class);
        intent.putExtra("id", conversationId);
        context.startActivity(intent);
    }

    /**
     * The refresh gesture pages backwards: it anchors on the first shown model, or fetches with no
     * anchor when nothing is shown yet.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (messages.isEmpty()) {
            loadMessages(false, null);
        } else {
            loadMessages(false, adapter.getFirstModel());
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInActivity.start(this);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_ac_sign_in_helper_title));
        initAdapter();
        // Registered before the first fetch so the loaded history has a listener to reach.
        OIMCenter.getInstance().registerHistoryCallback(conversationId, historyCallback);
        loadMessages(true, null);
        //清除未读数
        ConversationEntity entity = OIM.getInstance().getConversationManager().getConversation(conversationId);
        // Nothing is cleared if the conversation is not in the local store.
        if (entity != null) {
            OIM.getInstance().getConversationManager().setReadTag(entity, 0, true);
        }
    }

    public final void initAdapter() {
        conversationId = getIntent().getStringExtra("id");
        adapter = new AcSignInHelperRvAdapter(messages);
        mBinding.rv.setAdapter(adapter);
    }

    public void loadMessages(boolean isNew, MessageModel chatMsg) {
        GetChatHistoryMessageTask.MsgInfoBean msgInfoBean = null;
        if (chatMsg != null) {
            msgInfoBean = new GetChatHistoryMessageTask.MsgInfoBean();
            msgInfoBean.setMsgId(chatMsg.getsMsgId());
            msgInfoBean.setSendTime(chatMsg.getMsgTime());
            // Maps the model status to the request type: 1 stays 1, 2 stays 2, 3 becomes -1, and
            // any other value becomes 0.
            int status = 0;
            switch (chatMsg.getMsgStatus()) {
                case 1:
                    status = 1;
                    break;
                case 2:
                    status = 2;
                    break;
                case 3:
                    status = -1;
                    break;
            }
            msgInfoBean.setType(status);
        }
        // With no anchor bean the fetch starts without a reference message, which is what the
        // first load uses.
        OIM.getInstance().getMessageManager().fetchChatHistory(conversationId, isNew, false, msgInfoBean, messages.size(), historyCount);
    }

    public HistoryMessageCallback historyCallback = new HistoryMessageCallback() {
        @Override
        public void onHistoryLoaded(List<MsgBean> result, boolean isNew) {
            List<MessageModel> datas = OIMMsgBeanConverterUtils.toMessageModels(result);
            // Ends the refresh animation for both first and older loads.
            mBinding.refreshLayout.finishRefresh();
            if (isNew) {
                adapter.setList(datas);
                // After replacing the list, scrolls to index messages.size() - 1, the last row.
                mBinding.rv.scrollToPosition(messages.size() - 1);
            } else {
                // Older messages go in at index 0, above those already shown.
                adapter.addData(0, datas);
            }
        }

        @Override
        public void onLoadStart() {
        }

        @Override
        public void onMessagesChanged(List<MsgBean> result, int count) {
            // Counts of zero or less are ignored so the previous value is kept.
            if (count > 0) {
                historyCount = count;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters by conversation id so the activity no longer receives history results after
        // it is destroyed.
        OIMCenter.getInstance().removeHistoryCallback(conversationId);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

}
