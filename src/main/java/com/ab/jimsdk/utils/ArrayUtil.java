/*
 * Reflection-based helpers that splice and copy arrays of any element type, always building
 * results with the source's component type. insertArray falls back to copy when either side is
 * empty, and copyRange clamps its indices; results are new arrays or null.
 */
package com.ab.jimsdk.utils;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;

public class ArrayUtil {
    /**
     * 对两个byte数组拼接
     *
     * @param array1 目标数组
     * @param index  切点
     * @param array2 被拼接的数组
     */
    @Nullable
    public static byte[] insert(@Nullable byte[] array1, int index, @Nullable byte[] array2) {
        Object o = insertArray(array1, index, array2, byte.class);
        // Null comes back when both inputs are null, or when array1 is empty and array2 is null.
        if (o == null) return null;
        return (byte[]) o;
    }

    /**
     * 获取数组长度，null时为0
     */
    public static int getLength(@Nullable Object array) {
        return array == null ? 0 : Array.getLength(array);
    }

    /**
     * 对两个数组拼接
     *
     * @param array1 目标数组
     * @param index  切点
     * @param array2 被拼接的数组
     */

    @Nullable
    public static Object insertArray(@Nullable Object array1, int index, @Nullable Object array2, Class newOneType) {
        if (array1 == null && array2 == null) return null;

        int len1 = getLength(array1);
        int len2 = getLength(array2);
        if (len1 == 0) {
            // With an empty first array only index 0 is accepted, and the result is a copy of
            // array2.
            if (index != 0) throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: " + len1);
            return copy(array2);
        } else if (len2 == 0) {
            // An empty second array returns a copy of array1 without checking index at all.
            return copy(array1);
        } else if (index > len1 || index < 0) {
            throw new IndexOutOfBoundsException("Index: " + index + ", array1 Length: " + len1);
        }

        Object arrayNew = Array.newInstance(array1.getClass().getComponentType(), len1 + len2);

        if (index == len1) { // tail append
            System.arraycopy(array1, 0, arrayNew, 0, len1);
            System.arraycopy(array2, 0, arrayNew, len1, len2);
        } else if (index == 0) { // head append
            System.arraycopy(array2, 0, arrayNew, 0, len2);
            System.arraycopy(array1, 0, arrayNew, len2, len1);
        } else {
            // Middle split, e.g. array1 {1,2,3}, index 1, array2 {9,8}: copies {1}, then {9,8},
            // then {2,3} from position 1+2=3, giving {1,9,8,2,3}.
            System.arraycopy(array1, 0, arrayNew, 0, index);
            System.arraycopy(array2, 0, arrayNew, index, len2);
            System.arraycopy(array1, index, arrayNew, index + len2, len1 - index);
        }

        return arrayNew;
    }

    /**
     * 完全复制数组
     */
    @Nullable
    public static Object copy(@Nullable Object array) {
        return array == null ? null : copyRange(array, 0, getLength(array));
    }

    /**
     * 复制数组的某一段到一个新数组，不会改变改变原有数组
     * <p>
     * copyRange(new int[]{1,2,3,4,5}, 0, 2) returns newone {1,2}.
     * copyRange(new int[]{1,2,3,4,5}, 2, 5) returns newone {3,4,5}.
     *
     * @param array        原有数组，为null时返回null
     * @param startIndex   开始索引，可为负数， 负数作用和0相同，即从原始数组头开始
     * @param endIndexExcl 结束索引，可大于数组长度，等于数组_endIndex = length，超过数组_endIndex取length，不包含此值
     */
    @Nullable
    public static Object copyRange(@Nullable Object array, int startIndex, int endIndexExcl) {
        if (array == null) return null;
        // A negative start becomes 0 and an end past the length becomes the length, so
        // copyRange({1,2,3,4,5}, -2, 9) copies all five.
        int startIndex_ = startIndex < 0 ? 0 : startIndex;
        int len = getLength(array);
        int endIndex_ = endIndexExcl > len ? len : endIndexExcl;
        int newLength = endIndex_ - startIndex_;
        Class<?> newType = array.getClass().getComponentType();
        // A start at or past the clamped end, e.g. start 4 and end 2, yields an empty array of the
        // same element type.
        if (newLength <= 0) return Array.newInstance(newType, 0);
        Object newArray = Array.newInstance(newType, newLength);
        System.arraycopy(array, startIndex_, newArray, 0, newLength);
        return newArray;
    }

    @Nullable
    public static byte[] copyRangeBytes(@Nullable byte[] array, int startIndex, int endIndexExcl) {
        // The cast holds because copyRange keeps the byte component type, and a null array passes
        // through as null.
        return (byte[]) copyRange(array, startIndex, endIndexExcl);
    }

}
