/*
 * Holds one search response split by key: book, tingshu and manhua each parse into their own
 * ResultData wrapping SearchSingleDataBean. Gson reads the generic type from each field
 * declaration, so the nested data is built with SearchSingleDataBean as the type argument.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.framework.http.ResultData;
import com.normerex.demo.library.bean.SearchSingleDataBean;

import java.io.Serializable;

public class SearchAllDataBean implements Serializable {
    /**
     * A key absent from the response leaves its wrapper null, so each of the three getters can
     * return null.
     */
    @SerializedName("book")
    private ResultData<SearchSingleDataBean> novelItem;
    @SerializedName("tingshu")
    private ResultData<SearchSingleDataBean> listenItem;
    @SerializedName("manhua")
    private ResultData<SearchSingleDataBean> cartoonItem;

    public ResultData<SearchSingleDataBean> getNovelItem() {
        return novelItem;
    }

    public void setNovelItem(ResultData<SearchSingleDataBean> novelItem) {
        this.novelItem = novelItem;
    }

    public ResultData<SearchSingleDataBean> getListenItem() {
        return listenItem;
    }

    public void setListenItem(ResultData<SearchSingleDataBean> listenItem) {
        this.listenItem = listenItem;
    }

    public ResultData<SearchSingleDataBean> getCartoonItem() {
        return cartoonItem;
    }

    public void setCartoonItem(ResultData<SearchSingleDataBean> cartoonItem) {
        this.cartoonItem = cartoonItem;
    }
}
