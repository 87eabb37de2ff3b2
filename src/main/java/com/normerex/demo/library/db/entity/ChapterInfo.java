/*
 * Holds one chapter's fields as a plain bean whose getters and setters ChapterInfoDao calls to
 * move values to and from the CHAPTER_INFO table; the full constructor takes its arguments in the
 * same order as the columns the DAO reads.
 */
package com.normerex.demo.library.db.entity;

/**
 * A novel chapter. chapterContent holds the downloaded text and stays null until then; flag is
 * 1 while downloading and 2 when the download failed. checked is list selection state and is not
 * stored.
 */
public class ChapterInfo {

    /**
     * Primary key of the table row; it must be set before an insert, since a null id leaves the
     * NOT NULL key column unbound.
     */
    private String chapterId;
    private String bookId;
    private String bookName;
    private String bookAuthor;
    private String chapterName;
    private String chapterContent;
    /**
     * Stored as 0 or 1, and read back as true for any non-zero value.
     */
    private boolean isDownload;
    private boolean hasRead;
    /**
     * Defaults to 0 when it is neither set nor loaded, which matches neither the downloading state
     * nor the failed state.
     */
    private int flag;
    /**
     * Left out of the full constructor, so objects that the DAO builds from a row start with this
     * false.
     */
    private boolean checked;

    /**
     * Leaves the strings null, the booleans false and flag at 0 until setters run.
     */
    public ChapterInfo() {
    }

    public ChapterInfo(String chapterId, String bookId, String bookName, String bookAuthor, String chapterName, String chapterContent, boolean isDownload, boolean hasRead, int flag) {
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.chapterName = chapterName;
        this.chapterContent = chapterContent;
        this.isDownload = isDownload;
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

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookAuthor() {
        return bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    /**
     * Named getIsDownload rather than isDownload, so it pairs with setIsDownload as the DAO calls
     * them.
     */
    public boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public boolean getHasRead() {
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
