/*
 * Gson-mapped container for a collection response: the collection array fills collectItems and the
 * want_read array fills wantReadItems, the item types shown by the two list adapters. A key
 * missing from the JSON leaves its list null.
 */
package com.normerex.demo.ui.book.collect.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookCollectDataBean implements Serializable {

    @SerializedName("collection")
    private List<BookCollectItemDataBean> collectItems;

    @SerializedName("want_read")
    private List<BookWantReadItemDataBean> wantReadItems;

    public List<BookCollectItemDataBean> getCollectItems() {
        return collectItems;
    }

    public void setCollectItems(List<BookCollectItemDataBean> collectItems) {
        this.collectItems = collectItems;
    }

    public List<BookWantReadItemDataBean> getWantReadItems() {
        return wantReadItems;
    }

    public void setWantReadItems(List<BookWantReadItemDataBean> wantReadItems) {
        this.wantReadItems = wantReadItems;
    }
}
