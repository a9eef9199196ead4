/*
 * Shows a paged grid of saved quick-web entries loaded from the server, with an add tile (qaUuid
 * "ICON_ADD") that is kept as the last item. Tapping an entry opens it in WebViewActivity, going
 * through a password check first when the entry has a password. Manage mode, toggled by the manage
 * and complete buttons, does three things: it turns off dismissal by outside touch, makes taps on
 * appType 1 entries open the edit popup, and puts the adapter into manage mode. Deletes are
 * confirmed in a dialog, sent to the server and then removed locally. Saved results from
 * QuickWebSetPopup are merged into the adapter list in front of the add tile.
 */
package com.ab.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.R;
import com.ab.base.activity.BaseActivity;
import com.ab.base.adapter.PopQuickWebManagerRvAdapter;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.QuickWebDeleteApi;
import com.ab.base.http.api.QuickWebGetListApi;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.web.WebViewActivity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.http.exception.ServerException;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

/**
 * page: 一键访问，网页管理弹窗.
 */

public class QuickWebManagerPopup extends PositionPopupView {

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public View manageButton;

    public View completeButton;

    public PopQuickWebManagerRvAdapter adapter;

    /**
     * This is the add tile placeholder. Every page load moves it back to the end of the list.
     */
    public QuickWebEntity addEntity;

    /**
     * doMeasure defers to the parent only on the first call, so later layout passes, such as
     * loading more tiles, do not re-measure the popup.
     */
    public boolean firstMeasure = true;

    /**
     * page is one-based and only advances while the server reports more items remaining.
     */
    public int page = 1;

    public int pageSize = 20;

    public QuickWebManagerPopup(@NonNull Context context) {
        super(context);

        // The adapter is built in the constructor, so it already exists when initAdapter and
        // initData run from onCreate.
        adapter = new PopQuickWebManagerRvAdapter();
    }

