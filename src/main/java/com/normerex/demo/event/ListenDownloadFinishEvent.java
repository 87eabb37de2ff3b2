/*
 * A mutable holder of a chapter and a result flag, filled through setters. If left unset, the
 * chapter reads null and the flag false, which is the failure value given in the class note.
 */
package com.normerex.demo.event;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

/**
 * 描述 听书章节下载完成  true成功  false失败
 */
public class ListenDownloadFinishEvent {

    private ListeningBookChapterBean listenBook;
    private boolean state;

    public ListeningBookChapterBean getListenBook() {
        return listenBook;
    }

    public void setListenBook(ListeningBookChapterBean listenBook) {
        this.listenBook = listenBook;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
