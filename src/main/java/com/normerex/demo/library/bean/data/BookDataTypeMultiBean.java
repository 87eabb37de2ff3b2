package com.normerex.demo.library.bean.data;

/**
 * A book of the audiobook sections.
 */
public class BookDataTypeMultiBean extends BookDataBean {
}
