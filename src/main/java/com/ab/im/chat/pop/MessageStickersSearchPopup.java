/*
 * A bottom popup that searches stickers by keyword, shows the results in a paged four-column grid,
 * and passes a tapped or saved sticker to the caller's listener. Pressing Enter resets paging and
 * either clears the list or calls searchStickers. Each successful page replaces or extends the
 * adapter data and advances pageIndex, and load-more repeats the request with the stored keyword.
 * After show, a soft-input listener lifts the content above the keyboard and caps its height at
 * half the screen, then restores the position and height when the keyboard closes. contentHeight
 * keeps the largest measured height across these resizes.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.ab.im.chat.api.StickersSearchListApi;
import com.ab.im.chat.bean.StickersBean;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 表情搜索面板
 */

public class MessageStickersSearchPopup extends BottomPopupView {

    public int pageSize = 30;
    /**
     * One-based number of the next page to request. It is reset to 1 on a new search and on
     * dismiss, and advanced only when a non-empty page arrives.
     */
    public int pageIndex = 1;
    public String chatId;
    public String contextTitle;
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter();

    public OnActionListener actionListener;

    /**
     * Latest non-zero keyboard height. The runnable posted by applyKeyboardHeight reads this field
     * when it runs, so the newest height wins if several changes are queued.
     */
    public int keyboardHeight = 0;

    /**
     * Largest content height seen so far. Each resize raises it with Math.max and never lowers it,
     * and dismiss reapplies it without the half-screen cap.
     */
    public int contentHeight = 0;

    /**
     * 表情搜索面板
     *
     * @param context 上下文
     */
    public MessageStickersSearchPopup(@NonNull Context context, String chatId, String contextTitle, OnActionListener actionListener) {
        super(context);
        this.chatId = chatId;
        this.contextTitle = contextTitle;
        this.actionListener = actionListener;
        // Starting with an empty keyword makes updateVisibility show the placeholder and the more
        // button instead of the list.
        this.keyword = "";
        pageIndex = 1;
    }

    public View moreButton;
    public View noSearchArea;
    public View noSearchIcon;
    public View noSearchText;
    public SmartRefreshLayout refreshLayout;
    public EditText searchEdit;
    public RecyclerView recyclerView;

    @Override
    public void onCreate() {
        super.onCreate();
        moreButton = findViewById(R.id.bt_more);
        noSearchArea = findViewById(R.id.area_no_search);
        noSearchIcon = findViewById(R.id.iv_no_search);
        noSearchText = findViewById(R.id.tv_no_search);
        refreshLayout = findViewById(R.id.srl);
        searchEdit = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.rv);

