/*
 * Decides whether a registration mode permits an account kind (1 account, 2 email, 3 phone). When
 * it doesn't, it shows a toast naming the refused kind and returns false.
 */
package com.ab.login.utils;

import com.ab.base.utils.ToastUtil;
import com.ab.login.R;

/**
 * 登录方式的支持工具;
 */

public class LoginTools {

    /**
     * @param loginType 注册方式
     * @param atType    账号类型（1 账号，2 邮箱，3 手机号）
     * @return boolean
     * true 该注册方式支持这种账号类型登录.
     */
    public static boolean isLoginTypeSupported(int loginType, int atType) {
        // Mode 1 accepts only account, 2 only email, 3 only phone. Mode 4 refuses account, 5
        // refuses email, and 6 refuses phone. For example, mode 4 with atType 2 returns true,
        // while mode 3 with atType 1 toasts and returns false.
        switch (loginType) {
            case 1:
                if (atType == 3) {
                    ToastUtil.show(R.string.login_unsupport_phone);
                    return false;
                }
                if (atType == 2) {
                    ToastUtil.show(R.string.login_unsupport_email);
                    return false;
                }
                break;
            case 2:
                if (atType == 1) {
                    ToastUtil.show(R.string.login_unsupport_account);
                    return false;
                }
                if (atType == 3) {
                    ToastUtil.show(R.string.login_unsupport_phone);
                    return false;
                }
                break;
            case 3:
                if (atType == 1) {
                    ToastUtil.show(R.string.login_unsupport_account);
                    return false;
                }
                if (atType == 2) {
                    ToastUtil.show(R.string.login_unsupport_email);
                    return false;
                }
                break;
            case 4:
                if (atType == 1) {
                    ToastUtil.show(R.string.login_unsupport_account);
                    return false;
                }
                break;
            case 5:
                if (atType == 2) {
                    ToastUtil.show(R.string.login_unsupport_email);
                    return false;
                }
                break;
            case 6:
                if (atType == 3) {
                    ToastUtil.show(R.string.login_unsupport_phone);
                    return false;
                }
                break;
            default:
                return true;
        }
		// Reached when the mode's checks all pass, including any atType outside 1 to 3.
		return true;
    }

}
