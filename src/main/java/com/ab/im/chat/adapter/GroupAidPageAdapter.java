/*
 * Gives ViewPager2 one group-application list page per tab title, creating each page on first
 * request and returning the same instance afterwards.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ab.im.chat.fragment.GroupApplyListFragment;

public class GroupAidPageAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;
    public String groupId;

    public GroupAidPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] tabTitles, String groupId) {
        super(fragmentActivity);
        // Only the length of tabTitles is used, and it fixes the page count.
        this.fragments = new Fragment[tabTitles.length];
        this.groupId = groupId;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (fragments[position] == null) {
            // Page 0 lists apply type 1 and every other page apply type 2, so two tabs give one
            // page per type.
            int applyType = position == 0 ? 1 : 2;
            fragments[position] = GroupApplyListFragment.newInstance(groupId, applyType);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.length;
    }
}
