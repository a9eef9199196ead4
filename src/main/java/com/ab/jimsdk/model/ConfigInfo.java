/*
 * Carries a flat set of settings: login and registration modes, friend and group limits, message
 * recall and interval values, video source strings, two groups of object-storage strings and
 * several service addresses. Every field is a plain value with a getter and setter and no
 * validation, so a value is only as correct as whatever filled it. Only getMessageRecallTimeMilli
 * derives anything, by scaling the stored recall time. Unset reference fields stay null, numeric
 * ones 0, and the two boolean switches start true.
 */
package com.ab.jimsdk.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes it and breaks reading older serialized forms.
 */
public class ConfigInfo implements Serializable {

    /**
     * An integer mode code that is 0 when never set. No range is checked, so any int is accepted
     * and returned as is.
     */
    private int loginMethod;

    /**
     * Like contactsCount, allowBeCreateGroup, showUserRead, defaultCreateGroup and maxGroupCount,
     * this is held as a String even where it reads as a flag or a count. Callers do their own
     * comparing or parsing, and an unset value is null, not "0" or false.
     */
    private String allowAddFriends;

    private String contactsCount;

    private String allowBeCreateGroup;

    private String showUserRead;

    /**
     * The video_source_config_zg_* strings are stored independently of video_source_config, and
     * nothing here checks that they are filled together or that they agree with it.
     */
    private String video_source_config_zg_appSign;

    private String defaultCreateGroup;

    private String video_source_config;

    private String video_source_config_zg_websocket_server_address_backup;

    private String projectLogo;

    private String maxGroupCount;

    private String video_source_config_zg_appId;

    private String video_source_config_zg_server_address;

    /**
     * A single string, not a list; this class does no splitting, so the separator format is left
     * to whoever writes and reads it.
     */
    private String defaultFriendIds;

    private String video_source_config_zg_server_secret;

    private String projectName;

    private String video_source_config_zg_callback_secret;

    private String url;

    @NodeType
    private String nodeType;

    /**
     * The oss_config_* fields form one group of six plain strings, and each of their getters and
     * setters keeps the snake_case field name.
     */
    private String oss_config_type;

    private String oss_config_bucket_name;

    private String oss_config_end_point;

    private String oss_config_access_key;

    private String oss_config_secret_key;

    private String oss_config_region_id;

    /**
     * Stored as a long with no unit conversion, unlike messageRecallTime; it is 0 when unset.
     */
    private long groupMessageInterval;

    /**
     * An int rather than a boolean, so callers decide how 0 and other values are read; the
     * accessors are getIsMustInviteCode and setIsMustInviteCode.
     */
    private int isMustInviteCode;

    /**
     * An int with no conversion helper, so it reaches callers exactly as stored; only
     * messageRecallTime has a millisecond form.
     */
    private int groupMangerMessageRecallTime;

    /**
     * Treated as minutes by getMessageRecallTimeMilli, which multiplies it by 60 and then by 1000.
     */
    private long messageRecallTime;

    /**
     * Like enableAudioAndVideoCalls below, an int switch that stays 0 until set.
     */
    private int onlyAllowAdminViewGroupPersonCount;

    private int enableAudioAndVideoCalls;

    private String profilesActive;

    /**
     * Starts true rather than Java's default false, so an instance whose setter is never called
     * reports true; checkEnglishSymbol follows the same rule.
     */
    private boolean verifyAppVersion = true;

    private String tenantCode;

    /**
     * Also starts true; only setCheckEnglishSymbol(false) turns it off.
     */
    private boolean checkEnglishSymbol = true;

    private String captchaVersion;

    /**
     * An integer mode code like loginMethod, 0 when unset and not range-checked.
     */
    private int registerMethod;
    //http_dns_domain 域名
    private String http_dns_domain;
    //保活地址
    private String android_kepplive_url;
    //日志上传地址
    private String sys_uploadlog_domain;

    /**
     * The oss_obs_* fields are a second storage group, separate from oss_config_*; setting one
     * group leaves the other untouched.
     */
    private String oss_obs_bucket_name;
    private String oss_obs_end_point;
    private String oss_obs_custom_domain_put;
    private String oss_obs_custom_domain_get;

    /**
     * A long whose accessors keep the snake_case name; it is the one field that toString leaves
     * out.
     */
    private long member_active_points_interval;

    public String getAllowAddFriends() {
        return allowAddFriends;
    }

    public String getAllowBeCreateGroup() {
        return allowBeCreateGroup;
    }

