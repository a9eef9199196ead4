/*
 * Supplies the pages of a fragment pager. The tab count and the tab titles come from the given
 * title list, and each page is a StickersMallFragment created for the stored chat id.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ab.im.chat.fragment.StickersMallFragment;

import java.util.List;

public class AcStickersMallPageAdapter extends FragmentPagerAdapter {
    public final List<String> titles;

    public String chatId;

    public AcStickersMallPageAdapter(@NonNull FragmentManager fm, List<String> titles, String chatId) {
        super(fm);
        this.titles = titles;
        this.chatId = chatId;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Position 0 builds a fragment with first argument 0, and every other position uses 1. So
        // a title list with three entries yields two pages of the second kind.
        if (i == 0) {
            return StickersMallFragment.newInstance(0, chatId);
        } else {
            return StickersMallFragment.newInstance(1, chatId);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
