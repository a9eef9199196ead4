/*
 * Paged sticker store screen that runs in one of two modes fixed by the "type" argument. Type 1
 * shows single featured stickers in a four-column grid, and any other value shows sticker packages
 * in a vertical list. initView reads the arguments, picks the page size and adapter, and loads the
 * first page; initData then wires load-more and the click handlers for that mode, so the adapter
 * for the current mode must exist before initData runs. Both loaders share page and pageSize and
 * advance page only after a non-empty page. Package rows carry an add state (0 not added, 1
 * adding, 2 added), which updatePackageState sets from the add request's callbacks and from the
 * detail screen's result.
 */
package com.ab.im.chat.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.activity.StickersPackageActivity;
import com.ab.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.ab.im.chat.adapter.FrgStickersMallPackageRvAdapter;
import com.ab.im.chat.api.StickersCollectAddApi;
import com.ab.im.chat.api.StickersPackageMallGetListApi;
import com.ab.im.chat.api.StickersPackageUsedAddApi;
import com.ab.im.chat.api.StickersSearchListApi;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.bean.StickersPackageBean;
import com.ab.im.chat.databinding.FragmentStickersMallBinding;
import com.ab.im.chat.pop.StickersConfirmPopup;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 表情商城页面
 * 包含两种类型：
 *   type = 0：表情包列表模式（默认）
 *   type = 1："表情的精选"模式
 * 支持分页加载、点击表情包进入详情、长按保存表情功能
 */
public class StickersMallFragment extends BaseFragment<FragmentStickersMallBinding> {

    /**
     * Empty string when no user info is stored; sent as the owner in every request.
     */
    public String userUid;//用户 uid
    public int type;//表情类型 0 表情包 1 精选
    public String chatId;//聊天 ID
    /**
     * Only a default: initView overrides it with 32 or 15 before the first request.
     */
    public int pageSize = 30;//每页的数量
    /**
     * One-based page for the next request; it only moves forward after a page comes back
     * non-empty, and refresh is disabled, so it is never reset.
     */
    public int page = 1;//当前页码
    public FrgStickersMallFeaturedRvAdapter featuredAdapter;//精选 表情列表适配器
    public FrgStickersMallPackageRvAdapter packageAdapter;//表情包列表适配器

