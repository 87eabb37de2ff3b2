/*
 * An account list row whose id and title are set only in the constructor, since there are no
 * setters; its item type is always TYPE_ITEM.
 */
package com.normerex.demo.library.bean;

/**
 * An account row: an item id and its title.
 */
public class AccountItemBean extends AccountBean {

    private int itemId;
    private String itemTitle;

    public AccountItemBean(int itemId, String itemTitle) {
        this.itemId = itemId;
        this.itemTitle = itemTitle;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    @Override
    public int getItemType() {
        return TYPE_ITEM;
    }
}
