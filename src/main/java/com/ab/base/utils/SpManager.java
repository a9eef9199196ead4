/*
 * Keeps the app's persisted settings and session data in SPUtil key-value storage, as strings,
 * booleans, longs or Gson JSON, and holds a little in-memory state for send rate limits and the
 * role in the open group chat. Saving or clearing login info, recording a login account and
 * setting the enterprise id also push user identity into a crash-report library reached by
 * reflection, so those calls have that side effect. Many keys get a per-account or per-user suffix
 * through buildKey, so each account keeps its own copy of the same setting.
 */
package com.ab.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.ab.base.http.api.GetTranslateConfigApi;
import com.ab.base.http.api.GroupActiveConfigurationApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.http.api.UserRoleAuthorityApi;
import com.ab.base.translate.TranslateEntity;
import com.ab.base.translate.TranslateManager;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.model.OssInfo;
import com.ab.jimsdk.utils.MD5Util;
import com.ab.jimsdk.utils.NetFilePathConvertor;
import com.blankj.utilcode.util.SPUtil;
import com.blankj.utilcode.util.Utils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.proto.message.UserTranslateConfigUploadMessage;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * One shared instance; sendTimes, sendInterval, userDataDisabled and currentGroupRole live only in
 * memory for the process, while the rest goes through SPUtil.
 */
public class SpManager {

    /**
     * Private so Holder.instance is the only instance.
     */
    private SpManager() {
    }

