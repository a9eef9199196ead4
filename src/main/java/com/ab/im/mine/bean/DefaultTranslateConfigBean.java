/*
 * Holds a user's default translation settings as plain strings, plus the user uid. For incoming
 * and for outgoing messages it keeps a channel and a target language, each paired with a display
 * name. Every field is private, with one getter and one setter and no checks. Any value, null
 * included, is stored as given, and getters return null until set.
 */
package com.ab.im.mine.bean;

import androidx.annotation.Keep;

@Keep
public class DefaultTranslateConfigBean {

    /**
     * userUid	string
     * receiveChannel	string
     * receiveTargetLang	string
     * receiveChannelName	string
     * sendChannel	string
     * sendTargetLang	string
     * receiveTargetLangName	string
     * sendChannelName	string
     * sendTargetLangName	string
     */

    private String receiveChannel;
    /**
     * Each code field, such as receiveChannel, has a matching Name field; nothing here keeps a
     * pair in step, so a setter changes only its own half.
     */
    private String receiveChannelName;
    private String receiveTargetLang;
    private String receiveTargetLangName;
    private String sendChannel;
    private String sendChannelName;
    private String sendTargetLang;
    private String sendTargetLangName;
    private String userUid;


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

    public String getSendChannel() {
        return sendChannel;
    }

    public String getSendChannelName() {
        return sendChannelName;
    }

    public String getSendTargetLang() {
        return sendTargetLang;
    }

    public String getSendTargetLangName() {
        return sendTargetLangName;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setReceiveChannel(String receiveChannel) {
        this.receiveChannel = receiveChannel;
    }

    public void setReceiveChannelName(String receiveChannelName) {
        this.receiveChannelName = receiveChannelName;
    }

    public void setReceiveTargetLang(String receiveTargetLang) {
        this.receiveTargetLang = receiveTargetLang;
    }

    public void setReceiveTargetLangName(String receiveTargetLangName) {
        this.receiveTargetLangName = receiveTargetLangName;
    }

    public void setSendChannel(String sendChannel) {
        this.sendChannel = sendChannel;
    }

    public void setSendChannelName(String sendChannelName) {
        this.sendChannelName = sendChannelName;
    }

    public void setSendTargetLang(String sendTargetLang) {
        this.sendTargetLang = sendTargetLang;
    }

    public void setSendTargetLangName(String sendTargetLangName) {
        this.sendTargetLangName = sendTargetLangName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }
}
