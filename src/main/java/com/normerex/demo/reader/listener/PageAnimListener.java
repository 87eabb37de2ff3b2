package com.normerex.demo.reader.listener;

/**
 * Lets a page-turn animation check for neighbouring pages and report a cancelled turn.
 */
public interface PageAnimListener {

    boolean hasPrev();

    boolean hasNext();

    void pageCancel();
}
