package com.ab.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules for accounts, passwords, codes and addresses, and clean-up of search keywords.
 */
public class RegexUtil {
    /**
     * Digits only; the login screen checks for a non-empty value itself.
     */
    private static final Pattern PHONE = Pattern.compile("^[0-9]*$");
    /**
     * Account names: a letter first, then letters, digits or underscores.
     */
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z][A-Za-z0-9_]*$");
    /**
     * A letter first plus 5 to 15 more characters, 6 to 16 in all, so "user_1" passes and "user"
     * doesn't.
     */
    private static final Pattern VALID_ACCOUNT = Pattern.compile("^[A-Za-z][A-Za-z0-9_]{5,15}$");
    /**
     * Characters allowed in a password: letters, digits and the printable ASCII symbols.
     */
    private static final Pattern PWD_CHARS = Pattern.compile("^[A-Za-z0-9!-/:-@\\[-`{-~]+$");
    /**
     * 6 to 16 allowed characters holding at least one letter and one digit.
     */
    private static final Pattern PWD_RULE = Pattern.compile(
            "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9!-/:-@\\[-`{-~]{6,16}$");
    /**
     * Exactly six digits.
     */
    private static final Pattern SECURITY_CODE = Pattern.compile("^[0-9]{6}$");
    /**
     * A domain name (labels separated by dots) or an IPv4 address, optionally with scheme and
     * port.
     */
    private static final Pattern ADDRESS = Pattern.compile(
            "^(https?://)?(((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)"
                    + "|([A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?\\.)+[A-Za-z]{2,63}|localhost)(:\\d{1,5})?$");
    /**
     * Characters that act as wildcards or quotes in the local message search.
     */
    private static final Pattern SEARCH_SPECIALS = Pattern.compile("[%_'\"\\\\]");

    public static boolean isPhone(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    /**
     * Any length from one character up.
     */
    public static boolean isAccount(String text) {
        return text != null && ACCOUNT.matcher(text).matches();
    }

    public static boolean isValidAccount(String text) {
        return text != null && VALID_ACCOUNT.matcher(text).matches();
    }

    /**
     * Checks the characters only, not the length or the mix. Null and empty fail.
     */
    public static boolean isLegalPwdChar(String text) {
        return text != null && PWD_CHARS.matcher(text).matches();
    }

    /**
     * The lookaheads require a letter and a digit anywhere: "abc123" passes, while "abcdef",
     * "123456" and anything of 17 characters fail.
     */
    public static boolean matchPwdRule(String pwd) {
        return pwd != null && PWD_RULE.matcher(pwd).matches();
    }

    public static boolean isValidSecurityCode(String code) {
        return code != null && SECURITY_CODE.matcher(code).matches();
    }

    /**
     * Surrounding spaces are ignored. No path may follow the host: "example.com:8080" passes,
     * "example.com/api" doesn't.
     */
    public static boolean isValidAddress(String address) {
        return address != null && ADDRESS.matcher(address.trim()).matches();
    }

    /**
     * The keyword without search wildcards and quotes, trimmed; may end up empty.
     */
    public static String filterKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return "";
        }
        // Removal comes before trimming, so "a % " ends as "a" and "%_" as "".
        return SEARCH_SPECIALS.matcher(keyword).replaceAll("").trim();
    }

    public static String toSearchKeyword(String text) {
        return filterKeyword(text);
    }
}
