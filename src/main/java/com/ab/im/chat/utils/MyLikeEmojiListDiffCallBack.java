/*
 * Tells DiffUtil how the old and new liked-sticker lists differ, so the grid updates only the
 * cells that changed.
 */
package com.ab.im.chat.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.ab.im.chat.bean.StickersBean;

import java.util.List;
import java.util.Objects;

/**
 * Diff of the liked-stickers grid: rows match by sticker id and are unchanged when the picture and
 * its size are the same.
 */
public class MyLikeEmojiListDiffCallBack extends DiffUtil.Callback {

    public final List<StickersBean> oldList;
    public final List<StickersBean> newList;

    public MyLikeEmojiListDiffCallBack(List<StickersBean> oldList, List<StickersBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty; DiffUtil asks only about positions below these sizes, so
        // the item checks never reach a null list.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals lets two null ids count as the same item.
        return Objects.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StickersBean oldData = oldList.get(oldItemPosition);
        StickersBean newData = newList.get(newItemPosition);
        // Any difference in either URL or in width or height marks the cell as changed, so it is
        // bound again.
        return Objects.equals(oldData.getContentUrl(), newData.getContentUrl())
                && Objects.equals(oldData.getThumbUrl(), newData.getThumbUrl())
                && oldData.getWidth() == newData.getWidth()
                && oldData.getHeight() == newData.getHeight();
    }
}
