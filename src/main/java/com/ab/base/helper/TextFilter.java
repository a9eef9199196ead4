/*
 * Masks sensitive words in text with asterisks while keeping known bracketed emoji tags unchanged,
 * and keeps the word list in sync with a server. loadSensitiveWords first fills the static
 * in-memory list from the local database for the current enterprise, then requests pages from the
 * remote API. Each page is saved to the database and the list is rebuilt from all stored words.
 * Another page is requested while full pages keep arriving, and the last page saves the server's
 * update time. All state is static and shared, and isLoading keeps a second sync from starting
 * while one is running.
 */
package com.ab.base.helper;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.ab.base.http.api.SensitiveApi;
import com.ab.base.utils.SpManager;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.SensitiveWordEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.Utils;
import com.doo.lat.LatM;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFilter {
    /**
     * Tags are matched by exact string, brackets included, through List.contains.
     */
    public static List<String> emojiTags;

    static {
        emojiTags = new ArrayList<>();
        emojiTags.add("[微笑]");
        emojiTags.add("[快乐]");
        emojiTags.add("[色眯眯]");
        emojiTags.add("[汗]");
        emojiTags.add("[大笑]");
        emojiTags.add("[眨眼]");
        emojiTags.add("[百胜]");
        emojiTags.add("[放松]");
        emojiTags.add("[可怕]");
        emojiTags.add("[欧耶]");
        emojiTags.add("[冷汗]");
        emojiTags.add("[尖叫]");
        emojiTags.add("[亲亲]");
        emojiTags.add("[得意]");
        emojiTags.add("[害怕]");
        emojiTags.add("[沮丧]");
        emojiTags.add("[卡住]");
        emojiTags.add("[愤怒]");
        emojiTags.add("[生气]");
        emojiTags.add("[面具]");
        emojiTags.add("[羞愧]");
        emojiTags.add("[太阳镜]");
        emojiTags.add("[在]");
        emojiTags.add("[脸红]");
        emojiTags.add("[疑惑]");
        emojiTags.add("[激动]");
        emojiTags.add("[休息]");
        emojiTags.add("[睡着]");
        emojiTags.add("[失望]");
        emojiTags.add("[累]");
        emojiTags.add("[惊讶]");
        emojiTags.add("[抠鼻]");
        emojiTags.add("[皱眉头]");
        emojiTags.add("[闭嘴]");
        emojiTags.add("[面无表情]");
        emojiTags.add("[困惑]");
        emojiTags.add("[厌倦]");
        emojiTags.add("[露齿而笑]");
        emojiTags.add("[非娱乐]");
        emojiTags.add("[坚持下去]");
        emojiTags.add("[傻笑]");
        emojiTags.add("[沉思]");
        emojiTags.add("[无嘴]");
        emojiTags.add("[担心]");
        emojiTags.add("[哭]");
        emojiTags.add("[药]");
        emojiTags.add("[庆祝]");
        emojiTags.add("[礼物]");
        emojiTags.add("[生日]");
        emojiTags.add("[祈祷]");
        emojiTags.add("[好]");
        emojiTags.add("[冠军]");
        emojiTags.add("[耶]");
        emojiTags.add("[拳头]");
        emojiTags.add("[赞]");
        emojiTags.add("[垃圾]");
        emojiTags.add("[肌肉]");
        emojiTags.add("[鼓励]");
        emojiTags.add("[心碎]");
        emojiTags.add("[心]");
        emojiTags.add("[出租车]");
        emojiTags.add("[眼睛]");
        emojiTags.add("[玫瑰]");
        emojiTags.add("[鬼]");
        emojiTags.add("[嘴唇]");
        emojiTags.add("[烟花]");
        emojiTags.add("[气球]");
        emojiTags.add("[握手]");
        emojiTags.add("[抱拳]");
    }

    /**
     * One-based. Reset to 1 by loadSensitiveWords and advanced by one for each full page.
     */
    public static int currentPage = 1;
    /**
     * A page with exactly this many records, or more, triggers a request for the next page.
     */
    public static int pageSize = 500;
    /**
     * Set by loadSensitiveWords and cleared when paging ends, when a request fails or when an
     * exception is thrown.
     */
    public static boolean isLoading = false;

    /**
     * Holds the processed words, sorted longest first by storeWords.
     */
    public static List<String> sensitiveWords = new ArrayList<>();

    public static void updateWordCache(List<SensitiveWordEntity> newSensitiveWords) {
        storeWords(newSensitiveWords);
    }

    public static int getPageSize() {
        return pageSize;
    }

    public static boolean setLoading(boolean loading) {
        isLoading = loading;
        return isLoading;
    }

    public static int nextPage() {
        // Post-increment, so it returns the page just requested and leaves currentPage one higher.
        return currentPage++;
    }

    public static void fetchWords(String enterpriseId) {
        requestSensitiveWords(enterpriseId);
    }

    public static String maskWord(String word) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(word)) return "";
        StringBuilder maskedWord = new StringBuilder();
        // One asterisk per UTF-16 char, so "abc" becomes "***" and the masked text keeps its
        // length.
        for (int i = 0; i < word.length(); i++) {
            maskedWord.append("*");
        }
        return maskedWord.toString();
    }

    public static void requestSensitiveWords(String enterpriseId) {
        try {
            // The last saved update time is sent along with the current page number and size.
            String sensitiveStr = SpManager.getInstance().getSensitive();
            SensitiveApi sensitiveApi = new SensitiveApi();
            sensitiveApi.setPageNumber(currentPage).setPageSize(pageSize).setUpdateTime(sensitiveStr);
            HttpEngine.post(sensitiveApi, new SimpleHttpCallback<HttpData<SensitiveApi.SensitiveResult>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<SensitiveApi.SensitiveResult> result) {
                    SensitiveApi.SensitiveResult dataModel = result.getData();
                    // A response without records ends the sync and leaves the stored update time
                    // unchanged.
                    if (dataModel == null || dataModel.getPage() == null || dataModel.getPage().getRecords() == null) {
                        setLoading(false);
                        return;
                    }
                    List<SensitiveWordEntity> records = dataModel.getPage().getRecords();
                    DbManager.getInstance().getSensitiveWordManager().saveSensitiveWords(enterpriseId, records);
                    // Rebuilds the list from every stored word for the enterprise, not just this
                    // page, so earlier pages and older data stay active.
                    updateWordCache(DbManager.getInstance().getSensitiveWordManager().getSensitiveWords(enterpriseId));
                    // With a page size of 500, a page of 500 records requests the next page, while
                    // 499 or 0 records ends paging.
                    if (!records.isEmpty() && records.size() >= getPageSize()) {
                        nextPage();
                        TextFilter.fetchWords(enterpriseId);
                    } else {
                        // The update time is saved only after the last page, so an interrupted
                        // sync starts again from the previous time.
                        SpManager.getInstance().setSensitive(dataModel.getUpdateTime());
                        setLoading(false);
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // Clears the flag so a later loadSensitiveWords can retry. That call resets
                    // currentPage to 1.
                    setLoading(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            isLoading = false;
        }
    }

    public static String filterText(String input) {
        long startTime = System.currentTimeMillis();
        // 先移除表情标签并记录位置，过滤后再插回
        SparseArray<String> wordReserve = new SparseArray<>();
        // Matches one bracket pair with no brackets inside, such as "[微笑]". Only matches found in
        // emojiTags are set aside.
        String regex = "\\[[^\\[\\]]*\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        String inputCopy = input;
        while (matcher.find()) {
            String group = matcher.group();
            if (emojiTags.contains(group)) {
                int start = matcher.start();
                int end = matcher.end();
                // Keyed by the start offset in the original input. SparseArray keeps keys in
                // ascending order for the reinsertion loop.
                wordReserve.put(start, group);
                // String.replace removes every occurrence of the tag from the working copy, so tag
                // text is never matched against words.
                inputCopy = inputCopy.replace(group, "");
            }
        }
        int index;
        for (String word : sensitiveWords) {
            if (TextUtils.isEmpty(word)) continue;
            // Matching ignores case. Because the list is sorted longest first, a longer word is
            // masked before a shorter word it contains.
            if (input.toLowerCase().contains(word.toLowerCase())) {
                // Quoting makes the word a literal, and "(?i)" makes the replacement ignore case.
                // For example, "bad" turns "Bad day" into "*** day".
                inputCopy = inputCopy.replaceAll(String.format("(?i)%s", Pattern.quote(word)), maskWord(word));
            }
        }
        StringBuilder sb = new StringBuilder(inputCopy);
        // Puts the tags back at their original offsets. For "hi[微笑]bad" with the word "bad", the
        // tag is removed to give "hibad", masking gives "hi***", and inserting at offset 2 gives
        // "hi[微笑]***".
        for (index = 0; index < wordReserve.size(); index++) {
            int position = wordReserve.keyAt(index);
            String value = wordReserve.valueAt(index);
            sb.insert(position, value);
        }
        String.format("输入的文本：%s,\n过滤后的文本：%s,  过滤耗时：%s", input, sb, String.valueOf(System.currentTimeMillis() - startTime));
        return sb.toString();
    }

    /**
     * Returns the text with known tags replaced by single spaces, together with the tags in match
     * order. The matcher keeps scanning the original string, so "[好]a[好]" gives " a " and the list
     * ["[好]", "[好]"].
     */
    public static Pair<String, List<String>> splitEmojiTags(String input) {
        List<String> emojis = new ArrayList<>();
        String regex = "\\[[^\\[\\]]*\\]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            String group = matcher.group();
            if (emojiTags.contains(group)) {
                int start = matcher.start();
                int end = matcher.end();
                emojis.add(group);
                input = input.replace(group, " ");
            }
        }
        return new Pair<>(input, emojis);
    }

    public static int compareByLength(String word1, String word2) {
        // Orders strings from longest to shortest, so "abcd" sorts before "ab".
        return word2.length() - word1.length();
    }

    public static synchronized void loadSensitiveWords() {
        // The flag stays set across the asynchronous callbacks, so a call made during paging
        // returns at once even though this method's lock has already been released.
        if (isLoading) return;
        isLoading = true;
        try {
            currentPage = 1;
            String enterpriseId =  SpManager.getInstance().getEnterpriseId();
            List<SensitiveWordEntity> wordList = DbManager.getInstance().getSensitiveWordManager().getSensitiveWords(enterpriseId);
            // Makes the cached words usable immediately, before the network request finishes.
            storeWords(wordList);
            requestSensitiveWords(enterpriseId);
        } catch (Exception e) {
            e.printStackTrace();
            isLoading = false;
        }
    }

    public static void storeWords(List<SensitiveWordEntity> newSensitiveWords) {
        // Cleared before rebuilding, so an empty input list leaves no words to mask.
        sensitiveWords.clear();
        for (SensitiveWordEntity word : newSensitiveWords) {
            try {
                // Each stored word text is passed through LatM's dsw with the application context
                // before it is kept. An entry whose call throws is skipped, and the remaining
                // entries are still added.
                String decodeText = LatM.getInstance().dsw(Utils.getApp(), word.getWordText());
                sensitiveWords.add(decodeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        sensitiveWords.sort((word1, word2) -> compareByLength(word1, word2));
    }

    public static String filter(String input) {
        // Delegates unchanged to filterText.
        return filterText(input);
    }
}
