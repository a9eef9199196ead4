/*
 * Forwards DiffUtil list updates to the conversation adapter. Every position is shifted by the
 * adapter's header count because the diff works on the bare data list. For example, with one
 * header, an insertion at data position 0 is announced at adapter position 1.
 */
package com.ab.im.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.ab.im.adapter.ConversationAdapter;
import com.ab.im.view.layoutmanager.OffsetLinearLayoutManager;

public final class MyAdapterListUpdateCallback implements ListUpdateCallback {
    @NonNull
    public final ConversationAdapter adapter;
    public final OffsetLinearLayoutManager layoutManager;

    public MyAdapterListUpdateCallback(@NonNull ConversationAdapter adapter, OffsetLinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onInserted(int position, int count) {
        position=position+adapter.getHeaderLayoutCount();
        adapter.notifyItemRangeInserted(position, count);

        if(layoutManager==null) return;

        // When the insertion lands at or above the first visible row, the whole list is also
        // refreshed. With no layout manager, only the range insert is sent.
        if(layoutManager.findFirstVisibleItemPosition()+ adapter.getHeaderLayoutCount()>=position){//插入位置不在首个可见项之后时整体刷新
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        position=position+adapter.getHeaderLayoutCount();
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        fromPosition=fromPosition+adapter.getHeaderLayoutCount();
        toPosition=toPosition+adapter.getHeaderLayoutCount();
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        position=position+adapter.getHeaderLayoutCount();
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
