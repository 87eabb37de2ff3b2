package com.normerex.demo.library.bean;

/**
 * The comment header row of the audiobook page, showing the comment count.
 */
public class CommentTitleBean extends UniversalDataBean {

    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public int getItemType() {
        return UniversalDataBean.TYPE_THREE;
    }
}
