/*
 * Reports that one chapter's download has ended, giving the chapter and whether it succeeded.
 */
package com.normerex.demo.reader.event;

import com.normerex.demo.library.db.entity.ChapterInfo;

/**
 * 描述 单个书籍下载完成  true成功  false失败
 */
public class BookDownloadFinishEvent {

    /**
     * The chapter the result refers to; downloadState is true on success and false on failure.
     */
    private ChapterInfo bookInfo;
    private boolean downloadState;

    public BookDownloadFinishEvent(ChapterInfo bookInfo, boolean downloadState) {
        this.bookInfo = bookInfo;
        this.downloadState = downloadState;
    }


    public ChapterInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(ChapterInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public boolean isDownloadState() {
        return downloadState;
    }

    public void setDownloadState(boolean downloadState) {
        this.downloadState = downloadState;
    }
}
