/*
 * Extracts web addresses from text with Android's Patterns.WEB_URL matcher.
 */
package com.owen.im.internal.tool;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * 文本工具
 */
public class StringUtils {

    /**
     * 找出文本中的网址, 按出现顺序返回
     */
    public static List<String> getUrls(String content) {
        // Null or empty input returns an empty list, never null; matches are appended in the order
        // find() reaches them.
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(content)) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }
}
