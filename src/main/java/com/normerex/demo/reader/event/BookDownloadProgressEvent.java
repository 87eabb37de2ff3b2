/*
 * Reports download progress for a single item by pairing a progress count with the ChapterInfo it
 * belongs to.
 */
package com.normerex.demo.reader.event;

import com.normerex.demo.library.db.entity.ChapterInfo;

/**
 * 描述 下载的进度   单条 比如 2/3
 */
public class BookDownloadProgressEvent {

    /**
     * The progress value is passed through as given; the no-argument constructor leaves it at 0
     * and the chapter null.
     */
    private int progress;
    private ChapterInfo bookInfo;

    public BookDownloadProgressEvent() {
    }

    public BookDownloadProgressEvent(int progress, ChapterInfo bookInfo) {
        this.progress = progress;
        this.bookInfo = bookInfo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public ChapterInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(ChapterInfo bookInfo) {
        this.bookInfo = bookInfo;
    }
}
