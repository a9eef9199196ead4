/*
 * Searches local contacts, groups and chat messages for a keyword and shows the hits as one
 * sectioned list. A search click cancels any running search task, stores the keyword and starts a
 * background task. That task runs the three queries in parallel, and each query writes its full
 * result list into a field of the activity. When all three finish, the task posts the keyword to a
 * handler on the main thread, which calls showResults. showResults builds a header row, at most
 * three rows and an optional "more" row for each section. Tapping a "more" row expands the rest of
 * that section from the stored lists, and tapping a result opens the matching chat or contact
 * screen.
 */
package com.ab.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.SearchDataAdapter;
import com.ab.imsdk.contact.bean.SearchDataBean;
import com.ab.imsdk.contact.databinding.ActivitySearchBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.conversation.SearchMessageBean;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasano.Logger;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.db.model.SearchMsgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    /**
     * Backing list handed to the adapter; clearResults and showResults clear it through
     * adapter.getData().
     */
    public List<SearchDataBean> items = new ArrayList<>();
    public SearchDataAdapter adapter;
    /**
     * The search currently in flight; startSearch and onDestroy cancel it so that an older search
     * cannot post results over a newer one.
     */
    public ThreadUtils.SimpleTask<Object> searchTask;
    /**
     * Keyword of the latest search; the three worker queries read it and it is posted back as the
     * message payload.
     */
    public String keyword;
    /**
     * Full, unpreviewed result lists, replaced on every search by the worker threads and read on
     * the main thread by showResults and by the "more" expansion.
     */
    public List<SearchMessageBean> messages;
    public List<GroupListEntity> groups;
    public List<ContactEntity> contacts;
    /**
     * Created while the activity is constructed, so its messages are handled on the main thread,
     * where adapter and view updates are allowed; msg.obj carries the keyword of the finished
     * search.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            refreshResult(SearchActivity.this, msg.obj.toString());
        }
    };
    public int searchDelay = 5000;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        int statusBarHeight = getStatusBarHeight();

        mBinding.tvTitle.setText(getString(R.string.search));
        KeyboardUtils.showSoftInput(mBinding.search);
        // Sizes the status-bar spacer view to the status bar height.
        mBinding.vStatus.getLayoutParams().height = statusBarHeight;
        KeyboardUtils.hideSoftInput(this);
        //获取焦点
        mBinding.search.requestFocus();
        adapter = new SearchDataAdapter(items);
        mBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvData.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onResultItemClick);
    }

    /**
     * Row types come from the appendSection calls in showResults: 0/1/2 are section headers, 3/4/5
     * are contact/group/message rows and 6/7/8 are "more" rows for those sections; headers fall to
     * the default case and do nothing.
     */
    private void onResultItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SearchDataBean info = (SearchDataBean) this.adapter.getData().get(position);
        switch (info.getItemType()) {
            case 3:
                openContact(info.getContactEntity());
                break;
            case 4:
                openGroup(info.getGroupListEntity());
                break;
            case 5:
                openMessage(info.getSearchMessageBean());
                break;
            case 6: {
                // 展开剩余的联系人
                List<SearchDataBean> moreItems = new ArrayList<>();
                // Starts at index 3 because limitPreview already showed the first three; e.g. five
                // contacts give preview rows for indices 0–2 and this loop adds indices 3 and 4.
                for (int i = 3; i < contacts.size(); i++) {
                    ContactEntity entity = contacts.get(i);
                    SearchDataBean item = new SearchDataBean(3);
                    item.setContactEntity(entity);
                    moreItems.add(item);
                }
                // The "more" row sits right after the last preview row, so removing it and
                // inserting at the same position puts the extra rows in order, and later sections
                // shift down.
                this.adapter.remove(info);
                this.adapter.addData(position, moreItems);
            }
            break;
            case 7: {
                // 展开剩余的群组
                List<SearchDataBean> moreItems = new ArrayList<>();
                for (int i = 3; i < groups.size(); i++) {
                    GroupListEntity entity = groups.get(i);
                    SearchDataBean item = new SearchDataBean(4);
                    item.setGroupListEntity(entity);
                    moreItems.add(item);
                }
                this.adapter.remove(info);
                this.adapter.addData(position, moreItems);
            }
            break;
            case 8: {
                // 展开剩余的消息
                List<SearchDataBean> moreItems = new ArrayList<>();
                for (int i = 3; i < messages.size(); i++) {
                    SearchMessageBean messageBean = messages.get(i);
                    SearchDataBean item = new SearchDataBean(5);
                    item.setSearchMessageBean(messageBean);
                    moreItems.add(item);
                }
                this.adapter.remove(info);
                this.adapter.addData(position, moreItems);
            }
            break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped and the handler is nulled; the background task checks
        // getHandler for null before posting, so a search that finishes after destroy posts
        // nothing.
        ThreadUtils.cancel(searchTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }


    @Override
    public void onEvent() {
        // 搜索框输入监听
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 根据输入的字符显示隐藏清除按钮
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Debounced so that rapid repeated taps do not start several searches back to back.
        ClickUtils.applySingleDebouncing(mBinding.searchIv, this::onSearchClick);

        click(mBinding.clearIv, this::onClearClick);

        click(mBinding.ivLeftBack, this::onBackClick);
    }

    private void onSearchClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        // Trimmed, so whitespace-only input becomes an empty keyword, which ends in clearResults
        // via showResults.
        startSearch(mBinding.search.getText().toString().trim());
    }

    private void onClearClick(View view) {
        mBinding.search.setText("");
        // Only the shown rows are cleared; the stored result lists stay until the next search
        // replaces them.
        clearResults();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static helpers that reach the activity's fields and methods from the handler and the
     * background task; each setter returns the list it stored.
     */
    public static void refreshResult(SearchActivity searchActivity, String keyword) {
        searchActivity.showResults(keyword);
    }

    public static String getKeyword(SearchActivity searchActivity) {
        return searchActivity.keyword;
    }

    public static Handler getHandler(SearchActivity searchActivity) {
        return searchActivity.handler;
    }

    public static List getMessages(SearchActivity searchActivity) {
        return searchActivity.messages;
    }

    public static List setMessages(SearchActivity searchActivity, List messages) {
        searchActivity.messages = messages;
        return messages;
    }

    public static List queryMessages(SearchActivity searchActivity, String keyword) {
        return searchActivity.searchMessages(keyword);
    }

    public static List getGroups(SearchActivity searchActivity) {
        return searchActivity.groups;
    }

    public static List setGroups(SearchActivity searchActivity, List groups) {
        searchActivity.groups = groups;
        return groups;
    }

    public static List getContacts(SearchActivity searchActivity) {
        return searchActivity.contacts;
    }

    public static List setContacts(SearchActivity searchActivity, List contacts) {
        searchActivity.contacts = contacts;
        return contacts;
    }

    public final void openContact(ContactEntity entity) {
        if (entity == null) {
            return;
        }
        // System-type contacts open the file-helper chat with their id, name and avatar; every
        // other contact opens the contact detail screen.
        if (entity.isUserTypeSystem()) {
            Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.FileHelperChatActivity");
            intent.putExtra("chatId", entity.getFriendUserUID());
            intent.putExtra("chatName", entity.getNickNameOrRemark());
            intent.putExtra("chatAvatar", entity.getAvatar());
            startActivity(intent);
        } else {
            ContactDetailActivity.start(this, entity.getFriendUserUID());
        }
    }

    public final void openGroup(GroupListEntity entity) {
        if (entity == null) {
            return;
        }
        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
        intent.putExtra("chatId", entity.getGroupId());
        intent.putExtra("chatName", entity.getGroupName());
        intent.putExtra("chatAvatar", entity.getGroupAvatar());
        startActivity(intent);
    }

    public final void clearResults() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mBinding.llEmpty.setVisibility(View.GONE);
        mBinding.rvData.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on a worker thread; it fills in a display name and avatar for each hit before wrapping
     * it in a SearchMessageBean, and returns an empty list when nothing matches.
     */
    public final List<SearchMessageBean> searchMessages(String keyword) {

        List<SearchMessageBean> list = new ArrayList<>();

        List<SearchMsgModel> msgModelList = OIM.getInstance()
                .getMessageManager()
                .searchMessages(keyword);

        if (msgModelList.isEmpty()) {
            return list;
        }

        SearchMessageBean messageBean;
        for (int i = 0; i < msgModelList.size(); i++) {
            SearchMsgModel msgModel = msgModelList.get(i);
            String groupId = msgModel.getGroupId();
            // Group messages take their name and avatar from the local group table, with empty
            // strings when the group row is missing.
            if (!TextUtils.isEmpty(groupId)) {

                GroupListEntity groupListEntity = DbManager.getInstance()
                        .getGroupListManager()
                        .getGroupList(groupId);

                msgModel.setGroupName(groupListEntity == null ? "" : groupListEntity.getGroupName());
                msgModel.setGroupAvatar(groupListEntity == null ? "" : groupListEntity.getGroupAvatar());

            } else {
                MsgBean msgBean = msgModel.getMsgBean();
                // One-to-one messages sent by the signed-in user show the user's own nickname and
                // avatar; otherwise the sender's contact row supplies them, and the contact is
                // marked disabled only when that row exists and reports it.
                if (JIMSdk.getInstance().getConfigManager().getUserUid().equals(msgBean.getFromRealUid())) {
                    msgModel.setGroupName(SpManager.getInstance().getLoginInfo().getNickname());
                    msgModel.setGroupAvatar(SpManager.getInstance().getLoginInfo().getAvatar());
                    msgModel.setContactDisabled(false);
                } else {
                    ContactEntity contactEntity = DbManager.getInstance()
                            .getContactManager().getContact(msgBean.getFromRealUid());
                    msgModel.setGroupName(contactEntity == null ? "" : contactEntity.getNickNameOrRemark());
                    msgModel.setGroupAvatar(contactEntity == null ? "" : contactEntity.getAvatar());
                    msgModel.setContactDisabled(contactEntity != null && contactEntity.isStatusDisabled());
                }
            }

            messageBean = new SearchMessageBean();
            messageBean.setGroup(msgModel.isGroup());
            // 聊天ID
            messageBean.setGroupId(msgModel.getGroupId());
            // 聊天名称
            messageBean.setGroupName(msgModel.getGroupName());
            // 聊天头像
            messageBean.setGroupAvatar(msgModel.getGroupAvatar());
            // 消息时间
            messageBean.setSendTime(msgModel.getSendTime());
            // 联系人是否被禁用
            messageBean.setContactDisabled(msgModel.isContactDisabled());
            // 消息角色
            messageBean.setRoleName(msgModel.getRoleName());
            // 消息角色(英文)
            messageBean.setRoleNameEn(msgModel.getRoleNameEn());
            // 消息发送者的头像框
            messageBean.setHeadWearUrl(msgModel.getHeadWearUrl());
            // 消息内容
            messageBean.setmMsgBean(OIMMsgBeanConverterUtils.toMessageModel(msgModel.getMsgBean()));
            list.add(messageBean);
        }

        return list;
    }

    public final void startSearch(String keyword) {
        // Cancelling first means a superseded task's isCanceled checks stop it before the queries
        // start or before it posts.
        ThreadUtils.cancel(searchTask);
        this.keyword = keyword;
        searchTask = new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                long startTime = System.currentTimeMillis();
                // 判断是否为空
                if (!TextUtils.isEmpty(keyword)) {
                    if (isCanceled()) {
                        return null;
                    }
                    // One thread per query, so contacts, groups and messages run at the same time;
                    // the pool is shut down in the finally block on every exit path.
                    ExecutorService executor = Executors.newFixedThreadPool(3);
                    List<Future<?>> futures = new ArrayList<>();
                    try {
                        futures.add(executor.submit(() -> searchContacts()));
                        futures.add(executor.submit(() -> searchGroups()));
                        futures.add(executor.submit(() -> searchMessageItems()));

                        // Waits for each query in turn. If any query fails, all of them are
                        // cancelled and the search returns without posting results.
                        for (Future<?> future : futures) {
                            try {
                                // get() blocks until that query ends, so the loop passes only once
                                // all three have finished; a query's exception reaches this point
                                // wrapped in an ExecutionException.
                                future.get();
                            } catch (Exception e) {
                                for (Future<?> f : futures) {
                                    f.cancel(true);
                                }
                                Logger.logDefault("searchActivity search failed, " + e);
                                // Returning here skips posting, so the list keeps showing whatever
                                // it showed before.
                                return null;
                            }
                        }
                    } finally {
                        executor.shutdown();
                    }
                }
                if (isCanceled()) {
                    return null;
                }
                long endTime = System.currentTimeMillis();
                Logger.logDefault("searchActivity search total, during= " + (endTime - startTime));
                Message msg = new Message();
                // Sends the keyword the task was started with, unless startSearch has replaced it
                // in the meantime; handleMessage hands it to showResults, which uses it to
                // highlight matches in the adapter.
                msg.obj = getKeyword(SearchActivity.this);
                if (getHandler(SearchActivity.this) != null) {
                    getHandler(SearchActivity.this).sendMessage(msg);
                }
                return null;
            }

            private void searchMessageItems() {
                long startTime = System.currentTimeMillis();
                // Stores the full list; showResults trims it to the preview size later, and the
                // "more" row reads the rest back from this field.
                List messages = queryMessages(SearchActivity.this, getKeyword(SearchActivity.this));
                setMessages(SearchActivity.this, messages);
                long endTime = System.currentTimeMillis();
                Logger.logDefault("searchActivity search message, during= " + (endTime - startTime) + ", size= " + getMessages(SearchActivity.this).size());
            }

            private void searchGroups() {
                long startTime = System.currentTimeMillis();
                List<GroupListEntity> groups = DbManager.getInstance()
                        .getGroupListManager()
                        .searchGroups(getKeyword(SearchActivity.this));
                setGroups(SearchActivity.this, groups);
                long endTime = System.currentTimeMillis();
                Logger.logDefault("searchActivity search group, during= " + (endTime - startTime) + ", size= " + getGroups(SearchActivity.this).size());
            }

            private void searchContacts() {
                long startTime = System.currentTimeMillis();
                List<ContactEntity> contacts = DbManager.getInstance()
                        .getContactManager()
                        .searchContacts(getKeyword(SearchActivity.this));
                setContacts(SearchActivity.this, contacts);
                long endTime = System.currentTimeMillis();
                Logger.logDefault("searchActivity search friend, during= " + (endTime - startTime) + ", size= " + getContacts(SearchActivity.this).size());
            }

            @Override
            public void onSuccess(Object result) {

            }
        };

        ThreadUtils.executeBySingle(searchTask, 6);
    }

    /**
     * Runs on the main thread once the three lists are filled; it shows the empty-state view when
     * all three previews are empty and otherwise replaces the adapter data with contacts, then
     * groups, then messages.
     */
    public final void showResults(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            clearResults();
            return;
        }
        long startTime = System.currentTimeMillis();
        List<ContactEntity> showContacts = limitPreview(contacts);
        List<GroupListEntity> showGroups = limitPreview(groups);
        List<SearchMessageBean> showMsgs = limitPreview(messages);
        adapter.getData().clear();
        if (showContacts.isEmpty() && showGroups.isEmpty() && showMsgs.isEmpty()) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            mBinding.rvData.setVisibility(View.GONE);
        } else {
            List<SearchDataBean> resultData = new ArrayList<>();
            // Arguments are header type, row type, "more" type and the full list used to decide
            // whether a "more" row is needed.
            appendSection(resultData, showContacts, 0, 3, 6, this.contacts);
            appendSection(resultData, showGroups, 1, 4, 7, this.groups);
            appendSection(resultData, showMsgs, 2, 5, 8, this.messages);
            adapter.setKeyword(keyword);
            adapter.setList(resultData);
            mBinding.llEmpty.setVisibility(View.GONE);
            mBinding.rvData.setVisibility(View.VISIBLE);
        }
        long finishTime = System.currentTimeMillis();
        Logger.logDefault("searchActivity show result, during= " + (finishTime - startTime) + ", size= " + adapter.getData().size());
    }

    /**
     * Adds nothing when the preview is empty, so a section with no hits has no header. For seven
     * message hits it adds a header (2), three message rows (5) and a "more" row (8), five rows in
     * all.
     */
    public final <T> void appendSection(List<SearchDataBean> resultData, List<T> previewData, int headerType, int itemType, int moreType, List<T> fullData) {
        if (previewData.isEmpty()) return;
        resultData.add(new SearchDataBean(headerType));
        for (T item : previewData) {
            SearchDataBean dataBean = new SearchDataBean(itemType);
            // The element's runtime class picks which field of the row bean is set; an element of
            // any other class leaves the row with no payload.
            if (item instanceof ContactEntity) {
                dataBean.setContactEntity((ContactEntity) item);
            } else if (item instanceof GroupListEntity) {
                dataBean.setGroupListEntity((GroupListEntity) item);
            } else if (item instanceof SearchMessageBean) {
                dataBean.setSearchMessageBean((SearchMessageBean) item);
            }
            resultData.add(dataBean);
        }
        // 超过预览数量时显示“更多”
        if (fullData.size() > 3) {
            resultData.add(new SearchDataBean(moreType));
        }
    }

    public final <T> List<T> limitPreview(List<T> list) {
        // subList returns a view backed by the full list, not a copy; lists of three or fewer
        // items are returned as they are.
        return list.size() > 3
                ? list.subList(0, 3) : list;
    }

    /**
     * Opens the chat that holds the found message and tells it to jump to that message.
     */
    public final void openMessage(SearchMessageBean info) {
        if (info == null) {
            return;
        }
        MessageModel messageModel = info.getmMsgBean();
        String chatId = info.getmMsgBean().getChatId();
        Intent intent;
        String id, name, avatar;
        // Group hits open the group chat with the name and avatar resolved in searchMessages.
        // Direct hits look up the chat partner by chatId: a system-type partner opens the
        // file-helper chat and every other case opens the single chat, with empty name and avatar
        // when the partner is not in the contact table.
        if (info.isGroup()) {
            intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
            id = info.getGroupId();
            name = info.getGroupName();
            avatar = info.getGroupAvatar();
        } else {
            ContactEntity entity = DbManager.getInstance().getContactManager().getContact(chatId);
            if (entity != null && entity.isUserTypeSystem()) {
                intent = IntentUtil.createActionIntent("com.ab.im.chat.FileHelperChatActivity");
            } else {
                intent = IntentUtil.createActionIntent("com.ab.im.chat.SingleChatActivity");
            }
            id = messageModel.getChatId();
            name = entity == null ? "" : entity.getNickNameOrRemark();
            avatar = entity == null ? "" : entity.getAvatar();
        }
        intent.putExtra("chatId", id);
        intent.putExtra("chatName", name);
        intent.putExtra("chatAvatar", avatar);
        // The flag together with the serialized "jumpMessageModel" lets the chat screen position
        // itself on the found message.
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
