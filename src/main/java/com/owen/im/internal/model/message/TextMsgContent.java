/*
 * Represents a text chat message with optional mentions, detected URLs and translations. Gson
 * carries the content, at-info, translate and translateLocal strings. The mention list and URL
 * list are transient and rebuilt on each from or obtain call: from parses the at-info JSON object,
 * and both scan the content for URLs. The display getters choose between the local translation,
 * the server translation and the original text.
 */
package com.owen.im.internal.model.message;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;
import com.owen.im.internal.tool.AtMessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Keep
public class TextMsgContent extends MsgContent {
    private String mContent;
    private String mAtInfo;
    private String translate;
    private String translateLocal;
    /**
     * Transient, so absent from serialized JSON; stays null when the at-info string is empty or
     * just "{}".
     */
    private transient List<AtUser> mAtUsers;
    private transient List<String> mUrls;

    public static TextMsgContent from(String json) {
        TextMsgContent textMsgContent = new Gson().fromJson(json, TextMsgContent.class);
        // An at-info of "{}" or shorter has length at most 2 and is skipped, leaving mAtUsers
        // null; for {"u1":"a"} one AtUser with uid u1 and name a is built, one per key.
        if (textMsgContent.getAtInfo().length() > 2) {
            List<AtUser> atUsers = new ArrayList<>();
            try {
                JsonObject jsonObject = new Gson().fromJson(textMsgContent.getAtInfo(), JsonObject.class);
                Iterator<Map.Entry<String, JsonElement>> it = jsonObject.entrySet().iterator();
                Map.Entry<String, JsonElement> entry;
                while (it.hasNext()) {
                    entry = it.next();
                    String uid = entry.getKey();
                    String name = entry.getValue().getAsString();
                    atUsers.add(new AtUser(uid, name));
                }
            } catch (Exception e) {
                // A malformed object or a non-string value stops the loop, but users added before
                // the failure are still stored.
                e.printStackTrace();
            }
            textMsgContent.setAtUsers(atUsers);
        }
        // getContent maps a null content to an empty string, so the URL scan never receives null.
        textMsgContent.setUrls(com.owen.im.internal.tool.StringUtils.getUrls(textMsgContent.getContent()));
        return textMsgContent;
    }


    public String getAtInfo() {
        return mAtInfo == null ? "" : mAtInfo;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    /**
     * Precedence is translateLocal, then translate, then the original text, which may be null here
     * unlike getContent.
     */
    public String getRealShowContent() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        }
        if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return mContent;
    }

    public String getRealShowTranslate() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        }
        return translate;
    }

    /**
     * Unlike getRealShowContent this ignores translateLocal and uses only translate or the
     * original text.
     */
    public String getTopMsgContent() {
        if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return mContent;
    }

    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setAtInfo(String atInfo) {
        mAtInfo = atInfo;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        mAtUsers = atUsers;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    @Override
    public String toString() {
        return "TextMsgContent{" +
                "mContent='" + mContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    public static TextMsgContent obtain(String content) {
        return obtain(content, null);
    }

    public static TextMsgContent obtain(String content, ArrayList<HashMap<String, Object>> atInfo) {
        TextMsgContent textMsgContent = new TextMsgContent();
        // Without mentions the at-info is set to "{}", which from later treats as empty.
        if (atInfo == null || atInfo.isEmpty()) {
            textMsgContent.setAtInfo("{}");
            textMsgContent.setContent(content);
        } else {
            AtMessageUtil.fillAtInfo(textMsgContent, content, atInfo);
        }
        // URLs are read back through getContent after the branch, so they reflect whatever content
        // fillAtInfo stored.
        textMsgContent.setUrls(com.owen.im.internal.tool.StringUtils.getUrls(textMsgContent.getContent()));
        return textMsgContent;
    }
}
