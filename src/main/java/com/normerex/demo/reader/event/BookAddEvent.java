package com.normerex.demo.reader.event;

/**
 * 描述 添加书籍
 */
public class BookAddEvent {
}
