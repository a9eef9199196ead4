/*
 * Lets the user pick people from one chat and hands the choice back to a chat history screen.
 * initView reads chatId, isGroup and hisType from the intent, takes the already chosen ids from
 * ChatHisTransfer and then loads the list: for a group the members come from OIM and are converted
 * on an IO thread, for a one-to-one chat the list holds the other party from the local database
 * plus the signed-in user. Typing filters either locally or through a group member search, with
 * searchSeq used to drop the callbacks of searches that were replaced. Selection lives in
 * contactAdapter and is mirrored in headAdapter's horizontal strip; confirming stores ResultModel
 * entries in ChatHisTransfer, posts to a LiveDataBus key picked by hisType and finishes.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.adapter.ChatHisSelectUserHeadAdapter;
import com.ab.im.chat.databinding.ActivityChatHisSelectUserBinding;
import com.ab.im.chat.utils.ChatHisTransfer;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.ContactInviteAdapter;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.callback.interfaces.SearchMemberCallback;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatHisSelectUserActivity extends BaseActivity<ActivityChatHisSelectUserBinding> {

    /**
     * An empty or missing id makes loadContacts hide the dialog and load nothing.
     */
    public String chatId;
    public boolean isGroup;
    public int hisType;
    /**
     * Ids chosen before this screen opened; markSelectedContact preselects each entry whose uid is
     * in this set.
     */
    public Set<String> existingIds;
    /**
     * Full sorted list, cleared and refilled on each load and shown again whenever the search text
     * becomes empty.
     */
    public List<ContactEntity> contacts = new ArrayList<>();
    /**
     * Hits of the current search; filterContacts clears it at the start of each search and it is
     * filled either right away or from applySearchMembers' callback.
     */
    public List<ContactEntity> searchResults = new CopyOnWriteArrayList<>();
    /**
     * Counter bumped on every group search and every time the text is cleared; callbacks compare
     * the value they captured. Example: typing "a" sets 1, "ab" sets 2, so a late answer for "a"
     * carrying 1 is ignored. Volatile makes a write on one thread visible to reads on others.
     */
    private volatile int searchSeq;

    public ChatHisSelectUserHeadAdapter headAdapter;
    public ContactInviteAdapter contactAdapter;

    public ImageView backIv;
    public TextView titleTv;
    public TextView rightTv;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hisType = getIntent().getIntExtra("hisType", 0);

        backIv = mBinding.getRoot().findViewById(com.ab.im.chat.R.id.header_left_back_iv);
        titleTv = mBinding.getRoot().findViewById(com.ab.im.chat.R.id.header_title_tv);
        rightTv = mBinding.getRoot().findViewById(com.ab.im.chat.R.id.header_right_tv);
        titleTv.setText(getString(com.ab.im.chat.R.string.ps_select));
        // Must run before loadContactsWithDialog, because markSelectedContact reads existingIds
        // while each list entry is built.
        existingIds = ChatHisTransfer.getInstance().getIds();
        ChatHisTransfer.getInstance().clearResults();
        // Both adapters are created before loading, since loadContacts, markSelectedContact and
        // refreshSelectedState all use them.
        initHeadAdapter();
        initAdapter();
        loadContactsWithDialog();
    }

    public final void loadContactsWithDialog() {
        // The loading dialog is shown only while nothing has been loaded yet.
        if (contacts.size() == 0) {
            showLoadingDialog("");
        }
        loadContacts();
    }

    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        click(rightTv, this::onConfirmClick);
        mBinding.contactSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon becomes INVISIBLE rather than GONE, so it keeps its space.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    // Clearing the text counts as a new search, so any group search still in
                    // flight is ignored when it answers, and the full list comes back.
                    searchSeq++;
                    getContactAdapter(ChatHisSelectUserActivity.this)
                            .setList(getContacts(ChatHisSelectUserActivity.this));
                } else {
                    filterFromSearch(ChatHisSelectUserActivity.this, s.toString());
                }
            }
        });
        click(mBinding.clearIv, this::onClearClick);
        contactAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes the adapter's current data, which is searchResults while a
                // search is shown and contacts otherwise.
                List<ContactEntity> list = getContactAdapter(ChatHisSelectUserActivity.this).getData();
                ContactEntity bean = list.get(position);
                if (bean == null) {
                    return;
                }
                // After the tap the header strip and the confirm button are rebuilt from the
                // adapter's selection.
                getContactAdapter(ChatHisSelectUserActivity.this).toggleSelection(bean, true);
                refreshSelectedFromSearch(ChatHisSelectUserActivity.this);
            }
        });
        headAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onConfirmClick(View view) {
        List<ContactEntity> selectedEntities = contactAdapter.getSelectedEntities();
        List<ChatHisTransfer.ResultModel> results = new ArrayList<>();
        // Each result keeps only uid, display name (nickname or remark) and avatar of a selected
        // entry.
        for (ContactEntity entity : selectedEntities) {
            results.add(new ChatHisTransfer.ResultModel(entity.getFriendUserUID(), entity.getNickNameOrRemark(), entity.getAvatar()));
        }
        ChatHisTransfer.getInstance().setResults(results);
        String tabKey;
        // hisType picks the bus key: 1 is media, 2 is file, and 0 or any other value is text; for
        // example hisType 2 posts to "chatHisFileSelectUser".
        switch (hisType) {
            case 1:
                tabKey = "chatHisMediaSelectUser";
                break;
            case 2:
                tabKey = "chatHisFileSelectUser";
                break;
            default:
                tabKey = "chatHisTextSelectUser";
                break;
        }
        // Only the key signals the update; the posted value is an empty string and the picked
        // users are read from ChatHisTransfer.
        LiveDataBus.getInstance().with(tabKey).postValue("");
        finish();
    }

    private void onClearClick(View view) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // R here is the imported contact-module R, so bt_delete is that module's id.
        if (view.getId() == R.id.bt_delete) {
            ContactEntity bean = (ContactEntity) headAdapter.getData().get(position);
            headAdapter.remove(bean);
            // Removed from both the strip and the selection; the list row is refreshed only if it
            // is in the current data, which a search may have filtered out.
            contactAdapter.getSelectedEntities().remove(bean);
            int index = contactAdapter.getData().indexOf(bean);
            if (index != -1) {
                contactAdapter.notifyItemChanged(index);
            }
            // The strip is then rebuilt from the selection, so both views agree and the button
            // count drops.
            refreshSelectedState();
        }
    }

    /**
     * Static pass-throughs to instance members, called from the listeners and tasks of this class.
     */
    public static List<ContactEntity> getContacts(ChatHisSelectUserActivity activity) {
        return activity.contacts;
    }

    public static ContactInviteAdapter getContactAdapter(ChatHisSelectUserActivity activity) {
        return activity.contactAdapter;
    }

    public static void filterFromSearch(ChatHisSelectUserActivity activity, String keyword) {
        activity.filterContacts(keyword);
    }

    public static void refreshSelectedFromSearch(ChatHisSelectUserActivity activity) {
        activity.refreshSelectedState();
    }

    public static void applyGroupMembersFor(ChatHisSelectUserActivity activity, List<GroupMember> members) {
        activity.applyGroupMembers(members);
    }

    public static void applySearchMembersFor(ChatHisSelectUserActivity activity, List<GroupMember> members) {
        activity.applySearchMembers(members);
    }

    public static List<ContactEntity> getSearchResults(ChatHisSelectUserActivity activity) {
        return activity.searchResults;
    }

    /**
     * Called on an IO thread from loadContacts. Null input leaves the list unchanged and shows
     * nothing new; otherwise each member becomes an entry, is checked against existingIds, and the
     * sorted set replaces contacts.
     */
    public final void applyGroupMembers(List<GroupMember> members) {
        if (members == null) {
            return;
        }
        List<ContactEntity> entities = new ArrayList<>();
        for (GroupMember member : members) {
            ContactEntity entity = new ContactEntity();
            entity.setAvatar(member.getUserAvatar());
            entity.setNickname(member.getRealShowName());
            entity.setFriendUserUID(member.getUserUid());
            entity.setRoleName(member.getRoleName());
            entity.setRoleNameEn(member.getRoleNameEn());
            entity.setHeadWearUrl(member.getHeadWearUrl());
            entity.generatePy();
            markSelectedContact(entity);
            entities.add(entity);
        }
        Collections.sort(entities, new SortComparator());
        contacts.clear();
        contacts.addAll(entities);
        // Adapter and views are touched only on the UI thread, since this method runs off it.
        ThreadUtils.runOnUiThread(this::refreshContactList);
    }

    private void refreshContactList() {
        // Also hides the loading dialog and rebuilds the selection strip once the list is shown.
        contactAdapter.setList(contacts);
        hideDialog();
        refreshSelectedState();
    }

    public final void loadContacts() {
        // No chat id means nothing to load; the dialog is still dismissed.
        if (TextUtils.isEmpty(chatId)) {
            hideDialog();
            return;
        }
        if (isGroup) {
            // The group path is asynchronous and returns here, so the one-to-one code below never
            // runs for groups.
            OIM.getInstance().getGroupMemberManager().getGroupMembers(chatId, new GroupGetMemberListener() {
                @Override
                public void onSuccess(List<GroupMember> groupMembers) {
                    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                        @Override
                        public Void doInBackground() throws Throwable {
                            applyGroupMembers(groupMembers);
                            return null;
                        }

                        @Override
                        public void onSuccess(Void result) {
                            // The dialog is hidden here too, which covers null members where
                            // applyGroupMembers returns early.
                            hideDialog();
                        }
                    });
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure the dialog is closed on the UI thread and the list stays as it
                    // was.
                    ThreadUtils.runOnUiThread(ChatHisSelectUserActivity.this::hideDialog);
                }
            });
            return;
        }
        // One-to-one path runs synchronously: the other party from the local database and, when
        // stored user info exists, the signed-in user, so the list has one or two entries.
        List<ContactEntity> contactEntities = new ArrayList<>();
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
        markSelectedContact(contactEntity);
        contactEntities.add(contactEntity);
        UserInfoApi.UserInfo ui = SpManager.getInstance().getUserInfo();
        if (ui != null) {
            ContactEntity me = new ContactEntity();
            me.setFriendUserUID(ui.getUserUid());
            me.setNickname(ui.getNickname());
            me.setUserName(ui.getUserName());
            me.setAvatar(ui.getAvatar());
            me.generatePy();
            me.setRoleName(ui.getRoleName());
            me.setRoleNameEn(ui.getRoleNameEn());
            me.setRoleId(ui.getRoleId());
            contactEntities.add(me);
            markSelectedContact(me);
        }
        // Sorted with the same comparator as the group path.
        Collections.sort(contactEntities, new SortComparator());
        contacts.clear();
        contacts.addAll(contactEntities);
        contactAdapter.setList(contacts);
        hideDialog();
        refreshSelectedState();
    }

    public final void filterContacts(String keyword) {
        // Cleared first so hits from an earlier keyword never mix with the new ones.
        searchResults.clear();
        if (isGroup) {
            // Increment and capture together; the callback forwards only if no newer search or
            // clear has happened since.
            final int seq = ++searchSeq;
            OIM.getInstance().getGroupMemberManager().searchGroupMembers(chatId, keyword, true, true, true, new SearchMemberCallback() {
                @Override
                public void onResult(List<GroupMember> list) {
                    if (seq == searchSeq) {
                        // applySearchMembers checks the counter again after its own background
                        // work.
                        applySearchMembersFor(ChatHisSelectUserActivity.this, list);
                    }
                }
            });
        } else {
            // Local match uses String.contains, so it is case sensitive: keyword "Li" matches
            // "Lily" but not "lily". An entry matches on either of its two display names.
            List<ContactEntity> filtered = new ArrayList<>();
            for (ContactEntity contact : contacts) {
                if (contact.getNickNameOrRemark().contains(keyword) || contact.getNickNameOrUserName().contains(keyword)) {
                    filtered.add(contact);
                }
            }
            searchResults.addAll(filtered);
            contactAdapter.setList(searchResults);
        }
    }

    public final void initAdapter() {
        contactAdapter = new ContactInviteAdapter(R.layout.item_contact_invite, false, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recList.setLayoutManager(layoutManager);
        mBinding.recList.setAdapter(contactAdapter);
        mBinding.recList.setNestedScrollingEnabled(false);
        // With no item animator, notifyItemChanged from a selection change redraws the row without
        // a change animation.
        mBinding.recList.setItemAnimator(null);
    }

    public final void applySearchMembers(List<GroupMember> members) {
        // The counter is read again here so a search or clear that starts during conversion drops
        // this result.
        final int seq = searchSeq;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactEntity>>() {
            @Override
            public List<ContactEntity> doInBackground() throws Throwable {
                List<ContactEntity> entities = new ArrayList<>();
                // A null member list yields an empty result, which still replaces the shown list.
                if (members == null) {
                    return entities;
                }
                getContactAdapter(ChatHisSelectUserActivity.this).getSelectedEntities();
                for (GroupMember member : members) {
                    ContactEntity entity = new ContactEntity();
                    entity.setAvatar(member.getUserAvatar());
                    entity.setNickname(member.getRealShowName());
                    entity.setFriendUserUID(member.getUserUid());
                    entity.setRoleName(member.getRoleName());
                    entity.setRoleNameEn(member.getRoleNameEn());
                    entity.setHeadWearUrl(member.getHeadWearUrl());
                    entity.generatePy();
                    entities.add(entity);
                }
                // Hits are sorted the same way as the full list.
                Collections.sort(entities, new SortComparator());
                return entities;
            }

            @Override
            public void onSuccess(List<ContactEntity> result) {
                // Adds to searchResults, which filterContacts cleared; results of a search that
                // was superseded are dropped.
                if (seq != searchSeq) {
                    return;
                }
                getSearchResults(ChatHisSelectUserActivity.this).addAll(result);
                getContactAdapter(ChatHisSelectUserActivity.this)
                        .setList(getSearchResults(ChatHisSelectUserActivity.this));
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void refreshSelectedState() {
        // The strip always mirrors the adapter's selection; confirm is enabled and the strip
        // visible only with at least one pick.
        headAdapter.setList(contactAdapter.getSelectedEntities());
        int count = contactAdapter.getSelectedEntities().size();
        rightTv.setEnabled(count >= 1);
        mBinding.areaSelectRv.setVisibility(count >= 1 ?  View.VISIBLE : View.GONE);
        if (count >= 1) {
            // The count fills the template; for example three picks give the done label formatted
            // with 3, and zero picks fall back to the plain complete label.
            rightTv.setText(StringUtils.getString(com.ab.im.chat.R.string.chat_contacts_select_done_template, count));
        } else {
            rightTv.setText(StringUtils.getString(com.ab.im.chat.R.string.complete));
        }
    }

    public final void initHeadAdapter() {
        // Starts with no data; refreshSelectedState fills it.
        headAdapter = new ChatHisSelectUserHeadAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(linearLayoutManager);
        mBinding.rvSelected.setAdapter(headAdapter); //设置适配器
    }

    public final void markSelectedContact(ContactEntity entity) {
        // Only entries whose uid was in the preselected set are selected, and nothing happens when
        // no set was provided.
        if (existingIds != null && existingIds.contains(entity.getFriendUserUID())) {
            contactAdapter.toggleSelection(entity, false);
        }
    }
}
