package com.normerex.demo.event;

/**
 * 描述 跳转到书城
 */
public class BookMallEvent {
}