    /**
     * Holder is loaded on the first call, so the instance is created lazily, and JVM class
     * initialization creates it once even with concurrent callers.
     */
    public static SpManager getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        public static final SpManager instance = new SpManager();
    }

    /**
     * Stores the config URL as the base URL, then its scheme, then the whole BootInfo as JSON, and
     * finally hands the config info to NetFilePathConvertor. If the URL cannot be parsed as a URI
     * only a stack trace is printed: the scheme key keeps its previous value while the other
     * writes still happen.
     */
    public void saveBootInfo(BootInfo bootInfo) {
        String sons = GsonUtils.getGson().toJson(bootInfo);
        SPUtil.getInstance().put(BOOT_G_BASE_URL, bootInfo.getConfigInfo().getUrl(), true);
        URI uri;
        try {
            uri = new URI(bootInfo.getConfigInfo().getUrl());
            SPUtil.getInstance().put(BOOT_SCHEME, uri.getScheme(), true);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        SPUtil.getInstance().put(BOOT_INFO, sons, true);
        NetFilePathConvertor.getInstance().setEntity(bootInfo.getConfigInfo());
    }

    /**
     * Parses the JSON written by saveBootInfo; Gson yields null for a null or empty string, so
     * callers must handle a null BootInfo.
     */
    public BootInfo getBootInfo() {
        String sons = SPUtil.getInstance().getString(BOOT_INFO);
        return GsonUtils.getGson().fromJson(sons, BootInfo.class);
    }

    /**
     * 记录登录信息
     */
    public void saveLoginInfo(LoginModel loginInfo) {
        // A null model is ignored and leaves the stored login untouched.
        if (loginInfo != null) {
            String sons = GsonUtils.getGson().toJson(loginInfo);
            SPUtil.getInstance().put(LOGIN_INFO, sons, true);
            // The IM token is copied to its own key so getImSdkToken can read it without parsing
            // the whole model.
            getInstance().setImSdkToken(loginInfo.getImToken());
            // Runs after the JSON is written because syncCrashUserUid reads the uid back through
            // getLoginInfo.
            syncCrashUserUid();
        }
    }

    public void clearLoginInfo() {
        // Gson turns null into the JSON literal null, so getLoginInfo later parses it back to a
        // null model; syncCrashUserUid then sees no login and, if it writes, writes an empty uid.
        String sons = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put(LOGIN_INFO, sons, true);
        syncCrashUserUid();
    }

    public LoginModel getLoginInfo() {
        String sons = SPUtil.getInstance().getString(LOGIN_INFO, "");
        LoginModel loginInfo = null;
        // Empty means never saved; the stored null literal from clearLoginInfo also parses to
        // null, so null covers both logged-out cases.
        if (!TextUtils.isEmpty(sons)) {
            loginInfo = GsonUtils.getGson().fromJson(sons, LoginModel.class);
        }
        return loginInfo;
    }

    /**
     * 保存个人信息
     */
    public void saveUserInfo(UserInfoApi.UserInfo userInfo) {
        // Null is skipped, so clearing has to go through clearUserInfo.
        if (userInfo != null) {
            String sons = GsonUtils.getGson().toJson(userInfo);
            SPUtil.getInstance().put(USER_INFO, sons, true);
        }
    }

    public void clearUserInfo() {
        // Stored as the JSON literal null, which getUserInfo treats like a missing value.
        String sons = GsonUtils.getGson().toJson(null);
        SPUtil.getInstance().put(USER_INFO, sons, true);
    }

    /**
     * 获取个人信息
     */
    public UserInfoApi.UserInfo getUserInfo() {
        // Starts from an empty UserInfo so this never returns null: a missing value, an empty
        // string or the stored null literal all give that default object.
        UserInfoApi.UserInfo userInfo = new UserInfoApi.UserInfo();
        String sons = SPUtil.getInstance().getString(USER_INFO, "");
        if (!TextUtils.isEmpty(sons)) {
            UserInfoApi.UserInfo parsed = GsonUtils.getGson().fromJson(sons, UserInfoApi.UserInfo.class);
            if (parsed != null) {
                userInfo = parsed;
            }
        }
        return userInfo;
    }

    /**
     * 保存自动翻译配置
     */
    public void saveTranslateConfigs(ArrayList<GetTranslateConfigApi.Bean> translateConfigs) {
        // Each bean yields two records under its user uid and dialog id: the send-side one through
        // createTranslateEntity and a receive-side TranslateEntity built from the receive fields.
        // Both carry the bean's id, and each integer switch maps to true for any nonzero value, so
        // 2 gives true and 0 gives false. An empty list writes nothing.
        for (int i = 0; i < translateConfigs.size(); i++) {
            GetTranslateConfigApi.Bean translateConfig = translateConfigs.get(i);
            //保存发送的自动翻译配置
            TranslateManager.getInstance().createTranslateEntity(translateConfig.getUserUid(),
                    translateConfig.getDialogId(),
                    translateConfig.getChannel(),
                    translateConfig.getChannelName(),
                    translateConfig.getTargetLang(),
                    translateConfig.getTargetLangName(),
                    0 != translateConfig.getTranslateSwitch(),
                    translateConfig.getId()
            );
            //保存接收的自动翻译配置
            TranslateEntity translateEntity = new TranslateEntity();
            translateEntity.setTranslateChannelCode(translateConfig.getReceiveChannel());
            translateEntity.setTranslateChannelName(translateConfig.getReceiveChannelName());
            translateEntity.setTranslateLanguageCode(translateConfig.getReceiveTargetLang());
            translateEntity.setTranslateLanguageName(translateConfig.getReceiveTargetLangName());
            translateEntity.setOpenTranslate(0 != translateConfig.getReceiveTranslateSwitch());
            translateEntity.setTranslateId(translateConfig.getId());
            // Keyed by the same user uid and dialog id pair as the send-side record above.
            TranslateManager.getInstance().saveTranslateEntity(translateConfig.getUserUid(), translateConfig.getDialogId(), translateEntity);
        }
    }

    /**
     * Same two-record layout as saveTranslateConfigs for a single pushed message, but both records
     * are keyed by the uid currently held by the IM SDK config manager rather than a uid from the
     * message.
     */
    public void saveTranslateFromMessage(UserTranslateConfigUploadMessage msg) {
        TranslateManager.getInstance().createTranslateEntity(
                JIMSdk.getInstance().getConfigManager().getUserUid(),
                msg.getDialogId(),
                msg.getChannel(),
                msg.getChannelName(),
                msg.getTargetLang(),
                msg.getTargetLangName(),
                0 != msg.getTranslateSwitch(),
                msg.getId()
        );

        TranslateEntity translateEntity = new TranslateEntity();
        translateEntity.setTranslateChannelCode(msg.getReceiveChannel());
        translateEntity.setTranslateChannelName(msg.getReceiveChannelName());
        translateEntity.setTranslateLanguageCode(msg.getReceiveTargetLang());
        translateEntity.setTranslateLanguageName(msg.getReceiveTargetLangName());
        translateEntity.setOpenTranslate(0 != msg.getReceiveTranslateSwitch());
        translateEntity.setTranslateId(msg.getId());
        TranslateManager.getInstance().saveTranslateEntity(JIMSdk.getInstance().getConfigManager().getUserUid(), msg.getDialogId(), translateEntity);
    }

    /**
     * Keeps, per user type, a most-recent-first list of accounts capped at maxLoginAccounts, then
     * stores the account as the last login user and syncs the crash-report user name. A null or
     * empty account is ignored entirely.
     */
    public void recordLoginAccount(int userType, String account) {
        if (TextUtils.isEmpty(account)) {
            return;
        }
        String sons = SPUtil.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        LastLoginEntity lastLoginEntity = null;
        if (!TextUtils.isEmpty(sons)) {
            lastLoginEntity = GsonUtils.getGson().fromJson(sons, LastLoginEntity.class);
        } else {
            lastLoginEntity = new LastLoginEntity();
        }

        // Covers a fresh entity and stored JSON that had no account map.
        if (lastLoginEntity.account == null) {
            lastLoginEntity.account = new HashMap<Integer, List<String>>();
        }

        List<String> accounts = lastLoginEntity.account.get(userType);
        if (accounts == null) {
            accounts = new ArrayList<String>();
        }

        // A repeat login moves the account to the front instead of adding a duplicate: with
        // ["a","b","c"] and account "b", index is 1, removal leaves ["a","c"], and the insert
        // below makes ["b","a","c"].
        int index = accounts.indexOf(account);
        if (index >= 0) {
            accounts.remove(index);
            lastLoginEntity.account.remove(userType);
        }

        accounts.add(0, account);

        // With the cap of 5, a sixth distinct account drops the oldest: six entries are cut to the
        // first five.
        if (accounts.size() > maxLoginAccounts) {
            accounts = accounts.subList(0, maxLoginAccounts);
        }

        // Put back every time because the list may be new or replaced by the subList view, so the
        // map must hold the current reference before serializing.
        lastLoginEntity.account.put(userType, accounts);

        sons = GsonUtils.getGson().toJson(lastLoginEntity);
        SPUtil.getInstance().put(LAST_LOGIN_ACCOUNT, sons, true);
        // Written after the list so getLastLoginUser reflects this call; syncCrashUserName then
        // reads the saved lists.
        SPUtil.getInstance().put(LAST_LOGIN_USER, account, true);
        syncCrashUserName();
    }

    /**
     * 最后登录用户
     */
    public String getLastLoginUser() {
        // Empty string when no login was recorded.
        return SPUtil.getInstance().getString(LAST_LOGIN_USER, "");
    }

    /**
     * 登录记录的所有用户
     */
    public TreeMap<Integer, String> getLastLoginAccounts() {
        // Returns each user type's newest account, the first list element, ordered by user type
        // through TreeMap; a null or empty list maps to "". Example: {1:["b","a"], 2:[]} gives
        // {1="b", 2=""}, and nothing stored gives an empty map.
        TreeMap<Integer, String> map = new TreeMap<Integer, String>();
        String sons = SPUtil.getInstance().getString(LAST_LOGIN_ACCOUNT, "");
        LastLoginEntity lastLoginEntity = null;
        if (!TextUtils.isEmpty(sons)) {
            lastLoginEntity = GsonUtils.getGson().fromJson(sons, LastLoginEntity.class);
        }
        if (lastLoginEntity != null && lastLoginEntity.account != null) {
            for (Map.Entry<Integer, List<String>> entry : lastLoginEntity.account.entrySet()) {
                String account;
                if (entry.getValue() == null || entry.getValue().isEmpty()) {
                    account = "";
                } else {
                    account = entry.getValue().get(0);
                }
                map.put(entry.getKey(), account);
            }
        }
        return map;
    }

    /**
     * JSON shape of the LAST_LOGIN_ACCOUNT entry: user type to accounts, newest first, at most
     * maxLoginAccounts each after recordLoginAccount writes them.
     */
    public static class LastLoginEntity {
        private Map<Integer, List<String>> account;

        public Map<Integer, List<String>> getAccount() {
            return account;
        }

        public void setAccount(Map<Integer, List<String>> account) {
            this.account = account;
        }

        @Override
        public String toString() {
            return "LastLoginEntity{" +
                    "account=" + account +
                    '}';
        }
    }

    /**
     * 同步崩溃收集用户信息
     */
    public final void syncCrashUserUid() {
        // setUserDataDisabled(true) turns this and the other two crash sync methods into no-ops.
        if (userDataDisabled) {
            return;
        }
        try {
            // The crash-report class is reached by reflection, so if it is not on the classpath
            // only a stack trace is printed; a missing method or a failing call is rethrown as
            // RuntimeException to the caller, such as saveLoginInfo or clearLoginInfo.
            Class<?> crashReportClass = Class.forName("com.tencent.bugly.crashreport.CrashReport");
            Method getUserDataMethod = crashReportClass.getDeclaredMethod("getUserData", new Class[]{Context.class, String.class});
            getUserDataMethod.setAccessible(true);
            String oldUserId = (String) getUserDataMethod.invoke(null, Utils.getApp().getApplicationContext(), "userUid");
            // 登录用户变了，如果uid变了更新
            if (TextUtils.isEmpty(oldUserId) || !oldUserId.equals(getLastLoginAccounts().get(1))) {
                Method putUserDataMethod = crashReportClass.getDeclaredMethod("putUserData", new Class[]{Context.class, String.class, String.class});
                putUserDataMethod.setAccessible(true);
                LoginModel loginModel = getLoginInfo();
                // A null login model writes an empty uid.
                putUserDataMethod.invoke(null, Utils.getApp().getApplicationContext(), "userUid", loginModel == null ? "" : loginModel.getUserUID());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mirrors syncCrashUserUid, with the same gate and failure handling, but stores the newest
     * recorded account of user type 1 under userName, looked up through getLastLoginAccounts.
     */
    public final void syncCrashUserName() {
        if (userDataDisabled) {
            return;
        }
        try {
            Class<?> crashReportClass = Class.forName("com.tencent.bugly.crashreport.CrashReport");
            Method getUserDataMethod = crashReportClass.getDeclaredMethod("getUserData", new Class[]{Context.class, String.class});
            getUserDataMethod.setAccessible(true);
            String oldUserId = (String) getUserDataMethod.invoke(null, Utils.getApp().getApplicationContext(), "userName");
            if (TextUtils.isEmpty(oldUserId) || !oldUserId.equals(getLastLoginAccounts().get(1))) {
                Method putUserDataMethod = crashReportClass.getDeclaredMethod("putUserData", new Class[]{Context.class, String.class, String.class});
                putUserDataMethod.setAccessible(true);
                putUserDataMethod.invoke(null, Utils.getApp().getApplicationContext(), "userName", getLastLoginAccounts().get(1));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Sets the crash-report user id to the stored enterprise id when the current one is empty or
     * differs; unlike the two syncs above, every reflection failure here is only printed, so
     * setEnterpriseId does not throw from this step.
     */
    public final void syncCrashUserId() {
        if (userDataDisabled) {
            return;
        }
        try {
            Class<?> crashReportClass = Class.forName("com.tencent.bugly.crashreport.CrashReport");
            Method getUserDataMethod = crashReportClass.getDeclaredMethod("getUserId");
            getUserDataMethod.setAccessible(true);
            String oldUserId = (String) getUserDataMethod.invoke(null);
            // 企业id变了，如果enterpriseId变了更新
            if (TextUtils.isEmpty(oldUserId) || !oldUserId.equals(getEnterpriseId())) {
                Method setUserIdMethod = crashReportClass.getDeclaredMethod("setUserId", String.class);
                setUserIdMethod.setAccessible(true);
                setUserIdMethod.invoke(null, getEnterpriseId());
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Storage key strings; changing one orphans values already saved under the old key, and
     * several also serve as prefixes for per-account keys.
     */
    private static final String LAST_LOGIN_ACCOUNT = "lastLoginAccount";
    private static final String LAST_LOGIN_USER = "lastLoginUser";
    private static final String openShock = "openShock";
    private static final String openVoice = "openVoice";
    private static final String enterpriseId = "enterpriseId";
    private static final String appLocalApkVersion = "appLocalApkVersion";
    private static final String appCheckUpdatePopLastIgnoreVersion = "appCheckUpdatePopLastIgnoreVersion";
    private static final String appCheckUpdateHasNewVersion = "appCheckUpdateHasNewVersion";
    private static final String openNotify = "openNotify";
    private static final String sensitive = "sensitive";
    private static final String LOGIN_INFO = "loginInfo";
    private static final String LOGIN_ACCOUNT = "login_account";
    private static final String BOOT_INFO = "bootInfo";
    private static final String BOOT_G_BASE_URL = "baseUrl";
    private static final String BOOT_SCHEME = "scheme";
    private static final String USER_INFO = "userInfo";
    private static final String MAX_UPIMAGEVIDEOFILE_SIZE = "maxUpImageVideoFileSize";
    private static final String UPFILE = "upFile";
    private static final String UPIMAGEVIDEOFILE = "upImageVideoFile";
    private static final String MAX_UPLOAD_SIZE = "maxUploadSize";
    private static final String firstAgree = "firstAgree";
    private static final String GROUP_ACTIVE_CONFIGURATION = "groupActiveConfig";
    private static final String im_sdk_token = "im_sdk_token";
    private static final String GROUPHAIRASSISTANT = "groupHairAssistant";
    private static final String isDirectConnect = "isDirectConnect";//是否直接连接
    private static final String CREATE_GROUP = "createGroup";//创建群组
    private static final String show_grovpPersonNum = "showGroupPersonNum";//显示群组人数
    private static final String group_security = "groupSecurity";//群安全
    private static final String show_team = "showTeam";//是否显示团队
    private static final String allow_add_friend = "allowAddFriend";//是否允许加好友
    private static final String delete_message = "deleteMessage";//删除消息
    private static final String delete_message_remote = "remoteDeleteMessage";//远程删除消息
    private static final String role_show_read = "role_show_read";
    private static final String show_gead_logo = "showHeadLogo";//是否显示头像logo
    private static final String show_role_name = "showRoleName";//是否显示角色名称
    private static final String AUTO_TRANSLATE_NO_ACCOUNT_LAST_SHOW_TIME = "autoTranslateNoAccountLastShowTime";
    private static final String AUTO_TRANSLATE_INSUFFICIENT_LAST_SHOW_TIME = "autoTranslateInsufficientLastShowTime";
    private static final String AUTO_TRANSLATE = "autoTranslate";
    private static final String CHAT_TRANSLATE = "chatTranslate";
    private static final String CLEAR_MSG_TIME = "clear_msg_time";
    private static final String sso = "openSSO";
    private static final String LOGAN_ENTERPRISE_ID = "logan_enterpriseId";
    private static final String roleChangeTime = "roleChangeTime";
    private static final String show_file_assistant = "show_file_assistant";
    private static final String SEND_TRANSLATE_TIP_TIME = "sendTranslateTipTime";
    private static final String RECEIVE_TRANSLATE_TIP_TIME = "receiveTranslateTipTime";
    /**
     * Static, so a change affects every later recordLoginAccount call; lists already stored longer
     * are trimmed only on that user type's next login.
     */
    public static int maxLoginAccounts = 5;   //本地存储用户数量
    /**
     * Compared by isSendAllowed against differences of TimeUtils.getServerTime values; reset
     * restores 2000.
     */
    public long sendInterval = 2000; //发送消息间隔
    /**
     * False by default, so crash user data syncing runs until setUserDataDisabled(true) is called.
     */
    public boolean userDataDisabled; //userdata开关
    /**
     * In-memory copy of the stored show_file_assistant flag, set only by saveRoleAuthority, so it
     * reads false in each new process until that runs.
     */
    public static boolean showFileAssistant = false; //是否显示文件助手
    /**
     * Group id to the last send time given by putSendTime; emptied by reset.
     */
    public ArrayMap<String, Long> sendTimes = new ArrayMap<>();
    public static boolean defaultFlag = false;
    /**
     * Stays -1 until setCurrentGroupRole runs, and isGroupOwner and isGroupAdmin both return false
     * for it.
     */
    public int currentGroupRole = -1;

    /**
     * False until setFirstAgree stores true.
     */
    public boolean isFirstAgree() {
        return SPUtil.getInstance().getBoolean(firstAgree, false);
    }

    /**
     * 设置是否已同意隐私条款等
     */
    public void setFirstAgree(Boolean flag) {
        SPUtil.getInstance().put(firstAgree, flag, true);
    }

    public boolean isShowTeam() {
        // Role flags are stored as strings and Boolean.valueOf is true only for "true" in any
        // case, so any other stored value reads as false; with nothing stored the default here is
        // true.
        return Boolean.valueOf(SPUtil.getInstance().getString(show_team, "true"));
    }

    /**
     * 是否允许加好友
     *
     * @return true 允许加好友
     */
    public boolean isAllowAddFriend() {
        return Boolean.valueOf(SPUtil.getInstance().getString(allow_add_friend, "true"));
    }

    public boolean isShowRoleName() {
        return Boolean.valueOf(SPUtil.getInstance().getString(show_role_name, "true"));
    }

    public boolean isShowGroupPersonNum() {
        // Reads false if never saved, yet saveRoleAuthority writes "true" when the server omits
        // this permission, so the answer can change after the first save.
        return Boolean.valueOf(SPUtil.getInstance().getString(show_grovpPersonNum, "false"));
    }

    public boolean isDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString(delete_message, "true"));
    }

    public boolean isRemoteDeleteMessage() {
        return Boolean.valueOf(SPUtil.getInstance().getString(delete_message_remote, "true"));
    }

    /**
     * Returns the raw stored string, not a boolean: "false" before any save, "true" if the server
     * omitted the permission.
     */
    public String getRoleShowRead() {
        return SPUtil.getInstance().getString(role_show_read, "false");
    }

    public void setLoginAccount(String account) {
        SPUtil.getInstance().put(LOGIN_ACCOUNT, account, true);
    }

    /**
     * 企业id
     */
    public void setEnterpriseId(String enterpriseId) {
        // The parameter shadows the key constant, so this.enterpriseId names the static key; the
        // enterprise id also scopes setSensitive and getSensitive, so changing it switches which
        // sensitive value is read.
        SPUtil.getInstance().put(this.enterpriseId, enterpriseId, true);
        // Runs after the write because syncCrashUserId reads the id back through getEnterpriseId.
        syncCrashUserId();
    }

    /**
     * 企业id
     */
    public String getEnterpriseId() {
        return SPUtil.getInstance().getString(enterpriseId);
    }

    public void setSendInterval(long sendInterval) {
        // Negative values are ignored and keep the current interval; 0 lets any strictly later
        // time pass in isSendAllowed.
        if (sendInterval >= 0) {
            this.sendInterval = sendInterval;
        }
    }

    public void setDirectConnect(boolean isDirectConnect) {
        // this.isDirectConnect is the static key constant, shadowed by the boolean parameter.
        SPUtil.getInstance().put(this.isDirectConnect, isDirectConnect, true);
    }

    public boolean isDirectConnect() {
        return SPUtil.getInstance().getBoolean(isDirectConnect, false);
    }


    /**
     * 设置开启声音
     */
    public void setOpenVoice(String loginAccount, boolean isOpenVoice) {
        // Keyed per account through buildKey: account user01 gives "openVoice_user01". The voice,
        // shock and notify getters below default to false.
        SPUtil.getInstance().put(buildKey(openVoice, loginAccount), isOpenVoice, true);
    }

    public boolean isOpenVoice(String loginAccount) {
        return SPUtil.getInstance().getBoolean(buildKey(openVoice, loginAccount), false);
    }

    public void setOpenShock(String loginAccount, boolean isOpenShock) {
        SPUtil.getInstance().put(buildKey(openShock, loginAccount), isOpenShock, true);
    }

    public boolean isOpenShock(String loginAccount) {
        return SPUtil.getInstance().getBoolean(buildKey(openShock, loginAccount), false);
    }

    public void setOpenNotify(String loginAccount, boolean isOpenNotify) {
        SPUtil.getInstance().put(buildKey(openNotify, loginAccount), isOpenNotify, true);
    }

    public boolean isOpenNotify(String loginAccount) {
        return SPUtil.getInstance().getBoolean(buildKey(openNotify, loginAccount), false);
    }

    public void setSensitive(String category) {
        // Scoped to the enterprise id read at call time, so a value saved under one enterprise is
        // not seen after setEnterpriseId switches to another.
        SPUtil.getInstance().put(buildMd5Key(sensitive, getEnterpriseId()), category, true);
    }

    public String getSensitive() {
        return SPUtil.getInstance().getString(buildMd5Key(sensitive, getEnterpriseId()), "");
    }

    public void setBaseUrl(String baseUrl) {
        SPUtil.getInstance().put(BOOT_G_BASE_URL, baseUrl, true);
    }

    public String getBaseUrl() {
        return SPUtil.getInstance().getString(BOOT_G_BASE_URL);
    }

    public void setScheme(String scheme) {
        SPUtil.getInstance().put(BOOT_SCHEME, scheme, true);
    }

    /**
     * 使用此方法时注意格式化处理
     */
    public String getMaxUploadSize() {
        // Stays "0" until a role save with upload status "true" writes a size; a later disabled
        // status leaves the old size in place.
        return SPUtil.getInstance().getString(MAX_UPLOAD_SIZE, "0");
    }

    public String getMaxUpImageVideoFileSize() {
        return SPUtil.getInstance().getString(MAX_UPIMAGEVIDEOFILE_SIZE, "0");
    }

    public boolean isUpFile() {
        // parseBoolean follows the same rule as Boolean.valueOf: only "true" in any case gives
        // true.
        return Boolean.parseBoolean(SPUtil.getInstance().getString(UPFILE, "true"));
    }

    public boolean isUpImageVideoFile() {
        return Boolean.parseBoolean(SPUtil.getInstance().getString(UPIMAGEVIDEOFILE, "true"));
    }

    public void setGroupActiveConfig(GroupActiveConfigurationApi.Result result) {
        String result_str = GsonUtils.getGson().toJson(result);
        SPUtil.getInstance().put(GROUP_ACTIVE_CONFIGURATION, result_str, true);
    }

    public void setImSdkToken(String imToken) {
        SPUtil.getInstance().put(im_sdk_token, imToken, true);
    }

    public String getImSdkToken() {
        return SPUtil.getInstance().getString(im_sdk_token, "");
    }

    public void setAppCheckUpdateHasNewVersion(boolean appCheckUpdateHasNewVersion) {
        // SpManager.appCheckUpdateHasNewVersion is the key constant; the parameter of the same
        // name is the value.
        SPUtil.getInstance().put(SpManager.appCheckUpdateHasNewVersion, appCheckUpdateHasNewVersion, true);
    }

    public void setAppLocalApkVersion(String appLocalApkVersion) {
        SPUtil.getInstance().put(SpManager.appLocalApkVersion, appLocalApkVersion, true);
    }

    public boolean isAppCheckUpdateHasNewVersion() {
        return SPUtil.getInstance().getBoolean(appCheckUpdateHasNewVersion, false);
    }

    public String getAppLocalApkVersion() {
        return SPUtil.getInstance().getString(appLocalApkVersion, "");
    }

    public void setAppCheckUpdatePopLastIgnoreVersion(String appCheckUpdatePopLastIgnoreVersion) {
        SPUtil.getInstance().put(SpManager.appCheckUpdatePopLastIgnoreVersion, appCheckUpdatePopLastIgnoreVersion, true);
    }

    public String getAppCheckUpdatePopLastIgnoreVersion() {
        return SPUtil.getInstance().getString(appCheckUpdatePopLastIgnoreVersion, "");
    }

    public void setOpenSSO(boolean openSSO) {
        SPUtil.getInstance().put(sso, openSSO, true);
    }

    public boolean isOpenSSO() {
        return SPUtil.getInstance().getBoolean(sso, false);
    }

    public GroupActiveConfigurationApi.Result getGroupActiveConfig() {
        // Returns null only when the stored string is null; otherwise Gson parses it, which also
        // yields null for the JSON literal null.
        String result_str = SPUtil.getInstance().getString(GROUP_ACTIVE_CONFIGURATION);
        if (result_str == null) {
            return null;
        }
        return GsonUtils.getGson().fromJson(result_str, GroupActiveConfigurationApi.Result.class);
    }

    /**
     * Each permission is stored as the server's string value, defaulting to "true" when the server
     * omits it. The upload flags take getStatus rather than getValue.
     */
    public void saveRoleAuthority(UserRoleAuthorityApi.UserRoleAuthorityBean userRoleAuthorityBean) {
        SPUtil.getInstance().put(GROUPHAIRASSISTANT, userRoleAuthorityBean.getGroupHairAssistant() != null ? userRoleAuthorityBean.getGroupHairAssistant().getValue() : "true", true);
        SPUtil.getInstance().put(show_grovpPersonNum, userRoleAuthorityBean.getShowGroupPersonNum() != null ? userRoleAuthorityBean.getShowGroupPersonNum().getValue() : "true", true);
        SPUtil.getInstance().put(CREATE_GROUP, userRoleAuthorityBean.getCreateGroup() != null ? userRoleAuthorityBean.getCreateGroup().getValue() : "true", true);
        SPUtil.getInstance().put(UPFILE, userRoleAuthorityBean.getUpFile() != null ? userRoleAuthorityBean.getUpFile().getStatus() : "true", true);
        SPUtil.getInstance().put(UPIMAGEVIDEOFILE, userRoleAuthorityBean.getUpImageVideoFile() != null ? userRoleAuthorityBean.getUpImageVideoFile().getStatus() : "true", true);
        // Size limits are written only when the status is exactly "true", so a disabled upload
        // keeps whatever size was saved before.
        if (userRoleAuthorityBean.getUpFile() != null && "true".equals(userRoleAuthorityBean.getUpFile().getStatus())) {
            SPUtil.getInstance().put(MAX_UPLOAD_SIZE, userRoleAuthorityBean.getUpFile().getValue(), true);
        }
        if (userRoleAuthorityBean.getUpImageVideoFile() != null && "true".equals(userRoleAuthorityBean.getUpImageVideoFile().getStatus())) {
            SPUtil.getInstance().put(MAX_UPIMAGEVIDEOFILE_SIZE, userRoleAuthorityBean.getUpImageVideoFile().getValue(), true);
        }
        SPUtil.getInstance().put(group_security, userRoleAuthorityBean.getGroupSecurity() != null ? userRoleAuthorityBean.getGroupSecurity().getValue() : "true", true);
        SPUtil.getInstance().put(show_team, userRoleAuthorityBean.getShowTeam() != null ? userRoleAuthorityBean.getShowTeam().getValue() : "true", true);
        SPUtil.getInstance().put(allow_add_friend, userRoleAuthorityBean.getAllowAddFriend() != null ? userRoleAuthorityBean.getAllowAddFriend().getValue() : "true", true);
        SPUtil.getInstance().put(delete_message, userRoleAuthorityBean.getDeleteMessage() != null ? userRoleAuthorityBean.getDeleteMessage().getValue() : "true", true);//是否可以删除消息
        SPUtil.getInstance().put(show_gead_logo, userRoleAuthorityBean.getShowHeadLogo() != null ? userRoleAuthorityBean.getShowHeadLogo().getValue() : "true", true);//是否显示群内头像logo
        SPUtil.getInstance().put(show_role_name, userRoleAuthorityBean.getShowRoleName() != null ? userRoleAuthorityBean.getShowRoleName().getValue() : "true", true);//是否显示角色
        SPUtil.getInstance().put(delete_message_remote, userRoleAuthorityBean.getRemoteDeleteMessageBean() != null ? userRoleAuthorityBean.getRemoteDeleteMessageBean().getValue() : "true", true);//是否可以远程删除消息
        SPUtil.getInstance().put(role_show_read, userRoleAuthorityBean.getShowUserRead() != null ? userRoleAuthorityBean.getShowUserRead().getValue() : "true", true);// 是否显示已读
        String showFileAssistant = userRoleAuthorityBean.getShowFileAssistant() != null ? userRoleAuthorityBean.getShowFileAssistant().getValue() : "true"; //是否显示文件助手
        SPUtil.getInstance().put(SpManager.show_file_assistant, showFileAssistant, true);// 是否显示文件助手
        // Updates the static copy in the same step so code reading showFileAssistant sees the new
        // value without a storage read.
        SpManager.showFileAssistant = showFileAssistant.equals("true");
        // Records when role permissions were last saved, in milliseconds.
        SPUtil.getInstance().put(roleChangeTime, System.currentTimeMillis());


    }

    public boolean isGroupHairAssistant() {
        return Boolean.valueOf(SPUtil.getInstance().getString(GROUPHAIRASSISTANT, "true"));
    }

    public boolean isCreateGroup() {
        return Boolean.valueOf(SPUtil.getInstance().getString(CREATE_GROUP, "true"));
    }

    public boolean isGroupSecurity() {
        // Reads false if never saved, unlike most role flags here.
        return Boolean.valueOf(SPUtil.getInstance().getString(group_security, "false"));
    }

    public long getAutoTranslateNoAccountLastShowTime(String loginAccount) {
        // 0 means not yet shown for this account; the same default applies to the
        // insufficient-balance time below.
        return SPUtil.getInstance().getLong(buildKey(AUTO_TRANSLATE_NO_ACCOUNT_LAST_SHOW_TIME, loginAccount), 0L);
    }

    public void setAutoTranslateNoAccountLastShowTime(String loginAccount, long time) {
        SPUtil.getInstance().put(buildKey(AUTO_TRANSLATE_NO_ACCOUNT_LAST_SHOW_TIME, loginAccount), time, true);
    }

    public long getAutoTranslateInsufficientLastShowTime(String loginAccount) {
        return SPUtil.getInstance().getLong(buildKey(AUTO_TRANSLATE_INSUFFICIENT_LAST_SHOW_TIME, loginAccount), 0L);
    }

    public void setAutoTranslateInsufficientLastShowTime(String loginAccount, long time) {
        SPUtil.getInstance().put(buildKey(AUTO_TRANSLATE_INSUFFICIENT_LAST_SHOW_TIME, loginAccount), time, true);
    }

    public String getAutoTranslate(String loginAccount) {
        return SPUtil.getInstance().getString(buildKey(AUTO_TRANSLATE, loginAccount), "");
    }

    public void setAutoTranslate(String loginAccount, String value) {
        SPUtil.getInstance().put(buildKey(AUTO_TRANSLATE, loginAccount), value, true);
    }

    public String getChatTranslate(String loginAccount) {
        return SPUtil.getInstance().getString(buildKey(CHAT_TRANSLATE, loginAccount), "");
    }

    public void setChatTranslate(String loginAccount, String value) {
        SPUtil.getInstance().put(buildKey(CHAT_TRANSLATE, loginAccount), value, true);
    }

    public void saveClearMsgTime(String loginAccount, long time) {
        // Prefix and account are joined without an underscore, unlike buildKey: account user01
        // gives "clear_msg_timeuser01", so switching to buildKey would lose saved times.
        SPUtil.getInstance().put(CLEAR_MSG_TIME + loginAccount, time);
    }

    public long getClearMsgTime(String loginAccount) {
        return SPUtil.getInstance().getLong(CLEAR_MSG_TIME + loginAccount);
    }

    public void setLoganEnterpriseId(String enterpriseId) {
        SPUtil.getInstance().put(LOGAN_ENTERPRISE_ID, enterpriseId, true);
    }

    public final String buildKey(String k, String v) {
        // Joins prefix and value with an underscore; String.format prints null as "null", so a
        // null value still yields a key such as "openNotify_null".
        return String.format("%s_%s", k, v);
    }

    // the md5 result is not used; the key keeps the plain value
    public final String buildMd5Key(String k, String v) {
        MD5Util.md5(v);
        return String.format("%s_%s", k, v);
    }

    /**
     * A time from putSendTime takes precedence over the group's stored local send time, which is
     * read only when this process has no entry for gid, and unknown groups are always allowed. The
     * gap must be strictly greater than sendInterval: with 2000 and a last send at 10000, 12000 is
     * refused and 12001 is allowed.
     */
    public boolean isSendAllowed(String gid) {
        Long timeLong;
        if ((timeLong = sendTimes.get(gid)) != null) {
            long currentTimeStamp = TimeUtils.getServerTime();
            if (currentTimeStamp - timeLong > sendInterval) {
                return true;
            } else {
                return false;
            }

        }
        GroupEntity group = OIM.getInstance().getGroupInfoManager().getGroup(gid);
        if (group == null) {
            return true;
        }

        long currentTimeStamp = TimeUtils.getServerTime();
        if (currentTimeStamp - group.getLocalSendTime() > sendInterval) {
            return true;
        }
        return false;
    }

    public void putSendTime(String gid, long time) {
        // Overwrites any earlier time for the group.
        sendTimes.put(gid, time);
    }

    public void reset() {
        // Restores the default interval and forgets every in-memory send time, so isSendAllowed
        // falls back to group records.
        sendInterval = 2000;
        sendTimes.clear();
    }

    public void setUserDataDisabled(boolean flag) {
        this.userDataDisabled = flag;
    }

    /**
     * Size limit in MB for pictures and videos picked in a chat.
     */
    public String getChatFileMaxSize() {
        return getMaxUpImageVideoFileSize();
    }

    /**
     * Size limit in MB for files sent in a chat.
     */
    public String getMaxFileSize() {
        return getMaxUploadSize();
    }

    /**
     * When the user last chose a scheduled deletion in a group chat (send side) or in a single chat
     * (receive side), in ms; 0 if never.
     */
    public long getSendTranslateTipTime(String userUid) {
        // Per-user key through buildKey; reads 0 until a time is set, and the receive-side pair
        // below works the same way.
        return SPUtil.getInstance().getLong(buildKey(SEND_TRANSLATE_TIP_TIME, userUid), 0L);
    }

    public void setSendTranslateTipTime(String userUid, long time) {
        SPUtil.getInstance().put(buildKey(SEND_TRANSLATE_TIP_TIME, userUid), time, true);
    }

    public long getReceiveTranslateTipTime(String userUid) {
        return SPUtil.getInstance().getLong(buildKey(RECEIVE_TRANSLATE_TIP_TIME, userUid), 0L);
    }

    public void setReceiveTranslateTipTime(String userUid, long time) {
        SPUtil.getInstance().put(buildKey(RECEIVE_TRANSLATE_TIP_TIME, userUid), time, true);
    }

    /**
     * The user's role in the group chat that is open: 2 owner, 1 admin, 0 member; -1 when no
     * group chat is open. The group chat screen sets it once the role is known.
     */
    public void setCurrentGroupRole(int role) {
        this.currentGroupRole = role;
    }

    public boolean isGroupOwner() {
        // Exact match on the in-memory role, so -1 or any other value is neither owner nor admin.
        return currentGroupRole == 2;
    }

    public boolean isGroupAdmin() {
        return currentGroupRole == 1;
    }

    public boolean isRoleNameVisible() {
        return isShowRoleName();
    }

    /**
     * Whether this build lets the user pick another server from the login screen.
     */
    public boolean isServerChangeAllowed() {
        // Compile-time build constant, not a stored setting.
        return com.ab.base.BuildConfig.trueFlag;
    }

    /**
     * Subclassing TypeToken keeps the generic type HashMap<String, OssInfo> available at runtime
     * so Gson can deserialize a map of that type.
     */
    static class OssInfoMapType extends TypeToken<HashMap<String, OssInfo>> {
    }

}
