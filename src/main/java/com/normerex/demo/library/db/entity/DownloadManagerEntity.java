/*
 * Plain bean for one DOWNLOAD_MANAGER_ENTITY row, copied field by field by
 * DownloadManagerEntityDao; the constructor takes its arguments in column order.
 */
package com.normerex.demo.library.db.entity;

/**
 * A book in the download manager, keyed by "<type>_<bookId>".
 */
public class DownloadManagerEntity {

    /**
     * Primary key, stored in the column named _id rather than ID; it must be non-null for an
     * insert.
     */
    private String id;
    private String bookId;
    private String title;
    private String author;
    private String cover;
    /**
     * Written as an INTEGER through bindLong and read back with getInt.
     */
    private int type;
    /**
     * Kept as a long in a NOT NULL INTEGER column and read back with getLong, so values beyond the
     * int range survive.
     */
    private long updateTime;

    public DownloadManagerEntity() {
    }

    public DownloadManagerEntity(String id, String bookId, String title, String author, String cover, int type, long updateTime) {
        this.id = id;
        this.bookId = bookId;
        this.title = title;
        this.author = author;
        this.cover = cover;
        this.type = type;
        this.updateTime = updateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
