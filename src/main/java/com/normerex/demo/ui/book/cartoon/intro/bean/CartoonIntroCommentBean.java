/*
 * Marks an entry as a comment row by returning TYPE_COMMENT.
 */
package com.normerex.demo.ui.book.cartoon.intro.bean;

public class CartoonIntroCommentBean extends CartoonIntroBean {
    @Override
    public int getItemType() {
        return TYPE_COMMENT;
    }
}
