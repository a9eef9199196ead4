/*
 * Supplies the complaint pager's pages, one per title: position 0 gets a SystemComplainFragment
 * and every other position a ServerComplainFragment, each built with the same id and type.
 */
package com.ab.base.activity.complain;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ComplainPageAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;

    public String complainId;
    public String complainType;

    public ComplainPageAdapter(@NonNull FragmentActivity fragmentActivity, String[] titles, String complainId, String complainType) {
        super(fragmentActivity);
        // Only the title count is used; it fixes the page count.
        fragments = new Fragment[titles.length];
        this.complainId = complainId;
        this.complainType = complainType;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Each fragment is built once per position and reused on later calls.
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[position] = SystemComplainFragment.newInstance(complainId, complainType);
            } else {
                fragments[position] = ServerComplainFragment.newInstance(complainId, complainType);
            }
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.length;
    }

}
