/*
 * Plain bean for one row of DOWNLOAD_CHAPTER, read and written field by field by
 * DownloadChapterDao; the constructor takes its arguments in column order.
 */
package com.normerex.demo.library.db.entity;

/**
 * A downloaded chapter record, keyed by chapter id.
 */
public class DownloadChapter {

    /**
     * Primary key; a null value leaves the NOT NULL key column empty, and the insert fails.
     */
    private String chapterId;
    private String bookId;
    private String chapterName;
    /**
     * Stored as 0 or 1 in a NOT NULL column, so the table never holds a null here.
     */
    private boolean downloadState;
    /**
     * May be null; a null path is written as SQL NULL and read back as null.
     */
    private String localPath;

    public DownloadChapter() {
    }

    public DownloadChapter(String chapterId, String bookId, String chapterName, boolean downloadState, String localPath) {
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.chapterName = chapterName;
        this.downloadState = downloadState;
        this.localPath = localPath;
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

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public boolean getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(boolean downloadState) {
        this.downloadState = downloadState;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
