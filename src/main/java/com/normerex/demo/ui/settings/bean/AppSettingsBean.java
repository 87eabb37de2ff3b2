package com.normerex.demo.ui.settings.bean;

/**
 * Row data for the settings list. itemId is used as the row's view id, and itemLast hides the
 * row's divider line.
 */
public class AppSettingsBean {

    private int itemId;
    private String itemName;
    private boolean itemLast;

    public AppSettingsBean(int itemId, String itemName) {
        this(itemId, itemName, false);
    }

    public AppSettingsBean(int itemId, String itemName, boolean itemLast) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemLast = itemLast;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean isItemLast() {
        return itemLast;
    }
}
