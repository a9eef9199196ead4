/*
 * Shows the groups stored in the local database as a sorted list and opens a group chat when a row
 * is tapped. initView builds the adapter, and initAdapter starts the first loadGroups; onResume
 * and the updateGroupList event reload everything again. A load reads all groups on an IO thread,
 * sorts them with SortComparator into groups, and gives that list to the adapter on the main
 * thread. The addGroup, deleteGroup and updateGroup events patch the list between loads, and
 * groups, a CopyOnWriteArrayList, is written both by the IO task and by these main-thread
 * handlers.
 */
package com.ab.imsdk.contact.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.GroupListAdapter;
import com.ab.imsdk.contact.databinding.FragmentContactTabGroupBinding;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ContactTabGroupFragment extends BaseFragment<FragmentContactTabGroupBinding> {
    /**
     * Set by newInstance; in this class it only feeds the RecyclerView tag.
     */
    public int tabIndex = 0;
    public String userUid = "";
    public SortComparator comparator;
    public GroupListAdapter adapter;
    public List<GroupListEntity> groups = new CopyOnWriteArrayList<>();

    /**
     * A null item at the tapped position is ignored; otherwise the chat screen is started by
     * action name with the group's id, name and avatar as extras.
     */
    private void openGroupChat(BaseQuickAdapter quickAdapter, View view, int position) {
        GroupListEntity group = adapter.getItem(position);
        if (group != null) {
            Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.GroupChatActivity");
            intent.putExtra("chatId", group.getGroupId());
            intent.putExtra("chatName", group.getGroupName());
            intent.putExtra("chatAvatar", group.getGroupAvatar());
            startActivity(intent);
        }
    }

    private void onUpdateGroupList(String userUid) {
        loadGroups();
    }

    public static ContactTabGroupFragment newInstance(int index) {
        ContactTabGroupFragment fragment = new ContactTabGroupFragment();
        fragment.tabIndex = index;
        return fragment;
    }

    /**
     * The new group is appended even if an equal one is already present, then the list is sorted
     * in a plain ArrayList copy and written back with clear and addAll. adapter is used without a
     * null check, so this must not run before initAdapter.
     */
    public final void addGroup(GroupListEntity newGroup) {
        if (newGroup == null) {
            return;
        }
        groups.add(newGroup);
        if (comparator == null) {
            comparator = new SortComparator();
        }
        List<GroupListEntity> sortList = new ArrayList<>(groups);
        Collections.sort(sortList, comparator);
        groups.clear();
        groups.addAll(sortList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The probe entity carries only the group id, so the row is found only if GroupListEntity
     * equality matches on that id; groups itself is left unchanged here.
     */
    public final void removeGroup(String groupId) {
        GroupListEntity entity = new GroupListEntity();
        entity.setGroupId(groupId);
        adapter.remove(entity);
    }

    public final void initAdapter() {
        adapter = new GroupListAdapter(R.layout.item_contact_group);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openGroupChat(quickAdapter, view, position));
        binding.rvGroup.setAdapter(adapter);
        // Tab index 2, for example, gives the tag "inner_2".
        binding.rvGroup.setTag("inner_" + tabIndex);
        // Keeps up to 20 recycled rows of view type 0, above RecyclerView's default of 5 per type.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 20);
        binding.rvGroup.setRecycledViewPool(viewPool);
        // Image requests pause while the list is dragged or settling and resume when it goes idle;
        // nothing happens once the fragment is detached, since the loader needs an activity.
        binding.rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                FragmentActivity activity = getActivity();
                if (activity == null || !isAdded()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.getInstance().resumeRequests(activity);
                } else {
                    ImageLoader.getInstance().pauseAllRequests(activity);
                }
            }
        });
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        ImageView iv = emptyView.findViewById(R.id.iv);
        if (tv != null) {
            tv.setText(getResString(R.string.contact_group_list_empty_tip));
        }
        if (iv != null) {
            iv.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);
        // adapter is set by now, so loadGroups goes straight to the database load instead of
        // calling back into initAdapter.
        loadGroups();
    }

    /**
     * When the adapter is missing, this only calls initAdapter, which calls back here with the
     * adapter set, so the load runs on that second pass.
     */
    public final void loadGroups() {
        if (adapter == null) {
            initAdapter();
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                List<GroupListEntity> sourceList = DbManager.getInstance().getGroupListManager().getAllGroupLists();
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                Collections.sort(sourceList, comparator);
                groups.clear();
                groups.addAll(sourceList);
                return null;
            }

            @Override
            public void onSuccess(Void contactEntities) {
                adapter.setList(groups);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * info.first is the group id to reread and info.second asks for a re-sort. The fresh entity
     * replaces its equal in groups; a null result or a group not in the list changes nothing.
     */
    public final void refreshGroup(Pair<String, Boolean> info) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<GroupListEntity>() {
            @Override
            public GroupListEntity doInBackground() throws Throwable {
                return DbManager.getInstance().getGroupListManager().getGroupList(info.first);
            }

            @Override
            public void onSuccess(GroupListEntity result) {
                if (groups == null) {
                    return;
                }
                if (groups.contains(result)) {
                    int index = groups.indexOf(result);
                    groups.set(index, result);
                    if (info.second) {
                        // 需要重排序，则刷新全部
                        if (comparator == null) {
                            comparator = new SortComparator();
                        }
                        Collections.sort(groups, comparator);
                        adapter.notifyDataSetChanged();
                    } else {
                        // index is the position in groups and is used as the adapter position.
                        adapter.notifyItemChanged(index);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        loadGroups();
    }

    @Override
    public void initData() {
        // The observers follow the view lifecycle, so they stop with the view; updateGroupList
        // ignores its payload and reloads everything.
        LiveDataBus.get().with("updateGroupList", String.class)
                .observe(getViewLifecycleOwner(), userUid -> onUpdateGroupList(userUid));
        LiveDataBus.get().with("deleteGroup", String.class)
                .observe(getViewLifecycleOwner(), uid -> removeGroup(uid));
        LiveDataBus.get().with("updateGroup", Pair.class)
                .observe(getViewLifecycleOwner(), info -> refreshGroup(info));
        LiveDataBus.get().with("addGroup", GroupListEntity.class)
                .observe(getViewLifecycleOwner(), entity -> addGroup(entity));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_group;
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        comparator = new SortComparator();
        initAdapter();
    }
}
