/*
 * Shows contacts grouped under their subsets as an expandable list, with a subset as each parent
 * node and a contact as each child. loadSubsets builds the whole tree with ContactUtil on an IO
 * thread, orders each subset's children with sortChildNodes and gives the list to the adapter on
 * the main thread; it runs on resume, on the updateSubsetList event and on every online-status
 * change. Tapping a contact opens its detail screen, and long-pressing a subset header opens a
 * popup that leads to subset management. A loading view covers the list until a load reveals it.
 */
package com.ab.imsdk.contact.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.activity.ContactDetailActivity;
import com.ab.imsdk.contact.activity.SubsetManagerActivity;
import com.ab.imsdk.contact.adapter.ContactSubsetAdapter;
import com.ab.imsdk.contact.databinding.FragmentContactTabSubsetBinding;
import com.ab.imsdk.contact.pop.SubsetManagerPop;
import com.ab.imsdk.contact.util.ContactUtil;
import com.ab.imsdk.contact.util.SortComparator;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ContactTabSubsetFragment extends BaseFragment<FragmentContactTabSubsetBinding> {
    public int tabIndex = 0;
    public String userUid = "";
    public SortComparator comparator;
    public ContactSubsetAdapter adapter;

    /**
     * A null ChildVO is ignored; the detail screen receives the contact's friend user id.
     */
    private void onChildClick(ContactSubsetAdapter.ChildVO childVO) {
        if (childVO != null) {
            ContactDetailActivity.start(getActivity(), childVO.getContact().getFriendUserUID());
        }
    }

    /**
     * Only subset header rows consume the long press; returning false for contact rows leaves the
     * event unhandled.
     */
    private boolean onItemLongClick(BaseQuickAdapter quickAdapter, View view, int position) {
        BaseNode baseNode = adapter.getItem(position);
        if (baseNode instanceof ContactSubsetAdapter.ParentVO) {
            showManagerPop(((ContactSubsetAdapter.ParentVO) baseNode).getSubset());
            return true;
        }
        return false;
    }

    /**
     * Kept in a field so onDestroy removes the same instance that initData registered.
     */
    public final OnlineStatusCallback onlineStatusCallback = (online, userID) -> onOnlineStatusChanged(online, userID);

    /**
     * The callback gives a user id, not a subset id, so every subset is reloaded on the main thread
     * to refresh online state and counts.
     */
    private void onOnlineStatusChanged(boolean online, String userID) {
        ThreadUtils.runOnUiThread(() -> loadSubsets());
    }

    private void onUpdateSubsetList(String userUid) {
        loadSubsets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, status changes no longer trigger loadSubsets on this fragment.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    public static ContactTabSubsetFragment newInstance(int index) {
        ContactTabSubsetFragment fragment = new ContactTabSubsetFragment();
        fragment.tabIndex = index;
        return fragment;
    }

    /**
     * The animator is dropped on the first call and later calls return early; without it, item
     * changes and child replacement redraw rows with no change animation.
     */
    public final void disableItemAnimator() {
        if (binding.rvGroup.getItemAnimator() == null) {
            return;
        }
        binding.rvGroup.setItemAnimator(null);
    }

    /**
     * Unlike the group tab, building the adapter here does not start a load.
     */
    public final void initAdapter() {
        adapter = new ContactSubsetAdapter(childVO -> onChildClick(childVO));
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> onItemLongClick(quickAdapter, view, position));
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(context));
        binding.rvGroup.setAdapter(adapter);
        binding.rvGroup.setNestedScrollingEnabled(false);
        binding.rvGroup.setTag("inner_" + tabIndex);
        disableItemAnimator();
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_contact_list_no_data, null);
        TextView tv = emptyView.findViewById(R.id.tv);
        ImageView iv = emptyView.findViewById(R.id.iv);
        if (tv != null) {
            tv.setText(getResString(R.string.contact_subset_list_empty_tip));
        }
        if (iv != null) {
            iv.setImageResource(R.mipmap.bg_list_empty);
        }
        adapter.setEmptyView(emptyView);
    }

    /**
     * Before the adapter exists, a call only builds it and loads nothing, so the next call does
     * the real load. showContent(false) reveals the list early only if the adapter already has
     * rows, so a reload keeps the old rows on screen while the new tree is built.
     */
    public final void loadSubsets() {
        if (adapter == null) {
            initAdapter();
            return;
        }
        showContent(false);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ContactSubsetAdapter.ParentVO>>() {
            @Override
            public List<ContactSubsetAdapter.ParentVO> doInBackground() throws Throwable {
                long start = System.currentTimeMillis();
                List<ContactSubsetAdapter.ParentVO> sourceList = ContactUtil.getInstance().buildParentList();
                String time = (System.currentTimeMillis() - start) + "";
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                // Sorting here also sets every child's online flag and each subset's online count
                // before the main thread sees the list.
                for (ContactSubsetAdapter.ParentVO node : sourceList) {
                    sortChildNodes(node, comparator);
                }
                return sourceList;
            }

            @Override
            public void onSuccess(List<ContactSubsetAdapter.ParentVO> contactEntities) {
                ContactTabSubsetFragment.this.adapter.setList(contactEntities);
                ContactTabSubsetFragment.this.adapter.notifyDataSetChanged();
                showContent(true);
            }
        });
    }

    /**
     * The string is passed to getSubsetByName; an empty string, an unknown subset, or one not
     * among the adapter's rows leaves the list unchanged.
     */
    public final void refreshSubset(String subsetId) {
        if (TextUtils.isEmpty(subsetId)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ContactSubsetAdapter.ParentVO>() {
            @Override
            public ContactSubsetAdapter.ParentVO doInBackground() throws Throwable {
                SubsetEntity subset = DbManager.getInstance().getSubsetManager().getSubsetByName(subsetId);
                if (subset == null) {
                    return null;
                }
                return new ContactSubsetAdapter.ParentVO(subset);
            }

            @Override
            public void onSuccess(ContactSubsetAdapter.ParentVO source) {
                if (source == null) {
                    return;
                }
                // The adapter's data is read on the main thread here. The matching relies on
                // ParentVO equality against a freshly built node for the same subset.
                List<BaseNode> sourceList = adapter.getData();
                int index = sourceList.indexOf(source);
                if (index < 0) {
                    return;
                }
                ContactSubsetAdapter.ParentVO result = (ContactSubsetAdapter.ParentVO) sourceList.get(index);
                if (comparator == null) {
                    comparator = new SortComparator();
                }
                // The existing node is re-sorted in place before the adapter is told.
                sortChildNodes(result, comparator);
                if (result.getChildNode() != null) {
                    // The adapter gets a copy of the sorted children rather than the node's own
                    // list.
                    List<BaseNode> data = new ArrayList<>(result.getChildNode());
                    adapter.notifyItemChanged(tabIndex);
                    adapter.nodeReplaceChildData(result, data);
                }
            }
        });
    }

    private void openManager() {
        SubsetManagerActivity.startModifyMode(context);
    }

    /**
     * The popup follows night mode, using a light status bar in light mode and a dark theme in
     * dark mode; its action opens SubsetManagerActivity in modify mode.
     */
    public final void showManagerPop(SubsetEntity subset) {
        SubsetManagerPop managerPop = new SubsetManagerPop(getActivity())
                .setOnActionListener(() -> openManager());
        new XPopup.Builder(getActivity())
                .isLightStatusBar(!UiModeUtil.isDarkMode(
                        getActivity()))
                .hasNavigationBar(false)
                .isDarkTheme(UiModeUtil.isDarkMode(
                        getActivity()))
                .asCustom(managerPop)
                .show();
    }

    /**
     * This only ever hides the loading view and shows the list, never the reverse. force is raised
     * when the adapter has rows, so showContent(false) acts only on a non-empty list while
     * showContent(true) always acts.
     */
    public final void showContent(boolean force) {
        if (adapter != null && adapter.getData() != null && !adapter.getData().isEmpty()) {
            force = true;
        }
        if (force) {
            binding.contentLoading.setVisibility(View.GONE);
            binding.rvGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each child is cast to ChildVO, so a subset must hold only contact nodes, and every child
     * gets its current online flag. Enabled contacts are split by online status and each part is
     * sorted with comparator, while disabled ones keep their original order. Example: A online, B
     * disabled and online, C offline and D online give A and D sorted, then C, then B, and an
     * online count of 2, since disabled contacts are not counted. A null child list ends as an
     * empty list with count 0.
     */
    public final void sortChildNodes(ContactSubsetAdapter.ParentVO vo, SortComparator comparator) {
        List<BaseNode> childNodes = vo.getChildNode();
        if (childNodes == null) {
            childNodes = new ArrayList<>();
        }
        // 排列顺序：非禁用在线，非禁用离线，禁用
        List<ContactSubsetAdapter.ChildVO> availableOnline = new LinkedList<>();
        List<ContactSubsetAdapter.ChildVO> unavailable = new LinkedList<>();
        List<ContactSubsetAdapter.ChildVO> availableOffline = new LinkedList<>();
        OnlineStatusHelper helper = OnlineStatusHelper.getInstance();
        for (BaseNode node : childNodes) {
            ContactSubsetAdapter.ChildVO child = (ContactSubsetAdapter.ChildVO) node;
            ContactEntity contact = child.getContact();
            boolean online = helper.isOnline(contact.getFriendUserUID());
            child.setOnline(online);
            if (contact.isStatusDisabled()) {
                unavailable.add(child);
            } else {
                if (online) {
                    availableOnline.add(child);
                } else {
                    availableOffline.add(child);
                }
            }
        }

        Collections.sort(availableOnline, comparator);
        Collections.sort(availableOffline, comparator);
        childNodes = new ArrayList<>(availableOnline.size() + availableOffline.size() + unavailable.size());
        childNodes.addAll(availableOnline);
        childNodes.addAll(availableOffline);
        childNodes.addAll(unavailable);
        vo.setChildNode(childNodes);
        vo.getSubset().setOnlineCount(availableOnline.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSubsets();
    }

    @Override
    public void initData() {
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
        // updateSubsetList ignores its payload and reloads all subsets.
        LiveDataBus.get().with("updateSubsetList", String.class)
                .observe(getViewLifecycleOwner(), userUid -> onUpdateSubsetList(userUid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_tab_subset;
    }

    @Override
    public void initView() {
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();
        // The list stays hidden until loadSubsets calls showContent.
        binding.contentLoading.setVisibility(View.VISIBLE);
        binding.rvGroup.setVisibility(View.GONE);
        comparator = new SortComparator();
        initAdapter();
    }
}