    //表情包详情页的结果
    public ActivityResultLauncher activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Registered from a field initializer, so registration happens while the fragment
                // is constructed, which AndroidX requires before the fragment is started. Only
                // package mode reacts: an OK result carrying "addedPackageId" marks that row as
                // added, and any other result leaves the list unchanged.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (type == 0) {//表情包 模式下
                        if (Activity.RESULT_OK != result.getResultCode()) {
                            return;
                        }
                        // The result intent is read only after the RESULT_OK check; a missing
                        // extra leaves every row as it was.
                        String result2 = result.getData().getStringExtra("addedPackageId");//获取表情包 ID
                        if (result2 != null) {
                            updatePackageState(result2, 2);//表情包更新为已添加
                        }
                    }
                }
            });

    /**
     * Android recreates fragments through a public no-argument constructor, so state travels in
     * the arguments Bundle instead of constructor parameters.
     */
    public StickersMallFragment() {
    }

    /**
     * Type is read once in initView and fixes the mode for the fragment's whole lifetime.
     */
    public static StickersMallFragment newInstance(int type, String chatId) {
        StickersMallFragment fragment = new StickersMallFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("chatId", chatId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_stickers_mall;
    }

    //初始化
    @Override
    public void initView() {
        //获取参数
        Bundle arguments = getArguments();
        // Without arguments, type stays 0, which selects package mode, and chatId stays null.
        if (arguments != null) {
            type = arguments.getInt("type");
            chatId = arguments.getString("chatId");
        }
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        binding.tvTitle.setText(type == 1 ? R.string.chat_stickers_featured : R.string.chat_stickers_package_featured);
        // The start offset is pageSize * (page - 1), e.g. featured page 3 starts at 64 and package
        // page 3 starts at 30.
        pageSize = type == 1 ? 32 : 15;//精选每页 32 个，表情包每页 15 个
        initRecyclerView();//初始化 RecyclerView
        //首次加载数据
        loadData();
    }

    //初始化 RecyclerView
    public final void initRecyclerView() {
        // Each mode builds only its own adapter; the other adapter field stays null, and every
        // later use first checks type.
        if (type == 1) {//精选模式
            featuredAdapter = new FrgStickersMallFeaturedRvAdapter();
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null);
            featuredAdapter.setEmptyView(emptyView);
            binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            XGridBuilder gridBuilder = new XGridBuilder(getContext());
            binding.rv.addItemDecoration(gridBuilder.setHLineSpacing(20).setHLineSpacing(16).build());
            binding.rv.setAdapter(featuredAdapter);
        } else {//表情包模式
            packageAdapter = new FrgStickersMallPackageRvAdapter();
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null);
            packageAdapter.setEmptyView(emptyView);
            binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rv.setAdapter(packageAdapter);
            XLinearBuilder linearBuilder = new XLinearBuilder(getContext());
            binding.rv.addItemDecoration(linearBuilder.setSpacing(14).setColor(Color.TRANSPARENT).build());
        }
    }

    //数据加载
    public final void loadData() {
        // Single entry point for both the first load and every load-more.
        if (type == 1) {
            loadFeaturedList();//加载表情精选
        } else {
            loadPackageList();//加载表情包
        }
    }

    //表情精选
    public final void loadFeaturedList() {
        HttpEngine.getWithOwner(this,
                new StickersSearchListApi()//搜索接口
                        .setUserUid(userUid)//用户 id
                        .setPageNumber(page)//页码
                        .setPageSize(pageSize)//每页的数量
                        .setPageStart(pageSize * (page - 1))//开始位置
                , new SimpleHttpCallback<HttpData<StickersSearchListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersSearchListApi.Response> result) {
                        // Records are appended. An empty page marks no more data and leaves page
                        // unchanged; a non-empty page advances page. When data or records are
                        // null, only the spinner stops, so the next load-more asks for the same
                        // page again.
                        if (result.getData() != null && result.getData().getRecords() != null) {
                            featuredAdapter.addData(result.getData().getRecords());
                            if (result.getData().getRecords().isEmpty()) {
                                binding.srl.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;//页码+1
                                binding.srl.finishLoadMore();
                            }
                        } else {
                            binding.srl.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The page counter is untouched on failure, so the next load-more retries
                        // the same page.
                        HttpExceptionHandler.handleError(e);
                        binding.srl.finishLoadMore();
                    }
                });
    }

    //表情包
    public final void loadPackageList() {
        HttpEngine.getWithOwner(this,
                new StickersPackageMallGetListApi()//表情包列表
                        .setUserUid(userUid)//用户 uid
                        .setPageNumber(page)//页码
                        .setPageSize(pageSize)//每页的数量
                        .setPageStart(pageSize * (page - 1))//开始位置
                , new SimpleHttpCallback<HttpData<StickersPackageMallGetListApi.Response>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<StickersPackageMallGetListApi.Response> result) {
                        // Each row is wrapped in a MallPackageVO, which holds the add state that
                        // updatePackageState changes.
                        if (result.getData() != null && result.getData().getRows() != null) {
                            //将表情包列表转换为MallPackageVO列表
                            List<FrgStickersMallPackageRvAdapter.MallPackageVO> list = new ArrayList<>();
                            for (StickersPackageBean packageBean : result.getData().getRows()) {
                                list.add(new FrgStickersMallPackageRvAdapter.MallPackageVO(packageBean));
                            }
                            packageAdapter.addData(list);
                            if (result.getData().getRows().isEmpty()) {
                                binding.srl.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                                binding.srl.finishLoadMore();
                            }
                        } else {
                            binding.srl.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                        binding.srl.finishLoadMore();
                    }
                });
    }

    //初始化数据
    @Override
    public void initData() {
        // Refresh is disabled, so the list only grows through load-more.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(true);
        binding.srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();//加载更多数据
            }
        });
        if (type == 1) {
            featuredAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    StickersBean itemOrNull = featuredAdapter.getItemOrNull(position);
                    if (itemOrNull != null) {
                        showSaveConfirmPopup(view, itemOrNull);//显示保存确认弹窗
                    }
                    // Returning true consumes the long press, so it does not also fire a normal
                    // item click.
                    return true;
                }
            });
        } else {
            // Only taps on bt_add reach the child listener and start an add; taps elsewhere on the
            // row fall through to the item click that opens the detail screen.
            packageAdapter.addChildClickViewIds(R.id.bt_add);//添加添加按钮的点击事件
            packageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    FrgStickersMallPackageRvAdapter.MallPackageVO itemOrNull = packageAdapter.getItemOrNull(position);
                    if (itemOrNull != null && itemOrNull.getBean() != null) {
                        addPackageToUsed(itemOrNull.getBean());//添加表情包
                    }
                }
            });
            packageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    FrgStickersMallPackageRvAdapter.MallPackageVO itemOrNull = packageAdapter.getItemOrNull(position);
                    if (itemOrNull != null && itemOrNull.getBean() != null) {
                        openPackageDetail(itemOrNull.getBean().getId());//打开表情包详情
                    }
                }
            });
        }
    }

    //打开表情包详情
    public final void openPackageDetail(String id) {
        // The top activity hosts the launch, but the result still comes back through this
        // fragment's activityLauncher callback.
        StickersPackageActivity.launchDetailForResult(
                ActivityUtils.getTopActivity(), chatId, id, activityLauncher
        );
    }

    //添加表情包
    public final void addPackageToUsed(StickersPackageBean packageBean) {
        // Skipped while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        String packageId = packageBean.getId();
        // The row goes through states in order: onStart sets 1 (adding), failure puts it back to
        // 0, and success records the package in EmojiManage and then sets 2.
        HttpEngine.postWithOwner(this,
                new StickersPackageUsedAddApi()//表情包添加接口
                        .setUserUid(userUid)//用户 uid
                        .setStickersSetId(packageId)//表情包 id
                , new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // The base class's failure handling runs first, then the row goes back to
                        // not added so the add button can be used again.
                        super.onFail(e);
                        updatePackageState(packageId, 0);//表情包状态更新为未添加
                    }

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                        updatePackageState(packageId, 1);//表情包状态更新为添加中
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The local used-package list is updated before the row shows as added.
                        EmojiManage.getInstance().addUsedPackage(new BigEmojiPackage(packageBean));//添加表情包
                        updatePackageState(packageId, 2);//表情包状态更新为已添加
                    }
                });
    }

    //表情包状态更新
    public final void updatePackageState(String packageId, int state) {
        //查找表情包在列表中的位置
        int index = -1;
        // Linear search by package id that stops at the first match; when no loaded row has that
        // id, nothing is changed.
        for (int i = 0; i < packageAdapter.getData().size(); i++) {
            if (packageId.equals(packageAdapter.getData().get(i).getBean().getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            packageAdapter.getData().get(index).setState(state);//更新表情包状态
            // Only the changed row is rebound, not the whole list.
            packageAdapter.notifyItemChanged(index);//通知适配器刷新
        }
    }

    //保存确认弹窗
    public final void showSaveConfirmPopup(View view, StickersBean bean) {
        // Skipped while the fragment is not attached to an activity.
        if (getActivity() == null) {
            return;
        }
        StickersConfirmPopup confirmPopup = new StickersConfirmPopup(
                getActivity(), StringUtils.getString(R.string.chat_stickers_save), false
        );
        confirmPopup.setOnConfirmClickListener(new StickersConfirmPopup.OnConfirmClickListener() {
            @Override
            public void onKeepOpenClick() {
            }

            @Override
            public void onConfirmClick() {
                collectSticker(bean);//将表情添加到收藏列表
            }
        });
        // The popup sits above the pressed sticker, centred horizontally, and is destroyed on
        // dismiss, so each long press builds a new one.
        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true).atView(view)
                .isCenterHorizontal(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .popupPosition(PopupPosition.Top)
                .asCustom(confirmPopup).show();
    }

    //将表情添加到收藏列表
    public final void collectSticker(StickersBean bean) {
        if (getActivity() == null) {
            return;
        }
        // The sticker's id is sent as its key, together with its URLs, dimensions and size.
        HttpEngine.postWithOwner(this,
                new StickersCollectAddApi()
                        .setUserUid(userUid)//用户 uid
                        .setStickersKey(bean.getId())//表情 id
                        .setContentUrl(bean.getContentUrl())//表情 url
                        .setThumbUrl(bean.getThumbUrl())//表情缩略图 url
                        .setWidth(bean.getWidth())//表情宽度
                        .setHeight(bean.getHeight())//表情高度
                        .setSize(bean.getSize())
                , new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The key is set only after the server accepts the sticker, so the local
                        // favourite uses the same key that was sent; this class does not override
                        // onFail, so on failure the local favourites are not changed.
                        bean.setStickersKey(bean.getId());//设置表情 key
                        EmojiManage.getInstance().addLikeSticker(bean);//添加表情
                        ToastUtil.show(R.string.chat_link_toast_add_success);
                    }
                });
    }
}
