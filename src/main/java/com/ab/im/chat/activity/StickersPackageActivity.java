/*
 * Sticker package detail screen. It loads a package either by package id (type 0) or by the id of
 * one of its stickers (type 1), and shows its thumbnail, name, description and stickers in a
 * four-column grid. Both load paths always end in bindPackageViews, even on failure, while
 * packageBean may still be null, so each view falls back to empty text and a disabled add button.
 * A successful add records the package in EmojiManage, and finish then returns RESULT_OK with
 * "addedPackageId".
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.ab.im.chat.api.StickersPackageDetailApi;
import com.ab.im.chat.api.StickersPackageDetailByStickersIdApi;
import com.ab.im.chat.api.StickersPackageUsedAddApi;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.StickersPackageBean;
import com.ab.im.chat.databinding.ActivityStickersPackageBinding;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;

/**
 * emoji表情包详情
 */
public class StickersPackageActivity extends BaseActivity<ActivityStickersPackageBinding> {

    public StickersPackageBean packageBean;
    public FrgStickersMallFeaturedRvAdapter adapter;

    public String chatId;
    public String stickersPackageId;
    public String stickersId;
    /**
     * Picks the request in loadPackage; a missing extra reads as 0.
     */
    public int type;//0:显示表情包，1：根据表情id展示表情包
    public String userUid;

    /**
     * Opens by package id through a result launcher, so the caller receives "addedPackageId" when
     * the package was added here.
     */
    public static void launchDetailForResult(Context context, String chatId,String stickersPackageId,
                                             ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type",0);//0:显示表情包，1：根据表情id展示表情包
        intent.putExtra("chatId", chatId);
        intent.putExtra("stickersPackageId",stickersPackageId);
        launcher.launch(intent);
    }

    /**
     * Opens by sticker id with a plain start. stickersPackageId is not set on this path.
     */
    public static void startDetail(Context context, String chatId,String stickersId) {
        Intent intent = new Intent(context, StickersPackageActivity.class);
        intent.putExtra("type",1);//0:显示表情包，1：根据表情id展示表情包
        intent.putExtra("chatId", chatId);
        intent.putExtra("mStickersId",stickersId);
        context.startActivity(intent);
    }

    /**
     * Set only by a successful add request and read in finish.
     */
    public boolean packageAdded;

    @Override
    public void finish() {
        if (packageAdded) {
            Intent intent = new Intent();
            intent.putExtra("addedPackageId", stickersPackageId);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    public final void initAdapter(){
        adapter = new FrgStickersMallFeaturedRvAdapter();
        // The empty view appears while the sticker list is empty, for example when loading fails.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_chat_list_no_data, null));
        mBinding.rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mBinding.rv.addItemDecoration(new XGridBuilder(this)
                .setHLineSpacing(20)
                .setHLineSpacing(16)
                .build());
        mBinding.rv.setAdapter(adapter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_stickers_package_detail));
        type  = getIntent().getIntExtra("type",0);
        chatId = getIntent().getStringExtra("chatId");
        stickersPackageId = getIntent().getStringExtra("stickersPackageId");
        stickersId = getIntent().getStringExtra("mStickersId");
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        // An empty user id is sent when no user info is stored.
        userUid = (userInfo == null ? "":userInfo.getUserUid());
        // The adapter must exist before loading, because bindPackageViews passes the stickers to
        // it.
        initAdapter();
        loadPackage();
    }

    @Override
    public void onEvent() {
        click(mBinding.btAdd, v -> {
            addPackage();
        });
    }

    public final void addPackage() {
        // A null packageBean sends an empty set id. On success the button switches to the added
        // label and is disabled so the same package is not added twice.
        HttpEngine.postWithOwner(this, new StickersPackageUsedAddApi().setUserUid(userUid).setStickersSetId(packageBean == null ? "":packageBean.getId()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        packageAdded = true;
                        mBinding.btAdd.setText(R.string.chat_emoji_added);
                        mBinding.btAdd.setEnabled(false);
                        //添加使用的表情包
                        EmojiManage.getInstance().addUsedPackage(new BigEmojiPackage(packageBean));
                    }
                });
    }


    public final void bindPackageViews() {
        ImageLoader.getInstance().loadUrl(packageBean == null ? "":packageBean.getThumbUrl())
                .setPlaceholderResId(R.drawable.error_image_icon_no_corner)
                .setErrorResId(R.drawable.error_image_icon_no_corner)
                .into(mBinding.ivPackage);
        mBinding.tvPackageName.setText(packageBean == null ? "":packageBean.getName());
        mBinding.tvPackageDesc.setText(packageBean == null ? "":packageBean.getDescription());
        // A downloaded package shows the added label with the button disabled. A null bean also
        // leaves the button disabled.
        mBinding.btAdd.setText(packageBean != null && packageBean.isDownLoad()
                ? R.string.chat_emoji_added : R.string.chat_emoji_add_to);
        mBinding.btAdd.setEnabled(packageBean != null && !packageBean.isDownLoad());
        // The grid is filled only when a package was loaded; otherwise the empty view stays.
        if(packageBean != null){
            adapter.setList(packageBean.getStickersList());
        }
    }

    public final void loadPackage() {
        if(type == 1){
            loadPackageDetailByStickersId();
        }else {
            loadPackageDetail();
        }
    }

    public final void loadPackageDetail() {
        HttpEngine.getWithOwner(this, new StickersPackageDetailApi().setUserUid(userUid).setStickersSetId(stickersPackageId), new SimpleHttpCallback<HttpData<StickersPackageBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                bindPackageViews();
            }

            @Override
            public void onSucceed(HttpData<StickersPackageBean> data) {
                // Empty data keeps the previous packageBean, which is null on the first load, and
                // shows a generic error toast before binding.
                if(data.getData() != null){
                    packageBean = data.getData();
                }else {
                    ToastUtil.showMessageRes(R.string.business_code_99999);
                }
                bindPackageViews();
            }
        });
    }

    public final void loadPackageDetailByStickersId() {
        // Same flow as loadPackageDetail, but the package is looked up by the id of a sticker it
        // contains.
        HttpEngine.getWithOwner(this, new StickersPackageDetailByStickersIdApi().setUserUid(userUid).setStickersId(stickersId), new SimpleHttpCallback<HttpData<StickersPackageBean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                bindPackageViews();
            }

            @Override
            public void onSucceed(HttpData<StickersPackageBean> data) {
                if(data.getData() != null){
                    packageBean = data.getData();
                }else {
                    ToastUtil.showMessageRes(R.string.business_code_99999);
                }
                bindPackageViews();
            }
        });
    }
}
