/*
 * Base of bookshelf list entries; the constants are their adapter view types.
 */
package com.normerex.demo.app.main.bookshelf.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BookShelfBean implements MultiItemEntity {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_ADD = 2;
}
