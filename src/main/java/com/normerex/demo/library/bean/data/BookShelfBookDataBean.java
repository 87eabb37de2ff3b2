package com.normerex.demo.library.bean.data;

import java.io.Serializable;

/**
 * Result of renaming a shelf group.
 */
public class BookShelfBookDataBean implements Serializable {
}
