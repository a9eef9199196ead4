/*
 * Lists friend applications page by page and lets the user accept one, open the other party's
 * detail, or hide a row. fetchApplyList fills applyList, the list backing the adapter, and leaves
 * out rows whose local FriendApplyEntity has isRead -1. The adapter reports rows shown on screen
 * into exposedList. Their status is written to the database when scrolling stops and again in
 * onDestroy, and onDestroy then posts updateFriendApplyNum on LiveDataBus. A result from the
 * detail screen, a pull to refresh or an accepted application reloads the list from page 1.
 */
package com.ab.imsdk.contact.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.NewFriendAdapter;
import com.ab.imsdk.contact.api.ApplyListApi;
import com.ab.imsdk.contact.api.PassApplyApi;
import com.ab.imsdk.contact.databinding.ActivityNewFriendBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.FriendApplyEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.tool.TimeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewFriendActivity extends BaseActivity<ActivityNewFriendBinding> {

    /**
     * The same list object is handed to the adapter, so rows added here plus notifyDataSetChanged
     * update the view; reassigning the field would break that link.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> applyList = new ArrayList<>();
    /**
     * Rows exposed since the last flush; onExpose keeps it free of duplicates by equality.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> exposedList = new ArrayList<>();
    /**
     * Local application records keyed by hash key; loaded in initView, reloaded after each hide,
     * and used by fetchApplyList to filter server rows.
     */
    public Map<String, FriendApplyEntity> friendApplyMap;
    public NewFriendAdapter adapter;
    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the AndroidX result API requires.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onContactResult);
    /**
     * Page numbers start at 1; the request offset is pageSize * (pageNumber - 1), so page 3 starts
     * at 40.
     */
    public int pageNumber = 1;
    public int pageSize = 20;

    private void onContactResult(ActivityResult result) {
        // Only RESULT_OK with a non-empty contactId extra leads to a refresh.
        if (result.getResultCode() != RESULT_OK) {
            return;
        }
        Intent intent = result.getData();
        if (intent == null) {
            return;
        }
        String contactId = intent.getStringExtra("contactId");
        if (TextUtils.isEmpty(contactId)) return;
        for (ApplyListApi.ApplyListResult.RowsBean item : applyList) {
            String userId = item.getFromUserUid();
            if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                userId = item.getBeUserUid();
            }
            if (contactId.equals(userId)) {
                break;
            }
        }
        // autoRefresh fires the refresh listener set in onEvent, which resets pageNumber to 1 and
        // reloads.
        mBinding.srlRefresh.autoRefresh();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_new_friend));
        friendApplyMap = DbManager.getInstance().getFriendApplyManager().getAllFriendApplies();
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friend, applyList);
        mBinding.rvContactNewFriend.setAdapter(adapter);

        mBinding.rvContactNewFriend.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Skips the database writes once the activity is finishing.
                if (isFinishing()) return;
                // Writes exposures only when scrolling stops, then clears the list so each exposed
                // row is written once per batch.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    for (ApplyListApi.ApplyListResult.RowsBean contactsBean : exposedList) {
                        DbManager.getInstance().getFriendApplyManager().updateApplyStatus(contactsBean.getBeStatus(), contactsBean.getHashKey());
                    }
                    exposedList.clear();
                }
            }
        });

        adapter.setOnItemClickListener(new NewFriendAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(SwipeMenuLayout view, int position) {
                // Ignores positions outside the current data.
                if (position >= 0 && position < adapter.getData().size()) {
                    ApplyListApi.ApplyListResult.RowsBean item = adapter.getItem(position);

                    // Hides the row: a local record keyed by hash key is stored and the map is
                    // reloaded so later fetches can filter it. It is then removed from exposedList
                    // so no exposure write follows, and removed from the adapter.
                    FriendApplyEntity friendApplyEntity = new FriendApplyEntity(item.getHashKey(), 2, "" + TimeUtils.getServerTime(), -1);
                    DbManager.getInstance().getFriendApplyManager().insertFriendApply(friendApplyEntity);
                    friendApplyMap = DbManager.getInstance().getFriendApplyManager().getAllFriendApplies();

                    exposedList.remove(item);
                    adapter.remove(item);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ApplyListApi.ApplyListResult.RowsBean item = NewFriendActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.contact_item_new_friend_root) {
                    String userId = item.getFromUserUid();
                    // Picks the other party and the verification flag. Example: beStatus 0 from
                    // another user gives that user with true; the logged-in user as sender gives
                    // beUserUid with false; beStatus 1 gives false.
                    boolean isWaitPassVerification = true;

                    int beStatus = item.getBeStatus();
                    if (beStatus == 1) {
                        isWaitPassVerification = false;
                        if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                            userId = item.getBeUserUid();
                        }
                    }

                    // 自己发起的申请不算待验证
                    if (userId.equals(SpManager.getInstance().getLoginInfo().getUserUID())) {
                        userId = item.getBeUserUid();
                        isWaitPassVerification = false;
                    }
                    Intent intent = new Intent(NewFriendActivity.this, ContactDetailActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("isWaitPassVerification", isWaitPassVerification);
                    intent.putExtra("isFromNewFriend", true);

                    // Launched through resultLauncher so that a returned contactId triggers
                    // onContactResult.
                    resultLauncher.launch(intent);
                } else if (view.getId() == R.id.tv_item_new_friend_status) {
                    // Tapping the status view accepts the application straight away.
                    passFriendApply(item);
                }
            }
        });

        adapter.setExposureListener(new NewFriendAdapter.onExposureListener() {
            @Override
            public void onExpose(ApplyListApi.ApplyListResult.RowsBean contactsBean) {
                if (!exposedList.contains(contactsBean)) {
                    exposedList.add(contactsBean);
                }
            }
        });
        loadApplyList();
    }

    @Override
    public void onDestroy() {
        // Writes exposures not yet flushed by an idle scroll, for example when the list was never
        // scrolled.
        if (exposedList.size() > 0) {
            for (ApplyListApi.ApplyListResult.RowsBean contactsBean : exposedList) {
                DbManager.getInstance().getFriendApplyManager().updateApplyStatus(contactsBean.getBeStatus(), contactsBean.getHashKey());
            }
        }
        // Tells observers to recount applications; posted before super.onDestroy.
        LiveDataBus.getInstance().with("updateFriendApplyNum").setValue(true);
        super.onDestroy();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh restarts at page 1, and fetchApplyList clears the old rows for
                // that page.
                pageNumber = 1;
                loadApplyList();
            }
        });
        mBinding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber += 1;
                loadApplyList();
            }
        });
        click(mIvLeftBack, this::onBackClick);
    }

    @Override
    public boolean onHandleOnBackPressed() {
        // Both back paths set RESULT_OK before finishing.
        setResult(RESULT_OK);
        finish();
        return true;
    }

    private void onBackClick(View view) {
        setResult(RESULT_OK);
        finish();
    }


    public final void loadApplyList() {
        fetchApplyList();
    }

    public final void passFriendApply(ApplyListApi.ApplyListResult.RowsBean rowsBean) {
        String userId = SpManager.getInstance().getLoginInfo().getUserUID();
        // Always accepts the sender of the row, fromUserUid.
        String friendId = rowsBean.getFromUserUid();

        HttpEngine.postWithOwner(this,
                new PassApplyApi()
                        .setUserUid(userId)
                        .setFriendUserUid(friendId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // On success, fetches the new friend's details and reloads from page 1, so
                        // the accepted row shows its new status.
                        pageNumber = 1;
                        ContactInitializer.fetchFriendDetail(friendId, userId);
                        loadApplyList();
                    }
                });
    }

    public final void fetchApplyList() {
        // The loading dialog is hidden on both the failure and the success path.
        this.showLoadingDialog("");
        HttpEngine.postWithOwner(this,
                new ApplyListApi()
                        .setPageNumber(pageNumber)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageNumber - 1))
                        .setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        // The empty view is shown only for a failed first page; later pages keep
                        // the rows already loaded.
                        if (pageNumber == 1) {
                            showEmptyView();
                        }
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                        // Missing data or rows means no results: the empty view on page 1, or no
                        // more load-more on later pages.
                        if (result.getData() == null || result.getData().getRows() == null) {
                            if (pageNumber == 1) {
                                showEmptyView();
                            } else {
                                mBinding.srlRefresh.setEnableLoadMore(false);
                            }
                        } else {
                            // Page 1 replaces the old rows and re-enables load-more that an
                            // earlier last page turned off.
                            if (pageNumber == 1) {
                                applyList.clear();
                                mBinding.srlRefresh.setEnableLoadMore(true);
                            }
                            List<ApplyListApi.ApplyListResult.RowsBean> cacheRowsList = new ArrayList<>();
                            // Rows with no local record, or with an isRead other than -1, are
                            // kept; with an empty map every row is kept.
                            if (!friendApplyMap.isEmpty()) {
                                for (int i = 0; i < result.getData().getRows().size(); i++) {
                                    FriendApplyEntity local = friendApplyMap.get(result.getData().getRows().get(i).getHashKey());
                                    if (local == null || !Integer.valueOf(-1).equals(local.getIsRead())) {
                                        cacheRowsList.add(result.getData().getRows().get(i));
                                    }
                                }
                            } else {
                                cacheRowsList.addAll(result.getData().getRows());
                            }

                            applyList.addAll(cacheRowsList);
                            adapter.notifyDataSetChanged();
                        }
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                        hideDialog();
                    }
                });
    }

    public final void showEmptyView() {
        // Sets the empty layout only once, however many times this is called.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(R.layout.layout_empty_apply);
        }
    }

}
