/*
 * Holds the fields of a single list entry whose getItemType always returns TYPE_ONE, so a
 * MultiItemEntity adapter can tell it apart from other UniversalDataBean subclasses. The data is
 * plain mutable state with getters and setters and no checks.
 */
package com.normerex.demo.library.bean;

public class ListeningBookFirstItemData extends UniversalDataBean {
    private FirstChapter first_chapter;
    private String price;
    /**
     * count is a primitive int, so it reads 0 until set and is never null. The other fields stay
     * null until their setters run.
     */
    private int  count;
    private String tingshu_introduction;
    private String tingshu_image;
    private String tingshu_author;
    private String tingshu_name;
    private String tingshu_id;

    public void setFirst_chapter(FirstChapter first_chapter) {
        this.first_chapter = first_chapter;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public FirstChapter getFirst_chapter() {
        return first_chapter;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setTingshu_id(String tingshu_id) {
        this.tingshu_id = tingshu_id;
    }

    public void setTingshu_introduction(String tingshu_introduction) {
        this.tingshu_introduction = tingshu_introduction;
    }

    public void setTingshu_image(String tingshu_image) {
        this.tingshu_image = tingshu_image;
    }

    public void setTingshu_author(String tingshu_author) {
        this.tingshu_author = tingshu_author;
    }

    public void setTingshu_name(String tingshu_name) {
        this.tingshu_name = tingshu_name;
    }

    public String getTingshu_id() {
        return tingshu_id;
    }

    public String getTingshu_introduction() {
        return tingshu_introduction;
    }

    public String getTingshu_image() {
        return tingshu_image;
    }

    public String getTingshu_author() {
        return tingshu_author;
    }

    public String getTingshu_name() {
        return tingshu_name;
    }
    @Override
    public int getItemType() {
        // The fixed TYPE_ONE value separates this entry from RecommendedBookItemData, which
        // reports TYPE_TWO.
        return UniversalDataBean.TYPE_ONE;
    }
}
