package com.normerex.demo.reader.bean.data;

import java.util.List;

/**
 * One volume of the catalog.
 */
public class BookAllChapterTempDataBean {

    private List<BookChapterDataBean> chapters;

    public List<BookChapterDataBean> getChapters() {
        return chapters;
    }
}
