/*
 * Holds the three click handlers of the book intro bottom menu (join the shelf, free trial reading
 * and discount buying) for a layout or screen to read through the getters.
 */
package com.normerex.demo.ui.book.model;

import android.view.View;

import javax.inject.Inject;

public class BookIntroBottomMenuModel {
    /**
     * All three listeners are null until their setters run, and nothing here checks them.
     */
    private View.OnClickListener joinBookShelfListener;
    private View.OnClickListener freeTryReadListener;
    private View.OnClickListener discountBuyListener;

    /**
     * Injectable no-argument constructor, so Dagger can build it with no other dependencies.
     */
    @Inject
    public BookIntroBottomMenuModel() {}

    public View.OnClickListener getJoinBookShelfListener() {
        return joinBookShelfListener;
    }

    public void setJoinBookShelfListener(View.OnClickListener joinBookShelfListener) {
        this.joinBookShelfListener = joinBookShelfListener;
    }

    public View.OnClickListener getFreeTryReadListener() {
        return freeTryReadListener;
    }

    public void setFreeTryReadListener(View.OnClickListener freeTryReadListener) {
        this.freeTryReadListener = freeTryReadListener;
    }

    public View.OnClickListener getDiscountBuyListener() {
        return discountBuyListener;
    }

    public void setDiscountBuyListener(View.OnClickListener discountBuyListener) {
        this.discountBuyListener = discountBuyListener;
    }
}
