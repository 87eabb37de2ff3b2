/*
 * Builds a chapter's cache location as BOOK_CACHE_PATH + bookId + separator + chapterId + ".lt",
 * so book 42 and chapter 7 give book_cache/42/7.lt. isChapterCached only tests whether that file
 * exists.
 */
package com.normerex.demo.reader.helper;

import com.normerex.demo.reader.util.FileUtils;

import java.io.File;

public class BookHelper {

    public static File getBookFile(String bookId, String chapterId) {
        return FileUtils.getFile(ReadSetting.BOOK_CACHE_PATH + bookId + File.separator + chapterId + ".lt");
    }

    public static boolean isChapterCached(String bookId, String chapterId) {
        File file = new File(ReadSetting.BOOK_CACHE_PATH + bookId + File.separator + chapterId + ".lt");
        return file.exists();
    }
}
