/*
 * Maps the JSON of a novel's intro view into one object: the fields of BookDataBean plus a
 * collection flag, an end marker, heat strings, a last chapter, a chapter list, a list of other
 * books and comments. Gson fills each field from the key in its annotation. The getters hand back
 * the stored objects themselves, so edits to a returned list change this bean.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BookDataNovelIntroBean extends BookDataBean {
    /**
     * Read as an int, so a missing is_collection key and a sent 0 both end up as 0.
     */
    @SerializedName("is_collection")
    private int isCollection;
    @SerializedName("book_end")
    private String bookEnd;//标记完结
    @SerializedName("book_degree_heat")
    private String bookHeatDegree;//热度
    @SerializedName("book_degree_heat_week")
    private String bookHeatDegreeWeek;
    @SerializedName("last_chapter")
    private NovelChapterDataBean lastChapter;
    /**
     * The generic element type lets Gson build each entry of the list array as a
     * NovelChapterDataBean; if the key is absent the field stays null, not an empty list.
     */
    @SerializedName("list")
    private List<NovelChapterDataBean> chapterItems;
    @SerializedName("good_looking")
    private List<BookDataBean> recommendItems;
    @SerializedName("comments")
    private List<CommentDataBean> comments;


    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getBookEnd() {
        return bookEnd;
    }

    public void setBookEnd(String bookEnd) {
        this.bookEnd = bookEnd;
    }

    public String getBookHeatDegree() {
        return bookHeatDegree;
    }

    public void setBookHeatDegree(String bookHeatDegree) {
        this.bookHeatDegree = bookHeatDegree;
    }

    public String getBookHeatDegreeWeek() {
        return bookHeatDegreeWeek;
    }

    public void setBookHeatDegreeWeek(String bookHeatDegreeWeek) {
        this.bookHeatDegreeWeek = bookHeatDegreeWeek;
    }

    public NovelChapterDataBean getLastChapter() {
        return lastChapter;
    }

    public void setLastChapter(NovelChapterDataBean lastChapter) {
        this.lastChapter = lastChapter;
    }

    public List<NovelChapterDataBean> getChapterItems() {
        return chapterItems;
    }

    public void setChapterItems(List<NovelChapterDataBean> chapterItems) {
        this.chapterItems = chapterItems;
    }

    public List<BookDataBean> getRecommendItems() {
        return recommendItems;
    }

    public void setRecommendItems(List<BookDataBean> recommendItems) {
        this.recommendItems = recommendItems;
    }

    public List<CommentDataBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentDataBean> comments) {
        this.comments = comments;
    }
}
