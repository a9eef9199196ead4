/*
 * Hosts a two-tab complaint screen: the id and type passed to start are handed to a
 * ComplainPageAdapter, and a TabLayoutMediator links the tab strip to the pager, labelling tabs
 * from the same title array. The selected tab's label is shown bold by rebuilding its text as a
 * styled span, both on selection changes and once for the first tab at start-up.
 */
package com.ab.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.activity.BaseActivity;
import com.ab.base.databinding.ActivityComplainBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    public ComplainPageAdapter pageAdapter;

    @Override
    public void onEvent() {

    }

    /**
     * The id and type extras are read back by initView under the same keys and passed, unchanged,
     * to every page.
     */
    public static void start(Context context, String id, String type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        String[] tabArr = new String[]{getString(R.string.system_complaints),
                getString(R.string.server_complaints)};
        String type = getIntent().getStringExtra("type");
        String id = getIntent().getStringExtra("id");
        pageAdapter = new ComplainPageAdapter(this, tabArr,
                id, type);
        mBinding.flActionBar.tvCenterTitle.setText(R.string.complaints_and_support);
        mBinding.complainVp.setAdapter(pageAdapter);
        new TabLayoutMediator(mBinding.complainTab, mBinding.complainVp,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabArr[position]);
                    }
                }).attach();
        // Registered after attach, so the tab selected while the mediator populated the strip does
        // not pass through this listener; that is why the first tab is bolded directly below.
        mBinding.complainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 初始化第一个 Tab 为加粗
        String tabText = tabArr[0];
        SpannableString spannable = new SpannableString(tabText);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.complainTab.getTabAt(0).setText(spannable);
    }

    // 设置 Tab 加粗或取消加粗
    public final void setTabBold(TabLayout.Tab tab, boolean bold) {
        // Rebuilds from the trimmed plain text, so any earlier span is dropped and the whole label
        // gets one style.
        String tabText = tab.getText().toString().trim();
        SpannableString spannable = new SpannableString(tabText);
        spannable.setSpan(new StyleSpan(bold ? Typeface.BOLD : Typeface.NORMAL), 0, tabText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tab.setText(spannable);
    }

}
