package com.normerex.demo.library.bean.data;

import java.io.Serializable;

/**
 * 书架基本信息
 */
public class BookShelfBaseDataBean implements Serializable {
}
