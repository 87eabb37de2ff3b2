/*
 * Chapter record with id, name, play time and url as strings. It also has a checked flag that
 * starts false and changes only through setChecked.
 */
package com.normerex.demo.library.bean;

public class ChapterBean {

    private String chapter_id;
    private String chapter_name;
    private String playtime ;
    private String url;

    /**
     * The setter takes a parameter named checked, so callers use setChecked and isChecked rather
     * than names built from the field.
     */
    private boolean isChecked;

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public String getUrl() {
        return url;
    }

    public String getPlaytime() {
        return playtime;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }


}
