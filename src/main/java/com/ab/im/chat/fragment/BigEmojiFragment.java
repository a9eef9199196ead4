/*
 * Shows the stickers of one package in a four-column grid with a title and a delete button.
 * newInstance puts the tag and package in the arguments, and initView reads them back before it
 * fills the title and grid; updatePackage can later swap in another package. Tapping a sticker
 * copies its id into its key and passes it to the listener. The delete button posts a request and,
 * once it succeeds, removes the package from EmojiManage's used packages.
 */
package com.ab.im.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ab.base.fragment.BaseFragment;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.view.custom.xdivider.builder.XGridBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.EmojiFragmentAdapter;
import com.ab.im.chat.adapter.FrgStickersMallFeaturedRvAdapter;
import com.ab.im.chat.api.StickersPackageUsedDeleteApi;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.StickersBean;
import com.ab.im.chat.bean.StickersPackageBean;
import com.ab.im.chat.databinding.FragmentStickersPackageBinding;
import com.ab.im.chat.utils.EmojiManage;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;

import java.util.ArrayList;

public class BigEmojiFragment extends BaseFragment<FragmentStickersPackageBinding> {
    public int tag;
    public FrgStickersMallFeaturedRvAdapter adapter = new FrgStickersMallFeaturedRvAdapter(true);
    /**
     * Read in initView from the stored user info, or empty when none is stored, and sent as the
     * user id of the delete request.
     */
    public String userUid;
    public EmojiFragmentAdapter.EmojiFragmentAdapterListener listener;
    public StickersPackageBean packageBean;

    /**
     * The listener goes straight into the field rather than the arguments Bundle, so it is not
     * restored from the arguments the way the tag and package are.
     */
    public static BigEmojiFragment newInstance(int tag, StickersPackageBean packageBean, EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        BigEmojiFragment fragment = new BigEmojiFragment();
        fragment.setListener(listener);
        Bundle args = new Bundle();
        args.putInt("tag", tag);
        args.putParcelable("packageBean", packageBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing without a package; the local used list changes only after the server reports
     * success, and failures go to HttpExceptionHandler.
     */
    public final void deleteUsedPackage() {
        if (packageBean == null) {
            return;
        }
        HttpEngine.post(
                new StickersPackageUsedDeleteApi()
                        .setUserUid(userUid)
                        .setStickersSetId(packageBean.getId()),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // Reads the packageBean field when the response arrives, so it uses
                        // whichever package is set at that moment.
                        EmojiManage.getInstance().removeUsedPackage(new BigEmojiPackage(packageBean));
                    }
                }
        );
    }

    @Override
    public void initView() {
        // Without arguments the tag stays 0 and the package stays null, so the title is empty and
        // setupViews sets no list, which leaves the empty view.
        Bundle arguments = getArguments();
        if (arguments != null) {
            tag = arguments.getInt("tag");
            packageBean = arguments.getParcelable("packageBean");
        }

        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();
        binding.tvTitle.setText(packageBean != null ? packageBean.getName() : "");
        binding.btDelete.setVisibility(View.VISIBLE);
        setupViews();
    }

    public final void setupViews() {
        adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_list_no_data, null));
        // Pull to refresh and load more are both off because the whole list comes from the package
        // already in memory.
        binding.srl.setEnableRefresh(false);
        binding.srl.setEnableLoadMore(false);

        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rv.addItemDecoration(new XGridBuilder(getContext())
                .setHLineSpacing(20f)
                .setHLineSpacing(16f)
                .build());
        binding.rv.setAdapter(adapter);
        if (packageBean != null) {
            adapter.setList(packageBean.getStickersList());
        }
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            StickersBean item = this.adapter.getItemOrNull(position);
            // A position with no item is ignored, and nothing happens when no listener was set.
            if (item == null) {
                return;
            }
            if (listener != null) {
                item.setStickersKey(item.getId());
                listener.onStickerClick(item);
            }
        }));
        setClickDebounced(binding.btDelete, v -> {
            deleteUsedPackage();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_stickers_package;
    }

    public void setListener(EmojiFragmentAdapter.EmojiFragmentAdapterListener listener) {
        this.listener = listener;
    }

    public void updatePackage(BigEmojiPackage pgb) {
        if (pgb == null) {
            return;
        }

        // A wrapper whose package is null clears the title and shows an empty list instead of
        // keeping the old stickers.
        packageBean = pgb.getPackageBean();
        binding.tvTitle.setText(packageBean == null ? "" : packageBean.getName());
        adapter.setList(packageBean == null ? new ArrayList<>() : packageBean.getStickersList());
    }
}