    /**
     * The accessor is camel case while the field stays android_kepplive_url, so property names and
     * field names differ for this value; the same holds for http_dns_domain and
     * sys_uploadlog_domain.
     */
    public String getAndroidKeppliveUrl() {
        return android_kepplive_url;
    }

    public String getCaptchaVersion() {
        return captchaVersion;
    }

    public String getContactsCount() {
        return contactsCount;
    }

    public String getDefaultCreateGroup() {
        return defaultCreateGroup;
    }

    public String getDefaultFriendIds() {
        return defaultFriendIds;
    }

    /**
     * Returns the raw int. 0 means either the setter was never called or it was given 0, and the
     * two cases cannot be told apart here.
     */
    public int getEnableAudioAndVideoCalls() {
        return enableAudioAndVideoCalls;
    }

    public int getGroupMangerMessageRecallTime() {
        return groupMangerMessageRecallTime;
    }

    public long getGroupMessageInterval() {
        return groupMessageInterval;
    }

    public String getHttpDnsDomain() {
        return http_dns_domain;
    }


    public int getIsMustInviteCode() {
        return isMustInviteCode;
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public String getMaxGroupCount() {
        return maxGroupCount;
    }

    /**
     * Unlike getHttpDnsDomain, this getter keeps the field's snake_case, so accessor naming in
     * this class is mixed and must be checked case by case before renaming.
     */
    public long getMember_active_points_interval() {
        return member_active_points_interval;
    }

    /**
     * Returns the stored minutes unconverted; getMessageRecallTimeMilli gives milliseconds.
     */
    public long getMessageRecallTime() {
        return messageRecallTime;
    }

    /**
     * Multiplies as long because messageRecallTime is long. For example, 2 gives 2 * 60 * 1000 =
     * 120000, 0 gives 0, and a negative value stays negative with no clamping.
     */
    public long getMessageRecallTimeMilli() {
        return messageRecallTime * 60 * 1000;
    }

    /**
     * Returns the stored String; the NodeType annotation on the field adds no check on read.
     */
    public String getNodeType() {
        return nodeType;
    }

    public int getOnlyAllowAdminViewGroupPersonCount() {
        return onlyAllowAdminViewGroupPersonCount;
    }

    public String getOss_config_access_key() {
        return oss_config_access_key;
    }

    public String getOss_config_bucket_name() {
        return oss_config_bucket_name;
    }

    public String getOss_config_end_point() {
        return oss_config_end_point;
    }

    public String getOss_config_region_id() {
        return oss_config_region_id;
    }

    public String getOss_config_secret_key() {
        return oss_config_secret_key;
    }

    public String getOss_config_type() {
        return oss_config_type;
    }

    public String getOss_obs_bucket_name() {
        return oss_obs_bucket_name;
    }

    public String getOss_obs_custom_domain_get() {
        return oss_obs_custom_domain_get;
    }

    public String getOss_obs_custom_domain_put() {
        return oss_obs_custom_domain_put;
    }

    public String getOss_obs_end_point() {
        return oss_obs_end_point;
    }

    public String getProfilesActive() {
        return profilesActive;
    }

    public String getProjectLogo() {
        return projectLogo;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getRegisterMethod() {
        return registerMethod;
    }

    public String getShowUserRead() {
        return showUserRead;
    }

    /**
     * Exposes field sys_uploadlog_domain under a camel case accessor, like getHttpDnsDomain.
     */
    public String getSysUploadlogDomain() {
        return sys_uploadlog_domain;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public String getUrl() {
        return url;
    }

    public String getVideo_source_config() {
        return video_source_config;
    }

    public String getVideo_source_config_zg_appId() {
        return video_source_config_zg_appId;
    }

    public String getVideo_source_config_zg_appSign() {
        return video_source_config_zg_appSign;
    }

    public String getVideo_source_config_zg_callback_secret() {
        return video_source_config_zg_callback_secret;
    }

    public String getVideo_source_config_zg_server_address() {
        return video_source_config_zg_server_address;
    }

    public String getVideo_source_config_zg_server_secret() {
        return video_source_config_zg_server_secret;
    }

    public String getVideo_source_config_zg_websocket_server_address_backup() {
        return video_source_config_zg_websocket_server_address_backup;
    }

    public boolean isCheckEnglishSymbol() {
        return checkEnglishSymbol;
    }

    /**
     * Returns true unless setVerifyAppVersion(false) was called.
     */
    public boolean isVerifyAppVersion() {
        return verifyAppVersion;
    }

    public void setAllowAddFriends(String allowAddFriends) {
        this.allowAddFriends = allowAddFriends;
    }

    public void setAllowBeCreateGroup(String allowBeCreateGroup) {
        this.allowBeCreateGroup = allowBeCreateGroup;
    }

    public void setAndroidKeppliveUrl(String android_kepplive_url) {
        this.android_kepplive_url = android_kepplive_url;
    }

    public void setCaptchaVersion(String captchaVersion) {
        this.captchaVersion = captchaVersion;
    }

    public void setCheckEnglishSymbol(boolean checkEnglishSymbol) {
        this.checkEnglishSymbol = checkEnglishSymbol;
    }

    public void setContactsCount(String contactsCount) {
        this.contactsCount = contactsCount;
    }

    public void setDefaultCreateGroup(String defaultCreateGroup) {
        this.defaultCreateGroup = defaultCreateGroup;
    }

    public void setDefaultFriendIds(String defaultFriendIds) {
        this.defaultFriendIds = defaultFriendIds;
    }

    public void setEnableAudioAndVideoCalls(int enableAudioAndVideoCalls) {
        this.enableAudioAndVideoCalls = enableAudioAndVideoCalls;
    }

    public void setGroupMangerMessageRecallTime(int groupMangerMessageRecallTime) {
        this.groupMangerMessageRecallTime = groupMangerMessageRecallTime;
    }

    public void setGroupMessageInterval(long groupMessageInterval) {
        this.groupMessageInterval = groupMessageInterval;
    }

    public void setHttpDnsDomain(String http_dns_domain) {
        this.http_dns_domain = http_dns_domain;
    }

    public void setIsMustInviteCode(int isMustInviteCode) {
        this.isMustInviteCode = isMustInviteCode;
    }

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setMaxGroupCount(String maxGroupCount) {
        this.maxGroupCount = maxGroupCount;
    }

    /**
     * Stores the long as given; with no range check, zero or negative values pass through.
     */
    public void setMember_active_points_interval(long member_active_points_interval) {
        this.member_active_points_interval = member_active_points_interval;
    }

    /**
     * Expects minutes, since getMessageRecallTimeMilli reads them that way; a value already in
     * milliseconds would come out 60000 times too large.
     */
    public void setMessageRecallTime(long messageRecallTime) {
        this.messageRecallTime = messageRecallTime;
    }

    /**
     * Accepts any String, null included; the NodeType marker on the field enforces nothing.
     */
    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setOnlyAllowAdminViewGroupPersonCount(int onlyAllowAdminViewGroupPersonCount) {
        this.onlyAllowAdminViewGroupPersonCount = onlyAllowAdminViewGroupPersonCount;
    }

    public void setOss_config_access_key(String oss_config_access_key) {
        this.oss_config_access_key = oss_config_access_key;
    }

    public void setOss_config_bucket_name(String oss_config_bucket_name) {
        this.oss_config_bucket_name = oss_config_bucket_name;
    }

    public void setOss_config_end_point(String oss_config_end_point) {
        this.oss_config_end_point = oss_config_end_point;
    }

    public void setOss_config_region_id(String oss_config_region_id) {
        this.oss_config_region_id = oss_config_region_id;
    }

    public void setOss_config_secret_key(String oss_config_secret_key) {
        this.oss_config_secret_key = oss_config_secret_key;
    }

    public void setOss_config_type(String oss_config_type) {
        this.oss_config_type = oss_config_type;
    }

    public void setOss_obs_bucket_name(String oss_obs_bucket_name) {
        this.oss_obs_bucket_name = oss_obs_bucket_name;
    }

    public void setOss_obs_custom_domain_get(String oss_obs_custom_domain_get) {
        this.oss_obs_custom_domain_get = oss_obs_custom_domain_get;
    }

    public void setOss_obs_custom_domain_put(String oss_obs_custom_domain_put) {
        this.oss_obs_custom_domain_put = oss_obs_custom_domain_put;
    }

    public void setOss_obs_end_point(String oss_obs_end_point) {
        this.oss_obs_end_point = oss_obs_end_point;
    }

    public void setProfilesActive(String profilesActive) {
        this.profilesActive = profilesActive;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRegisterMethod(int registerMethod) {
        this.registerMethod = registerMethod;
    }

    public void setShowUserRead(String showUserRead) {
        this.showUserRead = showUserRead;
    }

    public void setSysUploadlogDomain(String sys_uploadlog_domain) {
        this.sys_uploadlog_domain = sys_uploadlog_domain;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVerifyAppVersion(boolean verifyAppVersion) {
        this.verifyAppVersion = verifyAppVersion;
    }

    public void setVideo_source_config(String video_source_config) {
        this.video_source_config = video_source_config;
    }

    public void setVideo_source_config_zg_appId(String video_source_config_zg_appId) {
        this.video_source_config_zg_appId = video_source_config_zg_appId;
    }

    public void setVideo_source_config_zg_appSign(String video_source_config_zg_appSign) {
        this.video_source_config_zg_appSign = video_source_config_zg_appSign;
    }

    public void setVideo_source_config_zg_callback_secret(String video_source_config_zg_callback_secret) {
        this.video_source_config_zg_callback_secret = video_source_config_zg_callback_secret;
    }

    public void setVideo_source_config_zg_server_address(String video_source_config_zg_server_address) {
        this.video_source_config_zg_server_address = video_source_config_zg_server_address;
    }

    public void setVideo_source_config_zg_server_secret(String video_source_config_zg_server_secret) {
        this.video_source_config_zg_server_secret = video_source_config_zg_server_secret;
    }

    public void setVideo_source_config_zg_websocket_server_address_backup(String video_source_config_zg_websocket_server_address_backup) {
        this.video_source_config_zg_websocket_server_address_backup = video_source_config_zg_websocket_server_address_backup;
    }

    /**
     * Builds one line in field declaration order. Unset strings print as 'null' inside quotes and
     * empty ones as '', so the two can be told apart in logs.
     */
    @Override
    public String toString() {
        return "ConfigInfo{" +
                "loginMethod=" + loginMethod +
                ", allowAddFriends='" + allowAddFriends + '\'' +
                ", contactsCount='" + contactsCount + '\'' +
                ", allowBeCreateGroup='" + allowBeCreateGroup + '\'' +
                ", showUserRead='" + showUserRead + '\'' +
                ", video_source_config_zg_appSign='" + video_source_config_zg_appSign + '\'' +
                ", defaultCreateGroup='" + defaultCreateGroup + '\'' +
                ", video_source_config='" + video_source_config + '\'' +
                ", video_source_config_zg_websocket_server_address_backup='" + video_source_config_zg_websocket_server_address_backup + '\'' +
                ", projectLogo='" + projectLogo + '\'' +
                ", maxGroupCount='" + maxGroupCount + '\'' +
                ", video_source_config_zg_appId='" + video_source_config_zg_appId + '\'' +
                ", video_source_config_zg_server_address='" + video_source_config_zg_server_address + '\'' +
                ", defaultFriendIds='" + defaultFriendIds + '\'' +
                ", video_source_config_zg_server_secret='" + video_source_config_zg_server_secret + '\'' +
                ", projectName='" + projectName + '\'' +
                ", video_source_config_zg_callback_secret='" + video_source_config_zg_callback_secret + '\'' +
                ", url='" + url + '\'' +
                ", nodeType='" + nodeType + '\'' +
                ", oss_config_type='" + oss_config_type + '\'' +
                ", oss_config_bucket_name='" + oss_config_bucket_name + '\'' +
                ", oss_config_end_point='" + oss_config_end_point + '\'' +
                ", oss_config_access_key='" + oss_config_access_key + '\'' +
                ", oss_config_secret_key='" + oss_config_secret_key + '\'' +
                ", oss_config_region_id='" + oss_config_region_id + '\'' +
                ", groupMessageInterval=" + groupMessageInterval +
                ", isMustInviteCode=" + isMustInviteCode +
                ", groupMangerMessageRecallTime=" + groupMangerMessageRecallTime +
                ", messageRecallTime=" + messageRecallTime +
                ", onlyAllowAdminViewGroupPersonCount=" + onlyAllowAdminViewGroupPersonCount +
                ", enableAudioAndVideoCalls=" + enableAudioAndVideoCalls +
                ", profilesActive='" + profilesActive + '\'' +
                ", verifyAppVersion=" + verifyAppVersion +
                ", tenantCode='" + tenantCode + '\'' +
                ", checkEnglishSymbol=" + checkEnglishSymbol +
                ", captchaVersion='" + captchaVersion + '\'' +
                ", registerMethod=" + registerMethod +
                ", http_dns_domain='" + http_dns_domain + '\'' +
                ", android_kepplive_url='" + android_kepplive_url + '\'' +
                ", sys_uploadlog_domain='" + sys_uploadlog_domain + '\'' +
                ", oss_obs_bucket_name='" + oss_obs_bucket_name + '\'' +
                ", oss_obs_end_point='" + oss_obs_end_point + '\'' +
                ", oss_obs_custom_domain_put='" + oss_obs_custom_domain_put + '\'' +
                ", oss_obs_custom_domain_get='" + oss_obs_custom_domain_get + '\'' +
                '}';
    }
}
