package com.owen.im.internal.tool;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.TextMsgContent;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @ 消息的内容处理. 输入框给出的 @ 列表中每项含 "uid" 与 "name".
 */
public class AtMessageUtil {

    public static final String KEY_UID = "uid";
    public static final String KEY_NAME = "name";

    /**
     * 生成作为普通文本发送的消息内容
     *
     * @param selfUid      当前用户
     * @param useTranslate 有译文时发送译文
     * @param atUsers      额外需要以 "@名字 " 形式放在开头的用户, 可为 null
     * @param keepContent  false 时去掉文本中已有的 @名字
     */
    public static String buildTextContent(MsgBean bean, String selfUid, boolean useTranslate,
                                          List<AtUser> atUsers, boolean keepContent) {
        TextMsgContent content = bean.getTextMsgContent();
        if (content == null && !TextUtils.isEmpty(bean.getContent())) {
            content = TextMsgContent.from(bean.getContent());
        }
        if (content == null) {
            return "";
        }
        String text = useTranslate && !TextUtils.isEmpty(content.getTranslate())
                ? content.getTranslate() : content.getContent();
        if (text == null) {
            text = "";
        }
        if (content.getAtUsers() != null) {
            for (AtUser user : content.getAtUsers()) {
                text = text.replace("\u000B" + user.getUid() + "\u000B", keepContent ? "@" + user.getName() : "");
            }
        }
        if (!keepContent && content.getAtUsers() != null) {
            for (AtUser user : content.getAtUsers()) {
                if (!TextUtils.isEmpty(user.getName())) {
                    text = text.replace("@" + user.getName() + " ", "");
                }
            }
        }
        if (atUsers != null && !atUsers.isEmpty()) {
            StringBuilder prefix = new StringBuilder();
            for (AtUser user : atUsers) {
                if (user.getUid() != null && user.getUid().equals(selfUid)) {
                    continue;
                }
                prefix.append('@').append(user.getName()).append(' ');
            }
            text = prefix + text;
        }
        return text;
    }

    /**
     * 把文本与 @ 列表写入消息内容, @ 信息保存为 {uid: name} 的 json; 文本中输入框标出的每处 @
     * (start 到 end) 换成 "\u000B" + uid + "\u000B "
     */
    public static void fillAtInfo(TextMsgContent textMsgContent, String content,
                                  ArrayList<HashMap<String, Object>> atInfo) {
        Map<String, String> atMap = new LinkedHashMap<>();
        List<AtUser> atUsers = new ArrayList<>();
        for (HashMap<String, Object> item : atInfo) {
            Object uid = item.get(KEY_UID);
            if (uid == null) {
                continue;
            }
            Object name = item.get(KEY_NAME);
            String nameText = name == null ? "" : String.valueOf(name);
            atMap.put(String.valueOf(uid), nameText);
            atUsers.add(new AtUser(String.valueOf(uid), nameText));
        }
        textMsgContent.setContent(markMentions(content, atInfo));
        textMsgContent.setAtInfo(new Gson().toJson(atMap));
        textMsgContent.setAtUsers(atUsers);
    }

    /**
     * 把输入框标出的每处 "@名字 "（start 到 end，按 start 升序）换成 "\u000B" + uid + "\u000B "
     */
    public static String markMentions(String text, List<HashMap<String, Object>> atInfo) {
        StringBuilder marked = new StringBuilder(text);
        for (int i = atInfo.size() - 1; i >= 0; i--) {
            Object uid = atInfo.get(i).get(KEY_UID);
            Object start = atInfo.get(i).get("start");
            Object end = atInfo.get(i).get("end");
            if (uid != null && start instanceof Integer && end instanceof Integer
                    && (Integer) start >= 0 && (Integer) start < (Integer) end && (Integer) end <= marked.length()) {
                marked.replace((Integer) start, (Integer) end, "\u000B" + uid + "\u000B ");
            }
        }
        return marked.toString();
    }
}
