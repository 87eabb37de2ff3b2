/*
 * One comment row. Public fields hold the poster, text, time, like count and flags. The getters
 * and setters read and write those same fields, so both ways of access see one value.
 */
package com.normerex.demo.library.bean;

public class CommentDataBean extends UniversalDataBean {

    public String user_good_status;
    public String is_hot;
    /**
     * Unlike the string flags, good_count is an int and defaults to 0.
     */
    public int good_count;
    public String name;
    public String portrait;
    public String created_at;
    public String content;
    public String id;
    /**
     * Returns the fixed type 4 for every comment, whatever its fields hold.
     */
    @Override
    public int getItemType() {
        return 4;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getUser_good_status() {
        return user_good_status;
    }
    public String getIs_hot() {
        return is_hot;
    }
    public int getGood_count() {
        return good_count;
    }

    /**
     * The getter name says user_name, but the field it reads is name. Portrait below is paired the
     * same way.
     */
    public String getUser_name() {
        return name;
    }

    public String getUser_portrait() {
        return portrait;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }
    public String getId() {
        return id;
    }
    public void setUser_good_status(String user_good_status) {
        this.user_good_status = user_good_status;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setGood_count(int good_count) {
        this.good_count = good_count;
    }

    /**
     * Writes the name field, since no field called user_name exists.
     */
    public void setUser_name(String user_name) {
        this.name = user_name;
    }

    public void setUser_portrait(String user_portrait) {
        this.portrait = user_portrait;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
