package com.normerex.demo.reader.bean.data;

/**
 * Reply of book/down. Nothing reads its fields.
 */
public class BookChapterDownloadDataBean {
}
