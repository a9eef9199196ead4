/*
 * Handles plain text and @-mention messages in both directions, choosing by message type.
 * Outgoing, populateBuilder reads a TextMsgContent (cached, or parsed from the content string) and
 * builds either an AtMessage with mention entries or a TextMessage. Incoming, fillBean flattens
 * either kind into one TextMsgContent JSON with normalized line endings, a mention map and a
 * translation. applyTranslate decides which text is displayed.
 */
package com.owen.im.internal.build.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.proto.message.AtInfo;
import com.owen.im.proto.message.AtMessage;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TextOrAtMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        TextMsgContent content = msgBean.getTextMsgContent();
        if (content == null) {
            content = TextMsgContent.from(msgBean.getContent());
        }
        // The branch follows the type already set on the builder, so the caller must set mType
        // before this call.
        if (builder.getMType() == IMChatMessage.MessageType.AtMessage) {

            // Built first without mentions, so a missing, empty or unparsable atInfo still sends
            // the text and its translation.
            AtMessage atMessage = AtMessage.newBuilder().setContent(content.getContent()).setTranslate(content.getTranslate()).build();
            try {
                String atInfo = content.getAtInfo();
                if (atInfo != null && !atInfo.isEmpty()) {
                    List<AtInfo> atList = new ArrayList<>();
                    // atInfo is a JSON object from user id to nickname, e.g. {"u1":"Ann"} becomes
                    // one AtInfo with uId u1 and uNick Ann. Malformed JSON throws JSONException,
                    // and the catch keeps the mention-free message built above.
                    JSONObject object = new JSONObject(atInfo);
                    Iterator<String> it = object.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String value = object.getString(key);
                        AtInfo at = AtInfo.newBuilder().setUId(key).setUNick(value).build();
                        atList.add(at);
                    }
                    // Rebuilt from scratch because a built protobuf AtMessage is immutable.
                    atMessage = AtMessage.newBuilder().setContent(content.getContent()).addAllAtInfo(atList).setTranslate(content.getTranslate()).build();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.setAtMessage(atMessage);
        } else {
            // Plain text messages always carry the ext value "Android".
            TextMessage textMessage = TextMessage.newBuilder().setContent(content.getContent()).setExt("Android").setTranslate(content.getTranslate()).build();
            builder.setTextMessage(textMessage);
        }
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        // Text and @-mention messages are both stored under message type 0.
        msgBean.setMessageType(0);
        TextMsgContent content = new TextMsgContent();
        if (imChatMessage.getMType() == IMChatMessage.MessageType.AtMessage) {
            AtMessage atMessage = imChatMessage.getAtMessage();
            List<AtInfo> atInfoList = atMessage.getAtInfoList();

            // Mentions become a uId-to-uNick map, and a repeated uId keeps the last nickname.
            // Serialized by Gson, this gives the same JSON object shape that populateBuilder
            // parses back.
            Map<String, String> atInfo = new HashMap<>();
            for (int i = 0, size = atInfoList.size(); i < size; i++) {
                AtInfo info = atInfoList.get(i);
                atInfo.put(info.getUId(), info.getUNick());
            }
            // Line endings are normalized so that \r\n and a lone \r both become \n. \r\n is
            // replaced first so it does not turn into two newlines.
            content.setContent(atMessage.getContent().replace("\r\n", "\n").replace("\r", "\n"));
            content.setAtInfo(new Gson().toJson(atInfo));
            applyTranslate(msgBean, content, atMessage.getTranslate());
            // The content JSON is written here, before URLs are set on content below, so the URLs
            // live on the cached object and not in this JSON.
            msgBean.setContent(new Gson().toJson(content));
        } else {
            content.setContent(imChatMessage.getTextMessage().getContent().replace("\r\n", "\n").replace("\r", "\n"));
            // Plain text gets an empty JSON object, so atInfo has the same shape for both kinds.
            content.setAtInfo("{}");
            applyTranslate(msgBean, content, imChatMessage.getTextMessage().getTranslate());
            msgBean.setContent(new Gson().toJson(content));
        }
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setIsRead(1);
        msgBean.setQuoteID(imChatMessage.getReferenceMsgId());
        // URLs are extracted from the final display text, which is the translation for received
        // messages that have one.
        content.setUrls(com.owen.im.internal.tool.StringUtils.getUrls(content.getContent()));
        msgBean.setTextMsgContent(content);
        return msgBean;
    }

    /**
     * A null or empty translation clears the translate text and sets translate status 0. Otherwise
     * the normalized translation is stored with status 2 and, for messages not sent by this user,
     * also replaces the display content: a received "hola" with translation "hello" shows "hello".
     * Because the content is overwritten, fillBean must call this after setting the original
     * content.
     */
    public void applyTranslate(MsgBean msgBean, TextMsgContent content, String translate) {
        if (TextUtils.isEmpty(translate)) {
            content.setTranslate("");
            msgBean.setTranslateStatus(0);
        } else {
            String normalizedTranslate = translate.replace("\r\n", "\n").replace("\r", "\n");
            content.setTranslate(normalizedTranslate);
            msgBean.setTranslateStatus(2);
            if (!msgBean.isMeSend()) {
                content.setContent(normalizedTranslate);
            }
        }
    }
}
