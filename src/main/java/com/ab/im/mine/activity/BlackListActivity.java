/*
 * Shows the signed-in user's blacklist from the server and lets them unblock a contact by swiping
 * or open a contact's detail screen by tapping. The user id passed to start is read back in
 * initView and sent with both the load request and the unblock request. Loaded contacts each have
 * generatePy called, are sorted with SortComparator and then handed to the adapter. The list is
 * fetched again in onRestart, so it refreshes whenever the activity comes back from another
 * screen.
 */
package com.ab.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.BlacklistOperateApi;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.adapter.BlacklistAdapter;
import com.ab.im.mine.api.BlacklistApi;
import com.ab.im.mine.databinding.ActivityBlackListBinding;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.utils.SortComparator;
import com.lxj.xpopup.util.XPopupUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding> {

    /**
     * The uid is stored under the "userId" extra, which initView reads back, so both keys must
     * stay the same.
     */
    public static void start(Context context, String userUid) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra("userId", userUid);
        context.startActivity(intent);
    }

    /**
     * Only the adapter's starting list; loadBlacklist gives the adapter the server's list through
     * setList rather than filling this one.
     */
    public List<ContactEntity> contactList = new ArrayList<>();
    public BlacklistAdapter blacklistAdapter;
    public String userId;

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_black_list_title));
        // The layout direction is read once here and fixed into the adapter when it is built.
        boolean isRTL = XPopupUtils.isLayoutRtl(this);
        blacklistAdapter = new BlacklistAdapter(R.layout.item_blacklist, contactList, isRTL);
        mBinding.blacklistRv.setAdapter(blacklistAdapter);
        blacklistAdapter.setEmptyView(R.layout.layout_empty_blacklist);
        blacklistAdapter.setOnItemClickListener(new BlacklistAdapter.OnItemClickListener() {
            @Override
            public void onRemoveClick(SwipeMenuLayout menuLayout, int position) {
                // The position comes from the adapter's swipe menu; unblockContact turns it back
                // into a contact.
                unblockContact(position);
            }

            @Override
            public void onContentClick(ContactEntity contactEntity) {
                if (contactEntity != null) {
                    // The detail screen is reached by an action string through IntentUtil and
                    // receives the friend's uid plus isBlack set to true.
                    Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
                    intent.putExtra("userId", contactEntity.getFriendUserUID());
                    intent.putExtra("isBlack", true);
                    startActivity(intent);
                }
            }
        });
        loadBlacklist();
    }

    @Override
    public void onEvent() {

    }

    public final void loadBlacklist() {
        // postWithOwner ties the request to this activity as its owner.
        HttpEngine.postWithOwner(this, new BlacklistApi().setUserUid(userId), new SimpleHttpCallback<HttpData<List<ContactEntity>>>(new HttpListener<>()){
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<List<ContactEntity>> data) {
                List<ContactEntity> list = data.getData();
                // A null payload leaves the current rows as they are and only sets the empty view
                // again; an empty but non-null list still goes through setList.
                if (list != null) {
                    for (ContactEntity entity : list) {
                        entity.generatePy();
                    }
                    Collections.sort(list, new SortComparator());
                    blacklistAdapter.setList(list);
                    blacklistAdapter.notifyDataSetChanged();
                } else {
                    blacklistAdapter.setEmptyView(R.layout.layout_empty_blacklist);
                }
            }
        });
    }

    public final void unblockContact(int pos) {
        // The contact is read when the request is sent, so the uid matches the swiped row; the
        // same pos is used again in onSucceed.
        ContactEntity entity = blacklistAdapter.getItem(pos);
        HttpEngine.postWithOwner(this, new BlacklistOperateApi()
                .setStatus(false)
                .setFriendUserUid(entity.getFriendUserUID())
                .setUserUid(userId), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @Override
            public void onSucceed(HttpData<Boolean> data) {
                // getData() is a Boolean, so it is checked for null before unboxing; only true
                // removes the row, while false or null shows the failure toast.
                if (data.getData() != null && data.getData()) {
                    // Removing by index after the asynchronous call assumes no reload has
                    // reordered the list in the meantime. removeAt already notifies the removal.
                    blacklistAdapter.removeAt(pos);
                } else {
                    ToastUtil.showToast(getString(R.string.common_operate_fail));
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on every return to this screen, for example after the detail screen.
        loadBlacklist();
    }

}
