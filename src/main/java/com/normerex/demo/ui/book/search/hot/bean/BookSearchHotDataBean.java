/*
 * Holds the hot-search payload that Gson maps from JSON. The key tag fills the hot tag strings,
 * and guess_you_like fills the beans that BookSearchHotGuessAdapter shows. A list stays null when
 * its key is missing.
 */
package com.normerex.demo.ui.book.search.hot.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookSearchHotDataBean implements Serializable {
    @SerializedName(value = "tag")
    private List<String> hotTags;
    @SerializedName(value = "guess_you_like")
    private List<BookSearchHotGuessDataBean> guessItems;

    public List<String> getHotTags() {
        return hotTags;
    }

    public void setHotTags(List<String> hotTags) {
        this.hotTags = hotTags;
    }

    public List<BookSearchHotGuessDataBean> getGuessItems() {
        return guessItems;
    }

    public void setGuessItems(List<BookSearchHotGuessDataBean> guessItems) {
        this.guessItems = guessItems;
    }
}
