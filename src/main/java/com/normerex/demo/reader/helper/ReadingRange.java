/*
 * Immutable begin and end values for the range currently being read, set once in the constructor
 * and exposed only through getters.
 */
package com.normerex.demo.reader.helper;

/**
 * 正在阅读范围包括它自己
 */

public class ReadingRange {
    private int readingBegin;//开始范围
    private int readingEnd;//关闭范围

    public ReadingRange(int readingBegin, int readingEnd) {
        this.readingBegin = readingBegin;
        this.readingEnd = readingEnd;
    }

    public int getReadingBegin() {
        return readingBegin;
    }

    public int getReadingEnd() {
        return readingEnd;
    }
}
