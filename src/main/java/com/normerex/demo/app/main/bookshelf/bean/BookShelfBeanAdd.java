/*
 * Data-free shelf entry whose view type is always TYPE_ADD.
 */
package com.normerex.demo.app.main.bookshelf.bean;

public class BookShelfBeanAdd extends BookShelfBean {
    @Override
    public int getItemType() {
        return TYPE_ADD;
    }
}
