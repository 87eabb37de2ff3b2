/*
 * Common base for intro list rows; the three constants are the row types the intro adapter maps to
 * layouts.
 */
package com.normerex.demo.ui.book.novel.intro.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class NovelIntroBean implements MultiItemEntity {

    public static final int TYPE_COVER = 1;
    public static final int TYPE_COMMENT = 2;
    public static final int TYPE_RECOMMEND = 3;
}
