/*
 * Carries a list of chapters for a download to start; the no-argument constructor leaves the list
 * null until setChapterItems is called.
 */
package com.normerex.demo.reader.event;

import com.normerex.demo.library.db.entity.ChapterInfo;

import java.util.List;

/**
 * 描述 开始下载
 */
public class BookDownloadEvent {

    private List<ChapterInfo> chapterItems;

    public BookDownloadEvent() {
    }

    public BookDownloadEvent(List<ChapterInfo> chapterItems) {
        this.chapterItems = chapterItems;
    }

    public List<ChapterInfo> getChapterItems() {
        return chapterItems;
    }

    public void setChapterItems(List<ChapterInfo> chapterItems) {
        this.chapterItems = chapterItems;
    }
}
