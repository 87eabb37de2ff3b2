/*
 * Holds one JSON book entry. On top of whatever BookDataBean maps, it carries edit text, an int
 * type, a book_type string and a nested advert. Gson fills the annotated fields by key, and the
 * accessors only read or replace them.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.AdvertDataBean;

public class BookDataEditBean extends BookDataBean {
    @SerializedName("edit_name")
    private String editName;
    @SerializedName("edit_head")
    private String editHead;
    @SerializedName("edit_content")
    private String editContent;
    /**
     * Gson leaves this at 0 when the type key is missing, so a 0 here cannot tell an absent key
     * from a sent zero.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("book_type")
    private String bookType;
    @SerializedName("ad")
    private AdvertDataBean ad;


    public String getBookType() {
        return bookType;
    }

    public void setBookType(String bookType) {
        this.bookType = bookType;
    }

    public String getEditName() {
        return editName;
    }

    public void setEditName(String editName) {
        this.editName = editName;
    }

    public String getEditHead() {
        return editHead;
    }

    public void setEditHead(String editHead) {
        this.editHead = editHead;
    }

    public String getEditContent() {
        return editContent;
    }

    public void setEditContent(String editContent) {
        this.editContent = editContent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AdvertDataBean getAd() {
        return ad;
    }

    public void setAd(AdvertDataBean ad) {
        this.ad = ad;
    }
}
