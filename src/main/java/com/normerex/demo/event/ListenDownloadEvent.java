/*
 * Wraps the chapter list fixed at construction; getItems returns that same list object, with no
 * copy and no null check.
 */
package com.normerex.demo.event;

import com.normerex.demo.library.db.entity.ListeningBookChapterBean;

import java.util.List;

/**
 * 描述 听书开始下载
 */
public class ListenDownloadEvent {

    private List<ListeningBookChapterBean> items;

    public ListenDownloadEvent(List<ListeningBookChapterBean> items) {
        this.items = items;
    }

    public List<ListeningBookChapterBean> getItems() {
        return items;
    }
}
