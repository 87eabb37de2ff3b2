/*
 * Callbacks for page touches: a generic touch, a centre tap, previous and next page requests, and
 * cancel.
 */
package com.normerex.demo.reader.listener;

public interface PageTouchListener {

    boolean onTouch();

    void center();

    boolean prePage();

    boolean nextPage();

    void cancel();
}
