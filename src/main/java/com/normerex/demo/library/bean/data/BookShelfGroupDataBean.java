/*
 * A Serializable shelf group mapped from group_name and books. Each book is deserialized straight
 * into the BookInfo entity, so that class's fields decide how each book's keys are read.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.db.entity.BookInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A shelf group as the shelf response sends it: its name and its books.
 */
public class BookShelfGroupDataBean implements Serializable {

    @SerializedName("group_name")
    private String groupName;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("books")
    private List<BookInfo> books;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<BookInfo> getBooks() {
        return books;
    }

    public void setBooks(List<BookInfo> books) {
        this.books = books;
    }
}
