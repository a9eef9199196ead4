/*
 * Searches one chat's stored messages by keyword and shows matches in a paged, pull-to-refresh
 * list, optionally narrowed to chosen senders. A keyword from the edit box or search icon goes
 * through RegexUtil.filterKeyword, is stored on the adapter, and a refresh at page 1 then asks
 * OIM's message manager for results. Those results are converted to MessageModel, given sender
 * names and avatars in single chats, and appended to the adapter. Sender choice happens in
 * ChatHisSelectUserActivity: the current ids go out through the ChatHisTransfer singleton, and the
 * picks come back through it after a LiveDataBus event. Tapping a result opens the group,
 * file-helper or single chat at that message.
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
import com.ab.base.utils.SpManager;
import com.ab.im.chat.R;
import com.ab.im.chat.activity.ChatHisSelectUserActivity;
import com.ab.im.chat.activity.FileHelperChatActivity;
import com.ab.im.chat.activity.GroupChatActivity;
import com.ab.im.chat.activity.SingleChatActivity;
import com.ab.im.chat.adapter.TextMsgHistoryAdapter;
import com.ab.im.chat.databinding.FragmentTextMsgHistoryBinding;
import com.ab.im.chat.utils.ChatHisTransfer;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TextMsgHistoryFragment extends BaseFragment<FragmentTextMsgHistoryBinding> implements OnRefreshLoadMoreListener {

    /**
     * Holds the visible results and the current keyword, which requestHistory reads for every
     * page.
     */
    public TextMsgHistoryAdapter adapter;
    public String chatId;
    public boolean isGroup;
    public String avatar;
    public boolean isGroupHistory;
    public boolean isFileHelperHistory;
    /**
     * Text view inside the adapter's empty layout; it stays hidden until a search finds nothing,
     * so an untouched screen shows no "no data" text.
     */
    public TextView noDataView;
    public boolean isContactDisabled;

    /**
     * Sender picks last returned from the select-user screen; onSelectUserResult refreshes it and
     * resetFilter empties it.
     */
    public List<ChatHisTransfer.ResultModel> resultModels = new ArrayList<>();
    /**
     * Sender ids sent with every history request; onSelectUserResult rebuilds it and resetFilter
     * empties it.
     */
    public Set<String> selectedIds = new HashSet<>();
    /**
     * One-based page number: a refresh sets it to 1 and each load-more adds 1 before requesting.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text_msg_history;
    }

    @Override
    public void initView() {
        // The arguments are the keys newInstance writes, so both methods must keep the same key
        // strings.
        Bundle bundle = getArguments();
        chatId = bundle.getString("chatId");
        isGroup = bundle.getBoolean("isGroup");
        avatar = bundle.getString("avatar");
        isGroupHistory = bundle.getBoolean("isGroupHistory", false);
        isContactDisabled = bundle.getBoolean("isContactDisabled", false);
        isFileHelperHistory = bundle.getBoolean("isFileHelperHistory", false);
        boolean isCloseSearchUser = bundle.getBoolean("isCloseSearchUser", false);

        // The sender filter row is shown only when isCloseSearchUser is true.
        binding.llFilter.setVisibility(isCloseSearchUser ? View.VISIBLE : View.GONE);

        adapter = new TextMsgHistoryAdapter(R.layout.item_chat_history_for_text, isGroupHistory);
        adapter.setShowDisabled(isContactDisabled);
        adapter.setTag(avatar);
        // The empty view is inflated with no parent because the adapter attaches it itself.
        View noDataLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_chat_hist_no_data, null);
        noDataView = noDataLayout.findViewById(R.id.no_data_tv);
        if (null != noDataView) {
            noDataView.setVisibility(View.GONE);
        }
        adapter.setEmptyView(noDataLayout);
        binding.chatHistoryTextRv.setAdapter(adapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        // The observer is bound to this fragment's lifecycle, so a select-user result is handled
        // only while the fragment is alive.
        LiveDataBus.getInstance().with("chatHisTextSelectUser").observe(this, data -> onSelectUserResult(data));
        setClickDebounced(binding.llSelectUser, v -> openSelectUser(v));
        setClickDebounced(binding.tvReset, v -> resetFilter(v));
        setClickDebounced(binding.searchIv, v -> onSearchClick(v));
        setClickDebounced(binding.clearIv, v -> onClearClick(v));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Emptying the box clears the list and hides the no-data text; the clear icon becomes
        // INVISIBLE rather than GONE, so it keeps its space.
        binding.chatHistorySearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    if (null != noDataView) {
                        noDataView.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.chatHistorySearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search on the keyboard's search key or enter
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Blank input is consumed without a search; input that filterKeyword reduces
                    // to empty shows the no-data text and sends no request.
                    String content = binding.chatHistorySearchEdt.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        return true;
                    }
                    String str = RegexUtil.filterKeyword(content);
                    if (TextUtils.isEmpty(str)) {
                        if (null != noDataView) {
                            noDataView.setVisibility(View.VISIBLE);
                            noDataView.setText(R.string.chat_history_no_data_text);
                        }
                        return true;
                    }

                    searchKeyword(str);

                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Builds the fragment with every setting in its arguments bundle, where initView reads them
     * back.
     */
    public static TextMsgHistoryFragment newInstance(String chatId, boolean isGroup, String avatar, boolean isGroupHistory,
                                                     boolean isContactDisabled, boolean isFileHelperHistory, boolean isCloseSearchUser) {

        Bundle bur = new Bundle();
        bur.putString("chatId", chatId);
        bur.putBoolean("isGroup", isGroup);
        bur.putString("avatar", avatar);
        bur.putBoolean("isGroupHistory", isGroupHistory);
        bur.putBoolean("isContactDisabled", isContactDisabled);
        bur.putBoolean("isFileHelperHistory", isFileHelperHistory);
        bur.putBoolean("isCloseSearchUser", isCloseSearchUser);

        TextMsgHistoryFragment textMsgHistoryFragment = new TextMsgHistoryFragment();
        textMsgHistoryFragment.setArguments(bur);
        return textMsgHistoryFragment;
    }

    public final void requestHistory() {
        // The callback hands its results to onHistoryLoaded, which places them by the pageIndex
        // value current at that moment.
        OIM.getInstance().getMessageManager().searchHistoryByKeywordDefault(chatId, adapter.getKeyword(), pageIndex, selectedIds, (List<MsgBean> list) -> onHistoryLoaded(list));
    }

    /**
     * Page 1 replaces the list while later pages append; for example, if a load-more at page 3
     * returns nothing, the earlier items remain and no no-data text appears.
     */
    private void onHistoryLoaded(List list) {
        List<MessageModel> items = OIMMsgBeanConverterUtils.toMessageModels(list);
        fillSenderInfo(items);
        if (pageIndex == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(items);
        // The no-data text appears only when the list is empty after the append.
        if (adapter.getData().size() == 0) {
            if (null != noDataView) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(R.string.chat_history_no_data_text);
            }
        }
        // Both refresh and load-more are finished, because this one callback serves either action.
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    /**
     * The list is cleared at once, so old results do not stay on screen while the new keyword
     * loads.
     */
    public final void searchKeyword(String keyword) {
        // Calling onRefresh resets pageIndex to 1, so a new keyword always starts from the first
        // page.
        KeyboardUtils.hideSoftInput(binding.chatHistorySearchEdt);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setKeyword(keyword);
        onRefresh(binding.srlRefresh);
    }

    private void openSelectUser( View view) {
        // The current ids are placed in the ChatHisTransfer singleton before the activity starts,
        // so the picker can preselect them.
        ChatHisTransfer.getInstance().setIds(selectedIds);
        Intent intent = new Intent(getActivity(), ChatHisSelectUserActivity.class);
        intent.putExtra("chatId", this.chatId);
        intent.putExtra("isGroup", this.isGroupHistory);
        // hisType 0 is the value this text-history screen passes to the picker.
        intent.putExtra("hisType", 0);
        startActivity(intent);
    }

    private void onSelectUserResult(Object data) {
        resultModels = ChatHisTransfer.getInstance().getResults();
        // A null or empty result list leaves the filter, the keyword and the list unchanged.
        if (null != resultModels && 0 != resultModels.size()) {
            ChatHisTransfer.ResultModel uiModel;
            // With one pick, that pick is shown and the badge is hidden; with three picks, the
            // last one (index 2) is shown and the badge reads "+2".
            if (resultModels.size() == 1) {
                uiModel = resultModels.get(0);
                binding.tvTipsMore.setVisibility(View.GONE);
            } else {
                uiModel = resultModels.get(resultModels.size() - 1);
                binding.tvTipsMore.setVisibility(View.VISIBLE);
                binding.tvTipsMore.setText("+" + (resultModels.size() - 1));
            }

            binding.tvReset.setVisibility(View.VISIBLE);

            String avatar = uiModel.getTime();
            ImageLoader.getInstance().loadUrl(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(binding.ivArrow);


            // The shared results are cleared after being read, so a later event does not apply
            // them again.
            ChatHisTransfer.getInstance().clearResults();
            selectedIds.clear();

            // The id set is rebuilt from all picks, not only the one shown.
            for (ChatHisTransfer.ResultModel model : resultModels) {
                selectedIds.add(model.getId());
            }

            // Unlike the search actions, an empty keyword is still passed to searchKeyword, so
            // choosing senders runs a search even when the box is blank.
            String keyword = binding.chatHistorySearchEdt.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                keyword = RegexUtil.filterKeyword(keyword);
            }
            searchKeyword(keyword);
        }
    }

    /**
     * Drops every sender filter and restores the arrow icon; it searches again only if a keyword
     * is typed, otherwise it empties the list.
     */
    private void resetFilter(View view) {
        selectedIds.clear();
        resultModels.clear();

        binding.tvReset.setVisibility(View.GONE);
        binding.ivArrow.setImageResource(R.drawable.icon_arrow_down);
        binding.tvTipsMore.setVisibility(View.GONE);
        String keyword = binding.chatHistorySearchEdt.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            keyword = RegexUtil.filterKeyword(keyword);
            searchKeyword(keyword);
        } else {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (null != noDataView) {
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    private void onSearchClick(View view) {
        // Blank input does nothing beyond hiding the keyboard; input that filters to empty shows
        // the no-data text without a request.
        KeyboardUtils.hideSoftInput(getActivity());
        String keyword = binding.chatHistorySearchEdt.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String str = RegexUtil.filterKeyword(keyword);
        if (TextUtils.isEmpty(str)) {
            if (null != noDataView) {
                noDataView.setVisibility(View.VISIBLE);
                noDataView.setText(R.string.chat_history_no_data_text);
            }
            return;
        }

        searchKeyword(str);
    }

    private void onClearClick(View view) {
        // Setting empty text also fires afterTextChanged, which performs the same clearing.
        binding.chatHistorySearchEdt.setText("");
        if (binding.chatHistorySearchEdt.getText().toString().length() == 0) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            if (null != noDataView) {
                noDataView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request, so page 2 is fetched right after page 1.
        pageIndex++;
        requestHistory();
    }

    /**
     * A refresh always restarts at page 1, and the loaded page 1 replaces what is shown.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The new page 1 replaces what is shown only when its results arrive, in onHistoryLoaded.
        pageIndex = 1;
        requestHistory();
    }

    // In single chats, sender info comes from the logged-in user or the local contacts
    public final void fillSenderInfo(List<MessageModel> messages) {
        // Group history is left as converted, so group messages get no sender data from this
        // method.
        if (isGroupHistory) {
            return;
        }
        // Messages from the logged-in user take the name and avatar from the stored login info,
        // with disable status 0.
        String userId = SpManager.getInstance().getLoginInfo().getUserUID();
        for (MessageModel messageModel : messages) {
            if (userId.equals(messageModel.getSenderId())) {
                messageModel.setSenderNickName(SpManager.getInstance().getLoginInfo().getNickname());
                messageModel.setSenderAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
                messageModel.setFromDisableStatus(0);
            } else {
                ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(messageModel.getSenderId());
                // A sender missing from local contacts gets an empty name and avatar and disable
                // status 0.
                messageModel.setSenderNickName(null == contactEntity ? "" : contactEntity.getNickNameOrRemark());
                messageModel.setSenderAvatar(null == contactEntity ? "" : contactEntity.getAvatar());
                messageModel.setFromDisableStatus(null == contactEntity ? 0 : contactEntity.getDisableStatus());
            }
        }
    }

    /**
     * Group history is checked first, so when both flags are true the group chat opens; the same
     * chatId and the tapped message are passed to each start method.
     */
    private void onItemClick( BaseQuickAdapter adapter, View view, int position) {
        MessageModel messageModel = this.adapter.getItem(position);
        if (isGroupHistory) {
            GroupChatActivity.startWithJumpMessage(getActivity(), this.chatId, "", "", messageModel);
        } else if (isFileHelperHistory) {
            FileHelperChatActivity.startFileHelperAtMessage(getActivity(), this.chatId, "", "", messageModel);
        } else {
            SingleChatActivity.startChatWithJump(getActivity(), this.chatId, "", "", messageModel);
        }
    }
}
