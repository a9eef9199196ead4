/*
 * Shows a chat's history as tabs: a ViewPager driven by PageAdapter, with a TabLayout linked to
 * it. Two static starters put different sets of extras into the intent; initView reads all of
 * them, with any absent boolean read as false, and passes them with the tab titles to PageAdapter.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.PageAdapter;
import com.ab.im.chat.databinding.ActivityChatHistoryBinding;

import java.util.Arrays;

public class ChatHistoryActivity extends BaseActivity<ActivityChatHistoryBinding> {

    public PageAdapter pageAdapter;
    public String chatId;
    public boolean isGroup;
    public boolean isContactDisabled;
    public boolean isGroupHistory;
    public boolean isFileHelperHistory;
    public String avatarUrl;
    public boolean isCloseSearchUser;

    /**
     * Sets only the file-helper flag among the booleans, so group history, contact disabled and
     * close search are read as false.
     */
    public static void startFileHelperHistory(Context context, String chatId, boolean isGroup, String avatarUrl, boolean isFileHelperHistory) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("isFileHelperHistory", isFileHelperHistory);
        context.startActivity(intent);
    }

    /**
     * Group variant; isDisabled is stored under the "isContactDisabled" key that initView reads.
     */
    public static void startGroupHistory(Context context, String chatId, boolean isGroup, String avatarUrl, boolean isGroupHistory, boolean isDisabled, boolean isCloseSearchUser) {
        Intent intent = new Intent(context, ChatHistoryActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("avatar", avatarUrl);
        intent.putExtra("isGroupHistory", isGroupHistory);
        intent.putExtra("isContactDisabled", isDisabled);
        intent.putExtra("isCloseSearchUser", isCloseSearchUser);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_history_title));
        chatId = getIntent().getStringExtra("chatId");
        avatarUrl = getIntent().getStringExtra("avatar");
        isGroupHistory = getIntent().getBooleanExtra("isGroupHistory", false);
        isContactDisabled = getIntent().getBooleanExtra("isContactDisabled", false);
        isFileHelperHistory = getIntent().getBooleanExtra("isFileHelperHistory", false);
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        isCloseSearchUser = getIntent().getBooleanExtra("isCloseSearchUser", false);

        // The number and order of tabs come from the chat_history_tab string array; every flag
        // read above is passed on to PageAdapter.
        String[] title = getResources().getStringArray(R.array.chat_history_tab);
        pageAdapter = new PageAdapter(getSupportFragmentManager(), Arrays.asList(title),
                chatId, isGroup, avatarUrl, isGroupHistory, isContactDisabled, isFileHelperHistory, isCloseSearchUser);
        mBinding.chatHistoryVp.setAdapter(pageAdapter);
        // Links the tab strip to the pager so each tab takes its label from the adapter and a tab
        // tap switches pages.
        mBinding.chatHistoryTab.setupWithViewPager(mBinding.chatHistoryVp);
    }

    @Override
    public void onEvent() {
        // The header back icon comes from BaseActivity; tapping it finishes this screen.
        click(mIvLeftBack, this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
