/*
 * Supplies the tabs of the message-history pager: position 0 is the text history with keyword and
 * filter options, position 1 media, and every later position files. Tab count and labels both come
 * from the titles list, so its length decides how many pages exist; with fewer than three titles
 * the file page is never reached.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ab.im.chat.fragment.FileMsgHistoryFragment;
import com.ab.im.chat.fragment.MediaMsgHistoryFragment;
import com.ab.im.chat.fragment.TextMsgHistoryFragment;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {
    /**
     * Drives getCount and getPageTitle; the caller must keep it in the page order that getItem
     * assumes.
     */
    public List<String> titles;
    public String chatId;
    public boolean isGroup;
    /**
     * The keyword and the three filter flags are passed only to the text history page.
     */
    public String keyword;
    public boolean filterDisabled;
    public boolean filterAt;
    public boolean filterFile;
    public boolean isSingleChat;

    public PageAdapter(@NonNull FragmentManager fm, List<String> titles, String chatId, boolean isGroup, String keyword, boolean filterDisabled, boolean filterAt, boolean filterFile, boolean isSingleChat) {
        super(fm);
        this.titles = titles;
        this.chatId = chatId;
        this.isGroup = isGroup;
        this.keyword = keyword;
        this.filterDisabled = filterDisabled;
        this.filterAt = filterAt;
        this.filterFile = filterFile;
        this.isSingleChat = isSingleChat;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page's fragment is not already held by the
        // FragmentManager; any position of 2 or more falls through to the file history fragment.
        if (position == 0) {
            return TextMsgHistoryFragment.newInstance(chatId, isGroup, keyword, filterDisabled, filterAt, filterFile, isSingleChat);
        } else if (position == 1) {
            return MediaMsgHistoryFragment.newInstance(chatId, isGroup, isSingleChat);
        }
        return FileMsgHistoryFragment.newInstance(chatId, isGroup, isSingleChat);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The position stays within the list because getCount returns its size.
        return titles.get(position);
    }
}
