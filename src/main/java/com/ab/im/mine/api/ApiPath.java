/*
 * Holds the relative endpoint paths, each starting with a slash, that the request classes return
 * from getApi. getApi reads the field on every call, so reassigning one of the non-final fields
 * changes the path of every request built after that. The final fields are compile-time constants,
 * which the Java compiler copies into the classes that use them, so those classes must be
 * recompiled when such a value changes.
 */
package com.ab.im.mine.api;

final public class ApiPath {
    public static String blackList = "/biz/friend/friendBlackList" ;

    public static String setShowOffLineStatus = "/biz/user/setShowOffLineStatus" ;

    // 账号注销
    public static String accountClose = "/auth/account/accountClose" ;

    // 更新昵称
    public static String updateNickname = "/biz/user/updateNickname" ;

    // 更新头像
    public static String updateAvatar = "/biz/user/updateAvatar" ;

    // 修改系统设置
    public static String updateSystemSetting = "/biz/system/setSystemSet" ;

    // 修改用户名
    public static String updateUserName = "/biz/user/updateUserName" ;

    // 绑定字符账号
    public static String characterAccountBind = "/biz/translate/binding" ;

    // 注册字符账号
    public static String characterAccountRegister = "/biz/translate/register" ;

    // 解绑字符账号
    public static String characterAccountUnBind = "/biz/translate/unbinding" ;

    // 获取字符账号信息
    public static String characterAccountGetInfo = "/biz/translate/account/info" ;

    public static String updatePwd = "/auth/user/resetPassword";

    /**
     * The five sign-in paths all sit under /biz/signInRecord and are returned by SignInTodayApi,
     * SignInGetRecordApi, SignInGetPointRecordApi, SignInConfigApi and SignInGetInfoApi.
     */
    public static String signInToday = "/biz/signInRecord/sign";

    public static String signInGetRecords = "/biz/signInRecord/getMonthSignInRecord";

    public static String signInGetPointRecords = "/biz/signInRecord/getMonthPointsDetails";

    public static String signInConfig = "/biz/signInRecord/signConfig";

    public static String signInGetInfo = "/biz/signInRecord/sigInInfo";

    /**
     * The three security-code paths share the /auth/user/security prefix and back
     * SecurityCodeUpdateApi, SecurityCodeSaveApi and SecurityCodeCloseApi.
     */
    public static final String updateSecurityCode = "/auth/user/security/updateSecurityCode";

    public static final String saveSecurityCode = "/auth/user/security/saveSecurityCode";
    public static final String closeSecurityCode = "/auth/user/security/closeSecurityCode";

    /**
     * This path differs from getUserTranslateDefault only by its trailing /upload segment;
     * UploadTranslateDefaultConfigApi returns the first and GetDefaultTranslateConfigApi the
     * second.
     */
    public static final String userTranslateDefault = "/biz/userTranslateDefault/upload";

    public static final String getUserTranslateDefault = "/biz/userTranslateDefault";
}
