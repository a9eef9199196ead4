/*
 * Orders contact or group entities by their jianpin key and, on a tie, by user name or group id.
 * compareText does the ordering character by character, without regard to case: letters before
 * digits, digits before other characters, and on an equal prefix the shorter string first. compare
 * picks the entity type from its first argument, so a sorted list must hold only one of the two
 * types.
 */
package com.ab.jimsdk.utils;

import android.text.TextUtils;

import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

/**
 * 正确顺序：
 * 26字母在前，数字在后，其他特殊字符在再后
 * 这样可以满足一般字母排序要求
 */
public class SortComparator implements Comparator {
    public final int compareText(String s1, String s2) {
        // Null and empty both become "", which sorts before any non-empty text.
        if (TextUtils.isEmpty(s1)) {
            s1 = "";
        }
        if (TextUtils.isEmpty(s2)) {
            s2 = "";
        }
        // 转换为小写以忽略大小写
        s1 = s1.toLowerCase();
        s2 = s2.toLowerCase();

        int len1 = s1.length();
        int len2 = s2.length();
        int minLen = Math.min(len1, len2);

        // 逐个字符比较
        for (int i = 0; i < minLen; i++) {
            char c1 = s1.charAt(i);
            char c2 = s2.charAt(i);

            // 如果当前位置两个字符都是字母或都是数字，直接比较ASCII值
            if ((Character.isLetter(c1) && Character.isLetter(c2)) || (Character.isDigit(c1) && Character.isDigit(c2))) {
                if (c1 != c2) {
                    return Character.compare(c1, c2);
                }
                continue;
            }

            // 如果一个是字母一个是数字，字母排在前面
            if (Character.isLetter(c1) && Character.isDigit(c2)) {
                return -1;
            }
            if (Character.isDigit(c1) && Character.isLetter(c2)) {
                return 1;
            }

            // 字母或数字都比特殊字符优先
            if (isAlphanumeric(c1) && !isAlphanumeric(c2)) {
                return -1;
            }
            if (!isAlphanumeric(c1) && isAlphanumeric(c2)) {
                return 1;
            }

            // 两个都是特殊字符时，按ASCII值比较
            if (c1 != c2) {
                return Character.compare(c1, c2);
            }
        }

        // 如果前面的都相同，较短的字符串排在前面
        if (len1 != len2) {
            return Integer.compare(len1, len2);
        }

        // 两个字符串完全相同
        return 0;
    }

    public int compareByKeyThenId(String key1, String key2, String id1, String id2) {
        int keyCompare = compareText(key1, key2);
        // Falling back to the id gives equal keys a fixed order.
        if (keyCompare != 0) return keyCompare;
        // key 相同，用 id 作为第二排序依据（稳定）
        return compareText(id1, id2);
    }

    // 判断字符是否是字母或数字
    public final boolean isAlphanumeric(char c) {
        return Character.isDigit(c) || Character.isLetter(c);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments are cast by the first one's type, so mixing contacts and groups throws
        // ClassCastException.
        if (o1 instanceof ContactEntity){
            ContactEntity entity1 = (ContactEntity) o1;
            ContactEntity entity2 = (ContactEntity) o2;
            return compareByKeyThenId(entity1.getJianpin(),entity2.getJianpin(),entity1.getUserName(),entity2.getUserName());
        }
        GroupListEntity entity1 = (GroupListEntity) o1;
        GroupListEntity entity2 = (GroupListEntity) o2;
        return compareByKeyThenId(entity1.getJianpin(),entity2.getJianpin(),entity1.getGroupId(),entity2.getGroupId());
    }
}
