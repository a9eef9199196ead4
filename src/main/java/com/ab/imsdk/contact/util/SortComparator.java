/*
 * Orders contacts, groups and contact child nodes by jianpin, then by user name or group id when
 * jianpin ties. compare picks these fields by the type of its first argument and passes both pairs
 * to compareEntities, which runs compareStrings on each pair.
 */
package com.ab.imsdk.contact.util;

import android.text.TextUtils;

import com.ab.imsdk.contact.adapter.ContactSubsetAdapter;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;

import java.util.Comparator;

public class SortComparator implements Comparator {

    public SortComparator() {
    }

    // 通用比较逻辑
    public final int compareStrings(String left, String right) {
        // Comparison ignores case; null and empty both become "", which sorts before any non-empty
        // string.
        String lower1 = TextUtils.isEmpty(left) ? "" : left.toLowerCase();
        String lower2 = TextUtils.isEmpty(right) ? "" : right.toLowerCase();

        int minLength = Math.min(lower1.length(), lower2.length());
        // The first differing position decides. For example, "a1" vs "1a" gives -1 at index 0
        // because a letter beats a digit, and "ab" vs "a#" gives -1 at index 1 because an
        // alphanumeric beats '#'.
        for (int i = 0; i < minLength; i++) {
            char ch1 = lower1.charAt(i);
            char ch2 = lower2.charAt(i);

            // 检查字符的类别
            boolean isAlpha1 = Character.isLetter(ch1);
            boolean isDigit2 = Character.isDigit(ch2);

            // 字母放在数字之前
            if (isAlpha1 && isDigit2) {
                return -1;
            }
            // isLetter is also true for non-Latin letters such as Chinese characters, so those
            // rank with a to z ahead of digits and symbols.
            if (Character.isDigit(ch1) && Character.isLetter(ch2)) {
                return 1;
            }

            // 字母数字放在特殊字符之前
            if (isAlphanumeric(ch1) && !isAlphanumeric(ch2)) {
                return -1;
            }
            if (!isAlphanumeric(ch1) && isAlphanumeric(ch2)) {
                return 1;
            }

            // Compare characters as regular
            if (ch1 != ch2) {
                // Two differing letters, two differing digits, or two differing symbols fall back
                // to char code order.
                return Character.compare(ch1, ch2);
            }
        }

        // When the common prefix is equal, the shorter string comes first: "ab" before "abc".
        return Integer.compare(lower1.length(), lower2.length());
    }

    // 先比较简拼，相同时再比较名称
    public int compareEntities(String jianpin1, String jianpin2, String name1, String name2) {
        int jianpinComparison = compareStrings(jianpin1, jianpin2);
        if (jianpinComparison != 0) {
            return jianpinComparison;
        }
        return compareStrings(name1, name2);
    }

    public final boolean isAlphanumeric(char ch) {
        return Character.isDigit(ch) || Character.isLetter(ch);
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Only o1's type is tested, and o2 is cast to the same type, so the list being sorted must
        // hold one kind of item. Anything that is neither a ContactEntity nor a GroupListEntity is
        // handled as a ChildVO.
        if (o1 instanceof ContactEntity) {
            ContactEntity contactEntity1 = (ContactEntity) o1;
            ContactEntity contactEntity2 = (ContactEntity) o2;
            return compareEntities(contactEntity1.getJianpin(), contactEntity2.getJianpin(), contactEntity1.getUserName(), contactEntity2.getUserName());
        } else if (o1 instanceof GroupListEntity) {
            GroupListEntity groupEntity1 = (GroupListEntity) o1;
            GroupListEntity groupEntity2 = (GroupListEntity) o2;
            return compareEntities(groupEntity1.getJianpin(), groupEntity2.getJianpin(), groupEntity1.getGroupId(), groupEntity2.getGroupId());
        } else {
            ContactEntity contactEntity1 = ((ContactSubsetAdapter.ChildVO) o1).getContact();
            ContactEntity contactEntity2 = ((ContactSubsetAdapter.ChildVO) o2).getContact();
            return compareEntities(contactEntity1.getJianpin(), contactEntity2.getJianpin(), contactEntity1.getUserName(), contactEntity2.getUserName());
        }
    }
}
