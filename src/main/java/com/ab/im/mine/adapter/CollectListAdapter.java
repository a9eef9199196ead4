/*
 * Shows collected messages with one layout per message type: text (0 and 10), image (1), video
 * (2), file (5) and a generic fallback (-1). Every row gets a name and a date, then its
 * type-specific content. A swipe menu's remove button and the content area report to
 * OnItemClickListener. A long press reports to OnItemLongClickListener for text rows only.
 * Positions passed to either listener are computed at click time, so they stay correct after
 * earlier rows are removed.
 */
package com.ab.im.mine.adapter;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.im.mine.R;
import com.ab.im.mine.bean.CollectListModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.owen.im.internal.connect.db.model.MsgBean;

public class CollectListAdapter extends BaseMultiItemQuickAdapter<CollectListModel, BaseViewHolder> {


    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public boolean swipeDisabled;//侧滑禁止


    public CollectListAdapter(boolean swipeDisabled) {
        super();
        // Types 0 and 10 share this text layout and the same binding branch in convert.
        addItemType(0, R.layout.item_ac_collect_list_text);//文本消息
        addItemType(10, R.layout.item_ac_collect_list_text);
        addItemType(1, R.layout.item_ac_collect_list_image);//图片
        addItemType(2, R.layout.item_ac_collect_list_video);//视频
        addItemType(5, R.layout.item_ac_collect_list_file);//文件FILE
        // Type -1 uses the generic layout, whose text comes from the item's body in the default
        // branch.
        addItemType(-1, R.layout.item_ac_collect_list);
        this.swipeDisabled = swipeDisabled;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectListModel item) {
        helper.setText(R.id.tv_name, item.getItem().getDisplayName());
        helper.setText(R.id.tv_date, item.getItem().getCreateTime());
        switch (item.getItemType()) {
            case 1:
                MsgBean msgBean = item.getMsgBean();
                // Image rows pass the image content's width and height with the cover URL; video
                // rows below pass the video content's size with getContent as the source.
                float wi = msgBean.getImageMsgContent().getWidth();
                float hi = msgBean.getImageMsgContent().getHeight();
                MessageExtUtils.loadImageThumb(helper.getView(R.id.iv), null, item.getCoverUrl(), wi, hi, false);
                break;
            case 2:
                MsgBean videoMsgBean = item.getMsgBean();
                float wd = videoMsgBean.getVideoMsgContent().getWidth();
                float hd = videoMsgBean.getVideoMsgContent().getHeight();
                MessageExtUtils.loadImageThumb(helper.getView(R.id.iv), null, item.getContent(), wd, hd, false);
                break;
            case 5:
                helper.setText(R.id.tv_file_name, item.getThumbnail());
                // The info line joins the uppercased remark with the collectTime value formatted
                // as a byte size to two decimals; remark must be non-null here.
                helper.setText(R.id.tv_file_info, item.getRemark().toUpperCase() + " " + ConvertUtils.byte2FitMemorySize(item.getCollectTime(), 2));
                // Both the type label and the icon come from the file URL, not from the displayed
                // file name.
                helper.setText(R.id.tv_file_extension, MessageFileIcons.getFileTypeLabel(item.getFileUrl()));
                helper.setBackgroundResource(R.id.iv_thumb_file, MessageFileIcons.getFileIconRes(item.getFileUrl()));
                break;
            case 0:
            case 10:
                TextView textView = helper.getView(R.id.tv_text_content);
                // The emoji filter is set before setText because TextView runs its filters when
                // text is set, so the sender text passes through it at size 22.
                InputFilter[] inputFilters = new InputFilter[]{new EmojiInputFilter(getContext(), 22.0F)};
                textView.setFilters(inputFilters);
                helper.setText(R.id.tv_text_content, item.getSender());
                break;
            default:
                helper.setText(R.id.tv_text_content, item.getItem().getBody());
                break;
        }
        // Swipe enablement is set again on every bind because row views are recycled.
        final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) helper.findView(R.id.swipe_layout);
        swipeMenuLayout.setSwipeEnable(!swipeDisabled);
        //内容
        helper.getView(R.id.area_content).setOnClickListener(v -> onContentClick(item, v));
        //删除
        helper.getView(R.id.bt_remove).setOnClickListener(v -> onRemoveClick(swipeMenuLayout, item, v));
        //内容长按监听
        helper.getView(R.id.area_content).setOnLongClickListener(v -> onContentLongClick(item, helper, v));
    }

    /**
     * 内容点击事件
     */
    private void onContentClick(CollectListModel model, View view) {
        if (itemClickListener != null) {
            itemClickListener.onContentClick(model);
        }
    }

    /**
     * 内容长按事件（仅针对文本类消息）
     */
    private boolean onContentLongClick(CollectListModel model, BaseViewHolder helper, View view) {
        // Only types 0 and 10 notify the listener, passing the text view and the item's current
        // position.
        switch (model.getItemType()) {
            case 0:
            case 10:
                if (itemLongClickListener != null) {
                    itemLongClickListener.onContentLongClick(helper.getView(R.id.tv_text_content), model, getItemPosition(model));
                }
                break;
        }
        // Returning true for every type consumes the long press, so no click follows it, even on
        // rows that are not text.
        return true;
    }

    /**
     * 删除点击事件
     */
    private void onRemoveClick(SwipeMenuLayout swipeMenuLayout, CollectListModel model, View view) {
        if (itemClickListener != null) {
            itemClickListener.onRemoveClick(swipeMenuLayout, model, getItemPosition(model));
        }
    }

    public interface OnItemLongClickListener {
        void onContentLongClick(View view, CollectListModel model, int position);
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public interface OnItemClickListener {
        void onRemoveClick(SwipeMenuLayout swipeMenuLayout, CollectListModel cm, int position);

        void onContentClick(CollectListModel cm);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

}
