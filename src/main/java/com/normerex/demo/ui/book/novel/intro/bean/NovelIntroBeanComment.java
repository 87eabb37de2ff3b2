/*
 * Data for the comment row: a flag choosing which comment block is visible, the comment list (only
 * its first entry is displayed) and a fixed row type.
 */
package com.normerex.demo.ui.book.novel.intro.bean;

import com.normerex.demo.library.bean.data.CommentDataBean;

import java.util.List;

public class NovelIntroBeanComment extends NovelIntroBean {

    /**
     * Set separately from items; the adapter decides block visibility from this flag alone.
     */
    private boolean hasComment;
    private List<CommentDataBean> items;

    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public List<CommentDataBean> getItems() {
        return items;
    }

    public void setItems(List<CommentDataBean> items) {
        this.items = items;
    }

    @Override
    public int getItemType() {
        return TYPE_COMMENT;
    }
}
