/*
 * Public String fields only, with no accessors or checks, so any field may be null.
 */
package com.normerex.demo.library.bean;

/**
 * Description:用以存放购买的书籍等数据
 */
public class PurchaseDataBean {
    public String created_at;

    public String book_id;

    public String book_name;

    public String book_author;

    public String due_time;

    public String image;
}
