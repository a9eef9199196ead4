/*
 * Shows the image and video message history of one chat as a paged list that can be filtered by
 * sender and opened in a full-screen preview. Every load goes through onRefresh or onLoadMore,
 * which set pageIndex and call loadHistory. The paged search result arrives in onMessagesLoaded,
 * which appends rows to the adapter and drops the cached preview list. Sender filtering is a round
 * trip: onSelectUserClick hands selectedUids to the ChatHisTransfer singleton and opens the
 * picker. The picker's answer comes back on the "chatHisMediaSelectUser" LiveDataBus channel into
 * onSelectedUsersChanged, which rebuilds selectedUids and restarts from page 1.
 */
package com.ab.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.LiveDataBus;
import com.ab.im.chat.R;
import com.ab.im.chat.activity.ChatHisSelectUserActivity;
import com.ab.im.chat.adapter.MediaMsgHistoryAdapter;
import com.ab.im.chat.databinding.FragmentMediaMsgHistoryBinding;
import com.ab.im.chat.utils.ChatHisTransfer;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.mediapick.PicturePreviewUtil;
import com.ab.mediapick.PreviewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.OIM;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

//聊天信息-相册(视频)记录列表
public class MediaMsgHistoryFragment extends BaseFragment<FragmentMediaMsgHistoryBinding>  implements OnRefreshLoadMoreListener {
    public MediaMsgHistoryAdapter adapter;
    public String chatId;
    public boolean isGroup;
    /**
     * One-based page number sent to searchHistoryPaged; onRefresh resets it to 1 and onLoadMore
     * increments it before each request.
     */
    public int pageIndex = 1;
    public List<ChatHisTransfer.ResultModel> historyResults = new ArrayList<>();
    /**
     * Preview entries in the same order as the adapter rows, so an adapter position indexes
     * straight into it; null means it must be rebuilt on the next click.
     */
    public List<PreviewModel> previewList;
    /**
     * Sender ids used as the search filter; an empty set gives the unfiltered list, and the set is
     * also handed to the picker so it can show the current choice.
     */
    public Set<String> selectedUids = new HashSet<>();

    //从搜索选用户页面返回
    private void onSelectedUsersChanged(Object o){
        // The LiveDataBus payload is ignored; the picked users are read from the ChatHisTransfer
        // singleton, and when there are none the current filter and list stay untouched.
        historyResults = ChatHisTransfer.getInstance().getResults();
        if(historyResults == null || historyResults.size() ==0){
            return;
        }
        ChatHisTransfer.ResultModel resultModel;
        // With one pick the badge is hidden; with several, the last pick is shown and the badge
        // counts the others, e.g. three picks show the third user and "+2".
        if(historyResults.size()==1){
            resultModel = historyResults.get(0);
            binding.tvTipsMore.setVisibility(View.GONE);
        }else{
            resultModel = historyResults.get(historyResults.size()-1);
            binding.tvTipsMore.setVisibility(View.VISIBLE);
            binding.tvTipsMore.setText("+"+(historyResults.size()-1));
        }
        binding.tvReset.setVisibility(View.VISIBLE);
        // The value returned by getTime() is what gets loaded into the arrow view as an image,
        // with the default avatar used as placeholder and on error.
        String imageUrl = resultModel.getTime();
        ImageLoader.getInstance().loadUrl(imageUrl).setPlaceholderResId(R.drawable.default_avatar)
                .setErrorResId(R.drawable.default_avatar).into(binding.ivArrow);

        ChatHisTransfer.getInstance().clearResults();

        //重新查询
        selectedUids.clear();
        for(ChatHisTransfer.ResultModel result : historyResults){
            selectedUids.add(result.getId());
        }
        onRefresh(binding.srlRefresh);

    }

    private void onSelectUserClick(View view) {
        ChatHisTransfer.getInstance().setIds(selectedUids);
        Intent intent = new Intent(getActivity(), ChatHisSelectUserActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("hisType", 1);
        startActivity(intent);
    }

    /**
     * Drops the sender filter, restores the arrow icon, hides the reset button and badge, then
     * reloads from page 1 with an empty filter.
     */
    private void onResetClick(View view) {
        selectedUids.clear();
        historyResults.clear();
        binding.tvReset.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);
        onRefresh(binding.srlRefresh);
    }

    private void onItemPreviewClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Built only on the first click after a data change; each message becomes one
        // PreviewModel, where message type 2 marks a video, the resolved source path is the remote
        // item and the second value from getFileLocalPath is the local file.
        if (previewList == null) {
            previewList = new ArrayList<>();
            List<MessageModel> list = adapter.getData();
            for (MessageModel model : list) {
                boolean isVideo = model.getMessageType() == 2;
                Pair pair = MessageExtUtils.getFileLocalPath(model);
                PreviewModel previewModel = new PreviewModel(
                        MessageExtUtils.resolveFilePath(model.getMessageTypeBaseModel().getSourcePath()),
                        (String) pair.second, isVideo);
                previewList.add(previewModel);
            }
        }
        // The click position is passed unchanged because previewList mirrors the adapter's order.
        PicturePreviewUtil.startPreview(getActivity(), previewList, position);
    }

    private void onMessagesLoaded(List msgList) {
        // Pages are appended, never replaced; onRefresh empties the adapter first, so a new query
        // starts from an empty list.
        List<MessageModel> list = com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils.toMessageModels(msgList);
        adapter.addData(list);
        //列表数据变化后重新生成预览列表
        previewList = null;
        // Ends the load-more spinner whether or not the page held any rows.
        binding.srlRefresh.finishLoadMore();
    }

    /**
     * The arguments are read back in initView; isCloseSearchUser decides whether the sender filter
     * bar is shown.
     */
    public static MediaMsgHistoryFragment newInstance(String chatId, boolean isGroup, boolean isCloseSearchUser) {
        Bundle args = new Bundle();
        args.putString("chatId", chatId);
        args.putBoolean("isGroup", isGroup);
        args.putBoolean("isCloseSearchUser", isCloseSearchUser);
        MediaMsgHistoryFragment fragment = new MediaMsgHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadHistory() {
        OIM.getInstance().getMessageManager().searchHistoryPaged(chatId,
                pageIndex, selectedUids, this::onMessagesLoaded);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Clears the backing list and notifies the adapter; new rows are added when addData
        // runs in the load callback.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadHistory();
    }

    @Override
    public void initData() {
        // Observed with this fragment as lifecycle owner, so picker results stop being delivered
        // once the fragment is destroyed.
        LiveDataBus.getInstance().with("chatHisMediaSelectUser").observe(this, this::onSelectedUsersChanged);

        setClickDebounced(binding.llSelectUser, this::onSelectUserClick);
        setClickDebounced(binding.tvReset, this::onResetClick);
        adapter.setOnItemClickListener(this::onItemPreviewClick);
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        chatId = bundle.getString("chatId");
        isGroup = bundle.getBoolean("isGroup");
        boolean isCloseSearchUser = bundle.getBoolean("isCloseSearchUser", false);
        // The filter bar is visible only when isCloseSearchUser is true.
        binding.llFilter.setVisibility(isCloseSearchUser?View.VISIBLE:View.GONE);
        adapter = new MediaMsgHistoryAdapter(R.layout.item_chat_history_for_media);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        adapter.setEmptyView(emptyView);
        binding.chatHistoryMediaRv.setAdapter(adapter);
        binding.srlRefresh.setOnLoadMoreListener(this);
        // The first page is requested once the adapter and the load-more listener are in place.
        onRefresh(binding.srlRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_media_msg_history;
    }
}
