/*
 * Derives sort letters and pinyin spellings for display names using pinyin4j. getSortLetter
 * returns the uppercase first Latin letter as is, sends a Chinese first character to
 * getFirstPinyinLetter, and falls back to "#" for anything else. getFullPinyin and
 * getPinyinInitials spell out a whole string. The first two look up polyphoneMap so that a leading
 * surname character is read through a substitute character with the surname reading.
 */
package com.ab.jimsdk.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinStringHelper {
    /**
     * Maps a surname character with several readings to a character whose first pinyin4j reading
     * is the surname reading, e.g. 曾 is looked up as 增 and gives Z; only the first character of
     * the trimmed input is checked.
     */
    public static Map<String, String> polyphoneMap = new HashMap<>();

    static {
        polyphoneMap.put("重", "虫");
        polyphoneMap.put("贾", "甲");
        polyphoneMap.put("瞿", "渠");
        polyphoneMap.put("单", "擅");
        polyphoneMap.put("沈", "审");
        polyphoneMap.put("解", "谢");
        polyphoneMap.put("俞", "于");
        polyphoneMap.put("曾", "增");
    }

    /**
     * 获取排序用首字母
     *
     * @param str nickName
     * @return 排序首字母
     */
    public static String getSortLetter(String str) {
        if (str == null) {
            return "#";
        }

        if (str.trim().length() == 0) {
            return "#";
        }
        // These checks read charAt(0) of the untrimmed string, so " Bob" gives "#" while "Bob"
        // gives "B".
        if (!isChineseText(str) && !isEnglishLetterStart(str)) {
            return "#";
        }
        // 1、获取首字符
        char c = str.trim().substring(0, 1).charAt(0);

        // 2、正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // A Latin first letter is uppercased and returned directly, e.g. "amy" gives "A".
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        }

        // 3、判断是否可以取拼音
        String pinyin = getFirstPinyinLetter(str);
        // For a Chinese first character, e.g. "张三", the pinyin initial "Z" is returned.
        if (pinyin != null && pinyin.length() > 0) {
            return pinyin.substring(0, 1);
        }

        // 4、有些特殊的符号不处理
        return "#";
    }

    /**
     * 获取汉字字符串汉语拼音 单一个汉字的 首字母
     */
    public static String getFirstPinyinLetter(String chinese) {
        // Requires a non-null string; blank input returns null.
        if (chinese.trim().length() < 1){
            return null;
        }
        String firstChineseCharacter = chinese.trim().substring(0, 1);
        char[] chars;
        // A polyphone swaps the whole string for its one-character substitute, since only the
        // first char is read below.
        if (polyphoneMap.containsKey(firstChineseCharacter)) {
            chinese = polyphoneMap.get(firstChineseCharacter);
            chars = chinese.toCharArray();
        } else {
            chars = chinese.toCharArray();
        }


        char first = chars[0];

        // Keeps only the first letter of the first reading; a character with no reading, such as a
        // digit, is returned as itself.
        String[] s =  PinyinHelper.toHanyuPinyinStringArray(first);
        String pinyin = null;
        if (s != null) {
            pinyin = s[0].charAt(0) + "";
        } else {
            pinyin = first + "";
        }
        return pinyin.toUpperCase(); // 拼音首字母
    }

    /**
     * 获取汉字拼音的 完整写法
     */
    public static String getFullPinyin(String chinese) {
        if (chinese.trim().length() < 1){
            return null;
        }
        String firstChineseCharacter = chinese.trim().substring(0, 1);
        char[] chars;
        if (polyphoneMap.containsKey(firstChineseCharacter)) {
            // replace swaps every occurrence of that character, so "单单" becomes "擅擅" and ends as
            // "SHANSHAN".
            chinese = chinese.replace(firstChineseCharacter, polyphoneMap.get(firstChineseCharacter));
            chars = chinese.toCharArray();
        } else {
            chars = chinese.toCharArray();
        }


        String[] pinyin = new String[chars.length];
        // Lowercase, toneless output with ü written as v, e.g. 吕 gives "lv"; the whole result is
        // uppercased at the end.
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        defaultFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        String pinyinStr = "";
        try {
            for (int i = 0, len = chars.length; i < len; i++) {
                // 如果字符是中文
                if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    // 取第一个读音
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(chars[i], defaultFormat);
                    // Characters in the U+4E00–U+9FA5 range take their first reading; all others
                    // are copied unchanged, so "沈a1" becomes "SHENA1".
                    if (pinyin != null && pinyin.length > 0) {
                        pinyinStr += pinyin[0];
                    } else {
                        pinyinStr += Character.toString(chars[i]);
                    }
                } else { // 如果字符不是中文
                    pinyinStr += Character.toString(chars[i]);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // If thrown, the pinyin built so far is returned uppercased.
            e.printStackTrace();
        }
        return pinyinStr.toUpperCase();
    }

    /**
     * 获取中文汉字字符串的 汉语拼音 首字母
     */
    public static String getPinyinInitials(String chinese) {
        if (chinese.trim().length() < 1){
            return null;
        }

        StringBuilder pinyinName = new StringBuilder();

        // No trimming or polyphone substitution here; each character, spaces included, adds its
        // first reading's initial or itself, e.g. "张 三" gives "Z S".
        for (int i = 0; i < chinese.length(); i++) {
            char c = chinese.charAt(i);
            String[] s = PinyinHelper.toHanyuPinyinStringArray(c);
            if (s != null) {
                pinyinName.append(s[0].charAt(0));
            } else {
                pinyinName.append(c);
            }
        }
        return pinyinName.toString().toUpperCase();// 返回首字母大写字符串
    }

    /**
     * 判断字符串首字符是否为汉字
     */
    public static boolean isChineseText(String str) {

        // Requires a non-empty string; only the first character is tested against the common CJK
        // range.
        char c = str.charAt(0);
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        if (pattern.matcher(c + "").matches()) {
            return true;
        }
        return false;
    }

    public static boolean isEnglishLetterStart(String str) {
        char c = str.charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(c + "").matches()) {
            return true;
        }
        return false;
    }
}
