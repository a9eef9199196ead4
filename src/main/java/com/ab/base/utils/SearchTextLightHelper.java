/*
 * Builds SpannableStringBuilder text for search results with the keyword coloured in
 * R.color.colorPrimary. Content of at most 24 characters is kept whole. Longer content gets a
 * leading "..." only when the first match would end past character 24, so the match stays visible.
 * Each lookup first tries an exact-case indexOf, then searches the lower-cased content with the
 * keyword as given, so a lower-case keyword also finds upper-case text but not the other way
 * round. highlightAllMatches differs from highlightFirstMatch only for short content, where
 * findAllIndices lets it colour every occurrence.
 */
package com.ab.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ab.base.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTextLightHelper {

    /**
     * Finds non-overlapping, exact-case occurrences: each search resumes after the end of the last
     * match, so "aaaa" with "aa" gives [0, 2], not [0, 1, 2].
     */
    public static List<Integer> findAllIndices(String text, String keyword) {
        List<Integer> indices = new ArrayList<>();
        int index = text.indexOf(keyword);
        while (index != -1) {
            indices.add(index);
            index = text.indexOf(keyword, index + keyword.length());
        }
        return indices;
    }
    
    public static SpannableStringBuilder highlightFirstMatch(Context context, String content, String keyword) {
        SpannableStringBuilder highlighted = new SpannableStringBuilder(content);
        
        // An empty or null keyword leaves the content uncoloured.
        if (TextUtils.isEmpty(keyword)){
            return highlighted;
        }
        if (content.length() <= 24){
            // A keyword longer than the content cannot occur in it, so nothing is coloured.
            if (keyword.length() <= content.length()){
                int firstIndex = content.indexOf(keyword);
                if (firstIndex < 0){
                    firstIndex = content.toLowerCase().indexOf(keyword);
                }
                if (firstIndex >= 0) {
                    highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                            firstIndex, firstIndex + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }else {
            int firstIndex = content.indexOf(keyword);
            if (firstIndex < 0){
                firstIndex = content.toLowerCase().indexOf(keyword);
            }
            if (firstIndex >= 0) {
                // Trimming is needed only when the match ends beyond the 24th character. For
                // example, content of 30 characters with a 4-character keyword at index 5 ends at
                // 9 and is shown whole by the last branch.
                if ((firstIndex + keyword.length()) > 24){
                    // A match starting inside the last 25 characters shows "..." plus those 25
                    // characters. For content of 40 characters with a 6-character keyword at 20:
                    // 26 > 24 and 20 >= 15, so showText is "..." plus substring(15), 28
                    // characters, and the keyword appears at 20 - 15 + 3 = 8.
                    if (firstIndex >= (content.length() - 25)){
                        String showText = "..." + content.substring(content.length() - 25);
                        highlighted = new SpannableStringBuilder(showText);
                        int keyIndex = showText.indexOf(keyword) >= 0 ? showText.indexOf(keyword) : showText.toLowerCase().indexOf(keyword);
                        if (keyIndex >= 0) {
                            highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                    keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }else {
                        // Otherwise everything before the match becomes one "...", so the keyword
                        // starts at index 3 of the shown text (at 0 when nothing comes before it).
                        String showText = firstIndex > 0 ? "..." + content.substring(firstIndex) : content;
                        highlighted = new SpannableStringBuilder(showText);
                        // The keyword is searched again because trimming and the "..." prefix
                        // shift all offsets; the same exact-case then lower-case order is kept.
                        int keyIndex = showText.indexOf(keyword) >= 0 ? showText.indexOf(keyword) : showText.toLowerCase().indexOf(keyword);
                        if (keyIndex >= 0) {
                            highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                    keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }else {
                    // The match ends within the first 24 characters, so the full content is kept
                    // and its first match is coloured in place.
                    int keyIndex = content.indexOf(keyword);
                    if (keyIndex < 0){
                        keyIndex = content.toLowerCase().indexOf(keyword);
                    }
                    if (keyIndex >= 0) {
                        highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        // Returns the original content when no match is found, or the trimmed text when a branch
        // above replaced highlighted.
        return highlighted;
    }

    public static SpannableStringBuilder highlightAllMatches(Context context, String content, String keyword) {
        SpannableStringBuilder highlighted = new SpannableStringBuilder(content);

        if (TextUtils.isEmpty(keyword)){
            return highlighted;
        }
        if (content.length() <= 24){
            if (keyword.length() <= content.length()){
                // Colours each exact-case occurrence; if there is none, the list is empty and no
                // span is set.
                List<Integer> indexLists = findAllIndices(content,keyword);
                for (int firstIndex : indexLists){
                    if (firstIndex < 0){
                        firstIndex = content.toLowerCase().indexOf(keyword);
                    }
                    if (firstIndex >= 0) {
                        highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                firstIndex, firstIndex + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }else {
            // For longer content only one occurrence is coloured, using the same trimming as
            // highlightFirstMatch.
            int firstIndex = content.indexOf(keyword);
            if (firstIndex < 0){
                firstIndex = content.toLowerCase().indexOf(keyword);
            }
            if (firstIndex >= 0) {
                if ((firstIndex + keyword.length()) > 24){
                    if (firstIndex >= (content.length() - 25)){
                        String showText = "..." + content.substring(content.length() - 25);
                        highlighted = new SpannableStringBuilder(showText);
                        int keyIndex = showText.indexOf(keyword) >= 0 ? showText.indexOf(keyword) : showText.toLowerCase().indexOf(keyword);
                        if (keyIndex >= 0) {
                            highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                    keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }else {
                        String showText = firstIndex > 0 ? "..." + content.substring(firstIndex) : content;
                        highlighted = new SpannableStringBuilder(showText);
                        int keyIndex = showText.indexOf(keyword) >= 0 ? showText.indexOf(keyword) : showText.toLowerCase().indexOf(keyword);
                        if (keyIndex >= 0) {
                            highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                    keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                    }
                }else {
                    int keyIndex = content.indexOf(keyword);
                    if (keyIndex < 0){
                        keyIndex = content.toLowerCase().indexOf(keyword);
                    }
                    if (keyIndex >= 0) {
                        highlighted.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R.color.colorPrimary)),
                                keyIndex, (keyIndex + keyword.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        return highlighted;
    }
}
