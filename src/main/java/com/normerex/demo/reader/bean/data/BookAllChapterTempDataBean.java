/*
 * Gson fills chapters from the JSON key "chapters"; a reply without that key leaves the list null.
 */
package com.normerex.demo.reader.bean.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One volume of the catalog.
 */
public class BookAllChapterTempDataBean {

    @SerializedName("chapters")
    private List<BookChapterDataBean> chapters;

    public List<BookChapterDataBean> getChapters() {
        return chapters;
    }
}
