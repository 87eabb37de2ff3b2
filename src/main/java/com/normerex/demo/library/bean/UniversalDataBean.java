/*
 * Abstract base that adds four item-type constants, 1 to 4, for subclasses to return from
 * MultiItemEntity's getItemType. It declares no methods of its own.
 */
package com.normerex.demo.library.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 类型必须从此继承,支持 MultiItemEntity 的四种数据类型
 */
public abstract class UniversalDataBean implements MultiItemEntity {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
}
