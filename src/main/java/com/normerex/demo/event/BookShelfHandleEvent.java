package com.normerex.demo.event;

/**
 * 描述 书架编辑操作 1分享 2下载 3分组 4移除
 */
public class BookShelfHandleEvent {

    private int dealType;

    public BookShelfHandleEvent(int dealType) {
        this.dealType = dealType;
    }

    public int getDealType() {
        return dealType;
    }
}
