/*
 * A Serializable chapter list in which manhua_id, manhua_name and words map onto cartoonId,
 * cartoonName and words. Each word is deserialized straight into the CartoonWordItemDataBean
 * entity.
 */
package com.normerex.demo.library.bean.data;

import com.google.gson.annotations.SerializedName;
import com.normerex.demo.library.db.entity.CartoonWordItemDataBean;

import java.io.Serializable;
import java.util.List;

/**
 * The chapter list of a comic.
 */
public class CartoonWordDataBean implements Serializable {

    /**
     * Kept as a String, like the book ids.
     */
    @SerializedName("manhua_id")
    private String cartoonId;
    @SerializedName("manhua_name")
    private String cartoonName;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("words")
    private List<CartoonWordItemDataBean> words;

    public String getCartoonId() {
        return cartoonId;
    }

    public void setCartoonId(String cartoonId) {
        this.cartoonId = cartoonId;
    }

    public String getCartoonName() {
        return cartoonName;
    }

    public void setCartoonName(String cartoonName) {
        this.cartoonName = cartoonName;
    }

    public List<CartoonWordItemDataBean> getWords() {
        return words;
    }

    public void setWords(List<CartoonWordItemDataBean> words) {
        this.words = words;
    }
}
