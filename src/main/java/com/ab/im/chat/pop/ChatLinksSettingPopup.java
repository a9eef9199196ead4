/*
 * Shows a list of chat links in a partial-shadow popup, where each row offers edit and delete
 * buttons. The constructor copies the given list, onCreate drops two fixed entries and binds the
 * rest to the adapter, and button taps are passed to the OnOperateListener. The owner sends
 * results back through removeLink and refresh, which act on the adapter.
 */
package com.ab.im.chat.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.view.custom.xdivider.builder.XLinearBuilder;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ChatLinkRvAdapter;
import com.ab.im.chat.adapter.ChatLinksSettingPopRvAdapter;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ChatLinksSettingPopup extends PartShadowPopupView {
    public RecyclerView recyclerView;
    public ChatLinksSettingPopRvAdapter adapter;
    public OnOperateListener operateListener;
    public List<ChatLinkRvAdapter.ChatLinkVO> linkList;

    /**
     * Cleared after the first measurement, so later layout passes keep the first size.
     */
    public boolean needMeasure = true;

    public ChatLinksSettingPopup(@NonNull Context context, List<ChatLinkRvAdapter.ChatLinkVO> linkList) {
        super(context);
        // Because the list is copied, the removals in onCreate never change the caller's list.
        this.linkList = new ArrayList<>();
        this.linkList.addAll(linkList);
    }

    @Override
    public void doMeasure() {
        if (needMeasure) {
            super.doMeasure();
            needMeasure = false;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_chat_links_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rv);

        // Removes the first entry equal to ChatLinkVO(1) and then the first equal to
        // ChatLinkVO(2), as decided by ChatLinkVO's equals; an entry that is not found is skipped.
        linkList.remove(new ChatLinkRvAdapter.ChatLinkVO(1));
        linkList.remove(new ChatLinkRvAdapter.ChatLinkVO(2));

        adapter = new ChatLinksSettingPopRvAdapter(linkList);
        adapter.addChildClickViewIds(R.id.bt_edit, R.id.bt_delete);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new XLinearBuilder(getContext())
                .setSpacing(1.0F)
                .setColor(ColorUtils.getColor(R.color.color_1A737780))
                .setLeftPadding(6.0F)
                .setRightPadding(6.0F)
                .build());
    }

    /**
     * 编辑、删除
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.bt_edit) {
            ChatLinkRvAdapter.ChatLinkVO vo = this.adapter.getItem(position);
            // A tap is passed on only for rows that hold a link, and only once a listener is set;
            // other rows ignore both buttons.
            if (vo != null && vo.getLink() != null && operateListener != null) {
                operateListener.onEdit(vo);
            }
        } else if (view.getId() == R.id.bt_delete) {
            ChatLinkRvAdapter.ChatLinkVO vo = this.adapter.getItem(position);
            if (vo != null && vo.getLink() != null && operateListener != null) {
                operateListener.onDelete(vo);
            }
        }
    }

    public void setOnOperateListener(OnOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Both removeLink and refresh do nothing until onCreate has built the adapter.
     */
    public void removeLink(ChatLinkRvAdapter.ChatLinkVO link) {
        if (this.adapter == null) {
            return;
        }
        this.adapter.remove(link);
    }

    public void refresh() {
        if (this.adapter == null) {
            return;
        }
        // Redraws every row from the current data.
        this.adapter.notifyDataSetChanged();
    }

    public interface OnOperateListener {
        /**
         * 编辑
         */
        void onEdit(ChatLinkRvAdapter.ChatLinkVO link);

        /**
         * 删除
         */
        void onDelete(ChatLinkRvAdapter.ChatLinkVO link);
    }

}
