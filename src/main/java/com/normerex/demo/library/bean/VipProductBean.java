/*
 * A Gson-mapped product whose fields take their JSON keys by name. Every field, price included, is
 * a String, so any arithmetic on it needs parsing first.
 */
package com.normerex.demo.library.bean;

/**
 * A VIP product on sale; id is passed as goods_id when ordering.
 */
public class VipProductBean {

    private String id;
    private String name;
    /**
     * Text as sent; nothing here checks its format.
     */
    private String price;
    private String explain;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
