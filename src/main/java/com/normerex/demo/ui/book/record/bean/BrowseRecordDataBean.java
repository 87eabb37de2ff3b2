/*
 * Holds one browsing-record entry as parsed by Gson and adds these fields to those inherited from
 * BookDataBean. Each SerializedName gives the JSON key the field is read from and written to. The
 * list adapter reads inBookShelf and updateAt from it.
 */
package com.normerex.demo.ui.book.record.bean;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.bean.data.BookDataBean;

public class BrowseRecordDataBean extends BookDataBean {

    @SerializedName(value = "score_number")
    private int scoreNumber;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "number")
    private int number;
    /**
     * The adapter treats 1 as on the shelf and every other value as not.
     */
    @SerializedName(value = "inbookshelf")
    private int inBookShelf;
    @SerializedName(value = "book_charge")
    private int bookCharge;
    /**
     * Read as seconds. The adapter multiplies it by 1000 before comparing it with the clock in
     * milliseconds, and the long type keeps that product from overflowing.
     */
    @SerializedName(value = "updated_at")
    private long updateAt;

    public int getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        this.scoreNumber = scoreNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getInBookShelf() {
        return inBookShelf;
    }

    public void setInBookShelf(int inBookShelf) {
        this.inBookShelf = inBookShelf;
    }

    public int getBookCharge() {
        return bookCharge;
    }

    public void setBookCharge(int bookCharge) {
        this.bookCharge = bookCharge;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }
}
