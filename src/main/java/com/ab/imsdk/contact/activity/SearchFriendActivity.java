/*
 * Screen for finding another user by account name and sending them a friend request. Typing
 * toggles between the own-account panel (user name and QR code) and the results list. Submitting
 * from the keyboard or the search icon calls searchUser, which stops early on the signed-in user's
 * own name and otherwise refills the shared searchResults list from the server, marking each hit
 * that is already a local contact. In a result row, the add view sends an apply request and the
 * row itself opens the contact detail screen. The adapter wraps the same list instance, so every
 * change to searchResults must be followed by notifyDataSetChanged.
 */
package com.ab.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.QrCodeActivity;
import com.ab.base.http.api.SendApplyApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.ClipboardUtils;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.adapter.SearchFriendAdapter;
import com.ab.imsdk.contact.api.SearchFriendApi;
import com.ab.imsdk.contact.databinding.ActivityContactSearchFriendBinding;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索好友界面
 */
public class SearchFriendActivity extends BaseActivity<ActivityContactSearchFriendBinding> {

    /**
     * The adapter holds this exact instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    public List<SearchFriendApi.SearchResult> searchResults = new ArrayList<>();
    public SearchFriendAdapter adapter;

    /**
     * Cached signed-in user, reloaded on each "updateUserInfo" event; it can be null, which the
     * copy and QR handlers check before use.
     */
    public UserInfoApi.UserInfo userInfo;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchFriendActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_search_add_friend));
        userInfo = SpManager.getInstance().getUserInfo();
        // Shows an empty label when no user is stored.
        mBinding.tvUserId.setText(userInfo != null ? userInfo.getUserName() : "");

        adapter = new SearchFriendAdapter(R.layout.item_contact_friend_search, searchResults);
        mBinding.contactSearchFriendRv.setAdapter(adapter);

        // The search action set here is the actionId that onEditorAction checks for.
        mBinding.contactSearchFriendEdt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的按钮：搜索
        mBinding.contactSearchFriendEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text hides the QR panel and shows the clear icon. Emptying the field
                // by typing restores the panel, hides the "that's you" hint and drops old results,
                // but leaves the not-found hint as it is.
                String content = editable.toString();
                if (content.length() > 0) {
                    mBinding.llCode.setVisibility(View.GONE);
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so the field's layout
                    // does not shift.
                    mBinding.contactSearchFriendDeleteIv.setVisibility(View.INVISIBLE);
                    mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                    mBinding.llCode.setVisibility(View.VISIBLE);
                    searchResults.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.contactSearchFriendEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // IME_NULL is the actionId reported for a hardware Enter key. The event is
                // consumed only when a non-blank keyword was searched; otherwise false lets
                // default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String keyword = mBinding.contactSearchFriendEdt.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        searchUser(keyword);
                        return true;
                    }
                }
                return false;
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the item from the activity's typed adapter field rather than from the
                // raw-typed callback parameter.
                SearchFriendApi.SearchResult item = SearchFriendActivity.this.adapter.getItem(position);
                if (view.getId() == R.id.item_contact_friend_search_add_tv) {
                    sendAddFriendApply(item);
                } else if (view.getId() == R.id.contact_root) {
                    ContactDetailActivity.start(SearchFriendActivity.this, item.getUserUID());
                }
            }
        });

        // Bound to this activity's lifecycle, so the label refreshes only while the screen is
        // alive.
        LiveDataBus.get().with("updateUserInfo").observe(this, data -> {
            userInfo = SpManager.getInstance().getUserInfo();
            mBinding.tvUserId.setText(userInfo != null ? userInfo.getUserName() : "");
        });
    }


    @Override
    public void onEvent() {
        click(mBinding.searchIv, view -> {
            KeyboardUtils.hideSoftInput(SearchFriendActivity.this);
            String keyword = mBinding.contactSearchFriendEdt.getText().toString().trim();
            if (!StringUtils.isEmpty(keyword)) {
                searchUser(keyword);
            }
        });
        // Resets the field, both hints and the list, then reopens the keyboard for a new query.
        click(mBinding.contactSearchFriendDeleteIv, view -> {
            mBinding.contactSearchFriendEdt.setText("");
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
            searchResults.clear();
            adapter.notifyDataSetChanged();
            KeyboardUtils.showSoftInput();

        });

        click(mBinding.tvUserId, view -> {
            if (userInfo == null){
                return;
            }
            // Copies the account user name, the same value shown in tvUserId.
            ClipboardUtils.copyToClipboard(SearchFriendActivity.this, userInfo.getUserName());
            ToastUtil.show(R.string.copy_success);
        });

        click(mBinding.imgCode, view -> {
            if (userInfo == null){
                return;
            }
            String uid = userInfo.getUserUid();
            String name = userInfo.getNickname();
            String userName = userInfo.getUserName();
            String avatar = userInfo.getAvatar();
            // The nickname is passed as the display name, and the user name is passed separately.
            QrCodeActivity.startAccountQr(SearchFriendActivity.this, uid, name, avatar, userName);
        });

    }

    /**
     * Compares case-insensitively against the SDK config user, not the cached userInfo field.
     * Searching "Alice" while signed in as "alice" shows the "that's you" hint and sends no
     * request.
     */
    public final void searchUser(String keyword) {
        KeyboardUtils.hideSoftInput(mBinding.contactSearchFriendEdt);
        if (keyword.equalsIgnoreCase(JIMSdk.getInstance().getConfigManager().getUserInfo().getUserName())) {
            searchResults.clear();
            adapter.notifyDataSetChanged();
            mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
            mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.VISIBLE);
            return;
        }
        SearchFriendApi searchFriendApi = new SearchFriendApi().setUserName(keyword);
        // Passing this as owner ties the callback to the activity. Old results stay on screen
        // until a response arrives, because clearing happens only in onSucceed.
        HttpEngine.getWithOwner(this, searchFriendApi, new SimpleHttpCallback<HttpData<List<SearchFriendApi.SearchResult>>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<List<SearchFriendApi.SearchResult>> data) {
                searchResults.clear();
                mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                if (data.getData() != null) {
                    for (SearchFriendApi.SearchResult result : data.getData()) {
                        // Each result is checked against the local contact database, so the
                        // adapter can show already-added users as added.
                        result.setAdded(DbManager.getInstance().getContactManager().isContactExists(result.getUserUID()));
                        searchResults.add(result);
                    }
                    // An empty list and a null payload both show the not-found hint.
                    if (!searchResults.isEmpty()) {
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                    } else {
                        mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.contactSearchFriendUserIsMeTv.setVisibility(View.GONE);
                if (!searchResults.isEmpty()) {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.GONE);
                } else {
                    mBinding.contactSearchFriendUserNotExistTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void sendAddFriendApply(SearchFriendApi.SearchResult item) {
        // The sender uid comes from the stored login info, not from the cached userInfo.
        SendApplyApi applyApi = new SendApplyApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()).setFriendUserUid(item.getUserUID());
        HttpEngine.postWithOwner(this, applyApi, new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // Only a non-null true counts as sent. A null or false payload shows the failure
                // toast.
                if (data.getData() != null && data.getData()) {
                    ToastUtil.show(R.string.contact_apply_sent);
                } else {
                    ToastUtil.show(R.string.contact_send_add_friend_apply_fail);
                }
            }
        });
    }
}
