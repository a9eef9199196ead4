/*
 * Shows a conversation's file messages and lets the user narrow them by a typed keyword and by a
 * set of chosen senders. initView reads the chat id and flags from the arguments that newInstance
 * builds, wires up the list and the refresh layout, and loads an unfiltered first batch into
 * messages. Later searches go through searchByKeyword, which stores the keyword on the adapter and
 * calls onRefresh. onRefresh and onLoadMore both call fetchHistory, which reads the adapter
 * keyword, pageIndex and selectedIds at call time and hands the results to appendHistory. Clearing
 * the keyword or the filter can show messages again without a new query.
 */
package com.ab.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.RegexUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.activity.ChatHisSelectUserActivity;
import com.ab.im.chat.activity.FileDetailActivity;
import com.ab.im.chat.adapter.FileMsgHistoryAdapter;
import com.ab.im.chat.databinding.FragmentFileMsgHistoryBinding;
import com.ab.im.chat.utils.ChatHisTransfer;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 文件消息搜索
 */
public class FileMsgHistoryFragment extends BaseFragment<FragmentFileMsgHistoryBinding> implements OnRefreshLoadMoreListener {

    /**
     * Besides the rows, the adapter holds the current search keyword, which fetchHistory reads
     * back on every page.
     */
    public FileMsgHistoryAdapter adapter;
    /**
     * Unfiltered result of searchMessages, used to restore the list when the keyword or the sender
     * filter is cleared.
     */
    public List<MessageModel> messages = new ArrayList<>();
    /**
     * Senders last picked in the selection screen, taken from ChatHisTransfer in
     * onSelectUserChanged and emptied by reset.
     */
    public List<ChatHisTransfer.ResultModel> historyResults = new ArrayList<>();
    /**
     * Sender ids passed to both history queries; onClearClick treats a non-empty set as an active
     * filter that needs a new query.
     */
    public Set<String> selectedIds = new HashSet<>();
    /**
     * 1-based page number sent to searchHistoryByKeyword: reset to 1 on refresh and raised by one
     * on each load-more.
     */
    public int pageIndex = 1;
    /**
     * Can be null if the empty-view layout has no no_data_tv, hence the null checks wherever it is
     * shown.
     */
    public TextView noDataTv;
    public String chatId;
    public boolean isGroup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_file_msg_history;
    }

    @Override
    public void initView() {
        // getArguments() is non-null only when the fragment was built by newInstance or given an
        // arguments bundle; otherwise these calls throw NullPointerException.
        chatId = getArguments().getString("chatId");
        isGroup = getArguments().getBoolean("isGroup");
        boolean isCloseSearchUser = getArguments().getBoolean("isCloseSearchUser", false);
        // The filter row is shown only when isCloseSearchUser is true, and it stays hidden when
        // the key is absent.
        binding.llFilter.setVisibility(isCloseSearchUser ? View.VISIBLE : View.GONE);
        adapter = new FileMsgHistoryAdapter(R.layout.item_chat_history_for_file);

        // The empty view's message starts hidden and is shown only on paths that find no results
        // or reject the keyword.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        noDataTv = emptyView.findViewById(R.id.no_data_tv);
        if (noDataTv != null) {
            noDataTv.setVisibility(View.GONE);
        }
        adapter.setEmptyView(emptyView);
        binding.chatHistoryFileRv.setAdapter(adapter);
        // This class handles both pull-to-refresh and load-more from srlRefresh.
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
        // First load passes no keyword, so only selectedIds, which is still empty here, restricts
        // it.
        searchMessages();
    }

    public static FileMsgHistoryFragment newInstance(String chatId, boolean isGroup, boolean isCloseSearchUser) {
        Bundle args = new Bundle();
        args.putString("chatId", chatId);
        args.putBoolean("isGroup", isGroup);
        args.putBoolean("isCloseSearchUser", isCloseSearchUser);
        FileMsgHistoryFragment fragment = new FileMsgHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void searchMessages() {
        pageIndex = 1;
        // The callback replaces messages entirely and marks load-more as exhausted, so this first
        // result is one unpaged batch.
        OIM.getInstance().getMessageManager().searchHistory(chatId, selectedIds, msgBeans -> {
            List<MessageModel> messageModels = OIMMsgBeanConverterUtils.toMessageModels(msgBeans);
            messages.clear();
            messages.addAll(messageModels);
            adapter.setList(messages);
            binding.srlRefresh.finishLoadMoreWithNoMoreData();
        });
    }

    @Override
    public void initData() {
        // The event payload is ignored; onSelectUserChanged reads the actual selection from
        // ChatHisTransfer.
        LiveDataBus.getInstance().getChannel("chatHisFileSelectUser").observe(this, this::onSelectUserChanged);
        setClickDebounced(binding.llSelectUser, this::onSelectUserClick);
        setClickDebounced(binding.tvReset, this::onResetClick);
        adapter.addChildClickViewIds(R.id.area_content);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.area_content) {
                    // Position indexes the adapter's current data, which after a search holds the
                    // fetched pages rather than messages. The clientSeq is passed under the key
                    // msgFp.
                    MessageModel msgBeanResult = FileMsgHistoryFragment.this.adapter.getItem(position);
                    //进入文件详情
                    Intent intent = new Intent(getActivity(), FileDetailActivity.class);
                    intent.putExtra("chatId", chatId);
                    intent.putExtra("msgFp", msgBeanResult.getClientSeq());
                    intent.putExtra("isGroup", isGroup);
                    startActivity(intent);
                }
            }
        });
        binding.chatHistorySearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the text box restores the cached list locally without a query and keeps
                // selectedIds. onClearClick, by contrast, runs a new query when senders are
                // selected.
                binding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    adapter.setKeyword("");
                    adapter.setList(messages);
                }
            }
        });

        setClickDebounced(binding.clearIv, this::onClearClick);
        setClickDebounced(binding.searchIv, this::onSearchClick);
        binding.chatHistorySearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both search and unspecified actions start a search. Every handled case returns
                // true and consumes the action, even blank input.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String text = binding.chatHistorySearchEdt.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        //空白字符串不搜索历史
                        return true;
                    }
                    // The query uses the converted form from RegexUtil, not the raw text. If
                    // conversion leaves nothing, no query runs, the no-data message is shown, and
                    // the list is left as it was.
                    String keyword = RegexUtil.toSearchKeyword(text);
                    if (TextUtils.isEmpty(keyword)) {
                        if (noDataTv != null) {
                            noDataTv.setVisibility(View.VISIBLE);
                            noDataTv.setText(R.string.chat_history_no_data_text);
                        }
                        return true;
                    }
                    searchByKeyword(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Follows the same path as the editor action, but hides the keyboard first, even when the
     * input is blank.
     */
    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(getActivity());
        String searchStr = binding.chatHistorySearchEdt.getText().toString().trim();
        if (TextUtils.isEmpty(searchStr)) {
            return;
        }
        String keyword = RegexUtil.toSearchKeyword(searchStr);
        if (TextUtils.isEmpty(keyword)) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
            return;
        }
        searchByKeyword(keyword);
    }

    /**
     * With senders selected, an empty-keyword query keeps the sender filter; without them, the
     * cached messages list is shown directly.
     */
    private void onClearClick(View view) {
        binding.chatHistorySearchEdt.setText("");

        if (!selectedIds.isEmpty()) {
            searchByKeyword("");
        } else {
            adapter.setKeyword("");
            adapter.setList(messages);
        }
    }

    /**
     * Drops the sender filter and its header widgets, then reruns the keyword search, or shows the
     * cached unfiltered list when there is no text.
     */
    private void onResetClick(View view) {
        selectedIds.clear();
        historyResults.clear();
        binding.tvReset.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);
        String searchStr = binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(searchStr)) {
            String keyword = RegexUtil.toSearchKeyword(searchStr);
            searchByKeyword(keyword);
        } else {
            adapter.setKeyword("");
            adapter.setList(messages);
        }
    }

    private void onSelectUserClick(View view) {
        // Hands the current selection to the picker through the ChatHisTransfer singleton; hisType
        // 2 is passed as an extra alongside the chat id and group flag.
        ChatHisTransfer.getInstance().setIds(selectedIds);
        Intent intent = new Intent(getActivity(), ChatHisSelectUserActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("hisType", 2);
        startActivity(intent);
    }

    private void onSelectUserChanged(Object value) {
        historyResults = ChatHisTransfer.getInstance().getResults();
        // A null or empty result leaves the current filter and header untouched.
        if (historyResults != null && historyResults.size() != 0) {
            ChatHisTransfer.ResultModel headerUser;
            // Example: with three picked senders the header shows the last one and the badge reads
            // "+2"; with one sender the badge is hidden.
            if (historyResults.size() == 1) {
                headerUser = historyResults.get(0);
                binding.tvTipsMore.setVisibility(View.GONE);
            } else {
                headerUser = historyResults.get(historyResults.size() - 1);
                binding.tvTipsMore.setVisibility(View.VISIBLE);
                binding.tvTipsMore.setText("+" + (historyResults.size() - 1));
            }
            binding.tvReset.setVisibility(View.VISIBLE);
            String headerUrl = headerUser.getTime();
            ImageLoader.getInstance().loadUrl(headerUrl)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(binding.ivArrow);

            ChatHisTransfer.getInstance().clearResults();
            // selectedIds is rebuilt from the picked ids, so senders that were deselected drop
            // out.
            selectedIds.clear();
            for (ChatHisTransfer.ResultModel item : historyResults) {
                selectedIds.add(item.getId());
            }

            String searchStr = binding.chatHistorySearchEdt.getText().toString().trim();
            // Blank text still triggers a search with an empty keyword, so the sender filter
            // applies on its own.
            if (!TextUtils.isEmpty(searchStr)) {
                String keyword = RegexUtil.toSearchKeyword(searchStr);
                searchByKeyword(keyword);
            } else {
                searchByKeyword(searchStr);
            }
        }
    }

    public final void searchByKeyword(String keyword) {
        // keyword may be empty; it is stored on the adapter because fetchHistory reads it from
        // there for every page.
        KeyboardUtils.hideSoftInput(binding.chatHistorySearchEdt);
        adapter.setKeyword(keyword);
        onRefresh(binding.srlRefresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page reuses the keyword and senders that are current at fetch time.
        pageIndex += 1;
        fetchHistory();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Emptying the adapter's list before fetching page 1 stops appendHistory's addData from
        // stacking new rows onto old ones.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        fetchHistory();
    }

    public final void fetchHistory() {
        OIM.getInstance().getMessageManager().searchHistoryByKeyword(chatId, adapter.getKeyword(), pageIndex, selectedIds, result -> appendHistory(result));
    }

    /**
     * Each page is appended to the list. The no-data message appears only when the total is zero
     * after appending, for example when page 1 returns nothing. Both finish calls run every time
     * because the same handler serves refresh and load-more.
     */
    private void appendHistory(List<MsgBean> result) {
        List<MessageModel> chatFiles = OIMMsgBeanConverterUtils.toMessageModels(result);
        adapter.addData(chatFiles);
        if (adapter.getData().size() == 0) {
            if (noDataTv != null) {
                noDataTv.setVisibility(View.VISIBLE);
                noDataTv.setText(R.string.chat_history_no_data_text);
            }
        }
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }
}
