/*
 * Plain bean with three String fields and matching getters and setters. RecommendedBookItemData
 * holds a list of these. Nothing is validated, so each field reads null until its setter runs.
 */
package com.normerex.demo.library.bean;

public class RecommendedBook {
    private String tingshu_name;
    private String tingshu_image;
    private String id;

    public void setTingshu_image(String tingshu_image) {
        this.tingshu_image = tingshu_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTingshu_name(String tingshu_name) {
        this.tingshu_name = tingshu_name;
    }

    public String getTingshu_image() {
        return tingshu_image;
    }

    public String getId() {
        return id;
    }

    public String getTingshu_name() {
        return tingshu_name;
    }
}
