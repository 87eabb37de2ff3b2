/*
 * A mutable holder of a chapter and its download progress, filled through setters. Until they are
 * set, the chapter reads null and the progress reads 0. No range is enforced on the progress.
 */
package com.normerex.demo.event;

import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;

/**
 * 描述 漫画章节下载进度
 */
public class CartoonDownloadProgressEvent {

    private CartoonWordItemDataBean chapterInfo;
    private int progress;

    public CartoonWordItemDataBean getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(CartoonWordItemDataBean chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
