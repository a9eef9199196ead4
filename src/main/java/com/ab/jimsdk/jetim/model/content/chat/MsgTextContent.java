/*
 * Holds a chat text message: the body, an @-mention map kept as a JSON string plus the parsed list
 * of mentioned users, optional remote and local translations, and the URLs found in the body.
 * fromJson fills an instance with Gson and rebuilds the mention list from the JSON object; the
 * create factories let AtMessageExtUtil fill mention data or default it to an empty object. Both
 * paths end by extracting URLs from the body. Several getters choose among local translation,
 * remote translation and body in a fixed order.
 */
package com.ab.jimsdk.jetim.model.content.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ab.jimsdk.jetim.utils.AtMessageExtUtil;
import com.ab.jimsdk.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.owen.im.internal.model.message.at.AtUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgTextContent extends MsgBaseContent {
    private String mContent;
    private String mForwardContent;
    private String mAtInfo;
    private String translate;
    private String translateLocal;
    private List<AtUser> mAtUsers;
    private List<String> mUrls;

    public MsgTextContent() {
        super();
    }

    /**
     * Gson fills fields by their declared names, such as mContent and mAtInfo, so the JSON keys
     * must match those names.
     */
    public static MsgTextContent fromJson(String json) {
        MsgTextContent textMsgContent = new Gson().fromJson(json, MsgTextContent.class);
        // Length over 2 skips both an empty string and the empty object "{}"; for {"u1":"nickA"}
        // the loop yields one AtUser with id u1 and nick nickA.
        if (textMsgContent.getAtInfo().length() > 2) {
            List<AtUser> atUsers = new ArrayList<>();
            Gson gson = new Gson();
            // A parse failure is only logged; entries added before it stay in the list, for
            // example when a later value is not a string and getAsString throws.
            try {
                JsonObject jsonObject = gson.fromJson(textMsgContent.getAtInfo(), JsonObject.class);
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String userId = elementEntry.getKey();
                    String nick = elementEntry.getValue().getAsString();
                    atUsers.add(new AtUser(userId, nick));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set even after a failure, so the list may be empty or partial; when atInfo is 2
            // characters or fewer, mAtUsers keeps whatever Gson put there.
            textMsgContent.setAtUsers(atUsers);
        }
        // getContent returns an empty string for a null body, so URL extraction always gets a
        // non-null string.
        textMsgContent.setUrls(StringUtils.getUrls(textMsgContent.getContent()));
        return textMsgContent;
    }


    /**
     * Same as the translate variant with no translation.
     */
    public static MsgTextContent createWithAtUsers(String contentWithInnerAt, ArrayList<HashMap<String, Object>> atUsers) {
        return createWithAtUsersAndTranslate(contentWithInnerAt, atUsers, null);
    }

    public static MsgTextContent createWithAtUsersAndTranslate(String contentWithInnerAt, ArrayList<HashMap<String, Object>> atUsers, String translate) {
        MsgTextContent content = new MsgTextContent();
        // In this branch the body and atInfo are left to AtMessageExtUtil.fillAtInfo; this method
        // does not set them itself.
        if (atUsers != null && !atUsers.isEmpty()) {
            AtMessageExtUtil.fillAtInfo(content, contentWithInnerAt, atUsers);
        } else {
            // Exactly two characters, so fromJson's length check will skip parsing it.
            content.setAtInfo("{}");
            content.setContent(contentWithInnerAt);
        }
        // An empty or null translation leaves the field null, and getTranslate then reports an
        // empty string.
        if (!TextUtils.isEmpty(translate)) {
            content.setTranslate(translate);
        }
        // Runs after either branch, so URLs come from whichever body was set.
        content.setUrls(StringUtils.getUrls(content.getContent()));
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor read for read, after the base class's data.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mContent);
        dest.writeString(this.mForwardContent);
        dest.writeString(this.mAtInfo);
        dest.writeString(this.translate);
        dest.writeString(this.translateLocal);
        // A null list is written as a marker, and createTypedArrayList reads that back as null, so
        // a null list stays null.
        dest.writeTypedList(this.mAtUsers);
        dest.writeStringList(this.mUrls);
    }

    public MsgTextContent(Parcel in) {
        super(in);
        this.mContent = in.readString();
        this.mForwardContent = in.readString();
        this.mAtInfo = in.readString();
        this.translate = in.readString();
        this.translateLocal = in.readString();
        this.mAtUsers = in.createTypedArrayList(AtUser.CREATOR);
        this.mUrls = in.createStringArrayList();
    }

    public static final Parcelable.Creator<MsgTextContent> CREATOR = new Parcelable.Creator<MsgTextContent>() {
        @Override
        public MsgTextContent createFromParcel(Parcel source) {
            return new MsgTextContent(source);
        }

        @Override
        public MsgTextContent[] newArray(int size) {
            return new MsgTextContent[size];
        }
    };

    @Override
    public String getPrimaryPath() {
        return null;
    }

    @Override
    public String getSourcePath() {
        return null;
    }

    @Override
    public String getDisplayText() {
        // Returns the raw body, which may be null, unlike getContent.
        return mContent;
    }

    @Override
    public String getPreviewPath() {
        return null;
    }

    /**
     * 无论如何都返回一个当前的atinfo
     */
    public String getAtInfo() {
        // Null is mapped to an empty string so callers such as fromJson can call length()
        // directly.
        return mAtInfo == null ? "" : mAtInfo;
    }

    public List<AtUser> getAtUsers() {
        return mAtUsers;
    }

    public String getContent() {
        return mContent == null ? "" : mContent;
    }

    /**
     * Prefers the remote translation and ignores translateLocal; otherwise strips every double
     * quote from the body, so a"b becomes ab.
     */
    public String getTranslateOrContent() {
        if (!TextUtils.isEmpty(translate)) {
            return translate;
        }
        return TextUtils.isEmpty(mContent) ? "" : mContent.replaceAll("\"", "");
    }

    /**
     * Order is local translation, then remote translation, then the raw body, which may be null.
     */
    public String getPreviewText() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        } else if (!TextUtils.isEmpty(translate)) {
            return translate;
        } else {
            return mContent;
        }
    }

    /**
     * Like getPreviewText but never falls back to the body; null when neither translation is set.
     */
    public String getTranslation() {
        if (!TextUtils.isEmpty(translateLocal)) {
            return translateLocal;
        }

        return translate;
    }

    /**
     * Null becomes an empty string, unlike getTranslation.
     */
    public String getTranslate() {
        return translate == null ? "" : translate;
    }

    public String getTranslateLocal() {
        return translateLocal;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    @Override
    public String toString() {
        return "MsgTextContent{" +
                "mContent='" + mContent + '\'' +
                "mForwardContent='" + mForwardContent + '\'' +
                ", mAtInfo='" + mAtInfo + '\'' +
                ", translate='" + translate + '\'' +
                ", translateLocal='" + translateLocal + '\'' +
                ", mAtUsers=" + mAtUsers +
                ", mUrls=" + mUrls +
                '}';
    }

    public void setAtInfo(String atInfo) {
        this.mAtInfo = atInfo;
    }

    public void setAtUsers(List<AtUser> atUsers) {
        this.mAtUsers = atUsers;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public void setTranslateLocal(String translateLocal) {
        this.translateLocal = translateLocal;
    }

    public void setUrls(List<String> urls) {
        this.mUrls = urls;
    }


}
