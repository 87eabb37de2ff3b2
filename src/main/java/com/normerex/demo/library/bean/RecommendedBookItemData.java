/*
 * Wraps a list of RecommendedBook under the TYPE_TWO item type, so a multi-item adapter treats the
 * whole list as one entry. The list is kept as given and is null until set.
 */
package com.normerex.demo.library.bean;

import java.util.List;

public class RecommendedBookItemData extends UniversalDataBean {
    private List<RecommendedBook> recommended_books;

    public void setRecommended_books(List<RecommendedBook> recommended_books) {
        this.recommended_books = recommended_books;
    }

    public List<RecommendedBook> getRecommended_books() {
        return recommended_books;
    }

    @Override
    public int getItemType() {
        return UniversalDataBean.TYPE_TWO;
    }
}
