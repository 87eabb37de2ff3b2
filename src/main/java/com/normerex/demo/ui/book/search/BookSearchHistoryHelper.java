/*
 * Keeps the search history as a JSON array of strings under one SharedPreferences key through
 * SharedPreUtil. Every change reads the whole list, edits it and writes it back. New entries go to
 * the front, so the list runs newest first.
 */
package com.normerex.demo.ui.book.search;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normerex.demo.library.util.SharedPreUtil;

import java.util.List;

public class BookSearchHistoryHelper {

    public static final String SEARCH_HISTORY_KEY = "search_history_key";

    public static void insert(String value) {
        // Empty or null values are ignored. A value already present is neither duplicated nor
        // moved to the front.
        if (!TextUtils.isEmpty(value)) {
            List<String> datas = getAllHistoryData();
            if (!datas.contains(value)) {
                datas.add(0, value);
                saveData(datas);
            }
        }
    }

    public static List<String> getAllHistoryData() {
        // When nothing is stored yet, the default "[]" parses to an empty list, so callers get a
        // list they can add to.
        String datas = SharedPreUtil.getInstance().getString(SEARCH_HISTORY_KEY, "[]");

        return new Gson().fromJson(datas, new TypeToken<List<String>>() {}.getType());
    }

    public static void clear() {
        List<String> datas = getAllHistoryData();
        datas.clear();
        // Writes an empty JSON array instead of removing the key.
        saveData(datas);
    }

    private static void saveData(List<String> datas) {
        String value = new Gson().toJson(datas);
        SharedPreUtil.getInstance().putString(SEARCH_HISTORY_KEY, value);
    }
}
