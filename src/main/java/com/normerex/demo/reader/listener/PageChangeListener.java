package com.normerex.demo.reader.listener;

import com.normerex.demo.reader.bean.TxtChapter;

import java.util.List;

/**
 * Callbacks for changes in the reader's position: the chapter, chapter loading with its list, the
 * page index, the page count, and a finished catalogue.
 */
public interface PageChangeListener {

    void onChapterChange(int pos);

    void onLoadChapter(List<TxtChapter> chapters, int pos);

    void onPageChange(int pos);

    void onPageCountChange(int count);

    void onCategoryFinish(List<TxtChapter> chapters);
}
