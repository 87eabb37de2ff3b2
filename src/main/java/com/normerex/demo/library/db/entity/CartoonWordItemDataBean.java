/*
 * Plain bean used both as a Gson target for chapter list entries, through the three renamed
 * fields, and as the CARTOON_WORD_ITEM_DATA_BEAN row that CartoonWordItemDataBeanDao stores, keyed
 * by chapterId. The stored fields come back through the eight-argument constructor.
 */
package com.normerex.demo.library.db.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A comic chapter of the chapter list response, stored with the book id it belongs to. localPath
 * stays null until the chapter is downloaded; flag is 1 while downloading and 2 when the download
 * failed. checked is list selection state and is not stored.
 */
public class CartoonWordItemDataBean {

    /**
     * Primary key of the table, so two entries with the same chapter_id cannot be kept as separate
     * rows, and it must be non-null to be stored.
     */
    @SerializedName("chapter_id")
    private String chapterId;
    /**
     * Not annotated, so Gson fills it only from a key spelled exactly bookId.
     */
    private String bookId;
    @SerializedName("chapter_title")
    private String chapterTitle;
    /**
     * Kept as text, both here and in the TEXT column, so any ordering on it compares characters:
     * "10" sorts before "9".
     */
    @SerializedName("chapter_weight")
    private String chapterWeight;
    /**
     * Its accessors are getIsDownload and setIsDownload, which the DAO calls by name, so renaming
     * them breaks the DAO.
     */
    private boolean isDownload;
    private String localPath;
    private boolean hasRead;
    private int flag;
    /**
     * Never bound or read by the DAO, so entities built by readEntity start with false.
     */
    private boolean checked;

    /**
     * Gson can use this no-argument constructor, which leaves fields absent from the JSON at their
     * defaults.
     */
    public CartoonWordItemDataBean() {
    }

    public CartoonWordItemDataBean(String chapterId, String bookId, String chapterTitle, String chapterWeight, boolean isDownload, String localPath, boolean hasRead, int flag) {
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.chapterTitle = chapterTitle;
        this.chapterWeight = chapterWeight;
        this.isDownload = isDownload;
        this.localPath = localPath;
        this.hasRead = hasRead;
        this.flag = flag;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public String getChapterWeight() {
        return chapterWeight;
    }

    public void setChapterWeight(String chapterWeight) {
        this.chapterWeight = chapterWeight;
    }

    public boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
