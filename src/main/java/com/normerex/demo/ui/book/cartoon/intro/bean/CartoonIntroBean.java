/*
 * Base for entries of a multi-type list; the subclasses shown return one of these constants as
 * their item type.
 */
package com.normerex.demo.ui.book.cartoon.intro.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CartoonIntroBean implements MultiItemEntity {

    public static final int TYPE_HEADER = 1;

    public static final int TYPE_COMMENT = 2;

    public static final int TYPE_CONTENT = 3;

}
