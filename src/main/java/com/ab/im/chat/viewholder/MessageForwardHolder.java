/*
 * Binds a merged chat-history bubble: a title plus up to four preview lines. The constructor finds
 * the base and forward views, gives each preview line its own EmojiInputFilter built with 22, and
 * registers a MessageForwardHandler for the view type once. bindForwardContents first sets each
 * line's visibility from the list size and then fills only the visible lines. bind attaches click
 * and long-click to the same area.
 */
package com.ab.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageForwardHandler;
import com.ab.im.chat.view.emoji.EmojiInputFilter;

import java.util.List;

public class MessageForwardHolder extends BaseMessageHolder {

    public View longClickArea;
    public TextView forwardTitleView;

    /**
     * The four preview lines are fixed, so at most four entries of any list are ever shown.
     */
    public TextView forwardContent1View, forwardContent2View, forwardContent3View, forwardContent4View ;

    public MessageForwardHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView,isMine);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        statusView = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);

        //聊天记录转发
        forwardTitleView = itemView.findViewById(R.id.tv_forward_title);
        forwardContent1View = itemView.findViewById(R.id.tv_forward_content_1);
        forwardContent2View = itemView.findViewById(R.id.tv_forward_content_2);
        forwardContent3View = itemView.findViewById(R.id.tv_forward_content_3);
        forwardContent4View = itemView.findViewById(R.id.tv_forward_content_4);

        // 设置输入过滤器
        forwardContent1View.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});
        forwardContent2View.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});
        forwardContent3View.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});
        forwardContent4View.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});

        // Registers the handler only when no holder of this viewType has done so already.
        if (!MessageHandlerUtils.hasHandler(viewType)){
            MessageHandlerUtils.registerHandler(viewType,new MessageForwardHandler(viewType));
        }
    }

    public void bindForwardContents(List<String> contents) {
        forwardContent1View.setVisibility(contents != null && contents.size() > 0 ? View.VISIBLE : View.GONE);
        forwardContent2View.setVisibility(contents != null && contents.size() > 1 ? View.VISIBLE : View.GONE);
        forwardContent3View.setVisibility(contents != null && contents.size() > 2 ? View.VISIBLE : View.GONE);
        forwardContent4View.setVisibility(contents != null && contents.size() > 3 ? View.VISIBLE : View.GONE);
        // The text steps rely on the visibility set just above: a visible line means the list is
        // non-null and long enough, so get cannot go out of range. Hidden lines keep whatever text
        // they had.
        if (forwardContent1View.getVisibility()==View.VISIBLE){
            forwardContent1View.setText(contents.get(0));
        }

        if (forwardContent2View.getVisibility()==View.VISIBLE){
            forwardContent2View.setText(contents.get(1));
        }

        if (forwardContent3View.getVisibility()==View.VISIBLE){
            forwardContent3View.setText(contents.get(2));
        }

        if (forwardContent4View.getVisibility()==View.VISIBLE){
            forwardContent4View.setText(contents.get(3));
        }
    }

    public void setForwardTitle(String title) {
        // The null check skips the title when the layout lacks tv_forward_title.
        if (forwardTitleView!=null){
            forwardTitleView.setText(title);
        }
    }

    @Override
    public void bind(int position) {
        super.bind(position);
        bindContentLongClick(longClickArea, position);
        // Both listeners share longClickArea.
        bindContentClick(longClickArea, position);
    }
}
