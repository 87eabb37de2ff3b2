package com.normerex.demo.reader.bean;

/**
 * One catalog entry of the reader. A local text book also keeps the character range of the
 * chapter inside the whole file text.
 */
public class TxtChapter {

    private String bookId;
    private String chapterId;
    private String chapterLink;
    private String chapterTitle;
    private boolean select;

    private int start;//本地书籍 章节开始位置
    private int end;//本地书籍 章节结束位置

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterLink() {
        return chapterLink;
    }

    public void setChapterLink(String chapterLink) {
        this.chapterLink = chapterLink;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
