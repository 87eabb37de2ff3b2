/*
 * Holds one bookshelf group as an auto-assigned id and a title, stored and loaded by
 * BookGroupBeanDao.
 */
package com.normerex.demo.library.db.entity;

/**
 * A bookshelf group; BookInfo.groupId holds its id, 0 meaning no group.
 */
public class BookGroupBean {

    /**
     * Null before the first insert; set to the SQLite row id afterwards.
     */
    private Long id;
    private String title;

    public BookGroupBean() {
    }

    public BookGroupBean(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
