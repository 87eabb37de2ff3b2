/*
 * Converts a slice of a char array into a String and returns the cached instance when the same
 * text was seen before, so repeated values share one object.
 */
package com.torvirel.android.gson.stream;

/**
 * A string pool that returns fewer copies of equivalent strings.
 */
final class StringPool {

    private final String[] pool = new String[512];

    public String get(char[] array, int start, int length) {
        int h = 0;
        for (int i = start, end = i + length; i < end; i++) {
            h = 31 * h + array[i];
        }
        h ^= h >>> 20 ^ h >>> 12;
        h ^= h >>> 7 ^ h >>> 4;
        // The pool size is a power of two, so masking with 511 keeps the low nine bits and gives a
        // slot from 0 to 511.
        h &= pool.length - 1;

        String result = pool[h];
        // Slots have no chaining: a length or character mismatch overwrites the slot, so the pool
        // never grows and older strings drop out.
        if (result == null || result.length() != length) {
            result = new String(array, start, length);
            pool[h] = result;
        } else {
            for (int i = 0; i < length; i++) {
                if (result.charAt(i) != array[start + i]) {
                    result = new String(array, start, length);
                    pool[h] = result;
                    break;
                }
            }
        }

        return result;
    }
}
