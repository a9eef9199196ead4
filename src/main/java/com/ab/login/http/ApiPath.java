/*
 * Holds the server-relative endpoint paths for the request classes in this package. Each request's
 * getApi returns one of these strings. LoginApi and SendVerifyCodeApi pick between versioned
 * variants in their constructors. Because the fields are static and not final, a value assigned at
 * runtime is what every later getApi call or constructor reads.
 */
package com.ab.login.http;

public final class ApiPath {
    public static String loginV4 = "/auth/account/v4/login";
    public static String loginV5 = "/auth/account/v5/login";
    public static String resetPwd = "/auth/account/resetPassword";
    public static String userExist = "/auth/account/checkUserExist";
    public static String sendVerificationCodeV2 = "/auth/account/v2/sendVerificationCode";
    public static String sendVerificationCodeV3 = "/auth/account/v3/sendVerificationCode";
    public static String registerWithMode = "/auth/account/v2/register";

    public static String logout = "/auth/account/outLogin";

    public static String checkVerification = "/auth/account/verificationCode";

    //动态码登录
    public static String securityCodeLogin = "/auth/account/securityCodeLogin";

    /**
     * Read by CaptchaApi; the matching check goes to captchaValid through CaptchaValidApi.
     */
    public static String captcha = "/auth/verification/createCode";

    public static String captchaValid = "/auth/verification/checkVerification";

    public static String createTextVerCode = "/auth/verification/createTextVerCode";

    public static String confirmLogin = "/auth/user/confirmLogin";
}
