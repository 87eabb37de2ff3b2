/*
 * Null-tolerant collection helpers: the isEmpty overloads treat null as empty, indexOf returns the
 * first matching index or -1, and subList returns a new list the caller may change.
 */
package com.normerex.demo.library.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 数组、集合工具类
 */
public class ArrayUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 元素在数组中的位置，不存在时返回 -1
     */
    public static int indexOf(int[] array, int value) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == value) return i;
            }
        }
        return -1;
    }

    /**
     * 取前 max 个元素（新列表）
     */
    public static <T> List<T> subList(List<T> list, int max) {
        return subList(list, max, true);
    }

    /**
     * 取前 max 个元素，order 为 false 时从列表末尾倒序取
     */
    public static <T> List<T> subList(List<T> list, int max, boolean order) {
        List<T> result = new ArrayList<>();
        if (list == null) return result;
        // Copying first leaves the caller's list unreversed; for example, [a, b, c, d] with max 2
        // and order false becomes [d, c, b, a] and returns [d, c].
        result.addAll(list);
        if (!order) Collections.reverse(result);
        return new ArrayList<>(result.subList(0, Math.min(max, result.size())));
    }
}
