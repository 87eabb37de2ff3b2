/*
 * Same shape as CommentAllDataBean, except that book_score here is a String rather than a float.
 */
package com.normerex.demo.library.bean;

import java.util.List;

public class CommentDetailsData {

    public String book_image;
    public String book_name;
    public String book_score;
    public String page_last;
    public List<CommentDataBean> comments;
    public String page_count;
    public String current_pages;

}
