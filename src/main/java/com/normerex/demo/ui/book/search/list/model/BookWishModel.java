/*
 * Holds the text state and click handlers for a book-wish form. The book name and author text live
 * in observable fields a data-binding layout can watch, while the cancel and submit listeners are
 * plain fields, so a binding sees them only when it reads the model after they are set.
 */
package com.normerex.demo.ui.book.search.list.model;

import android.view.View;

import androidx.databinding.ObservableField;

import javax.inject.Inject;

public class BookWishModel {

    public ObservableField<String> wishBookText;
    public ObservableField<String> wishAuthorText;
    private View.OnClickListener cancelListenr;
    private View.OnClickListener submitListenr;

    @Inject
    public BookWishModel(){
        // Both observables are created here, so the fields themselves are never null even though
        // their values start as null.
        this.wishBookText = new ObservableField<>();
        this.wishAuthorText = new ObservableField<>();
    }

    public View.OnClickListener getCancelListenr() {
        return cancelListenr;
    }

    public void setCancelListenr(View.OnClickListener cancelListenr) {
        this.cancelListenr = cancelListenr;
    }

    public View.OnClickListener getSubmitListenr() {
        return submitListenr;
    }

    public void setSubmitListenr(View.OnClickListener submitListenr) {
        this.submitListenr = submitListenr;
    }
}
