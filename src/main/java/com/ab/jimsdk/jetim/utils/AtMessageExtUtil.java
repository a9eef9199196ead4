package com.ab.jimsdk.jetim.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBaseContent;
import com.ab.jimsdk.jetim.model.content.chat.MsgTextContent;
import com.ab.jimsdk.utils.StringUtils;
import com.google.gson.Gson;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.AtMessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @ 消息处理。文本中被 @ 的用户以 "\u000B" + uid + "\u000B" 占位，@ 信息保存为 {uid: name} 的 json；
 * 输入框给出的 @ 列表中每项含 "uid" 与 "name"。
 */
public class AtMessageExtUtil {

    public static final String AT_MARK = "\u000B";
    public static final String KEY_UID = "uid";
    public static final String KEY_NAME = "name";

    /**
     * 把带 @ 占位的文本与 @ 列表写入文本消息内容
     */
    public static void fillAtInfo(MsgTextContent content, String contentWithInnerAt, ArrayList<HashMap<String, Object>> atUsers) {
        Map<String, String> atMap = new LinkedHashMap<>();
        List<AtUser> users = new ArrayList<>();
        for (HashMap<String, Object> item : atUsers) {
            Object uid = item.get(KEY_UID);
            if (uid == null) {
                continue;
            }
            Object name = item.get(KEY_NAME);
            String nameText = name == null ? "" : String.valueOf(name);
            atMap.put(String.valueOf(uid), nameText);
            users.add(new AtUser(String.valueOf(uid), nameText));
        }
        content.setContent(AtMessageUtil.markMentions(contentWithInnerAt, atUsers));
        content.setAtInfo(new Gson().toJson(atMap));
        content.setAtUsers(users);
    }

    /**
     * 把文本中的 @ 占位换成 "@名字"，当前用户显示为 "@" + me
     *
     * @param fromQuote true 时使用原文，false 时优先使用译文
     */
    public static String getAtText(MessageModel msgExt, boolean fromQuote, String me) {
        MsgTextContent textContent = getTextContent(msgExt);
        if (textContent == null) {
            return "";
        }
        String text = fromQuote ? textContent.getContent() : textContent.getPreviewText();
        if (text == null) {
            return "";
        }
        List<AtUser> atUsers = textContent.getAtUsers();
        if (atUsers == null) {
            return text;
        }
        String selfUid = JIMSdk.getInstance().getConfigManager().getUserUid();
        for (AtUser atUser : atUsers) {
            String name = TextUtils.equals(selfUid, atUser.getUid()) ? me : atUser.getName();
            text = text.replace(AT_MARK + atUser.getUid() + AT_MARK, "@" + name);
        }
        return text;
    }

    public static String getMessageText(MessageModel message) {
        return getAtText(message, false, StringUtils.getString(R.string.chat_me));
    }

    /**
     * 消息是否 @ 了当前用户
     */
    public static boolean hasAtMe(MessageModel msgExt) {
        MsgTextContent textContent = getTextContent(msgExt);
        if (textContent == null || textContent.getAtUsers() == null) {
            return false;
        }
        String selfUid = JIMSdk.getInstance().getConfigManager().getUserUid();
        return !TextUtils.isEmpty(selfUid) && textContent.getAtUsers().contains(new AtUser(selfUid));
    }

    /**
     * 把文本中该用户的每个 @ 占位换成 replacement
     *
     * @return 替换的个数
     */
    public static int appendAtSpan(SpannableStringBuilder builder, String replacement, String uid) {
        String mark = AT_MARK + uid + AT_MARK;
        int count = 0;
        int index = builder.toString().indexOf(mark);
        while (index >= 0) {
            builder.replace(index, index + mark.length(), replacement);
            count++;
            index = builder.toString().indexOf(mark, index + replacement.length());
        }
        return count;
    }

    public static MsgTextContent getTextContent(MessageModel msgExt) {
        if (msgExt == null) {
            return null;
        }
        MsgBaseContent content = msgExt.getMessageTypeBaseModel();
        return content instanceof MsgTextContent ? (MsgTextContent) content : null;
    }
}
