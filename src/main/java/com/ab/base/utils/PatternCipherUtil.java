/*
 * Keeps each user's gesture pattern and two failure counters in that user's own SPUtil store,
 * picked by user_id. The pattern is written as Gson JSON of a List<Integer> under "patternCipher",
 * and getPatternCipher and hasPatternCipher parse it back. The counters live under
 * "patternCipherErrorTimes" and "pwdErrorTimes" and are read with a default of 0, so removing a
 * key resets its counter to 0.
 */
package com.ab.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PatternCipherUtil {

    /**
     * 清空用户手势密码
     *
     * @param user_id 要清空手势密码的用户
     */
    public static void clearPatternCipher(String user_id) {
        SPUtil.getInstance(user_id).remove("patternCipher");
    }

    /**
     * 获取用户手势密码
     *
     * @param user_id 获取手势密码的用户
     * @return 用户手势密码
     */
    public static List<Integer> getPatternCipher(String user_id) {
        String resStr = SPUtil.getInstance(user_id).getString("patternCipher");
        // A missing or empty stored string gives null rather than an empty list, so callers must
        // check for null.
        if (TextUtils.isEmpty(resStr)) {
            return null;
        }
        List<Integer> res = GsonUtils.getGson().fromJson(resStr, new TypeToken<List<Integer>>() {
        }.getType());
        return res;
    }

    public static int getPatternCipherErrorTimes(String user_id) {
        return SPUtil.getInstance(user_id).getInt("patternCipherErrorTimes", 0);
    }

    public static int getPwdErrorTimes(String user_id) {
        return SPUtil.getInstance(user_id).getInt("pwdErrorTimes", 0);
    }

    /**
     * 检查是否有手势密码
     *
     * @param user_id 用户id
     * @return true:有 false:没有
     */
    public static boolean hasPatternCipher(String user_id) {
        String resStr = SPUtil.getInstance(user_id).getString("patternCipher");
        if (TextUtils.isEmpty(resStr)) {
            return false;
        }
        List<Integer> res = GsonUtils.getGson().fromJson(resStr, new TypeToken<List<Integer>>() {
        }.getType());
        // An empty list counts as no pattern: after savePatternCipher with an empty list, the
        // stored "[]" parses to an empty list and this returns false.
        return res != null && !res.isEmpty();
    }

    /**
     * 清除错误次数
     *
     * @param user_id 用户id
     */
    public static void clearPatternCipherErrorTimes(String user_id) {
        SPUtil.getInstance(user_id).remove("patternCipherErrorTimes");
    }

    public static void clearPwdErrorTimes(String user_id) {
        SPUtil.getInstance(user_id).remove("pwdErrorTimes");
    }

    /**
     * 保存用户手势密码
     *
     * @param user_id  保存手势密码的用户
     * @param cipherId 用户手势密码
     */
    public static void savePatternCipher(String user_id, List<Integer> cipherId) {
        String resStr = GsonUtils.getGson().toJson(cipherId);
        SPUtil.getInstance(user_id).put("patternCipher", resStr, true);
    }

    public static void incrementPatternCipherErrorTimes(String user_id) {
        // Read-modify-write through two separate store lookups: a stored 2 becomes 3, and a
        // missing key becomes 1.
        int times = SPUtil.getInstance(user_id).getInt("patternCipherErrorTimes", 0);
        times++;
        SPUtil.getInstance(user_id).put("patternCipherErrorTimes", times);
    }

    public static void incrementPwdErrorTimes(String user_id) {
        int times = SPUtil.getInstance(user_id).getInt("pwdErrorTimes", 0);
        times++;
        SPUtil.getInstance(user_id).put("pwdErrorTimes", times);
    }
}
