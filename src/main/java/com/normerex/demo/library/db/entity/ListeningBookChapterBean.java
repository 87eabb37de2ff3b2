/*
 * Carries one audiobook chapter between Android components as a Parcelable, along with plain
 * getters and setters. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. Unlike the full constructor, parceling also carries the checked selection state.
 */
package com.normerex.demo.library.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audiobook chapter, read from the chapter list response and stored once chosen for download.
 * localPath stays null until the file is downloaded; flag is 1 while downloading and 2 when the
 * download failed. checked is list selection state and is not stored.
 */
public class ListeningBookChapterBean implements Parcelable {

    private String chapter_id;
    private String book_id;
    private String chapter_name;
    private String url;
    private String playtime;
    private String localPath;
    /**
     * Written to the parcel as a single byte: 1 for true and 0 for false.
     */
    private boolean isDownload;
    private int flag;
    /**
     * Not a constructor argument, but it is parceled, so a selection survives being passed to
     * another component.
     */
    private boolean checked;

    public ListeningBookChapterBean() {
    }

    /**
     * Takes every field except checked, which starts false.
     */
    public ListeningBookChapterBean(String chapter_id, String book_id, String chapter_name, String url, String playtime, String localPath, boolean isDownload, int flag) {
        this.chapter_id = chapter_id;
        this.book_id = book_id;
        this.chapter_name = chapter_name;
        this.url = url;
        this.playtime = playtime;
        this.localPath = localPath;
        this.isDownload = isDownload;
        this.flag = flag;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(boolean isDownload) {
        this.isDownload = isDownload;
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

    /**
     * Reads six strings, then a byte, an int and a byte, in exactly the order writeToParcel uses;
     * reading in any other order would put values into the wrong fields.
     */
    protected ListeningBookChapterBean(Parcel in) {
        chapter_id = in.readString();
        book_id = in.readString();
        chapter_name = in.readString();
        url = in.readString();
        playtime = in.readString();
        localPath = in.readString();
        // Any non-zero byte reads as true.
        isDownload = in.readByte() != 0;
        flag = in.readInt();
        // The last value in the parcel, after flag.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(chapter_id);
        dest.writeString(book_id);
        dest.writeString(chapter_name);
        dest.writeString(url);
        dest.writeString(playtime);
        dest.writeString(localPath);
        // Booleans are written as bytes because this order is shared with the readByte calls in
        // the constructor.
        dest.writeByte((byte) (isDownload ? 1 : 0));
        dest.writeInt(flag);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild objects from a parcel;
     * createFromParcel delegates to the protected constructor.
     */
    public static final Creator<ListeningBookChapterBean> CREATOR = new Creator<ListeningBookChapterBean>() {
        @Override
        public ListeningBookChapterBean createFromParcel(Parcel in) {
            return new ListeningBookChapterBean(in);
        }

        @Override
        public ListeningBookChapterBean[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new ListeningBookChapterBean[size];
        }
    };
}
