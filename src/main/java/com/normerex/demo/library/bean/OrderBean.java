package com.normerex.demo.library.bean;

/**
 * A created VIP order: its id and the page that pays it.
 */
public class OrderBean {

    private String orderid;
    private String url;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
