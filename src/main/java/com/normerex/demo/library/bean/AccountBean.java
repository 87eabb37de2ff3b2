/*
 * Base for account list rows, whose subclasses report TYPE_HEADER or TYPE_ITEM through
 * getItemType.
 */
package com.normerex.demo.library.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class AccountBean implements MultiItemEntity {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;
}
