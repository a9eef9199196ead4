/*
 * Shows the friend contacts from the local database in a RecyclerView, grouped by initial letter,
 * with a letter sidebar for jumping between groups. `loadContacts` reads and orders the contacts
 * on an IO thread, then swaps the results into the shared `contactList` and `wordList` on the main
 * thread and refreshes the adapter and sidebar. A reload is triggered by `setupAdapter`, by
 * `onResume` once a sync time is stored, and by events on the `updateFriendsList` bus channel.
 * Picking a sidebar letter scrolls to the first contact in that group. Scrolling the list
 * highlights the letter of the top row, and image requests are paused while the list is moving.
 */
package com.ab.imsdk.contact.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.activity.ContactDetailActivity;
import com.ab.imsdk.contact.adapter.ContactAdapter;
import com.ab.imsdk.contact.databinding.FragmentContactTabFriendBinding;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.imsdk.contact.view.sidebar.SideBarLayout;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactTabFriendFragment extends BaseFragment<FragmentContactTabFriendBinding> {

    public String userUid = "";
    public int tabIndex = 0;
    public int scrollTarget = -1;
    /**
     * The adapter and both listeners read this same list by position, so `loadContacts` clears and
     * refills it in place instead of assigning a new list.
     */
    public List<ContactEntity> contactList = new ArrayList<>();
    public ContactAdapter adapter;
    public LinearLayoutManager layoutManager;

    public int pageIndex = 1;
    public int pageSize = 100;
    /**
     * Holds the distinct group letters in sidebar order; it is rebuilt on every successful load.
     */
    public List<String> wordList = new ArrayList<>();
    public SortComparator sortComparator;

    public static ContactTabFriendFragment newInstance(int index) {
        ContactTabFriendFragment f = new ContactTabFriendFragment();
        // The index only feeds the RecyclerView tag `inner_<index>` set in `setupAdapter`.
        f.tabIndex = index;
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_friend;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The user ID scopes the last-sync-time key that `onResume` reads.
        userUid = SpManager.getInstance().getUserInfo().getUserUID();
        scrollTarget = -1;

        // The observer is tied to this fragment's lifecycle, and any posted value triggers a full
        // reload; the string payload is ignored.
        LiveDataBus.getInstance().getChannel("updateFriendsList", String.class).observe(this, new Observer<String>() {

            @Override
            public void onChanged(@Nullable String s) {
                loadContacts();
            }
        });

        // The loading view stays visible until the first successful load calls
        // `updateVisibility(true)`.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvFriend.setVisibility(View.GONE);
        binding.sbvFriend.setVisibility(View.GONE);
        setupAdapter();
        setupListeners();
    }

    public final void setupListeners() {
        // 侧边栏点击跳转到对应字母分组起始位置
        binding.sbvFriend.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onLetterSelected(String word) {
                // "A" jumps to position 0 without searching, because the groups are in ascending
                // order and the first one starts at the top.
                if ("A".equals(word)) {
                    binding.rvFriend.scrollToPosition(0);
                    return;
                }
                // A linear scan finds the first contact whose word matches. If no contact has that
                // letter, the list does not move.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getWord()
                            .equals(word)) {
                        if (layoutManager != null) {
                            // An offset of 0 puts the group's first row at the top edge. Plain
                            // `scrollToPosition` would only bring it into view.
                            layoutManager.scrollToPositionWithOffset(i, 0);
                        }
                        break;
                    }
                }
            }
        });

        // 滚动事件：处理侧边栏上下滑动时字母高亮
        binding.rvFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                if (activity != null && isAdded()) {
                    // When idle, calls resumeRequests; any other state calls pauseAllRequests. Both
                    // go through the loader and only run while the fragment is attached.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader.getInstance().resumeRequests(activity);
                    } else {
                        ImageLoader.getInstance().pauseAllRequests(activity);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisiblePosition = 0;
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    // Can be -1 while the list has no laid-out children, so the get below checks
                    // the range first.
                    firstVisiblePosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
                }

                if (firstVisiblePosition >= 0 && firstVisiblePosition < contactList.size()) {
                    // Disabled contacts carry the word "#", so scrolling into the trailing
                    // disabled block highlights "#".
                    binding.sbvFriend.setSelectedLetter(contactList.get(firstVisiblePosition).getWord());
                }
                if (scrollTarget == 0) {
                    scrollTarget = -1;
                }
            }
        });
    }

    public final void setupAdapter() {
        adapter = new ContactAdapter(R.layout.item_contact, contactList);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvFriend.setLayoutManager(layoutManager);
        binding.rvFriend.setAdapter(adapter);
        // 禁用嵌套滚动
        binding.rvFriend.setNestedScrollingEnabled(false);
        binding.rvFriend.setTag("inner_" + tabIndex);

        androidx.recyclerview.widget.RecyclerView.RecycledViewPool pool = new androidx.recyclerview.widget.RecyclerView.RecycledViewPool();
        // Pools up to 20 recycled views for view type 0 in this list's own pool.
        pool.setMaxRecycledViews(0, 20);
        binding.rvFriend.setRecycledViewPool(pool);

        // 点击跳转详情或文件助手聊天
        adapter.setOnItemClickListener((adapter, view, position) -> onFriendItemClick(adapter, view, position));

        // The empty-state view is inflated without a parent; the null checks keep this from
        // failing if the layout lacks either child ID.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tipsTv = view.findViewById(R.id.tv);
        ImageView imageView = view.findViewById(R.id.iv);
        if (tipsTv != null) {
            tipsTv.setText(getResString(R.string.contact_friend_list_empty_tip));
        }
        if (imageView != null) {
            imageView.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(view);

        loadContacts();
    }



    private void onFriendItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactEntity bean = this.adapter.getItem(position);
        // System-type entries open the file-helper chat; all other entries open the contact detail
        // screen for that friend's UID.
        if (bean.isUserTypeSystem()) {
            openFileHelperChat(bean);
        } else {
            ContactDetailActivity.start(getActivity(), bean.getFriendUserUID());
        }
    }

    public final void openFileHelperChat(ContactEntity item) {
        // The chat screen is started by an action string rather than a class reference, and it
        // gets the ID, name and avatar as extras.
        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.FileHelperChatActivity");
        intent.putExtra("chatId", item.getFriendUserUID());
        intent.putExtra("chatName", item.getNickNameOrRemark());
        intent.putExtra("chatAvatar", item.getAvatar());
        startActivity(intent);
    }

    public final void loadContacts() {
        // Skips the load when the fragment is not resumed. The first call from `initView` may
        // therefore do nothing, and `onResume` reloads when a sync time exists.
        if (!isResumed()) return; // 防御：不可见时跳过
        if (adapter == null) {
            // `setupAdapter` ends by calling `loadContacts` itself, so returning here avoids a
            // second load.
            setupAdapter();
            return;
        }
        final List<String> newWords = new ArrayList<>();
        final List<ContactEntity> newContacts = new ArrayList<>();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                // Runs on an IO thread and builds local lists; wordList and contactList are
                // replaced on the main thread before the adapter is notified.
                newWords.clear();
                List<ContactEntity> contactEntities = DbManager.getInstance().getContactManager().getAllContacts();
                //排序
                if (sortComparator == null) {
                    // The comparator is created lazily on the IO thread and reused by later loads.
                    sortComparator = new SortComparator();
                }
                Collections.sort(contactEntities, sortComparator);

                //wordMap: 按首字母分组联系人
                Map<String, List<ContactEntity>> wordMap = new HashMap<>();
                List<ContactEntity> disabledList = new ArrayList<>();
                for (ContactEntity contactEntity : contactEntities) {
                    //禁用状态统一归类 # 放到最后
                    if (contactEntity.isStatusDisabled()) {
                        contactEntity.setWord("#");
                        disabledList.add(contactEntity);
                        continue;
                    }
                    String word = contactEntity.getWord();
                    // `newWords` keeps each distinct word once, in order of first appearance; its
                    // order is fixed on the main thread.
                    if (!newWords.contains(word)) {
                        newWords.add(word);
                    }
                    // Contacts are added to each group in comparator order, so the order within a
                    // group is kept when the groups are merged.
                    wordMap.computeIfAbsent(word, k -> new ArrayList<>()).add(contactEntity);
                }
                List<String> sortedWords = new ArrayList<>(wordMap.keySet());
                // Natural String order puts "#" before letters, so it is moved to the end. For
                // example, {"B","#","A"} sorts to ["#","A","B"] and ends as ["A","B","#"].
                Collections.sort(sortedWords);
                // # 放到最后
                if (sortedWords.contains("#")) {
                    sortedWords.remove("#");
                    sortedWords.add("#");
                }
                // 初始化
                newContacts.clear();
                // 合并
                for (String word : sortedWords) {
                    // The lookup cannot return null because every key in `sortedWords` came from
                    // `wordMap.keySet()`.
                    newContacts.addAll(wordMap.get(word));
                }
                // 禁用好友放到最后 失效名单
                if (!disabledList.isEmpty()) {
                    // The disabled list goes after every group, including a "#" group of enabled
                    // contacts if one exists.
                    newContacts.addAll(disabledList);
                }
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                // Runs on the main thread, so the shared lists are changed only there, right
                // before the adapter is notified.
                wordList.clear();
                wordList.addAll(newWords);
                contactList.clear();
                contactList.addAll(newContacts);
                adapter.notifyDataSetChanged();
                // Forcing visibility shows the list even when it is empty, so the adapter's empty
                // view appears instead of the loading view.
                updateVisibility(true);

                // 更新侧边栏
                if (!wordList.isEmpty()) {
                    // Orders letters ascending with "#" last. For example, ["C","#","A"] becomes
                    // ["A","C","#"].
                    Collections.sort(wordList, (o1, o2) -> {
                        if (o1.equals("#")) return 1;
                        if (o2.equals("#")) return -1;
                        return o1.compareTo(o2);
                    });
                    String[] wordArray = wordList.toArray(new String[0]);
                    // The sidebar is reset and the list scrolled to the top only when the letter
                    // set has changed. A reload with the same letters keeps the current scroll
                    // position.
                    if (!Arrays.equals(wordArray, binding.sbvFriend.getSidebarList())) {
                        binding.sbvFriend.setSidebarList(wordArray);
                        if (!contactList.isEmpty()) binding.rvFriend.scrollToPosition(0);
                    }
                }
            }
        });
    }

    public final void updateVisibility(boolean forceShow) {
        boolean isEmpty = contactList.isEmpty();
        // With `forceShow` false, an empty list leaves the loading state unchanged.
        if (isEmpty && !forceShow) return;
        binding.contentLoading.setVisibility(View.GONE);
        binding.rvFriend.setVisibility(View.VISIBLE);
        binding.sbvFriend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key is per user. A stored time of 0 (the default when absent) counts as never
        // synced, so the loading view is shown and no load runs.
        String key = "ContactList_lastSyncTime_" + userUid;
        long lastTime = SPUtil.getInstance().getLong(key, 0);
        if (lastTime == 0) {
            binding.contentLoading.setVisibility(View.VISIBLE);
        } else {
            loadContacts();
        }
    }
}
