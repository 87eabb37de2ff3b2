/*
 * Carries four string values for a single chapter: an id, a name, a url and a playtime. Its plain
 * getters and setters store whatever is passed, null included, and ListeningBookData holds one
 * under its first_chapter key.
 */
package com.normerex.demo.library.bean;

public class FirstChapter {
    private String chapter_id;
    private String chapter_name;
    private String url;
    private String playtime;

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

}
