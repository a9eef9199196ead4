/*
 * Collects string helpers: resource lookup through the app context, blank and URL checks, link
 * extraction using Android's WEB_URL pattern, MD5-based hashes and cache keys, and
 * case-insensitive name matching. For Chinese names the matching also tries the full pinyin and
 * the pinyin initials.
 */
package com.ab.jimsdk.utils;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 字符串工具
 */
public class StringUtils {

    public static String getString(@StringRes int id) {
        return Utils.getApp().getString(id);
    }

    public static String getString(@StringRes int id, Object... formatArgs) {
        return Utils.getApp().getString(id, formatArgs);
    }

    /**
     * null、空串或只有空白字符时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    public static boolean isUrl(String url) {
        // matches() needs the whole string to be a URL, so "see example.com" fails here even
        // though getUrls would pull "example.com" out of it.
        return !TextUtils.isEmpty(url) && Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * 文本中出现的所有链接
     */
    public static List<String> getUrls(String content) {
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        // Each find() resumes after the previous match, so several links are returned in the order
        // they appear, and repeated links appear more than once.
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    public static String md5(String input) {
        return MD5Util.md5(input);
    }

    /**
     * 文件名等用的散列值（MD5 十六进制）
     */
    public static String hash(String input) {
        return md5(input);
    }

    /**
     * 本地路径或地址对应的缓存键
     */
    public static String toKey(String input) {
        return md5(input);
    }

    /**
     * 名称包含关键字（不区分大小写）
     */
    public static boolean matchesName(String name, String query) {
        // Only the query is trimmed; the name is used as is. An empty or all-space query matches
        // any non-null name because contains("") is true.
        return name != null && query != null && name.toLowerCase().contains(query.trim().toLowerCase());
    }

    /**
     * 中文名称：名称本身、全拼或拼音首字母包含关键字（不区分大小写）
     */
    public static boolean matchesForLanguage(String name, String query) {
        if (TextUtils.isEmpty(name) || query == null) {
            return false;
        }
        if (matchesName(name, query)) {
            return true;
        }
        // The query is upper-cased for the pinyin step, while matchesName lower-cased it; the
        // pinyin strings are compared as returned, so this comparison is case-sensitive.
        String key = query.trim().toUpperCase();
        String fullPinyin = PinYinStringHelper.getFullPinyin(name);
        String initials = PinYinStringHelper.getPinyinInitials(name);
        // A null pinyin result counts as no match instead of throwing.
        return (fullPinyin != null && fullPinyin.contains(key)) || (initials != null && initials.contains(key));
    }
}
