/*
 * Wraps only a list of comments, which stays null until setComments is called.
 */
package com.normerex.demo.library.bean;

import java.util.List;

public class CommentItemDataBean {

    private List<CommentDataBean> comments;

    public void setComments(List<CommentDataBean> comments) {
        this.comments = comments;
    }

    public List<CommentDataBean> getComments() {
        return comments;
    }
}
