/*
 * Builds the request that fetches a user's translation settings and defines Bean, the shape of
 * each returned settings record. The two chainable setters fill userUid and lastSyncTime, which
 * the HTTP library sends as JSON fields together with the path from getApi. Bean fields are filled
 * from the response by field name and exposed read-only, since Bean has getters but no setters.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetTranslateConfigApi implements IRequestApi , IRequestType {
    private String userUid;
    private String lastSyncTime;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/userTranslate/all";

    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Returns this so calls chain, for example new
     * GetTranslateConfigApi().setUserUid(uid).setLastSyncTime(t); a field whose setter is never
     * called stays null.
     */
    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Each Bean holds two parallel groups of settings: the receive-prefixed fields for received
     * messages and the unprefixed fields for sent messages, each group with its own int switch,
     * channel, target language and display names.
     */
    public final static class Bean{
        private String userUid;
        private long id;
        private int receiveTranslateSwitch; // 翻译配置-收到的消息-开关
        private String receiveChannel; // 翻译配置-收到的消息-渠道
        private String receiveChannelName; // 翻译配置-收到的消息-渠道名称
        private String receiveTargetLang; // 翻译配置-收到的消息-目标语言
        private String receiveTargetLangName; // 翻译配置-收到的消息-目标语言名称
        /**
         * The two switches are ints rather than booleans, so callers compare them against numbers,
         * and each stays 0 if the response omits it.
         */
        private int translateSwitch; // 翻译配置-发出的消息-开关
        private String targetLang; // 翻译配置-发出的消息-目标语言
        private String targetLangName; // 翻译配置-发出的消息-目标语言名称
        private String channel; // 翻译配置-发出的消息-渠道
        private String channelName; // 翻译配置-发出的消息-渠道名称
        private String dialogId;
        /**
         * Has no getter, unlike the other fields, so code outside this class cannot read it.
         */
        private int level;

        public long getId() {
            return id;
        }

        public String getChannel() {
            return channel;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public String getTargetLangName() {
            return targetLangName;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getUserUid() {
            return userUid;
        }

    }
}
