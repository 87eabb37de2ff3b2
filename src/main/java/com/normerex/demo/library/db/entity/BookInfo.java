/*
 * Carries one shelf book through three channels. Gson fills the annotated fields from JSON.
 * BookInfoDao stores all thirteen fields through the thirteen-argument constructor and the
 * setters. The Parcelable methods copy it between Android components. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and both follow the constructor's
 * parameter order. Adding a field therefore means changing the constructor, both parcel methods
 * and the DAO together.
 */
package com.normerex.demo.library.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A book on the shelf. bookType is 0 for a novel, 1 for a comic and 2 for an audiobook; groupId is
 * the BookGroupBean id, 0 when the book is in no group.
 */
public class BookInfo implements Parcelable {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("book_type")
    private int bookType;
    @SerializedName("book_name")
    private String bookName;
    @SerializedName("book_author")
    private String bookAuthor;
    /**
     * The JSON key is book_image, but the field and the database column are bookCover; Gson relies
     * on this annotation, not on the field name.
     */
    @SerializedName("book_image")
    private String bookCover;
    @SerializedName("book_introduction")
    private String bookIntro;
    /**
     * The fields from here on carry no annotation. Under Gson's default naming they match by field
     * name, and a response without those keys leaves the defaults: null strings, false flags and
     * groupId 0.
     */
    private String bookPath;
    private boolean localBook;
    private long groupId;
    private boolean download;
    private boolean update;
    private String lastChapter;
    private String lastReadDate;

    public BookInfo() {
    }

    /**
     * The parameter order matches BookInfoDao's column order, which its readEntity relies on when
     * passing cursor values positionally.
     */
    public BookInfo(String bookId, int bookType, String bookName, String bookAuthor, String bookCover, String bookIntro, String bookPath, boolean localBook, long groupId, boolean download, boolean update, String lastChapter, String lastReadDate) {
        this.bookId = bookId;
        this.bookType = bookType;
        this.bookName = bookName;
        this.bookAuthor = bookAuthor;
        this.bookCover = bookCover;
        this.bookIntro = bookIntro;
        this.bookPath = bookPath;
        this.localBook = localBook;
        this.groupId = groupId;
        this.download = download;
        this.update = update;
        this.lastChapter = lastChapter;
        this.lastReadDate = lastReadDate;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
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

    public String getBookCover() {
        return bookCover;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getBookPath() {
        return bookPath;
    }

    public void setBookPath(String bookPath) {
        this.bookPath = bookPath;
    }

    public boolean getLocalBook() {
        return localBook;
    }

    public void setLocalBook(boolean localBook) {
        this.localBook = localBook;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public boolean getDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public boolean getUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(String lastChapter) {
        this.lastChapter = lastChapter;
    }

    public String getLastReadDate() {
        return lastReadDate;
    }

    public void setLastReadDate(String lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    /**
     * Reads must follow writeToParcel's order field for field. Swapping two reads of the same type
     * would silently exchange their values rather than fail. Booleans come back from single bytes,
     * with nonzero meaning true.
     */
    protected BookInfo(Parcel in) {
        bookId = in.readString();
        bookType = in.readInt();
        bookName = in.readString();
        bookAuthor = in.readString();
        bookCover = in.readString();
        bookIntro = in.readString();
        bookPath = in.readString();
        localBook = in.readByte() != 0;
        groupId = in.readLong();
        download = in.readByte() != 0;
        update = in.readByte() != 0;
        lastChapter = in.readString();
        lastReadDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookId);
        dest.writeInt(bookType);
        dest.writeString(bookName);
        dest.writeString(bookAuthor);
        dest.writeString(bookCover);
        dest.writeString(bookIntro);
        dest.writeString(bookPath);
        // Each boolean takes one byte, 1 for true and 0 for false, which the parcel constructor
        // turns back into a boolean with != 0.
        dest.writeByte((byte) (localBook ? 1 : 0));
        dest.writeLong(groupId);
        dest.writeByte((byte) (download ? 1 : 0));
        dest.writeByte((byte) (update ? 1 : 0));
        dest.writeString(lastChapter);
        dest.writeString(lastReadDate);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android uses this static CREATOR field to rebuild BookInfo objects and arrays from a Parcel;
     * it delegates to the protected parcel constructor.
     */
    public static final Creator<BookInfo> CREATOR = new Creator<BookInfo>() {
        @Override
        public BookInfo createFromParcel(Parcel in) {
            return new BookInfo(in);
        }

        @Override
        public BookInfo[] newArray(int size) {
            return new BookInfo[size];
        }
    };
}
