/*
 * Comment list for one book, with its image, name, float score and paging strings in public
 * fields.
 */
package com.normerex.demo.library.bean;

import java.util.List;

public class CommentAllDataBean {
    public String book_image;
    public String book_name;
    public float book_score;
    public String page_last;
    public List<CommentDataBean> comments;
    public String page_count;
    public String current_pages;
}
