/*
 * A Serializable chapter entry that maps chapter_id and chapter_name onto camelCase String fields.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A chapter of a novel intro.
 */
public class NovelChapterDataBean implements Serializable {

    /**
     * Kept as a String, so ordering chapters by it compares text and puts "10" before "9".
     */
    @SerializedName("chapter_id")
    private String chapterId;
    @SerializedName("chapter_name")
    private String chapterName;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
