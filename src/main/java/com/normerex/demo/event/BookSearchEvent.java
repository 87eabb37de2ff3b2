package com.normerex.demo.event;

/**
 * 描述 搜索历史改变
 */
public class BookSearchEvent {
}