    @Override
    public void doMeasure() {
        if (firstMeasure) {
            super.doMeasure();

            firstMeasure = false;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_quick_web_manager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        recyclerView = findViewById(R.id.rv);

        refreshLayout = findViewById(R.id.srl);

        manageButton = findViewById(R.id.bt_manager);

        completeButton = findViewById(R.id.bt_complete);

        manageButton.setVisibility(View.VISIBLE);

        completeButton.setVisibility(View.GONE);

        ClickUtils.applySingleDebouncing(manageButton, view -> {
            // Outside-touch dismissal is turned off while managing, so a stray tap cannot close
            // the popup mid-edit; the complete button turns it back on.
            popupInfo.isDismissOnTouchOutside = false;

            manageButton.setVisibility(View.GONE);

            completeButton.setVisibility(View.VISIBLE);

            adapter.setManageMode(true);
        });

        ClickUtils.applySingleDebouncing(completeButton, view -> {
            popupInfo.isDismissOnTouchOutside = true;

            manageButton.setVisibility(View.VISIBLE);

            completeButton.setVisibility(View.GONE);

            adapter.setManageMode(false);
        });

        // Only load-more is enabled, so the list is only ever appended to and never reloaded from
        // page 1.
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }
        });

        // Wiring order matters: initData adds the add tile to an adapter that initAdapter has
        // already attached, then requests the first page.
        blurBackground();

        initAdapter();

        initData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        QuickWebEntity entity = this.adapter.getItem(position);

        if (entity == null) {
            return;
        }

        // 处理添加按钮
        if (entity.getQaUuid().equals("ICON_ADD")) {
            showAddPopup();

            return;
        }

        // 管理模式下点击进入编辑
        if (this.adapter.isManageMode()) {
            // In manage mode only appType 1 entries react to taps. The path is
            // showEditPopup(entity, true), then selectEntity(entity, false), then an optional
            // password check, then showEditPopup(entity, false), which opens the edit popup.
            if (entity.getAppType() == 1) {
                showEditPopup(entity, true);
            }

            return;
        }

        // Outside manage mode a tap opens the entry, after a password check if it has one.
        selectEntity(entity, true);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_delete) {
            QuickWebEntity entity = this.adapter.getItem(position);

            if (entity == null) {
                return;
            }

            confirmDelete(entity);
        }
    }

    /**
     * openDirectly is the flag passed to selectEntity. entity is the one returned by the verify
     * popup.
     */
    private void onVerified(boolean openDirectly, QuickWebEntity entity) {
        if (openDirectly) {
            openEntity(entity);
        } else {
            showEditPopup(entity, false);
        }
    }

    public final void blurBackground() {
        // 1. 获取根视图和 View 的背景（Drawable）
        View decorView = getActivity().getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();

        // 2. 初始化 BlurView
        BlurView blurView = findViewById(R.id.blurView);
        blurView.setupWith(rootView, new RenderScriptBlur(getActivity()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(5.0F);

        // 3. 确保 BlurView 的裁剪区域和设置为和背景相同
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        blurView.setClipToOutline(true);
    }

    public final void initAdapter() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        adapter.addChildClickViewIds(R.id.bt_delete);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        recyclerView.setAdapter(adapter);

        // The grid and its spacing decoration both use 6 columns, so the two counts must change
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(6), false));
    }

    public final void initData() {
        // The add tile is added before the first request, so it shows even if that request fails.
        addEntity = new QuickWebEntity();

        addEntity.setQaUuid("ICON_ADD");

        adapter.addData(addEntity);

        requestList();
    }

    public final void showAddPopup() {
        // A null entity makes the set popup create a new entry rather than edit one.
        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), null);

        popup.setOnSaveListener(entity -> {
            saveEntity(entity);
        });

        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(Boolean.TRUE)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    public final void confirmDelete(QuickWebEntity entity) {
        // The three strings are the confirm button text, the title and the tips, read from
        // resources.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(getActivity(), StringUtils.getString(R.string.pop_quick_web_manager_delete_bt_confirm), StringUtils.getString(R.string.pop_quick_web_manager_delete_title), StringUtils.getString(R.string.pop_quick_web_manager_delete_tips));

        popup.setOnConfirmClickListener(() -> {
            deleteEntity(entity);
        });

        new XPopup.Builder(getActivity())
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    private void deleteEntity(QuickWebEntity entity) {
        requestDelete(entity);
    }

    public final void showEditPopup(QuickWebEntity entity, boolean openDirectly) {
        // With openDirectly true, the call is routed through selectEntity with false, so any
        // password check happens before the edit popup opens.
        if (openDirectly) {
            selectEntity(entity, false);

            return;
        }

        QuickWebSetPopup popup = new QuickWebSetPopup(getActivity(), entity);

        popup.setOnSaveListener(entity1 -> {
            saveEntity(entity1);
        });

        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(Boolean.TRUE)
                .autoFocusEditText(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(popup)
                .show();
    }

    public final void showLoading() {
        // A null activity also fails the instanceof test, so loading is shown only when the host
        // is a BaseActivity.
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog("");
        }
    }

    public final void dismissLoading() {
        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideDialog();
        }
    }

    public final void saveEntity(QuickWebEntity entity) {
        if (entity == null) {
            return;
        }

        // indexOf matches on QuickWebEntity equality. An existing match is replaced but keeps the
        // old appType and sort. A new entry is inserted at size minus one, which is just before
        // the add tile. For example, [A, B, ADD] with a new C becomes [A, B, C, ADD]. This relies
        // on the add tile always being present.
        int index = adapter.getData().indexOf(entity);

        if (index >= 0) {
            entity.setAppType(adapter.getData().get(index).getAppType());

            entity.setSort(adapter.getData().get(index).getSort());

            adapter.getData().set(index, entity);
        } else {
            adapter.getData().add(adapter.getData().size() - 1, entity);
        }

        adapter.notifyDataSetChanged();
    }

    public final void selectEntity(QuickWebEntity entity, boolean openDirectly) {
        // A password-protected entry goes through the verify popup, and the verified entity is
        // passed on to onVerified with the same openDirectly flag.
        if (entity.hasPassword()) {
            QuickWebVerifyPswPopup popup = new QuickWebVerifyPswPopup(getActivity(), entity);

            popup.setOnVerifyListener(verified -> {
                onVerified(openDirectly, verified);
            });

            new XPopup.Builder(getActivity())
                    .autoOpenSoftInput(Boolean.TRUE)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(popup)
                    .show();
        } else {
            if (openDirectly) {
                openEntity(entity);
            } else {
                showEditPopup(entity, false);
            }
        }
    }

    public final void openEntity(QuickWebEntity entity) {
        // The entry opens over the current top activity, and the popup closes afterwards.
        WebViewActivity.startWithEntity(ActivityUtils.getTopActivity(), entity);

        dismiss();
    }


    public final void requestList() {
        // pageStart is the zero-based offset: page 1 gives 0, and page 3 with pageSize 20 gives
        // 40.
        HttpEngine.postWithOwner(this, new QuickWebGetListApi()
                        .setPageNumber(page)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (page - 1)),
                new SimpleHttpCallback<HttpData<QuickWebGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);

                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<QuickWebGetListApi.Response> data) {
                        // The add tile is removed, appended to the response items, then all items
                        // are added. This keeps it last after every page, and it requires the
                        // returned item list to be mutable.
                        if (data.getData() != null && data.getData().getItems() != null) {
                            // 移除最后的添加按钮
                            adapter.remove(addEntity);

                            // 追加一操作按钮
                            data.getData().getItems().add(addEntity);

                            adapter.addData(data.getData().getItems());

                            // With pageSize 20 and a total of 35, page 1 gives 20 < 35, so page
                            // becomes 2. The next load gives 40 >= 35, which marks no more data.
                            if (page * pageSize >= data.getData().getTotalCount()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;

                                refreshLayout.finishLoadMore();

                            }
                        }

                        // This also runs when the response has no data or no items, so the
                        // load-more indicator always stops.
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public final void requestDelete(QuickWebEntity entity) {
        // Loading is shown before the request and dismissed on both the failure and success paths.
        showLoading();

        HttpEngine.postWithOwner(this, new QuickWebDeleteApi()
                        .setQaUuid(entity.getQaUuid())
                        .setAppType(String.valueOf(entity.getAppType())),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        dismissLoading();

                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Only a true result counts as success. A null or false result goes
                        // through onFail with a generic message, so loading is dismissed and the
                        // error is handled in one place.
                        if (data.getData() != null && data.getData()) {
                            dismissLoading();

                            ToastUtil.show(R.string.pop_quick_web_manager_delete_toast_success);

                            // The item is removed locally without refetching, and the page counter
                            // is left as it was.
                            adapter.remove(entity);

                            adapter.notifyDataSetChanged();
                        } else {
                            onFail(new ServerException(StringUtils.getString(R.string.common_operate_fail)));
                        }
                    }
                });
    }
}
