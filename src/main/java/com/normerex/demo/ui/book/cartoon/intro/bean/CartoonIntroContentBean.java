/*
 * Marks an entry as a content row by returning TYPE_CONTENT.
 */
package com.normerex.demo.ui.book.cartoon.intro.bean;

public class CartoonIntroContentBean extends CartoonIntroBean {
    @Override
    public int getItemType() {
        return TYPE_CONTENT;
    }
}