        // Only pull-up loading is enabled. It searches with the stored keyword, so text typed
        // without pressing Enter does not change the paged query.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                searchStickers(keyword);
            }
        });

        findViewById(R.id.iv_cancel).setOnClickListener(view -> dismiss());
        moreButton.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onMoreClicked();
            }
            dismiss();
        });

        // Only the ACTION_DOWN of Enter starts a search. Returning false leaves the event
        // unconsumed.
        searchEdit.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                // Resetting the page and the no-more-data flag first makes the next response
                // replace the list, and lets load-more work again after an earlier search ran out.
                pageIndex = 1;
                refreshLayout.setNoMoreData(false);
                Editable text = searchEdit.getEditableText();
                // An empty field clears the results without sending a request.
                if (text.length() == 0) {
                    keyword = "";
                    adapter.setList(new ArrayList<>());
                    updateVisibility();
                } else {
                    keyword = text.toString();
                    searchStickers(text.toString());
                }

                // Hiding the keyboard makes the soft-input listener report height 0, which runs
                // alignPopupContent.
                KeyboardUtils.hideSoftInput(MessageStickersSearchPopup.this);
            }
            return false;
        });

        setupRecyclerView();
        updateVisibility();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        keyword = "";
        pageIndex = 1;
    }

    /**
     * 更新视图状态
     */
    public final void updateVisibility() {
        // The more button shows when there is no keyword or no results. The placeholder shows only
        // without a keyword, and the list only with one. A keyword with no results therefore shows
        // the adapter's empty view inside the list.
        moreButton.setVisibility(TextUtils.isEmpty(keyword) || adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        noSearchIcon.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        noSearchText.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);

        refreshLayout.setVisibility(!TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化 recycleView
     */
    public final void setupRecyclerView() {
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_list, null));

        // Four stickers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20).setHLineSpacing(16)
                .build());
        recyclerView.setAdapter(adapter);

        // A tap with no listener does nothing. With a listener, the sticker key is set to the id,
        // the sticker is reported, and the popup closes.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            StickersBean item = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
            if (item == null) {
                return;
            }

            if (MessageStickersSearchPopup.this.actionListener != null) {
                item.setStickersKey(item.getId());
                MessageStickersSearchPopup.this.actionListener.onStickerSelected(item);
                MessageStickersSearchPopup.this.dismiss();
            }
        });

        // Returning true consumes the long press, so it does not also fire the click handler.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            StickersBean item = MessageStickersSearchPopup.this.adapter.getItemOrNull(position);
            if (item == null) {
                return true;
            }

            showSavePopup(view, item);
            return true;
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_stickers_search;
    }

    @Override
    public BasePopupView show() {
        // The listener is registered in a post on the activity content view, so it runs after the
        // popup has been added and laid out.
        super.show();

        // 监听软键盘高度变化
        getActivity().getWindow().getDecorView().findViewById(android.R.id.content).post(new Runnable() {
            @Override
            public void run() {
                // Removing any earlier listener for this popup first keeps repeated show calls
                // from stacking duplicate keyboard callbacks.
                KeyboardUtils.removeLayoutChangeListener(getHostWindow(), MessageStickersSearchPopup.this);
                KeyboardUtils.registerSoftInputChangedListener(getHostWindow(), MessageStickersSearchPopup.this, new KeyboardUtils.OnSoftInputChangedListener() {
                    @Override
                    public void onSoftInputChanged(int height) {
                        onKeyboardHeightChange(height);
                        if (popupInfo != null && popupInfo.xPopupCallback != null) {
                            popupInfo.xPopupCallback.onKeyBoardStateChanged(MessageStickersSearchPopup.this, height);       // 回调外部的软键盘高度监听
                        }
                        if (height == 0) {
                            // 说明 keyboard高度为0即为收起的时候
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    alignPopupContent(MessageStickersSearchPopup.this);
                                }
                            });
                            MessageStickersSearchPopup.this.hasMoveUp = false;
                        } else {
                            // 键盘升起时才限制高度
                            applyKeyboardHeight(height, MessageStickersSearchPopup.this);
                            MessageStickersSearchPopup.this.hasMoveUp = true;
                        }
                    }
                });
            }
        });
        return this;
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        // Reapplies the saved contentHeight with the normal maximum height, undoing the
        // half-screen cap set while the keyboard was open.
        super.dismiss();

        XPopupUtils.applyPopupSize((ViewGroup) this.getPopupContentView(),
                getMaxWidth(), getMaxHeight(),
                getPopupWidth(),
                contentHeight, null);
    }

    /**
     * 对齐内容区域
     *
     * @param popupView 弹窗View
     */
    public void alignPopupContent(BasePopupView popupView) {
        // The height used is the smaller of the content view height and the measured impl view
        // height, and contentHeight then keeps the larger of it and its old value. For example,
        // content 800 and impl 760 give 760, but a stored 900 stays 900. The content then slides
        // back to translationY 0 over 100 ms.
        int contentViewHeight = popupView.getPopupContentView().getHeight();
        int implViewHeight = 0;
        if (popupView.getPopupImplView() != null) {
            implViewHeight = popupView.getPopupImplView().getMeasuredHeight();
            contentViewHeight = Math.min(contentViewHeight, implViewHeight);
        }

        contentHeight = Math.max(contentHeight, contentViewHeight);
        XPopupUtils.applyPopupSize((ViewGroup) this.getPopupContentView(),
                getMaxWidth(), getMaxHeight(),
                getPopupWidth(),
                contentHeight, null);

        // 恢复关闭键盘时由于限定了高度而调整的位置
        popupView.getPopupContentView()
                .animate()
                .translationY(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(100)
                .start();
    }

    /**
     * 对齐键盘高度
     *
     * @param keyboardHeight keyboard高度
     * @param popupView      弹窗View
     */
    public void applyKeyboardHeight(int keyboardHeight, BasePopupView popupView) {
        // The height is stored instead of passed along, so the posted move uses whatever value is
        // current when it runs.
        this.keyboardHeight = keyboardHeight;

        popupView.post(new Runnable() {
            @Override
            public void run() {
                moveContentUp(MessageStickersSearchPopup.this.keyboardHeight, popupView);
            }
        });
    }

    /**
     * 移动内容区域
     *
     * @param moveDistance 移动距离
     * @param popupView    弹窗View
     */
    public final void moveContentUp(int moveDistance, BasePopupView popupView) {
        // Nothing moves unless the popup info exists and enables moving up to the keyboard.
        if (popupView.popupInfo == null || !popupView.popupInfo.isMoveUpToKeyboard) {
            return;
        }

        int contentViewHeight = popupView.getPopupContentView().getHeight();
        int implViewHeight = 0;
        if (popupView.getPopupImplView() != null) {
            implViewHeight = popupView.getPopupImplView().getMeasuredHeight();
            contentViewHeight = Math.min(contentViewHeight, implViewHeight);
        }

        // 限定高度
        contentHeight = Math.max(contentHeight, contentViewHeight);
        // While the keyboard is up, the maximum height is half the screen, for example 1000 px on
        // a 2000 px screen. The content is then moved up by the full keyboard height over 180 ms.
        XPopupUtils.applyPopupSize((ViewGroup) this.getPopupContentView(),
                getMaxWidth(), (int) (ScreenUtils.getScreenHeight() * 0.5),
                getPopupWidth(),
                contentHeight, null);

        popupView.getPopupContentView()
                .animate()
                .translationY(-moveDistance)
                .setDuration(180)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .start();
    }

    /**
     * 搜索关键词
     */
    public String keyword;

    /**
     * 发起搜索
     *
     * @param keyword 关键词
     */
    public final void searchStickers(String keyword) {
        // pageStart is derived from the page number, for example page 3 with size 30 starts at 60.
        // The keyword parameter is sent as the name, while pageIndex is read from the field.
        HttpEngine.getWithOwner(this, new StickersSearchListApi()
                        .setUserUid(chatId)
                        .setName(keyword)
                        .setPageNumber(pageIndex)
                        .setPageSize(pageSize)
                        .setPageStart(pageSize * (pageIndex - 1)),
                new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> result) {
                        if (result.getData() != null && result.getData().getRecords() != null) {
                            // pageIndex is read when the response arrives. Page 1 replaces the
                            // list, and any later page appends to it.
                            if (pageIndex == 1) {
                                adapter.setList(result.getData().getRecords());
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }

                            // An empty page marks the end of the results and leaves pageIndex
                            // unchanged. Any other page moves to the next page number.
                            if (result.getData().getRecords().isEmpty()) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                pageIndex++;
                                refreshLayout.finishLoadMore();
                            }

                        } else {
                            // A response without data or records only ends the loading state, so a
                            // later load-more retries the same page.
                            refreshLayout.finishLoadMore();
                        }

                        updateVisibility();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the loading indicator is stopped and pageIndex is kept, so
                        // the next load-more asks for the same page again.
                        HttpExceptionHandler.handleError(e);
                        refreshLayout.finishLoadMore();
                        updateVisibility();
                    }
                });
    }

    /**
     * 显示保存表情确认弹窗
     */
    public final void showSavePopup(View view, StickersBean item) {
        // Without a host activity no confirmation is shown.
        if (getActivity() == null) {
            return;
        }

        StickersConfirmPopup confirmPopup = new StickersConfirmPopup(
                getActivity(),
                StringUtils.getString(R.string.chat_stickers_save),
                false);
        // Confirming sets the sticker key to its id and reports the save, but only when an action
        // listener exists.
        confirmPopup
                .setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        if (actionListener != null) {
                            item.setStickersKey(item.getId());
                            actionListener.onStickerSave(item);
                        }
                    }

                    @Override
                    public void onKeepOpenClick() {

                    }
                });

        // The confirm popup is anchored above the long-pressed cell, centered horizontally, and
        // destroyed when it closes.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(confirmPopup)
                .show()
        ;
    }

    // 动作回调
    public interface OnActionListener {

        void onStickerSelected(StickersBean bean);  // 选择表情

        void onStickerSave(StickersBean bean);      // 保存表情

        void onMoreClicked();       // 点击更多表情

    }

}
