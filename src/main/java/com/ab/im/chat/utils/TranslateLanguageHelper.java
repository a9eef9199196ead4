/*
 * Maps a system language, given as country plus language or as a language tag, to the key used in
 * multilingual content. A static table built once when the class loads holds the exceptions.
 * getTranslateCode and getChineseTranslateCode search it and fall back to the lowercased input
 * when no row matches. The other public methods return the same results under other names.
 */
package com.ab.im.chat.utils;

import android.text.TextUtils;

import com.ab.im.chat.bean.TranslateLanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 系统语言与多语言内容（群公告翻译等）的键的对应。翻译内容是一个以语言键为键的 JSON 对象，
 * 键多为 ISO 639-1 语言码；少数语言的系统语言码与之不同，按下表换算。
 */
public class TranslateLanguageHelper {

    /**
     * Filled only by the static block; each row pairs a language and an optional country with a
     * tag and the content key.
     */
    public static final List<TranslateLanguageBean> LANGUAGES = new ArrayList<>();

    static {
        add("", "nb", "nb", "no");
        add("", "nn", "nn", "no");
        add("", "no", "no", "no");
        add("", "iw", "he", "he");
        add("", "he", "he", "he");
        add("", "in", "id", "id");
        add("", "id", "id", "id");
        add("", "ji", "yi", "yi");
        add("", "fil", "fil", "tl");
        add("", "tl", "tl", "tl");
        add("", "lb", "lb", "lb");
        add("CN", "zh", "zh", "zh");
        add("TW", "zh", "zh", "zh");
        add("HK", "zh", "zh", "zh");
    }

    private static void add(String country, String language, String tag, String mapCode) {
        TranslateLanguageBean bean = new TranslateLanguageBean();
        bean.setCountry(country);
        bean.setLanguage(language);
        bean.setLanguageTag(tag);
        bean.setDisplayName(new Locale(language, country).getDisplayName(Locale.ENGLISH));
        bean.setMapCode(mapCode);
        LANGUAGES.add(bean);
    }

    /**
     * 按国家和语言取键：国家和语言都相同的优先，其次只比语言，都没有时用语言码本身
     */
    public static String getTranslateCode(String country, String language) {
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        TranslateLanguageBean byLanguage = null;
        for (TranslateLanguageBean bean : LANGUAGES) {
            if (!language.equalsIgnoreCase(bean.getLanguage())) {
                continue;
            }
            // An empty country never matches here, so such input settles on the first row with
            // that language. Example: (TW, zh) records the CN row first, then returns at the TW
            // row.
            if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase(bean.getCountry())) {
                return bean.getMapCode();
            }
            if (byLanguage == null) {
                byLanguage = bean;
            }
        }
        // Example: ("", nb) gives no, while fr has no row and gives fr.
        return byLanguage != null ? byLanguage.getMapCode() : language.toLowerCase(Locale.ROOT);
    }

    /**
     * 按语言标签（中文时取标签前两位）取键
     */
    public static String getChineseTranslateCode(String languageTag) {
        if (TextUtils.isEmpty(languageTag)) {
            return "";
        }
        String key = languageTag;
        // Only a zh tag followed by a non-letter is cut, so zh-CN becomes zh while a longer
        // all-letter code stays whole.
        if (languageTag.length() > 2 && languageTag.regionMatches(true, 0, "zh", 0, 2)
                && !Character.isLetter(languageTag.charAt(2))) {
            key = languageTag.substring(0, 2);
        }
        for (TranslateLanguageBean bean : LANGUAGES) {
            if (key.equalsIgnoreCase(bean.getLanguageTag())) {
                // The first row whose tag matches wins; case is ignored.
                return bean.getMapCode();
            }
        }
        // An unmatched tag comes back lowercased and otherwise unchanged, e.g. pt-BR gives pt-br.
        return key.toLowerCase(Locale.ROOT);
    }

    /**
     * This and the five methods below only forward to the two lookups, so they return the same
     * keys.
     */
    public static String getLanguageLabel(String country, String language) {
        return getTranslateCode(country, language);
    }

    public static String getLanguageLabelByTag(String languageTag) {
        return getChineseTranslateCode(languageTag);
    }

    public static String getSlug(String country, String language) {
        return getTranslateCode(country, language);
    }

    public static String getSlugBySymbol(String languageSymbol) {
        return getChineseTranslateCode(languageSymbol);
    }

    public static String getLanguageCode(String country, String language) {
        return getTranslateCode(country, language);
    }

    public static String getLanguageCodeByTag(String languageTag) {
        return getChineseTranslateCode(languageTag);
    }
}
