/*
 * Groups category items from one JSON object into three lists of BookSortItemDataBean, one for
 * each of the keys book, tingshu and manhua. Gson fills each by its annotated key, and any key
 * left out stays null.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookSortDataBean implements Serializable {

    @SerializedName("book")
    private List<BookSortItemDataBean> novelItems;
    /**
     * All three lists share one element type, so an item can be moved between them without
     * conversion.
     */
    @SerializedName("tingshu")
    private List<BookSortItemDataBean> listenItems;
    @SerializedName("manhua")
    private List<BookSortItemDataBean> cartoonItems;

    public List<BookSortItemDataBean> getNovelItems() {
        return novelItems;
    }

    public void setNovelItems(List<BookSortItemDataBean> novelItems) {
        this.novelItems = novelItems;
    }

    public List<BookSortItemDataBean> getListenItems() {
        return listenItems;
    }

    public void setListenItems(List<BookSortItemDataBean> listenItems) {
        this.listenItems = listenItems;
    }

    public List<BookSortItemDataBean> getCartoonItems() {
        return cartoonItems;
    }

    public void setCartoonItems(List<BookSortItemDataBean> cartoonItems) {
        this.cartoonItems = cartoonItems;
    }
}
