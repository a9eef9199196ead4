/*
 * Shows the messages inside a forwarded-message record. Each row's view type is the message type.
 * The holder comes from MessageTypeExtUtils, and binding goes to a handler from
 * MessageHandlerUtils, configured with the row's message, the message before it, embedded mode and
 * the language setting. URL taps inside messages are passed to msgActionCallback.
 */
package com.ab.im.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageTypeExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.language.MultiLanguageUtil;

import java.util.List;

public class ForwardDetailAdapter extends RecyclerView.Adapter<BaseMessageHolder>  {

    public List<MessageModel> messages;

    /**
     * The language type is captured once in the constructor. A later change is not seen by this
     * adapter.
     */
    public int language;

    /**
     * showAvatar is passed to setShowReadStatus on each holder. showNickName goes to createHolder
     * and to setMaxForwardLayer.
     */
    public boolean showAvatar;
    public boolean showNickName;

    /**
     * Both callbacks are handed to holders only in onCreateViewHolder, so they must be set before
     * rows are created to reach every holder.
     */
    public BaseMessageHolder.OnMsgActionCallback msgActionCallback;

    public BaseMessageHolder.OnLongClickCallback longClickCallback;

    public ForwardDetailAdapter(List<MessageModel> messages,boolean showAvatar,boolean showNickName) {
        this.showAvatar = showAvatar;
        this.showNickName = showNickName;

        this.messages = messages;
        this.language = MultiLanguageUtil.getInstance().getLanguageType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        int type = getItemViewType(position);

        MessageModel message = messages.get(position);
        // The first row has no previous message, and the handler receives null.
        MessageModel priMessage = null;
        if(position - 1 >= 0){
            priMessage = messages.get(position - 1);
        }


        // The handler is fetched by message type and receives every per-row value before bindView
        // draws the holder.
        MessageHandlerUtils
                .getHandler(type)
                .setPosition(position)
                .setHolder(holder)
                .setMessage(message)
                .setPrevMessage(priMessage)
                .setEmbedded(true)
                .setRoleDisplayMode(language)
                .setUrlClickListener(urlSpanClickListener)
                .setMaxForwardLayer(showNickName)
                .bindView();
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMessageHolder baseHolder = MessageTypeExtUtils.createHolder(parent,viewType,showNickName);
        baseHolder.setShowReadStatus(showAvatar);
        baseHolder.setOnMsgActionCallback(msgActionCallback);
        baseHolder.setOnLongClickCallback(longClickCallback);

        return baseHolder;
    }



    public void setMsgActionCallback(BaseMessageHolder.OnMsgActionCallback msgActionCallback){
        this.msgActionCallback = msgActionCallback;
    }

    public List<MessageModel> getData(){
        return messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return messages.get(position).getMessageType();
    }

    /**
     * Created as a field initializer, so it exists before any row binds. Taps are dropped while
     * msgActionCallback is null.
     */
    public final MessageExtUtils.OnUrlMsgSpanClickListener urlSpanClickListener = new MessageExtUtils.OnUrlMsgSpanClickListener(){


        @Override
        public void onUrlClick(String url) {
            if(msgActionCallback != null){
                msgActionCallback.onMsgAction(0,-1, 6,false,url);
            }
        }
    };
}
