/*
 * Hosts a tabbed ViewPager2 of application lists. Tab titles come from a string array resource.
 * GroupAidPageAdapter builds the pages from those titles and an optional groupId, and
 * TabLayoutMediator links each tab to its page. The screen title depends on whether a groupId was
 * passed. A selection listener bolds the selected tab's text and removes the bold from the tab
 * just left; the first tab is bolded by hand at start.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupAidPageAdapter;
import com.ab.im.chat.databinding.ActivityGroupAidBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * 群聊：申请管理
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupAidBinding> {
    /**
     * Null when the screen is opened through start(); the null is passed on to the page adapter
     * unchanged.
     */
    public String groupId;
    public GroupAidPageAdapter pageAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    public static void startWithGroupId(Context context, String groupId) {
        Intent intent = new Intent(context, GroupApplyListActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void onEvent() {
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");
        setTitle(getString(R.string.group_notice_title));
        // A null or empty groupId keeps the notice title; a real id switches to the apply-list
        // title.
        if (!TextUtils.isEmpty(groupId)) {
            setTitle(getString(R.string.group_apply_list_title));
        }
        // 加载数组
        final String[] tabTitles = getResources().getStringArray(R.array.group_aid_tab);
        pageAdapter = new GroupAidPageAdapter(this, tabTitles, groupId);
        mBinding.groupAidVp.setAdapter(pageAdapter);
        // 将 TabLayout 与 ViewPager2 关联
        new TabLayoutMediator(mBinding.groupAidTab, mBinding.groupAidVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Indexing tabTitles by position assumes the adapter has no more pages than the
                // array has entries.
                tab.setText(tabTitles[position]);
            }
        }).attach();
        // 初始化监听器以控制字体加粗
        mBinding.groupAidTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabStyle(tab, true); // 设置选中状态的样式
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabStyle(tab, false); // 取消选中状态的样式
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is bolded by hand because it is already selected when the listener is
        // added, so no select event reaches it. This also requires the array to have at least one
        // entry.
        String itemTitle = tabTitles[0].toString();
        // 创建一个 SpannableString，并设置为粗体
        SpannableString spannableString = new SpannableString(itemTitle);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, itemTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 获取 TabLayout 中的第一个 Tab 并设置文本为富文本
        TabLayout.Tab firstTab = mBinding.groupAidTab.getTabAt(0);
        firstTab.setText(spannableString); // 设置粗体文本
    }

    public final void applyTabStyle(TabLayout.Tab tab, boolean selected) {
        String itemTitle = tab.getText().toString().trim(); // 获取 Tab 的文本内容
        // The text is wrapped in a new SpannableString, so any span set before is dropped and only
        // the new style applies. Trimming removes surrounding whitespace from the title.
        SpannableString spannableString = new SpannableString(itemTitle);

        // 根据选中状态设置加粗或取消加粗
        spannableString.setSpan(new StyleSpan(selected ? Typeface.BOLD : Typeface.NORMAL), 0, itemTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 应用文本样式到 Tab
        tab.setText(spannableString);
    }

}
