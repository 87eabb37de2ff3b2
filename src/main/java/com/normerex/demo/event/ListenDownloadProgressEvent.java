/*
 * A mutable holder of a listening chapter and its download progress, filled through setters. Until
 * they are set, the chapter reads null and the progress reads 0. No range is enforced on the
 * progress.
 */
package com.normerex.demo.event;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

/**
 * 描述 听书章节下载进度
 */
public class ListenDownloadProgressEvent {

    private ListeningBookChapterBean listenBook;
    private int progress;

    public ListeningBookChapterBean getListenBook() {
        return listenBook;
    }

    public void setListenBook(ListeningBookChapterBean listenBook) {
        this.listenBook = listenBook;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
